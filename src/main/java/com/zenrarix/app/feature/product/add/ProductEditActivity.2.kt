package com.zenrarix.app.feature.product.add

import android.app.Activity
import android.view.View
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.mvrx.withState
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.JustifyContent
import com.zenrarix.app.classes.getTagsLocalizedTitle
import com.zenrarix.app.classes.sortedListOfTags
import com.zenrarix.app.feature.product.tags.TagAssignmentsActivity
import com.zenrarix.app.ui.AnimatedFlexboxLayoutManager
import com.zenrarix.zuehlkestihlsync.model.Tag.TagType
import de.brirazo.android.architecture.mvrx.MvRxEpoxyController
import de.zenrarix.module.shared.BindableColoredTagItemBindingModel_
import de.zenrarix.module.shared.BindableTagFlowLayoutBindingModel_
import de.zenrarix.module.shared.BindableTagItemBindingModel_
import de.zenrarix.module.shared.BindableTextStaticBindingModel_
import de.zenrarix.module.shared.R
import de.zenrarix.module.shared.StaticTitleBindingModel_
import de.zenrarix.module.shared.base.items.StaticTitleItem
import de.zenrarix.module.shared.databinding.ListItemBindableTagFlowLayoutBinding
import java.util.Locale

fun MvRxEpoxyController.setTagEpoxyItems(
    activity: Activity,
    viewModel: ProductAddActivityIntroViewModel,
    state: ProductAddActivityIntroState
) {
    // The four sections follow the same steps: filter the machine's tags by one type, sort only
    // within that type, then render removable chips or one placeholder.
    val organisationUnitTagList = mutableListOf<EpoxyModel<out Any?>>()
    val filteredOrganisationUnits =
        state.dbMachine.tags?.filter { it.tagType == TagType.Organization.value }
            ?.sortedListOfTags()
    // A null tag list on the machine and a list with no organisation tags both end up here and
    // show the single placeholder chip.
    if (filteredOrganisationUnits.isNullOrEmpty()) {
        // Transparent, non-clickable placeholder chip shown when no tags of this type are assigned
        BindableColoredTagItemBindingModel_()
            .id("empty organisation")
            .title(activity.getString(R.string.empty_tag_list))
            .hexTagColor("#00000000")
            .isGrayedOut(false)
            .isNotClickable(true)
            .let {
                organisationUnitTagList.add(it)
            }
    } else {
        organisationUnitTagList.addAll(filteredOrganisationUnits.map {
            // Each chip uses the tag's customReferenceId as its Epoxy id, so two tags with the
            // same reference in one section would share an id. The remove button passes the
            // captured tag object to the view model, not its id.
            BindableTagItemBindingModel_()
                .id(it.customReferenceId)
                .title(it.getTagsLocalizedTitle())
                .removeMode(true)
                .onButtonClicked { view -> viewModel.removeTag(it) }
        })
    }


    val keyWordsTagList = mutableListOf<EpoxyModel<out Any?>>()
    val filteredKeys = state.dbMachine.tags?.filter { it.tagType == TagType.ProductTag.value }
        ?.sortedListOfTags()
    // Placeholder ids differ per section ("empty key", "empty cat", "empty drive") so the
    // placeholders never share an id with each other.
    if (filteredKeys.isNullOrEmpty()) {
        BindableColoredTagItemBindingModel_()
            .id("empty key")
            .title(activity.getString(R.string.empty_tag_list))
            .hexTagColor("#00000000")
            .isGrayedOut(false)
            .isNotClickable(true)
            .let {
                keyWordsTagList.add(it)
            }
    } else {
        keyWordsTagList.addAll(filteredKeys.map {
            BindableTagItemBindingModel_()
                .id(it.customReferenceId)
                .title(it.getTagsLocalizedTitle())
                .removeMode(true)
                .onButtonClicked { view -> viewModel.removeTag(it) }
        })
    }

    val categoryTagList = mutableListOf<EpoxyModel<out Any?>>()
    val filteredCategories =
        state.dbMachine.tags?.filter { it.tagType == TagType.ProductCategory.value }
            ?.sortedListOfTags()
    if (filteredCategories.isNullOrEmpty()) {
        BindableColoredTagItemBindingModel_()
            .id("empty cat")
            .title(activity.getString(R.string.empty_tag_list))
            .hexTagColor("#00000000")
            .isGrayedOut(false)
            .isNotClickable(true)
            .let {
                categoryTagList.add(it)
            }
    } else {
        categoryTagList.addAll(filteredCategories.map {
            BindableTagItemBindingModel_()
                .id(it.customReferenceId)
                .title(it.getTagsLocalizedTitle())
                .removeMode(true)
                .onButtonClicked { view -> viewModel.removeTag(it) }
        })
    }


    val driveTagList = mutableListOf<EpoxyModel<out Any?>>()
    val filteredDriveTags = state.dbMachine.tags?.filter { it.tagType == TagType.ProductDriveType.value }
        ?.sortedListOfTags()
    if (filteredDriveTags.isNullOrEmpty()) {
        BindableColoredTagItemBindingModel_()
            .id("empty drive")
            .title(activity.getString(R.string.empty_tag_list))
            .hexTagColor("#00000000")
            .isGrayedOut(false)
            .isNotClickable(true)
            .let {
                driveTagList.add(it)
            }
    } else {
        driveTagList.addAll(filteredDriveTags.map {
            BindableTagItemBindingModel_()
                .id(it.customReferenceId)
                .title(it.getTagsLocalizedTitle())
                .removeMode(true)
                .onButtonClicked { view -> viewModel.removeTag(it) }
        })
    }


    // Models are added to the controller in this order, which is their order on screen: intro
    // title, description, then a title and a flow layout for organisation, keywords, category and
    // drive type. Epoxy requires every id added to one controller to be unique, so new sections
    // need new ids.
    StaticTitleBindingModel_()
        .id("Zuordnung und Stichworte")
        .item(StaticTitleItem(activity.getString(R.string.tags_assign_and_tags).uppercase(Locale.getDefault()), true, true))
        .let {
            add(it)
        }

    BindableTextStaticBindingModel_()
        .id("description")
        .text(activity.getString(R.string.add_tags_to_improve_description))
        .transparentBackground(true)
        .hasGrayColor(true)
        .let {
            add(it)
        }

    StaticTitleBindingModel_()
        .id("tags_organization")
        .item(StaticTitleItem(activity.getString(R.string.tags_organization).uppercase(Locale.getDefault()), true, true, true))
        .let {
            add(it)
        }

    BindableTagFlowLayoutBindingModel_()
        .id("tags_organization_item")
        .addTagClicked(View.OnClickListener { view ->
            withState(viewModel) {

                // withState reads the state at click time rather than the state captured when
                // these models were built, so tags added or removed since the last render are
                // included. Tags without a customReferenceId are dropped by mapNotNull, although
                // they are still shown as chips above.
                val currentOrganisationTags = it.dbMachine.tags?.filter { tag ->
                    tag.tagType == TagType.Organization.value
                }?.mapNotNull { tag -> tag.customReferenceId } ?: emptyList()

                // All four sections launch the picker with the same request code 7878, so the
                // result handler cannot tell the sections apart by request code; the section is
                // identified only by the tag type passed in the intent.
                activity.startActivityForResult(
                    TagAssignmentsActivity.getIntent(
                        context = view.context,
                        currentTags = currentOrganisationTags,
                        type = TagType.Organization
                    ), 7878
                )
            }
        })
        .listOfTags(organisationUnitTagList)
        .onBind { _, view, _ ->
            view.dataBinding.let {
                if (it is ListItemBindableTagFlowLayoutBinding) {
                    // A fresh layout manager is created on every bind because a RecyclerView
                    // layout manager can be attached to only one RecyclerView, and each of the
                    // four flow sections needs its own.
                    val layoutManager = AnimatedFlexboxLayoutManager(activity)
                    layoutManager.flexDirection = FlexDirection.ROW
                    layoutManager.justifyContent = JustifyContent.FLEX_START
                    layoutManager.flexWrap = FlexWrap.WRAP
                    layoutManager.setFillAllItems()

                    it.carousel.layoutManager = layoutManager
                    // Epoxy's integer Padding is in pixels, in the order left, top, right, bottom,
                    // item spacing, so these values do not scale with screen density.
                    it.carousel.setPadding(
                        Carousel.Padding(
                            1, 0, 10, 10, 2
                        )
                    )

                    layoutManager.disableAutoMeasure(it.carousel)
                }
            }
        }
        .let {
            add(it)
        }

    StaticTitleBindingModel_()
        .id("keywords")
        .item(StaticTitleItem(activity.getString(R.string.tags_tags).uppercase(Locale.getDefault()), true, true, true))
        .let {
            add(it)
        }


    BindableTagFlowLayoutBindingModel_()
        .id("tags_keywords_item")
        .listOfTags(keyWordsTagList)
        .addTagClicked(View.OnClickListener { view ->
            withState(viewModel) {

                // Keywords are stored with type ProductTag; the picker gets only their reference
                // ids, so it sees the current selection for this type alone.
                val currentKeyWordTags = it.dbMachine.tags?.filter { tag ->
                    tag.tagType == TagType.ProductTag.value
                }?.mapNotNull { tag -> tag.customReferenceId } ?: emptyList()

                activity.startActivityForResult(
                    TagAssignmentsActivity.getIntent(
                        context = view.context,
                        currentTags = currentKeyWordTags,
                        type = TagType.ProductTag
                    ), 7878
                )
            }
        })
        .onBind { _, view, _ ->
            view.dataBinding.let {
                if (it is ListItemBindableTagFlowLayoutBinding) {
                    val layoutManager = AnimatedFlexboxLayoutManager(activity)
                    layoutManager.flexDirection = FlexDirection.ROW
                    layoutManager.justifyContent = JustifyContent.FLEX_START
                    layoutManager.flexWrap = FlexWrap.WRAP
                    layoutManager.setFillAllItems()

                    it.carousel.layoutManager = layoutManager
                    it.carousel.setPadding(
                        Carousel.Padding(
                            1, 0, 10, 10, 2
                        )
                    )

                    layoutManager.disableAutoMeasure(it.carousel)
                }
            }
        }
        .let {
            add(it)
        }

    StaticTitleBindingModel_()
        .id("category")
        .item(StaticTitleItem(activity.getString(R.string.tags_product_category).uppercase(Locale.getDefault()), true, true, true))
        .let {
            add(it)
        }

    BindableTagFlowLayoutBindingModel_()
        .id("tags_category_item")
        .listOfTags(categoryTagList)
        .addTagClicked(View.OnClickListener { view ->
            withState(viewModel) {
                val currentCategoryTags = it.dbMachine.tags?.filter { tag ->
                    tag.tagType == TagType.ProductCategory.value
                }?.mapNotNull { tag -> tag.customReferenceId } ?: emptyList()

                activity.startActivityForResult(
                    TagAssignmentsActivity.getIntent(
                        context = view.context,
                        currentTags = currentCategoryTags,
                        type = TagType.ProductCategory
                    ), 7878
                )
            }
        })
        .onBind { _, view, _ ->
            view.dataBinding.let {
                if (it is ListItemBindableTagFlowLayoutBinding) {
                    val layoutManager = AnimatedFlexboxLayoutManager(activity)
                    layoutManager.flexDirection = FlexDirection.ROW
                    layoutManager.justifyContent = JustifyContent.FLEX_START
                    layoutManager.flexWrap = FlexWrap.WRAP
                    layoutManager.setFillAllItems()

                    it.carousel.layoutManager = layoutManager
                    it.carousel.setPadding(
                        Carousel.Padding(
                            1, 0, 10, 10, 2
                        )
                    )

                    layoutManager.disableAutoMeasure(it.carousel)
                }
            }
        }
        .let {
            add(it)
        }

    StaticTitleBindingModel_()
        .id("drive")
        .item(StaticTitleItem(activity.getString(R.string.tags_product_drive_type).uppercase(Locale.getDefault()), true, true, true))
        .let {
            add(it)
        }

    BindableTagFlowLayoutBindingModel_()
        .id("tags_drive_item")
        .listOfTags(driveTagList)
        .addTagClicked(View.OnClickListener { view ->
            withState(viewModel) {
                val currentDriveTags = it.dbMachine.tags?.filter { tag ->
                    tag.tagType == TagType.ProductDriveType.value
                }?.mapNotNull { tag -> tag.customReferenceId } ?: emptyList()

                activity.startActivityForResult(
                    TagAssignmentsActivity.getIntent(
                        context = view.context,
                        currentTags = currentDriveTags,
                        type = TagType.ProductDriveType
                    ), 7878
                )
            }
        })
        .onBind { _, view, _ ->
            view.dataBinding.let {
                if (it is ListItemBindableTagFlowLayoutBinding) {
                    val layoutManager = AnimatedFlexboxLayoutManager(activity)
                    layoutManager.flexDirection = FlexDirection.ROW
                    layoutManager.justifyContent = JustifyContent.FLEX_START
                    layoutManager.flexWrap = FlexWrap.WRAP
                    layoutManager.setFillAllItems()

                    it.carousel.layoutManager = layoutManager
                    it.carousel.setPadding(
                        Carousel.Padding(
                            1, 0, 10, 10, 2
                        )
                    )

                    layoutManager.disableAutoMeasure(it.carousel)
                }
            }
        }
        .let {
            add(it)
        }


}
