/*
 * Builds the Epoxy model list for the tag assignment screen from one TagAssignmentsState, each
 * time the controller asks for a build. It first turns the applied tags and statuses into
 * removable chips and every tag into a colored chip. It then uses the manageMode and filterMode
 * flags in the state's args to choose which sections to add, in the order they appear on screen.
 * In assign mode the applied chips come first, then an add button, a section title and all tags;
 * manage mode shows a header in place of the applied section. Filter mode adds a text input and
 * groups matching tags by type, followed by matching product statuses. Clicks and flow layout
 * binds go to listener objects that receive this builder, the state snapshot or the model lists
 * they display.
 */
package com.zenrarix.app.feature.product.tags

import android.text.SpannableString
import android.text.style.UnderlineSpan
import androidx.databinding.adapters.TextViewBindingAdapter
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.zenrarix.app.HeadlineTitleBlackBindingModel_
import com.zenrarix.app.R
import com.zenrarix.app.classes.getProductStatusTitle
import com.zenrarix.app.classes.getTagsLocalizedTitle
import com.zenrarix.app.classes.setAnimatedFlexboxLayoutManager
import com.zenrarix.app.classes.sortedSequanceTagList
import com.zenrarix.app.classes.sortedTagList
import com.zenrarix.module.connect.classes.ConnectPermissions
import com.zenrarix.zuehlkestihlsync.model.Tag
import de.brirazo.android.architecture.mvrx.MvRxEpoxyController
import de.zenrarix.module.shared.BindableColoredTagItemBindingModel_
import de.zenrarix.module.shared.BindableHeaderBindingModel_
import de.zenrarix.module.shared.BindableStaticTitleBindingModel_
import de.zenrarix.module.shared.BindableTagFlowLayoutBindingModel_
import de.zenrarix.module.shared.BindableTagItemBindingModel_
import de.zenrarix.module.shared.BindableTextStaticBindingModel_
import de.zenrarix.module.shared.StaticSpacingManualBindingModel_
import de.zenrarix.module.shared.StaticTextManualBindingModel_
import de.zenrarix.module.shared.StaticTitleBindingModel_
import de.zenrarix.module.shared.base.items.BindableHeaderItem
import de.zenrarix.module.shared.base.items.StaticTitleItem
import de.zenrarix.module.shared.base.items.bindableFilterTextInput
import de.zenrarix.module.shared.databinding.ListItemBindableTagFlowLayoutBinding
import java.util.Locale

/**
 * Implements the (controller, state) function type, so an instance can be passed wherever that
 * build callback is expected. The activity it holds supplies strings, the binding context, the
 * view model and product status data.
 */
class TagAssignmentsEpoxyControllerBuilder(
    val activity: TagAssignmentsActivity
) : (MvRxEpoxyController, TagAssignmentsState) -> Unit {
    /**
     * Every addTo call appends to the controller in call order, so the order of the code below is
     * the order on screen. Models collected into addedTags, allTags and the per-type lists are
     * never added to the controller directly; they are only passed into flow layout models through
     * listOfTags.
     */
    override fun invoke(controller: MvRxEpoxyController, state: TagAssignmentsState) {

        // Tags and statuses that are currently applied
        val addedTags = mutableListOf<DataBindingEpoxyModel>()
        val appliedTagList = state.appliedTagsList
        val tagAssignmentsArgs = state.tagAssignmentsArgs
        // The placeholder chip appears only outside filter mode when no tag is applied, and in
        // that case applied statuses are not mapped at all. In filter mode an empty applied list
        // goes to the else branch and can leave addedTags empty, which the check further down uses
        // to skip the applied section.
        if (appliedTagList.isNullOrEmpty() && !tagAssignmentsArgs.filterMode) {
            BindableTagItemBindingModel_().apply {
                // A fixed id keeps the placeholder's Epoxy identity stable across rebuilds.
                id("empty list")
                title(activity.getString(R.string.generic_noTagsAdded))
            }.also { addedTags += it }
        } else {
            addedTags += appliedTagList.map {
                BindableTagItemBindingModel_().apply {
                    // The tag's customReferenceId serves as the model id, so Epoxy can match the
                    // same chip across rebuilds.
                    id(it.customReferenceId)
                    title(it.getTagsLocalizedTitle())
                    removeMode(true)
                    // The listener is given this render's state snapshot, so a click acts on the
                    // state that was current when the list was built.
                    onButtonClicked(RemoveTagClickListener(it, this@TagAssignmentsEpoxyControllerBuilder, state))
                    // Lets a tap anywhere on the chip trigger the remove button's listener.
                    wholeItemClickArea(true)
                }
            }

            val appliedStatusList = state.appliedStatusList
            addedTags += appliedStatusList.map {
                BindableTagItemBindingModel_().apply {
                    val context = activity.binding.root.context
                    // A status has no separate id here, so its localized title serves as the Epoxy
                    // id, and that id changes with the device language.
                    id(it.getProductStatusTitle(context))
                    title(it.getProductStatusTitle(activity.binding.root.context))
                    removeMode(true)
                    onButtonClicked(RemoveStatusClickListener(it, this@TagAssignmentsEpoxyControllerBuilder, state))
                    wholeItemClickArea(true)
                }
            }
        }

        val allTags = mutableListOf<DataBindingEpoxyModel>()
        // Sorting through the shared helper means chip order follows that helper rather than the
        // order of state.allTagsList.
        val sortedList = state.allTagsList.sortedTagList()
        allTags += sortedList.map {
            BindableColoredTagItemBindingModel_().apply {
                id(it.customReferenceId)
                title(it.getTagsLocalizedTitle())
                // A tag counts as applied when an applied tag has the same id. This is a linear
                // search per tag, so the cost grows with the number of tags times the number of
                // applied tags.
                val appliedTag = state.appliedTagsList.find { tag -> it.id == tag.id }
                isGrayedOut(appliedTag != null)
                hexTagColor(it.color)
                // Example: in manage mode a built-in tag (custom false) is not clickable and has
                // no edit icon, while a custom tag is clickable and has the edit icon. Outside
                // manage mode every tag is clickable and none has an edit icon.
                isNotClickable(state.tagAssignmentsArgs.manageMode && !it.custom)
                onTagClicked(TagItemClickListener(it, this@TagAssignmentsEpoxyControllerBuilder, state))
                hasEditIcon(state.tagAssignmentsArgs.manageMode && it.custom)
            }
        }

        // This block runs only in plain assign mode, when neither manageMode nor filterMode is
        // set.
        if (!tagAssignmentsArgs.manageMode && !tagAssignmentsArgs.filterMode) {
            HeadlineTitleBlackBindingModel_().apply {
                id("title")
                // A literal replace substitutes every "%s" occurrence with the tag type label
                // instead of using format arguments.
                headline(activity.getString(R.string.tag_assigning_tag_headline).replace("%s", activity.getStringBasedOnTagType(tagAssignmentsArgs.tagType)))
            }.addTo(controller)
            BindableTagFlowLayoutBindingModel_().apply {
                id("added tags flow layout")
                listOfTags(addedTags)
                withoutButton(true)
                // The bind listener receives the same addedTags list that was passed to
                // listOfTags.
                onBind(AppliedTagsFlowLayoutListener<DataBindingEpoxyModel, DataBindingEpoxyModel>(this@TagAssignmentsEpoxyControllerBuilder, addedTags))
            }.addTo(controller)
            // The gray spacer is followed by an uncolored one, separating the applied section from
            // what comes next.
            StaticSpacingManualBindingModel_().apply {
                id("spacing")
                grayColor(true)
            }.addTo(controller)
            StaticSpacingManualBindingModel_().apply {
                id("space")
            }.addTo(controller)
        }

        when {
            // manageMode is tested first, so when both flags are set the header is shown and the
            // filter input is not. The filter-mode tag groups further down are still built in that
            // case, because they depend only on filterMode.
            tagAssignmentsArgs.manageMode -> {
                StaticSpacingManualBindingModel_().apply {
                    id("space ")
                }.addTo(controller)

                // Header built from the tag type label. The other constructor arguments are
                // positional flags whose meaning lies in BindableHeaderItem.
                BindableHeaderBindingModel_().apply {
                    id("header")
                    item(
                        BindableHeaderItem(
                            null,
                            activity.getStringBasedOnTagType(tagAssignmentsArgs.tagType),
                            false,
                            true
                        )
                    )
                }.addTo(controller)
            }
            tagAssignmentsArgs.filterMode -> {
                // The DSL call adds the model to the controller directly, with no addTo. text
                // shows the current filter term, and each edit passes the new text to the view
                // model's setFilterTerm.
                controller.bindableFilterTextInput {
                    id("filter input")
                    hint(activity.getString(R.string.filter_input_hint))
                    text(state.filterTerm)
                    changeListener(TextViewBindingAdapter.OnTextChanged { term, _, _, _ -> activity.viewModel.setFilterTerm(term.toString()) })
                }

                // In filter mode the applied section and its spacer are added only when there is
                // at least one applied tag or status.
                if (addedTags.isNotEmpty()) {
                    BindableTagFlowLayoutBindingModel_().apply {
                        id("added tags flow layout")
                        listOfTags(addedTags)
                        withoutButton(true)
                        // This reuses the id from the assign-mode block. The two blocks are
                        // mutually exclusive (one needs filterMode off, the other reaches this
                        // branch only with filterMode on), so at most one is added per build.
                        onBind(AppliedTagsFlowLayoutSecondListener<DataBindingEpoxyModel, DataBindingEpoxyModel>(this@TagAssignmentsEpoxyControllerBuilder, addedTags))
                    }.addTo(controller)
                    StaticSpacingManualBindingModel_().apply {
                        id("graySpacingtag")
                        grayColor(true)
                    }.addTo(controller)
                }
            }
        }

        // Non-filter branch. The else-if below is reached exactly when filterMode is true.
        if (!tagAssignmentsArgs.filterMode) {
            // For any tag type other than Organization the add button always appears. For
            // Organization it appears only when ConnectPermissions.canModifyUser() returns true.
            if (tagAssignmentsArgs.tagType != Tag.TagType.Organization || ConnectPermissions.canModifyUser()) {
                BindableTagItemBindingModel_().apply {
                    id("add tag")
                    title(activity.getString(R.string.tag_create_tag_button).replace("%s", activity.getStringBasedOnTagType(tagAssignmentsArgs.tagType)))
                    // This TagItemClickListener is built from the activity and state, not from a
                    // tag, because the button creates a new tag rather than acting on an existing
                    // one.
                    onButtonClicked(TagItemClickListener(activity, state))
                    addMode(true)
                    hasLeftMargin(true)
                    wholeItemClickArea(true)
                }.addTo(controller)
            }

            StaticTitleBindingModel_().apply {
                id("tags_organization")
                // Assign mode uses the select prompt and manage mode uses the already created
                // prompt. Both get the tag type label for "%s" and are upper-cased with the
                // default locale.
                val dynamicTagTitle =
                    if (!tagAssignmentsArgs.manageMode) activity.getString(R.string.tag_select_tag)
                        .replace(
                            "%s",
                            activity.getStringBasedOnTagType(tagAssignmentsArgs.tagType)
                        )
                        .toUpperCase(Locale.getDefault())
                    else activity.getString(R.string.tags_already_created)
                        .replace(
                            "%s",
                            activity.getStringBasedOnTagType(tagAssignmentsArgs.tagType)
                        )
                        .toUpperCase(Locale.getDefault())
                // The title text comes first, followed by positional flags whose meaning lies in
                // StaticTitleItem.
                item(
                    StaticTitleItem(
                        dynamicTagTitle,
                        true,
                        true,
                        true
                    )
                )
            }.addTo(controller)

            // allTags holds one chip per entry of state.allTagsList, so the empty message appears
            // only when the state has no tags at all.
            if (allTags.isEmpty()) {
                // Category, organization and drive type each have their own empty-state text. Any
                // other tag type falls back to the remaining string resource.
                val emptyMessage = when (tagAssignmentsArgs.tagType) {
                    Tag.TagType.ProductCategory ->  activity.getString(R.string.noCategoryTags_emptyState_body)
                    Tag.TagType.Organization ->  activity.getString(R.string.noOrganizationTags_emptyState_body)
                    Tag.TagType.ProductDriveType ->  activity.getString(R.string.noDriveTags_emptyState_body)
                    else -> activity.getString(2131824204)
                }
                BindableTextStaticBindingModel_().apply {
                    id("no tags")
                    text(emptyMessage)
                    transparentBackground(true)
                    hasGrayColor(true)
                }.addTo(controller)
            } else {
                // All tags share one flow layout, and its bind listener gets the same allTags
                // list.
                BindableTagFlowLayoutBindingModel_().apply {
                    id("all tags flow layout")
                    listOfTags(allTags)
                    withoutButton(true)
                    onBind(AllTagsFlowLayoutListener<DataBindingEpoxyModel, DataBindingEpoxyModel>(this@TagAssignmentsEpoxyControllerBuilder, allTags))
                }.addTo(controller)
            }
        } else if (tagAssignmentsArgs.filterMode) {
            // Tags of each type whose localized title contains the filter term
            val organisationTags = mutableListOf<DataBindingEpoxyModel>().apply {
                // Each group keeps tags whose tagType equals the group's type value and whose
                // localized title contains the filter term, ignoring case under the default
                // locale. An empty term matches every title, since any string contains "".
                // Example: the term "Ab" becomes "ab" and matches the title "Cable".
                val tags = state.allTagsList.asSequence()
                    .filter {
                        it.tagType == Tag.TagType.Organization.value &&
                            it.getTagsLocalizedTitle().toLowerCase(Locale.getDefault())
                                .contains(state.filterTerm.toLowerCase(Locale.getDefault()))
                    }
                    .sortedSequanceTagList()
                // When tags match, each becomes a chip. When none match and the term is empty, the
                // type has no tags and a placeholder is added. When none match and the term is not
                // empty, the list stays empty and the section is skipped.
                if (!tags.isNullOrEmpty()) {
                    addAll(tags.map {
                        BindableColoredTagItemBindingModel_().apply {
                            id(it.customReferenceId)
                            title(it.getTagsLocalizedTitle())
                            val appliedTag = state.appliedTagsList.find { tag -> it.id == tag.id }
                            isGrayedOut(appliedTag != null)
                            hexTagColor(it.color)
                            onTagClicked(TagItemClickListener(it, this@TagAssignmentsEpoxyControllerBuilder, state))
                            // Unlike the all-tags chips, isNotClickable is never set here, so in
                            // filter mode every matching tag can be tapped whether or not it is
                            // custom.
                            hasEditIcon(state.tagAssignmentsArgs.manageMode && it.custom)
                        }
                    })
                } else if (state.filterTerm.isNullOrEmpty()) {
                    // The placeholder uses a fully transparent color, cannot be clicked and is
                    // never grayed out, so it reads as plain text inside the flow layout.
                    add(BindableColoredTagItemBindingModel_().apply {
                        id("no organisation")
                        title(activity.getString(R.string.noTags_emptyState_title))
                        hexTagColor("#00000000")
                        isGrayedOut(false)
                        isNotClickable(true)
                    })
                }
            }

            // Same filter and placeholder rules as the organisation group, applied to ProductTag
            // tags.
            val keywordsTags = mutableListOf<DataBindingEpoxyModel>().apply {
                val tags = state.allTagsList.asSequence()
                    .filter {
                        it.tagType == Tag.TagType.ProductTag.value &&
                            it.getTagsLocalizedTitle().toLowerCase(Locale.getDefault())
                                .contains(state.filterTerm.toLowerCase(Locale.getDefault()))
                    }
                    .sortedSequanceTagList()
                if (!tags.isNullOrEmpty()) {
                    addAll(tags.map {
                        BindableColoredTagItemBindingModel_().apply {
                            id(it.customReferenceId)
                            title(it.getTagsLocalizedTitle())
                            val appliedTag = state.appliedTagsList.find { tag -> it.id == tag.id }
                            isGrayedOut(appliedTag != null)
                            hexTagColor(it.color)
                            onTagClicked(TagItemClickListener(it, this@TagAssignmentsEpoxyControllerBuilder, state))
                            hasEditIcon(state.tagAssignmentsArgs.manageMode && it.custom)
                        }
                    })
                } else if (state.filterTerm.isNullOrEmpty()) {
                    add(BindableColoredTagItemBindingModel_().apply {
                        id("no organisation")
                        title(activity.getString(R.string.noTags_emptyState_title))
                        hexTagColor("#00000000")
                        isGrayedOut(false)
                        isNotClickable(true)
                    })
                }
            }

            // Same rules, applied to ProductCategory tags.
            val categoryTags = mutableListOf<DataBindingEpoxyModel>().apply {
                val tags = state.allTagsList.asSequence()
                    .filter {
                        it.tagType == Tag.TagType.ProductCategory.value &&
                            it.getTagsLocalizedTitle().toLowerCase(Locale.getDefault())
                                .contains(state.filterTerm.toLowerCase(Locale.getDefault()))
                    }
                    .sortedSequanceTagList()
                if (!tags.isNullOrEmpty()) {
                    addAll(tags.map {
                        BindableColoredTagItemBindingModel_().apply {
                            id(it.customReferenceId)
                            title(it.getTagsLocalizedTitle())
                            val appliedTag = state.appliedTagsList.find { tag -> it.id == tag.id }
                            isGrayedOut(appliedTag != null)
                            hexTagColor(it.color)
                            onTagClicked(TagItemClickListener(it, this@TagAssignmentsEpoxyControllerBuilder, state))
                            hasEditIcon(state.tagAssignmentsArgs.manageMode && it.custom)
                        }
                    })
                } else if (state.filterTerm.isNullOrEmpty()) {
                    add(BindableColoredTagItemBindingModel_().apply {
                        id("no organisation")
                        title(activity.getString(R.string.noTags_emptyState_title))
                        hexTagColor("#00000000")
                        isGrayedOut(false)
                        isNotClickable(true)
                    })
                }
            }

            // Same rules, applied to ProductDriveType tags.
            val driveTags = mutableListOf<DataBindingEpoxyModel>().apply {
                val tags = state.allTagsList.asSequence()
                    .filter {
                        it.tagType == Tag.TagType.ProductDriveType.value &&
                            it.getTagsLocalizedTitle().toLowerCase(Locale.getDefault())
                                .contains(state.filterTerm.toLowerCase(Locale.getDefault()))
                    }
                    .sortedSequanceTagList()
                if (!tags.isNullOrEmpty()) {
                    addAll(tags.map {
                        BindableColoredTagItemBindingModel_().apply {
                            id(it.customReferenceId)
                            title(it.getTagsLocalizedTitle())
                            val appliedTag = state.appliedTagsList.find { tag -> it.id == tag.id }
                            isGrayedOut(appliedTag != null)
                            hexTagColor(it.color)
                            onTagClicked(TagItemClickListener(it, this@TagAssignmentsEpoxyControllerBuilder, state))
                            hasEditIcon(state.tagAssignmentsArgs.manageMode && it.custom)
                        }
                    })
                } else if (state.filterTerm.isNullOrEmpty()) {
                    add(BindableColoredTagItemBindingModel_().apply {
                        id("no organisation")
                        title(activity.getString(R.string.noTags_emptyState_title))
                        hexTagColor("#00000000")
                        isGrayedOut(false)
                        isNotClickable(true)
                    })
                }
            }

            // A single underlined, lower-cased edit label is created once. It is shared by all
            // four section titles and passed to each one's edit listener.
            val edit = activity.getString(R.string.menu_edit).toLowerCase(Locale.getDefault())
            val spannableTitleCategory = SpannableString(edit)
            // The span runs from 0 to the string's length, so the whole label is underlined.
            spannableTitleCategory.setSpan(UnderlineSpan(), 0, edit.length, 0)

            // Sections are added in the order category, organization, keywords, drive, not the
            // order the lists were built. Each one has a title with an edit button, its flow
            // layout and a gray spacer, and each is skipped when its list is empty.
            if (categoryTags.isNotEmpty()) {
                BindableStaticTitleBindingModel_().apply {
                    id("category")
                    title(activity.getString(R.string.tags_product_category).toUpperCase(Locale.getDefault()))
                    transparentBackground(true)
                    blackColor(true)
                    lessBottomPadding(true)
                    hasEditButton(true)
                    editTitle(spannableTitleCategory)
                    // Each section gets its own edit listener class, given this builder and the
                    // shared label.
                    onEditClicked(OpenCategoryPickerClickListener(this@TagAssignmentsEpoxyControllerBuilder, spannableTitleCategory))
                }.addTo(controller)
                BindableTagFlowLayoutBindingModel_().apply {
                    id("tags_category_item")
                    listOfTags(categoryTags)
                    withoutButton(true)
                    onBind(CategoryTagFlowLayoutListener<DataBindingEpoxyModel, DataBindingEpoxyModel>(this@TagAssignmentsEpoxyControllerBuilder, categoryTags))
                }.addTo(controller)
                StaticSpacingManualBindingModel_().apply {
                    id("graySpacingCat")
                    grayColor(true)
                }.addTo(controller)
            }

            if (organisationTags.isNotEmpty()) {
                BindableStaticTitleBindingModel_().apply {
                    id("tags_organization")
                    title(activity.getString(R.string.tags_organization).toUpperCase(Locale.getDefault()))
                    transparentBackground(true)
                    blackColor(true)
                    lessBottomPadding(true)
                    hasEditButton(true)
                    editTitle(spannableTitleCategory)
                    onEditClicked(OrganizationTagClickListener(this@TagAssignmentsEpoxyControllerBuilder, spannableTitleCategory))
                }.addTo(controller)
                BindableTagFlowLayoutBindingModel_().apply {
                    id("tags_organization_item")
                    listOfTags(organisationTags)
                    withoutButton(true)
                    onBind(OrganisationUnitTagFlowLayoutListener<DataBindingEpoxyModel, DataBindingEpoxyModel>(this@TagAssignmentsEpoxyControllerBuilder, organisationTags))
                }.addTo(controller)
                StaticSpacingManualBindingModel_().apply {
                    id("graySpacingOrg")
                    grayColor(true)
                }.addTo(controller)
            }

            if (keywordsTags.isNotEmpty()) {
                BindableStaticTitleBindingModel_().apply {
                    id("keywords")
                    title(activity.getString(R.string.tags_tags).toUpperCase(Locale.getDefault()))
                    transparentBackground(true)
                    blackColor(true)
                    lessBottomPadding(true)
                    hasEditButton(true)
                    editTitle(spannableTitleCategory)
                    onEditClicked(ProductTagClickListener(this@TagAssignmentsEpoxyControllerBuilder, spannableTitleCategory))
                }.addTo(controller)
                BindableTagFlowLayoutBindingModel_().apply {
                    id("tags_keywords_item")
                    listOfTags(keywordsTags)
                    withoutButton(true)
                    onBind(KeyWordsTagFlowLayoutListener<DataBindingEpoxyModel, DataBindingEpoxyModel>(this@TagAssignmentsEpoxyControllerBuilder, keywordsTags))
                }.addTo(controller)
                StaticSpacingManualBindingModel_().apply {
                    id("graySpacingKey")
                    grayColor(true)
                }.addTo(controller)
            }

            if (driveTags.isNotEmpty()) {
                BindableStaticTitleBindingModel_().apply {
                    id("drive")
                    title(activity.getString(R.string.tags_product_drive_type).toUpperCase(Locale.getDefault()))
                    transparentBackground(true)
                    blackColor(true)
                    lessBottomPadding(true)
                    hasEditButton(true)
                    editTitle(spannableTitleCategory)
                    onEditClicked(ProductDriveTypeClickListener(this@TagAssignmentsEpoxyControllerBuilder, spannableTitleCategory))
                }.addTo(controller)
                BindableTagFlowLayoutBindingModel_().apply {
                    id("tags_drive_item")
                    listOfTags(driveTags)
                    withoutButton(true)
                    onBind(DriveTagFlowLayoutListener<DataBindingEpoxyModel, DataBindingEpoxyModel>(this@TagAssignmentsEpoxyControllerBuilder, driveTags))
                }.addTo(controller)
                StaticSpacingManualBindingModel_().apply {
                    id("graySpacingDrive")
                    grayColor(true)
                }.addTo(controller)
            }

            // Statuses come from the activity's listOfProductStatus, not from the state. They are
            // filtered with the same case-insensitive substring rule and ordered by
            // ProductStatusTitleComparator, which also receives the state.
            val productStatusTags = mutableListOf<DataBindingEpoxyModel>().apply {
                activity.listOfProductStatus
                    .filter {
                        it.getProductStatusTitle(activity.binding.root.context)
                            .toLowerCase(Locale.getDefault()).contains(state.filterTerm.toLowerCase(Locale.getDefault()))
                    }
                    .sortedWith(ProductStatusTitleComparator(this@TagAssignmentsEpoxyControllerBuilder, state)).map {
                        BindableColoredTagItemBindingModel_().apply {
                            id(it.getProductStatusTitle(activity.binding.root.context))
                            title(it.getProductStatusTitle(activity.binding.root.context))
                            // A status counts as applied when it equals an entry of
                            // appliedStatusList.
                            val appliedTag = state.appliedStatusList.find { tag -> it == tag }
                            isGrayedOut(appliedTag != null)
                            // Status colors come from the activity rather than from the status,
                            // which has no color field here.
                            hexTagColor(activity.getProductStatusColor(it))
                            onTagClicked(ToggleStatusClickListener(it, this@TagAssignmentsEpoxyControllerBuilder, state))
                            hasEditIcon(false)
                        }
                    }.ifEmpty {
                        null
                    }?.let { addAll(it) }
            }

            // The status section has no edit button and no trailing spacer. It also differs from
            // the tag sections in using a static title model.
            if (productStatusTags.isNotEmpty()) {
                StaticTitleBindingModel_().apply {
                    id("status")
                    item(StaticTitleItem(activity.getString(2131824000).toUpperCase(Locale.getDefault()), true, true, true))
                }.addTo(controller)
                BindableTagFlowLayoutBindingModel_().apply {
                    id("status_item")
                    listOfTags(productStatusTags)
                    withoutButton(true)
                    // This bind listener receives the activity instead of the builder.
                    onBind(TagFlowLayoutBoundListener<DataBindingEpoxyModel, DataBindingEpoxyModel>(activity, productStatusTags))
                }.addTo(controller)
            }

            // An empty filter term always fills every tag group with either chips or a
            // placeholder, so this message can appear only when the term is not empty and nothing
            // matches it.
            if (organisationTags.isEmpty() && categoryTags.isEmpty() && keywordsTags.isEmpty() && driveTags.isEmpty() && productStatusTags.isEmpty()) {
                StaticTextManualBindingModel_().apply {
                    id("no filter items found")
                    // Every "%s" in the message is replaced with the raw filter term, so the user
                    // sees exactly what they typed.
                    text(activity.getString(2131824029).replace("%s", state.filterTerm))
                    transparentBackground(true)
                }.addTo(controller)
            }
        }
    }
}

/** The listeners pulled out of the builder name it by this name. */
typealias TagAssignmentsEpoxyController = TagAssignmentsEpoxyControllerBuilder

