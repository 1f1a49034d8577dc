/*
 * Shows the user's products as an Epoxy list of collapsible sections, one per product kind, built
 * from the activity-scoped MyProductsListViewModel state together with a shared image cache state.
 * Pull-to-refresh starts a sync. Because the fragment is a SyncProgressListener, the swipe spinner
 * follows the sync's progress. Tag and status filters are picked in TagAssignmentsActivity,
 * written to the default SharedPreferences and pushed to the view model, and each time the view is
 * created the saved filters are read back into it. After every model build, a pending scroll
 * target from ScrollNewMachineViewModel is looked up, announced with a toast, scrolled to and then
 * cleared.
 */
package com.zenrarix.app.feature.mystihl

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.preference.PreferenceManager
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import android.widget.Toast
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.mvrx.MvRx
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.existingViewModel
import com.airbnb.mvrx.withState
import com.zenrarix.app.MainActivity
import com.zenrarix.app.R
import com.zenrarix.app.ScrollNewMachineViewModel
import com.zenrarix.app.classes.getProductStatusTitle
import com.zenrarix.app.classes.getTagsLocalizedTitle
import com.zenrarix.app.classes.sortedTagList
import com.zenrarix.app.databinding.FragmentBindingMyProductsBinding
import com.zenrarix.app.feature.product.tags.TagAssignmentsActivity
import com.zenrarix.app.feature.product.tags.TagAssignmentsArgs
import com.zenrarix.app.ui.StickyHeaderItemDecoration
import com.zenrarix.module.connect.classes.ConnectHandler
import com.zenrarix.module.connect.sync.collections.isInReach
import com.zenrarix.module.connect.sync.interfaces.SyncProgressListener
import com.zenrarix.module.connect.ui.BindableMyZenrarixProductOverviewBindingModel_
import com.zenrarix.module.connect.ui.classes.viewmodels.ApplicationViewModelFactory
import com.zenrarix.module.connect.ui.classes.viewmodels.MachineImagesViewModel
import com.zenrarix.module.connect.ui.classes.viewmodels.imageKey
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile
import com.zenrarix.zuehlkestihlsync.model.Tag
import de.brirazo.android.architecture.mvrx.simpleController
import de.brirazo.android.architecture.ui.base.binding.fragments.EpoxyFragment
import de.zenrarix.module.shared.BindableExpandableBindingModel_
import de.zenrarix.module.shared.BindableExpandableManualProductsBindingModel_
import de.zenrarix.module.shared.Shared
import de.zenrarix.module.shared.StaticSpacingSmallerBindingModel_

/**
 * Maps the raw productKind string to a list section: battery packs, machines and third-party
 * products each get their own section. Any value that matches none of them also lands in
 * THIRD_PARTY_PRODUCT.
 */
@VisibleForTesting
fun MachinesMachineProfile.productKindEnumed(): MyProductsKindEnum =
    when (productKind) {
        MachinesMachineProfile.ProductKind.BATTERYPACK.value -> MyProductsKindEnum.SMART_BATTERY
        MachinesMachineProfile.ProductKind.THIRDPARTYPRODUCT.value -> MyProductsKindEnum.THIRD_PARTY_PRODUCT
        MachinesMachineProfile.ProductKind.MACHINE.value -> MyProductsKindEnum.ZENRARIX_PRODUCT
        else -> MyProductsKindEnum.THIRD_PARTY_PRODUCT
    }

/**
 * Renders list state, filter chips and the empty view in invalidate, and builds rows in
 * epoxyController; sync callbacks only toggle the refresh spinner.
 */
class MyProductsFragment: EpoxyFragment<FragmentBindingMyProductsBinding>(), SyncProgressListener {

    /**
     * Scoped to the hosting activity, so expansion flags and filters outlive this fragment's view.
     */
    private val viewModel: MyProductsListViewModel by activityViewModel()
    /**
     * existingViewModel requires the activity scope to already hold this view model; the fragment
     * never creates it.
     */
    private val scrollViewModel: ScrollNewMachineViewModel by existingViewModel()
    // Shared application-scoped image view model; invalidates this fragment on every state change
    private val imagesModel by lazy {
        // The application object must implement ViewModelStoreOwner for this cast, and using the
        // class name as key makes every caller with the same key share one instance.
        val model = ViewModelProvider(requireActivity().application!! as ViewModelStoreOwner, ApplicationViewModelFactory())
            .get(MachineImagesViewModel::class.java.name, MachineImagesViewModel::class.java)
        // The subscription is made once, on first access of the lazy property, which happens when
        // the Epoxy controller is built.
        model.subscribe(this) { postInvalidate() }
        model
    }

    /**
     * Epoxy renders into this view.
     */
    override val recyclerView: EpoxyRecyclerView get() = binding.recyclerView

    /**
     * Layout inflated into the binding.
     */
    override fun getLayoutId(): Int = R.layout.fragment_binding_my_products

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A plain vertical layout; the scroll logic below relies on it being a LinearLayoutManager
        // to read visible positions.
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.swipeLayout.isEnabled = true

        // Refresh only triggers a sync; the spinner is stopped later through syncInProgress when
        // the sync reports done.
        binding.swipeLayout.setOnRefreshListener {
            ConnectHandler.syncHandler.synchronize()
        }

        // Header ids are computed from each kind's name. Epoxy hashes a string id the same way
        // regardless of model class, so these match the headers added with id(kind.name) in
        // epoxyController. A click on the sticky header is forwarded to the real header's click
        // listener, which toggles that section.
        binding.recyclerView.addItemDecoration(
                StickyHeaderItemDecoration(epoxyController,
                    MyProductsKindEnum.values().map { BindableExpandableBindingModel_().id(it.name).id() },
                    {viewHolder ->
                        (viewHolder.model as? BindableExpandableManualProductsBindingModel_)
                                ?.clickListener()?.onClick(viewHolder.itemView)
                    }
                )
        )

        // The listener is registered when the view is created and removed in onDestroyView.
        ConnectHandler.syncHandler.addSyncProgressListener(this)

        // Opens the tag picker in filter mode, preselected with the current filter tag ids and
        // statuses.
        binding.setOnFilterItemClick { clickedView ->
            withState(viewModel) { state ->
                val intent = TagAssignmentsActivity.getIntent(clickedView.context, state.listOfFilterTags.map { it.customReferenceId }, filterMode = true, statusList = state.listOfFilterStatus)
                // Request code 707; the callback acts only on RESULT_OK.
                startActivityForResult(intent, 707) { resultCode: Int, intent: Intent? ->
                    if (resultCode == Activity.RESULT_OK) {
                        // The picker returns its selection as TagAssignmentsArgs under
                        // MvRx.KEY_ARG; a missing extra leaves the filters unchanged.
                        val args = intent?.getParcelableExtra<TagAssignmentsArgs>(MvRx.KEY_ARG)

                        if (args != null) {

                            withState(viewModel) { _ ->
                                if (clickedView.context != null) {
                                    // Filters are persisted as string sets: statuses by their
                                    // value and tags by custom reference id, so duplicates
                                    // collapse and order is not kept.
                                    PreferenceManager.getDefaultSharedPreferences(clickedView.context)
                                        .edit()
                                        .putStringSet("filterProductStatusList", args.filteredStatusList.map { it.value }.toSet())
                                        .putStringSet("filterTagsIdsList", args.customReferenceIdList.toSet())
                                        .apply()

                                    // The view model receives the same lists that were just saved.
                                    viewModel.setFilters(args.customReferenceIdList, args.filteredStatusList)
                                }
                            }
                        }
                    }
                }
            }
        }
        // Restores persisted filters every time the view is created; absent keys yield empty
        // lists, meaning no filter.
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(binding.root.context)
        val savedIdTags = sharedPreferences?.getStringSet("filterTagsIdsList", emptySet())?.toList() ?: emptyList()
        val savedStatus = sharedPreferences?.getStringSet("filterProductStatusList", emptySet())?.toList() ?: emptyList()
        viewModel.setFiltersFromSharedPreferences(savedIdTags, savedStatus)

        // Clears both the persisted keys and the view model filters, so the next view creation
        // starts unfiltered.
        binding.setOnRemoveFilterClicked {
            PreferenceManager.getDefaultSharedPreferences(it.context).edit().remove("filterProductStatusList").remove("filterTagsIdsList").apply()
            viewModel.deleteFilters()
        }

        // Runs after each build, when the adapter positions reflect the current models.
        epoxyController.addModelBuildListener {
            withState(scrollViewModel) { state ->
                state.scrollToMachineId?.let {
                    // Product rows use the machine's custom reference id as their Epoxy id, so
                    // this finds its row. The result is -1 when the row is absent, for example
                    // when its section is collapsed or filtered out.
                    val position =
                            epoxyController.adapter.getModelPosition(BindableMyZenrarixProductOverviewBindingModel_().id(state.scrollToMachineId));
                    if (position != -1) {
                        val model = epoxyController.adapter.getModelAtPosition(position)
                        // Shows the alias in bold, followed by a localized suffix; the span runs
                        // from 0 to alias.length, so only the alias part is bold.
                        if (model is BindableMyZenrarixProductOverviewBindingModel_) {
                            model.alias()?.let { alias ->
                                val text = "$alias${getString(R.string.machine_available_alias_name)}"
                                val str = SpannableString(text)
                                str.setSpan(StyleSpan(Typeface.BOLD), 0, alias.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                                Toast.makeText(binding.recyclerView.context, str, Toast.LENGTH_LONG).show()
                            }
                        }
                    }
                    // The target is cleared only once its row is found, so a target not yet in the
                    // list stays pending for later builds.
                    if(position > -1) {
                        val scrollToPositionFilter =
                                binding.recyclerView.layoutManager?.let { layoutManager ->
                                    if (layoutManager is LinearLayoutManager) {
                                        // When the target lies above the first visible item, the
                                        // scroll aims one row earlier. For example, with the first
                                        // visible item at 10 and the target at 4, the scroll goes
                                        // to 3; a target at 0 stays 0; with the first visible item
                                        // at 2 and the target at 8, it scrolls to 8.
                                        if (layoutManager.findFirstVisibleItemPosition() > position) {
                                            if (position > 0) {
                                                position - 1
                                            } else {
                                                position
                                            }
                                        } else {
                                            position
                                        }
                                    } else {
                                        position
                                    }
                                } ?: position

                        binding.recyclerView.smoothScrollToPosition(scrollToPositionFilter)
                        // Resetting the scroll data stops later builds from scrolling or toasting
                        // again.
                        scrollViewModel.setScrollDatas(null, null)
                    }
                }
            }
        }
    }

    /**
     * Expands the section holding the pending target so its row exists in the next build, where
     * the build listener can find it.
     */
    override fun onResume() {
        super.onResume()
        withState(scrollViewModel) { state ->
            state.scrollToMachineId?.let {
                viewModel.expandIfNeeded(it)
            }
        }
    }

    /**
     * Updates the non-Epoxy views from the list view model state.
     */
    override fun invalidate() {
        super.invalidate()
        withState(viewModel) { state ->
            binding.viewNoEntries.visibility = when {
                state.machines.isEmpty()
                        && state.listOfFilterTags.isEmpty()
                        && state.listOfFilterStatus.isEmpty() -> View.VISIBLE
                else -> View.GONE
            }

            // The filter bar is hidden when logged out, or when there is neither a product nor an
            // active filter.
            binding.filterView.visibility = when {
                !ConnectHandler.authentication.isLoggedIn() || (state.machines.isEmpty() && state.listOfFilterTags.isEmpty() && state.listOfFilterStatus.isEmpty()) -> View.GONE
                else -> View.VISIBLE
            }

            // Chip labels: localized tag titles sorted alphabetically, followed by status titles
            // in state order. For example, tags B and A with one status give A, B and then that
            // status title.
            binding.listOfFilterTags =
                mutableListOf<String>().also { resultList ->
                    resultList.addAll(state.listOfFilterTags
                        .map {tagName ->
                            tagName.getTagsLocalizedTitle()
                        }.sorted().toMutableList())

                    resultList.addAll(state.listOfFilterStatus.map { tagName ->
                        tagName.getProductStatusTitle(
                            binding.root.context
                        )
                    })
                }
        }
    }

    /**
     * Pairs with the listener registration in onViewCreated, so no callback reaches a destroyed
     * view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        ConnectHandler.syncHandler.removeSyncProgressListener(this)
    }

    /**
     * done false shows the spinner, and done true hides it.
     */
    override fun syncInProgress(done: Boolean) {
        binding.swipeLayout.isRefreshing = !done
    }

    /**
     * Rebuilt whenever either the list state or the image state changes. Each section adds a
     * header and, when expanded, a leading spacer, its product rows and a trailing spacer.
     */
    override fun epoxyController() = simpleController(viewModel, imagesModel) { state, imageState ->
        for (expandable in state.machines) {
            // Kinds without a named title use the manual products title.
            val headerTitle = when (expandable.kind) {
                MyProductsKindEnum.ZENRARIX_PRODUCT -> getString(R.string.zenrarix_products)
                MyProductsKindEnum.SMART_BATTERY -> getString(R.string.smart_battery)
                else -> getString(R.string.manual_products)
            }

            // A kind missing from the map counts as collapsed.
            val expanded = (state.expansionState[expandable.kind] == true)
            BindableExpandableManualProductsBindingModel_()
                    .id(expandable.kind.name)
                    .title(headerTitle)
                    .isExpanded(expanded)
                    .clickListener { _ -> viewModel.toggleExpanded(expandable) }
                    .iconResource(expandable.kind.icon)
                    .addTo(this)

            if (expanded) {
                // Spacer ids include the kind, so the ids stay unique across sections.
                StaticSpacingSmallerBindingModel_()
                        .id("spacing ${expandable.kind}")
                        .inverted(true)
                        .addTo(this)

                for (product in expandable.items) {
                    // Only organization tags are shown on a row.
                    val filteredProductTags = product.tags.filter { tag ->
                        tag.tagType == Tag.TagType.Organization.value
                    }

                    // The first sorted tag supplies the row's colour and title; the rest are
                    // counted, so three tags give ", +2" and a single tag gives no count.
                    val sortedTags = filteredProductTags.sortedTagList()
                    // A row is in reach only when a connector exists and reports it; a missing
                    // maintenance count is read as zero; the image falls back to a fixed resource
                    // URI when the cache has no entry for the product's image key.
                    BindableMyZenrarixProductOverviewBindingModel_()
                            .id(product.customReferenceId)
                            .alias(product.alias)
                            .productName(product.productName)
                            .connectorAddress(product.connector?.macAddress?.toUpperCase())
                            .isInReach(product.connector?.recentConnectorData?.isInReach() ?: false)
                            .isBlocked(product.isIsBlocked == true)
                            .isRental(product.isIsRentalMachine == true)
                            .batteryStatus(product.recentData?.batteryPackLedState)
                            .connectorBatteryStatus(product.connector?.recentConnectorData?.status?.batteryStatus)
                            .softwareVersion("")
                            .hexTagColor(sortedTags.firstOrNull()?.color)
                            .teamTagTitle(sortedTags.firstOrNull()?.getTagsLocalizedTitle())
                            .teamTagNumber(if (sortedTags.size > 1) ", +${sortedTags.size - 1}" else null)
                            .isConditionallyReadyForUse(product.productStatus == MachinesMachineProfile.ProductStatus.conditionallyReadyForUse.value)
                            .isNotReadyForUse(product.productStatus == MachinesMachineProfile.ProductStatus.notReadyForUse.value)
                            .isReadyForUse(product.productStatus == MachinesMachineProfile.ProductStatus.readyForUse.value)
                            .hasMaintenance((state.maintenancesCount[product.customReferenceId] ?: 0) > 0)
                            .image(imageState.machineIdImageCache[product.imageKey()] ?: "res:///2131165477")
                            .clickListener { view ->
                                (activity as? MainActivity)?.startActivityForResult(
                                    Shared.componentsLauncher.getProductDetailIntent(
                                        view.context,
                                        product.customReferenceId
                                    ),
                                    1212
                                ) { res, _ ->
                                    if (res == Activity.RESULT_CANCELED) {
                                        // After a product detail screen opened with request code
                                        // 1212 returns RESULT_CANCELED, maintenances are fetched
                                        // again and the counts are refreshed in the view model.
                                        ConnectHandler.syncHandler.getMaintenances { viewModel.setMaintenance() }
                                    }
                                }
                            }
                            .addTo(this)
                }

                // Closes the expanded section's block.
                StaticSpacingSmallerBindingModel_()
                        .id("spacing end ${expandable.kind}")
                        .inverted(true)
                        .addTo(this)
            }
        }
    }
}
