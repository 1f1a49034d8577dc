/*
 * Shows the tags of the machine being added, split into four kinds: organization, keyword, product
 * category and drive type. Each kind appears as a wrapping flexbox list of removable chips, with
 * an add action that opens TagAssignmentsActivity. The activity-scoped view model holds the draft
 * machine; removeTag and replaceTags change its state, and the epoxy controller then rebuilds
 * every list from that state. A boolean fullscreen flag in the arguments decides whether the
 * fragment's own toolbar is shown and what the home button does. Page buttons are wired in
 * onResume, and menu setup is delayed until the page becomes visible.
 */
package com.zenrarix.app.feature.product.add.fragments

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.mvrx.MvRx
import com.airbnb.mvrx.existingViewModel
import com.airbnb.mvrx.withState
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.JustifyContent
import com.zenrarix.app.R
import com.zenrarix.app.headlineTitleBlack
import com.zenrarix.app.databinding.FragmentAddProductBinding
import com.zenrarix.app.feature.product.add.ProductAddActivityIntroViewModel
import com.zenrarix.app.feature.product.add.ProductAddActivityPager
import com.zenrarix.app.feature.product.tags.TagAssignmentsActivity
import com.zenrarix.app.feature.product.tags.TagAssignmentsArgs
import com.zenrarix.app.classes.getTagsLocalizedTitle
import com.zenrarix.app.classes.sortedListOfTags
import com.zenrarix.app.ui.AnimatedFlexboxLayoutManager
import com.zenrarix.module.connect.sync.collections.MachineCollection
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile
import com.zenrarix.zuehlkestihlsync.model.Tag.TagType
import de.brirazo.android.architecture.mvrx.MvRxEpoxyController
import de.brirazo.android.architecture.mvrx.simpleController
import de.brirazo.android.architecture.realm.ui.base.binding.fragments.RealmEpoxyFragment
import de.zenrarix.module.shared.BindableColoredTagItemBindingModel_
import de.zenrarix.module.shared.BindableTagItemBindingModel_
import de.zenrarix.module.shared.bindableTagFlowLayout
import de.zenrarix.module.shared.bindableTextStatic
import de.zenrarix.module.shared.staticSpacingManual
import de.zenrarix.module.shared.staticTitle
import de.zenrarix.module.shared.base.items.StaticTitleItem
import de.zenrarix.module.shared.databinding.ListItemBindableTagFlowLayoutBinding
import de.zenrarix.module.shared.getStringRes

/**
 * One page of the product-add flow. It is hosted either inside ProductAddActivityPager or on its
 * own when started in fullscreen mode.
 */
class AddTagFragment : RealmEpoxyFragment<FragmentAddProductBinding>() {

    /**
     * Shared with the host activity rather than created here, so every page of the pager reads and
     * edits the same draft machine state.
     */
    private val viewModel: ProductAddActivityIntroViewModel by existingViewModel()

    companion object {
        // Stores the fullscreen flag under MvRx.KEY_ARG. The flag is read back in onViewCreated
        // and in the home-button branch, and missing arguments count as false there.
        fun newInstance(isFullscreen: Boolean) = AddTagFragment().apply {
            arguments = Bundle().apply {
                putBoolean(MvRx.KEY_ARG, isFullscreen)
            }
        }
    }

    /**
     * The when expression is the function's return value, so every branch ends by returning the
     * superclass result.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        R.id.action_done -> {
            // Saving is posted 300 ms later and only runs when the host is a
            // ProductAddActivityPager. The handler still returns the super result at once, without
            // waiting for the save.
            Handler().postDelayed({
                (activity as? ProductAddActivityPager)?.validateAndSave()
            }, 300)
            super.onOptionsItemSelected(item)
        }
        android.R.id.home -> {
            // back button
            if (arguments?.getBoolean(MvRx.KEY_ARG) == true) {
                activity?.finish()
            } else {
                withState(viewModel) { state ->
                    val customReferenceId = state.dbMachine.customReferenceId ?: ""
                    // The primary-key field name is read from the Realm schema at run time instead
                    // of being written into the query. When that lookup yields null, the elvis
                    // branch throws and nothing is deleted.
                    val primaryKey = realm.schema.get(MachinesMachineProfile::class.java.simpleName)?.primaryKey
                            ?: throw IllegalArgumentException(MachinesMachineProfile::class.java.simpleName + " does not have a primary key")
                    // findFirst returns null when no stored profile matches, and then
                    // deleteMachine is skipped but the activity still finishes.
                    realm.where(MachinesMachineProfile::class.java)
                            .equalTo(primaryKey, customReferenceId)
                            .findFirst()
                            ?.let { MachineCollection.deleteMachine(it) }
                    activity?.finish()
                }
            }
            super.onOptionsItemSelected(item)
        }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * Runs when the pager shows or hides this page, and only the becoming-visible case does work.
     * After 500 ms it turns on the options menu, installs this fragment's toolbar as the support
     * action bar and forces the menu to be rebuilt so action_done appears.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            Handler().postDelayed({
                setHasOptionsMenu(true)
                (activity as? AppCompatActivity)?.setSupportActionBar(binding.toolbar as Toolbar)
                activity?.invalidateOptionsMenu()
            }, 500)
        }
    }

    override val layoutId: Int = R.layout.fragment_add_product

    override val recyclerView: EpoxyRecyclerView
        get() = binding.recyclerView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // In fullscreen mode the fragment's toolbar is hidden and the menu is enabled straight
        // away, without waiting for setUserVisibleHint.
        if (arguments?.getBoolean(MvRx.KEY_ARG) == true) {
            binding.toolbar.visibility = View.GONE
            setHasOptionsMenu(true)
        }
    }

    /**
     * Wires the pager's back and next buttons each time the page resumes. When the host is not a
     * ProductAddActivityPager, nothing here runs.
     */
    override fun onResume() {
        super.onResume()
        (activity as? ProductAddActivityPager)?.apply {
            binding.backButton.setOnClickListener { goToPreviousPage() }
            binding.nextButton.apply {
                visibility = View.VISIBLE
                setOnClickListener {
                    // The next button stays disabled for 300 ms after a tap, so a quick second tap
                    // cannot advance more than one page.
                    binding.setNextButtonEnabled(false)
                    goToNextPage()
                    Handler().postDelayed({
                        binding.setNextButtonEnabled(true)
                    }, 300)
                }
            }
            // The this@AddTagFragment qualifier is needed because inside apply the receiver is the
            // activity, which could otherwise shadow viewModel. The save button is switched on
            // only when the state says it is not already shown.
            withState(this@AddTagFragment.viewModel) {
                if(!it.shouldShowSaveButton) {
                    this@AddTagFragment.viewModel.isSaveButtonVisible(true)
                }
            }
        }
    }

    /**
     * Runs again on every state change. It first builds the four chip lists from
     * state.dbMachine.tags, then emits in a fixed order: headline, description, the four title and
     * flow-layout pairs, and a closing spacer.
     */
    override fun epoxyController(): MvRxEpoxyController = simpleController(viewModel) { state ->
        headlineTitleBlack {
            id("title header")
            headline(getStringRes(R.string.tag_title_main))
        }

        // Organization chips. The list is filtered by tag type and sorted with sortedListOfTags.
        // The plain let runs even when tags is null, so a null list and an empty list both produce
        // one non-clickable placeholder chip. Otherwise each tag gets a removable chip keyed by
        // its customReferenceId, and tapping remove calls viewModel.removeTag for that tag. For
        // example, two organization tags and one keyword tag give two chips here, one chip in the
        // keyword list and one placeholder in each of the other two lists.
        val tagsOrganizationList = arrayListOf<DataBindingEpoxyModel>()
        state.dbMachine.tags
                ?.filter { it.tagType == TagType.Organization.value }
                ?.sortedListOfTags()
                .let { orgTagList ->
                    if (orgTagList.isNullOrEmpty()) {
                        // The placeholder carries the tag_empty text and its own id, "empty
                        // organisation". Each section uses a different placeholder id so the lists
                        // never share one.
                        BindableColoredTagItemBindingModel_()
                                .id("empty organisation")
                                .title(getStringRes(R.string.tag_empty))
                                .hexTagColor("#00000000")
                                .isGrayedOut(false)
                                .isNotClickable(true)
                                .apply {
                                    tagsOrganizationList.add(this)
                                }
                    } else {
                        orgTagList
                                .forEach { tag ->
                                    BindableTagItemBindingModel_()
                                            .id(tag.customReferenceId)
                                            .title(tag.getTagsLocalizedTitle())
                                            .removeMode(true)
                                            .onButtonClicked { viewModel.removeTag(tag) }
                                            .apply {
                                                tagsOrganizationList.add(this)
                                            }
                                }
                    }
                }

        // Keyword chips, built the same way as the organization list but from ProductTag tags. The
        // list falls back to the "empty key" placeholder.
        val tagsKeywordList = arrayListOf<DataBindingEpoxyModel>()
        state.dbMachine.tags
                ?.filter { it.tagType == TagType.ProductTag.value }
                ?.sortedListOfTags()
                .let { productTagsList ->
                    if (productTagsList.isNullOrEmpty()) {
                        BindableColoredTagItemBindingModel_()
                                .id("empty key")
                                .title(getStringRes(R.string.tag_empty))
                                .hexTagColor("#00000000")
                                .isGrayedOut(false)
                                .isNotClickable(true)
                                .apply {
                                    tagsKeywordList.add(this)
                                }
                    } else {
                        productTagsList
                                .forEach { tag ->
                                    BindableTagItemBindingModel_()
                                            .id(tag.customReferenceId)
                                            .title(tag.getTagsLocalizedTitle())
                                            .removeMode(true)
                                            .onButtonClicked { viewModel.removeTag(tag) }
                                            .apply {
                                                tagsKeywordList.add(this)
                                            }
                                }
                    }
                }

        // Category chips from ProductCategory tags, built the same way. The list falls back to the
        // "empty cat" placeholder.
        val tagsCategoryList = arrayListOf<DataBindingEpoxyModel>()
        state.dbMachine.tags
                ?.filter { it.tagType == TagType.ProductCategory.value }
                ?.sortedListOfTags()
                .let { catList ->
                    if (catList.isNullOrEmpty()) {
                        BindableColoredTagItemBindingModel_()
                                .id("empty cat")
                                .title(getStringRes(R.string.tag_empty))
                                .hexTagColor("#00000000")
                                .isGrayedOut(false)
                                .isNotClickable(true)
                                .apply {
                                    tagsCategoryList.add(this)
                                }
                    } else {
                        catList
                                .forEach { tag ->
                                    BindableTagItemBindingModel_()
                                            .id(tag.customReferenceId)
                                            .title(tag.getTagsLocalizedTitle())
                                            .removeMode(true)
                                            .onButtonClicked { viewModel.removeTag(tag) }
                                            .apply {
                                                tagsCategoryList.add(this)
                                            }
                                }
                    }
                }

        // Drive-type chips from ProductDriveType tags, built the same way. The list falls back to
        // the "empty drive" placeholder.
        val tagsDriveList = arrayListOf<DataBindingEpoxyModel>()
        state.dbMachine.tags
                ?.filter { it.tagType == TagType.ProductDriveType.value }
                ?.sortedListOfTags()
                .let { list ->
                    if (list.isNullOrEmpty()) {
                        BindableColoredTagItemBindingModel_()
                                .id("empty drive")
                                .title(getStringRes(R.string.tag_empty))
                                .hexTagColor("#00000000")
                                .isGrayedOut(false)
                                .isNotClickable(true)
                                .apply {
                                    tagsDriveList.add(this)
                                }
                    } else {
                        list
                                .forEach { tag ->
                                    BindableTagItemBindingModel_()
                                            .id(tag.customReferenceId)
                                            .title(tag.getTagsLocalizedTitle())
                                            .removeMode(true)
                                            .onButtonClicked { viewModel.removeTag(tag) }
                                            .apply {
                                                tagsDriveList.add(this)
                                            }
                                }
                    }
                }

        // Gray explanatory text with a transparent background, shown under the headline and above
        // the four sections.
        bindableTextStatic {
            id("description")
            text(getStringRes(R.string.tag_description))
            transparentBackground(true)
            hasGrayColor(true)
        }

        staticTitle {
            id("tags_organization")
            item(StaticTitleItem(getStringRes(R.string.tags_organization).toUpperCase(), true, true, true))
        }
        // The flow-layout model receives the chip models as a nested list, so the chip ids only
        // need to be unique within this section.
        bindableTagFlowLayout {
            id("tags_organization_item")
            listOfTags(tagsOrganizationList)
            // State is read again at tap time, not taken from the build pass, so the picker gets
            // the tags assigned right now. Tags with a null customReferenceId are left out of the
            // preselection.
            addTagClicked { view ->
                withState(viewModel) {
                    val selectedOrgTagIdList = it.dbMachine.tags
                            ?.filter { it.tagType == TagType.Organization.value }
                            ?.mapNotNull { it.customReferenceId }
                            ?: emptyList()
                    // The picker is launched with the current organization ids and request code
                    // 7878, and the lambda handles its result. On RESULT_OK, the
                    // TagAssignmentsArgs under "tagList" replace the tags of the type it reports;
                    // any other result code, or missing extras, leaves the state unchanged.
                    startActivityForResult(TagAssignmentsActivity.getIntent(view.context, selectedOrgTagIdList, TagType.Organization), 7878) { resultCode, data ->
                        when (resultCode) {
                            Activity.RESULT_OK -> data?.getParcelableExtra<TagAssignmentsArgs>("tagList")?.let {
                                viewModel.replaceTags(it.customReferenceIdList, it.tagType)
                            }
                        }
                    }
                }
            }
            // A new AnimatedFlexboxLayoutManager is set on every bind. It lays chips out in rows
            // from the start edge and wraps them onto further lines instead of scrolling sideways.
            onBind { _, holder, _ ->
                (holder.dataBinding as? ListItemBindableTagFlowLayoutBinding)?.let {
                    val mLayoutManager = AnimatedFlexboxLayoutManager(it.root.context)
                    mLayoutManager.setFlexDirection(FlexDirection.ROW)
                    mLayoutManager.setJustifyContent(JustifyContent.FLEX_START)
                    mLayoutManager.setFlexWrap(FlexWrap.WRAP)
                    mLayoutManager.setFillAllItems()
                    it.carousel.layoutManager = mLayoutManager

                    // Epoxy's Carousel.Padding constructor takes pixels in the order left, top,
                    // right, bottom, then the spacing between items. So chips get 1 px on the
                    // left, none on top, 10 px on the right and bottom, and 2 px between them.
                    it.carousel.setPadding(Carousel.Padding(
                            1,
                            0,
                            10,
                            10,
                            2
                    ))
                    mLayoutManager.disableAutoMeasure(it.carousel)
                }
            }
        }

        staticTitle {
            id("keywords")
            item(StaticTitleItem(getStringRes(R.string.tags_keywords).toUpperCase(), true, true, true))
        }
        // Keyword section. It repeats the organization pattern for ProductTag, including
        // preselection, the picker result and the flexbox setup.
        bindableTagFlowLayout {
            id("tags_keywords_item")
            listOfTags(tagsKeywordList)
            addTagClicked { view ->
                withState(viewModel) {
                    val selectedKeywordTagsIdList = it.dbMachine.tags
                            ?.filter { it.tagType == TagType.ProductTag.value }
                            ?.mapNotNull { it.customReferenceId }
                            ?: emptyList()
                    // Same request code and result handling as the organization section, but
                    // preselecting keyword ids and asking the picker for ProductTag.
                    startActivityForResult(TagAssignmentsActivity.getIntent(view.context, selectedKeywordTagsIdList, TagType.ProductTag), 7878) { resultCode, data ->
                        when (resultCode) {
                            Activity.RESULT_OK -> data?.getParcelableExtra<TagAssignmentsArgs>("tagList")?.let {
                                viewModel.replaceTags(it.customReferenceIdList, it.tagType)
                            }
                        }
                    }
                }
            }
            onBind { _, holder, _ ->
                (holder.dataBinding as? ListItemBindableTagFlowLayoutBinding)?.let {
                    val mLayoutManager = AnimatedFlexboxLayoutManager(it.root.context)
                    mLayoutManager.setFlexDirection(FlexDirection.ROW)
                    mLayoutManager.setJustifyContent(JustifyContent.FLEX_START)
                    mLayoutManager.setFlexWrap(FlexWrap.WRAP)
                    mLayoutManager.setFillAllItems()
                    it.carousel.layoutManager = mLayoutManager

                    it.carousel.setPadding(Carousel.Padding(
                            1,
                            0,
                            10,
                            10,
                            2
                    ))
                    mLayoutManager.disableAutoMeasure(it.carousel)
                }
            }
        }

        staticTitle {
            id("category")
            item(StaticTitleItem(getStringRes(R.string.tags_category).toUpperCase(), true, true, true))
        }
        // Category section. It repeats the same pattern for ProductCategory tags.
        bindableTagFlowLayout {
            id("tags_category_item")
            listOfTags(tagsCategoryList)
            addTagClicked { view ->
                withState(viewModel) {
                    val selectedCategoryTagsIdList = it.dbMachine.tags
                            ?.filter { it.tagType == TagType.ProductCategory.value }
                            ?.mapNotNull { it.customReferenceId }
                            ?: emptyList()
                    // Preselects the current category ids. On RESULT_OK, replaceTags uses the tag
                    // type returned by the picker, not a value fixed here.
                    startActivityForResult(TagAssignmentsActivity.getIntent(view.context, selectedCategoryTagsIdList, TagType.ProductCategory), 7878) { resultCode, data ->
                        when (resultCode) {
                            Activity.RESULT_OK -> data?.getParcelableExtra<TagAssignmentsArgs>("tagList")?.let {
                                viewModel.replaceTags(it.customReferenceIdList, it.tagType)
                            }
                        }
                    }
                }
            }
            onBind { _, holder, _ ->
                (holder.dataBinding as? ListItemBindableTagFlowLayoutBinding)?.let {
                    val mLayoutManager = AnimatedFlexboxLayoutManager(it.root.context)
                    mLayoutManager.setFlexDirection(FlexDirection.ROW)
                    mLayoutManager.setJustifyContent(JustifyContent.FLEX_START)
                    mLayoutManager.setFlexWrap(FlexWrap.WRAP)
                    mLayoutManager.setFillAllItems()
                    it.carousel.layoutManager = mLayoutManager

                    it.carousel.setPadding(Carousel.Padding(
                            1,
                            0,
                            10,
                            10,
                            2
                    ))
                    mLayoutManager.disableAutoMeasure(it.carousel)
                }
            }
        }

        staticTitle {
            id("drive")
            item(StaticTitleItem(getStringRes(R.string.tags_drive).toUpperCase(), true, true, true))
        }
        // Drive-type section, the last of the four. It repeats the same pattern for
        // ProductDriveType tags.
        bindableTagFlowLayout {
            id("tags_drive_item")
            listOfTags(tagsDriveList)
            addTagClicked { view ->
                withState(viewModel) {
                    val selectedDriveTypeTagsIdList = it.dbMachine.tags
                            ?.filter { it.tagType == TagType.ProductDriveType.value }
                            ?.mapNotNull { it.customReferenceId }
                            ?: emptyList()
                    // Preselects the current drive-type ids and launches the picker with the same
                    // request code as the other sections.
                    startActivityForResult(TagAssignmentsActivity.getIntent(view.context, selectedDriveTypeTagsIdList, TagType.ProductDriveType), 7878) { resultCode, data ->
                        when (resultCode) {
                            Activity.RESULT_OK -> data?.getParcelableExtra<TagAssignmentsArgs>("tagList")?.let {
                                viewModel.replaceTags(it.customReferenceIdList, it.tagType)
                            }
                        }
                    }
                }
            }
            onBind { _, holder, _ ->
                (holder.dataBinding as? ListItemBindableTagFlowLayoutBinding)?.let {
                    val mLayoutManager = AnimatedFlexboxLayoutManager(it.root.context)
                    mLayoutManager.setFlexDirection(FlexDirection.ROW)
                    mLayoutManager.setJustifyContent(JustifyContent.FLEX_START)
                    mLayoutManager.setFlexWrap(FlexWrap.WRAP)
                    mLayoutManager.setFillAllItems()
                    it.carousel.layoutManager = mLayoutManager

                    it.carousel.setPadding(Carousel.Padding(
                            1,
                            0,
                            10,
                            10,
                            2
                    ))
                    mLayoutManager.disableAutoMeasure(it.carousel)
                }
            }
        }

        // Closing spacer after the last section, so the final flow layout is not flush with the
        // end of the list.
        staticSpacingManual {
            id("space end")
        }
    }
}
