/*
 * Shows tags in an Epoxy list driven by TagAssignmentsViewModel, with behaviour chosen by the
 * TagAssignmentsArgs passed in the intent: plain selection, manage mode or filter mode. onCreate
 * hands the args and the Realm instance to the view model, loads every machine profile once into
 * dbMachines and wires the toolbar, filter button and keyboard listener. In filter mode, each
 * state change re-renders the apply button with how many stored machines match the applied tags
 * and statuses. In selection mode, the save menu item returns the chosen tags' customReferenceIds
 * to the caller as a result.
 */
package com.zenrarix.app.feature.product.tags

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.mvrx.MvRx
import com.airbnb.mvrx.withState
import com.zenrarix.app.R
import com.zenrarix.app.classes.OnKeyboardVisibilityListener
import com.zenrarix.app.classes.isDriveTagType
import com.zenrarix.app.classes.isKeywordTagType
import com.zenrarix.app.classes.isOrganizationTagType
import com.zenrarix.app.classes.isProductCategoryTagType
import com.zenrarix.app.classes.setKeyboardVisibilityListener
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile.ProductStatus
import com.zenrarix.zuehlkestihlsync.model.Tag
import com.zenrarix.zuehlkestihlsync.model.Tag.TagType
import de.brirazo.android.architecture.binding.activityViewModel
import de.brirazo.android.architecture.mvrx.MvRxEpoxyController
import de.brirazo.android.architecture.mvrx.args
import de.brirazo.android.architecture.mvrx.simpleController
import de.brirazo.android.architecture.realm.classes.toUnmanaged
import de.zenrarix.module.shared.base.ZenrarixEpoxyActivity
import de.zenrarix.module.shared.databinding.ActivityBindingTagEpoxyRecyclerviewBinding

class TagAssignmentsActivity : ZenrarixEpoxyActivity<ActivityBindingTagEpoxyRecyclerviewBinding>() {
  private val args: TagAssignmentsArgs by args()
  val viewModel: TagAssignmentsViewModel by activityViewModel()
  /**
   * The three product statuses in a fixed order, exposed to other classes in this module.
   */
  internal val listOfProductStatus: List<ProductStatus> = listOf(ProductStatus.readyForUse, ProductStatus.notReadyForUse, ProductStatus.conditionallyReadyForUse)
  /**
   * Unmanaged copies of all machine profiles, assigned in onCreate and read by invalidate. Reading
   * this before assignment throws, as with any lateinit property.
   */
  lateinit var dbMachines: List<MachinesMachineProfile>

  override fun onCreate(savedInstanceState: Bundle?) {
    // The theme is set before super.onCreate so that views inflated afterwards use it.
    if (intent.getBooleanExtra("vikingMode", false)) {
      setTheme(R.style.AppTheme_Haas)
    }
    super.onCreate(savedInstanceState)
    bind(R.layout.activity_binding_tag_epoxy_recyclerview)
    setSupportActionBar(binding.toolbar as Toolbar)
    supportActionBar?.setDisplayShowTitleEnabled(false)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    // In filter mode the up arrow becomes a close icon.
    if (args.filterMode) supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_24dp)

    binding.swipeLayout.isEnabled = false

    // The view model gets the args and Realm before any state is read for rendering.
    viewModel.setArguments(args, realm)

    if (args.filterMode) {
      binding.filterBtnView.visibility = View.VISIBLE
      binding.applyFilterBtn.setOnClickListener(ApplyTagsClickListener(this))
    }

    // load once
    dbMachines = realm.where(MachinesMachineProfile::class.java).findAll().map { it.toUnmanaged() }

    // Keeps up to 35 off-screen item views cached instead of the default.
    recyclerView.setItemViewCacheSize(35)

    // When the soft keyboard hides, a focused EditText loses focus.
    setKeyboardVisibilityListener(binding.root as? ViewGroup, object : OnKeyboardVisibilityListener {
      override fun onVisibilityChanged(visible: Boolean) {
        if (!visible && currentFocus is EditText)
          currentFocus?.clearFocus()
      }
    })
  }

  override fun getRecyclerView(): EpoxyRecyclerView = binding.epoxyRecyclerView

  /**
   * Runs on every state change. Only filter mode changes the apply button here.
   */
  override fun invalidate() {
    super.invalidate()
    withState(viewModel) { state ->
      if (state.tagAssignmentsArgs.filterMode) {
        // With no tags and no statuses applied, the button is greyed out, disabled and shows only
        // the plain label.
        if (state.appliedTagsList.isEmpty() && state.appliedStatusList.isEmpty()) {
          binding.applyFilterBtn.background = ContextCompat.getDrawable(binding.root.context, R.drawable.background_button_primary_disabled)
          binding.applyFilterBtn.setTextColor(ContextCompat.getColor(binding.root.context, R.color.zenrarixBlueGrey))
          binding.applyFilterBtn.isEnabled = false
          binding.applyFilterBtn.text = getString(R.string.taa_apply)
        } else {
          binding.applyFilterBtn.background = ContextCompat.getDrawable(binding.root.context, R.drawable.background_button_primary)
          binding.applyFilterBtn.setTextColor(ContextCompat.getColor(binding.root.context, R.color.zenrarixWhite))
          binding.applyFilterBtn.isEnabled = true
          // The label gains the match count over the total, for example " (3/10)" when 3 of 10
          // stored machines pass the filters.
          binding.applyFilterBtn.text = getString(R.string.taa_apply) + " (" + getFilteredMachinesCount(dbMachines, state.appliedTagsList, state.appliedStatusList.map { p -> p.value }) + "/" + dbMachines.size + ")"
        }
      }
    }
  }

  /**
   * Counts machines passing all filters. Applied tags are split into four groups by tag type:
   * organization, drive, keyword and product category. A tag of none of these types counts only
   * toward the empty-filter check. Within a group a machine needs any one matching
   * customReferenceId, and across groups every non-empty group must match.
   */
  private fun getFilteredMachinesCount(machines: List<MachinesMachineProfile>, filteredTagsIds: List<Tag>, filteredProductStatus: List<String>): Int {
    val filteredTagCRIds = filteredTagsIds.filter { it.isOrganizationTagType }.map { it.customReferenceId }
    val filteredDriveTagCRIds = filteredTagsIds.filter { it.isDriveTagType }.map { it.customReferenceId }
    val filteredKeywordTagCRIds = filteredTagsIds.filter { it.isKeywordTagType }.map { it.customReferenceId }
    val filteredProductCategoryTagCRIds = filteredTagsIds.filter { it.isProductCategoryTagType }.map { it.customReferenceId }

    // No tags and no statuses means every machine counts.
    if (filteredTagsIds.isEmpty() && filteredProductStatus.isEmpty()) return machines.size // if no filters are applied return original size
    else {
      val filteredList = ArrayList<MachinesMachineProfile>()
      machines.forEach { machine ->
        // Check if machine's productStatus is inside filtered values and add machine
        if (filteredProductStatus.isEmpty() || filteredProductStatus.contains(machine.productStatus)) {
          val currentMachineTagCRIds = machine.tags.map { it.customReferenceId }
          val commonProductCategoryCRIds = filteredProductCategoryTagCRIds.filter { currentMachineTagCRIds.contains(it) }
          val commonKeywordCRIds = filteredKeywordTagCRIds.filter { currentMachineTagCRIds.contains(it) }
          val commonOrganizationCRIds = filteredDriveTagCRIds.filter { currentMachineTagCRIds.contains(it) }
          val commonDriveCRIds = filteredTagCRIds.filter { currentMachineTagCRIds.contains(it) }

          // An empty group imposes no condition. Example: filters with keyword K1 and product
          // category C1 or C2, and a machine tagged K1 and C2, pass. The same machine with only K1
          // fails the category group.
          if ((filteredProductCategoryTagCRIds.isEmpty() || commonProductCategoryCRIds.isNotEmpty()) &&
            (filteredKeywordTagCRIds.isEmpty() || commonKeywordCRIds.isNotEmpty()) &&
            (filteredDriveTagCRIds.isEmpty() || commonOrganizationCRIds.isNotEmpty()) &&
            (filteredTagCRIds.isEmpty() || commonDriveCRIds.isNotEmpty())
          ) {
            filteredList.add(machine)
          }
        }
      }
      return filteredList.size
    }
  }

  override fun onCreateOptionsMenu(menu: Menu) : Boolean {
    menuInflater.inflate(R.menu.menu_organization_assignments, menu)
    // Save is shown only when neither manage nor filter mode is set, so only then is a result
    // returned.
    if (args.manageMode || args.filterMode) {
      menu.findItem(R.id.menu_save).isVisible = false
    }
    return super.onCreateOptionsMenu(menu)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      R.id.menu_save -> {
        withState(viewModel) { state ->
          val organizationCustomRefIds = state.appliedTagsList.map { it.customReferenceId }
          // The returned args carry just the applied tags' customReferenceIds and the current tag
          // type. Other fields take their constructor defaults.
          val newArgs = TagAssignmentsArgs(customReferenceIdList = organizationCustomRefIds, tagType = state.tagAssignmentsArgs.tagType)
          val i = Intent()
          i.putExtra("tagList", newArgs)
          setResult(Activity.RESULT_OK, i)
          finish()
        }
        true
      }
      // The toolbar home button behaves like the back button.
      android.R.id.home -> {
        withState(viewModel) {
          onBackPressed()
        }
        true
      }
      else -> super.onOptionsItemSelected(item)
    }
  }

  override fun epoxyController(): MvRxEpoxyController {
    // The Epoxy models are built by TagAssignmentsEpoxyControllerBuilder from the view model's
    // state.
    return simpleController(viewModel, TagAssignmentsEpoxyControllerBuilder(this))
  }

  // ---- HELPER FUNCTIONS ----

  internal fun getProductStatusColor(productStatus: ProductStatus): String {
    // Returns a hex color string. Any status other than readyForUse and notReadyForUse, including
    // conditionallyReadyForUse, gets the last color.
    return when (productStatus) {
      ProductStatus.readyForUse -> "#00000000"
      ProductStatus.notReadyForUse -> "#f3223b"
      else -> "#ffc71c"
    }
  }

  /**
   * A null TagType, Organization or any type not listed falls back to the organization label.
   */
  fun getStringBasedOnTagType(tagType: TagType?): String {
    return when (tagType) {
      TagType.ProductTag -> getString(de.zenrarix.module.shared.R.string.tags_tags)
      TagType.ProductCategory -> getString(de.zenrarix.module.shared.R.string.tags_product_category)
      TagType.ProductDriveType -> getString(de.zenrarix.module.shared.R.string.tags_product_drive_type)
      else -> getString(de.zenrarix.module.shared.R.string.tags_organization)
    }
  }

  companion object {
    /**
     * Builds the launch intent with the args under MvRx.KEY_ARG. A null tagIds becomes an empty
     * list, a null tagType becomes Organization, and the second constructor argument is always
     * null.
     */
    fun getIntent(context: Context, tagIds: List<String>? = null, tagType: TagType? = null, manageMode: Boolean = false, filterMode: Boolean = false, statusList: List<ProductStatus> = emptyList()): Intent {
      return Intent(context, TagAssignmentsActivity::class.java)
          .putExtra(MvRx.KEY_ARG, TagAssignmentsArgs(
              tagIds ?: emptyList(), null,
              tagType ?: TagType.Organization, manageMode, filterMode, statusList))
    }
  }
}
