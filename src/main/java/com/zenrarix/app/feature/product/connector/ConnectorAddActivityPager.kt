/*
 * Runs a step-by-step pager for attaching a connector to a stored machine. onCreate loads the
 * machine from Realm using the id in the launch intent and hands a converted copy to the view
 * model. It then asks a video API whether the machine's material number is whitelisted, and only
 * after that answer builds the adapter, whose page list depends on the whitelist result and on
 * whether runtime hours may still be set. A page-change callback rewires the next/done button, the
 * save menu item and preference-driven auto-advance for each page type. saveConnectorAndFinish
 * either returns the MAC address to the caller or writes the connector to Realm and syncs the
 * machine remotely.
 */
package com.zenrarix.app.feature.product.connector

import android.app.Activity
import android.app.AlertDialog as AndroidAlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.preference.PreferenceManager
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.MvRx
import com.airbnb.mvrx.MvRxViewModelProvider
import com.airbnb.mvrx.lifecycleAwareLazy
import com.airbnb.mvrx.withState
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zenrarix.app.R
import com.zenrarix.app.feature.product.add.ProductAddActivityIntroState
import com.zenrarix.app.feature.product.add.ProductAddActivityIntroViewModel
import com.zenrarix.app.feature.product.add.fragments.AddProductSerialNumberSearch
import com.zenrarix.app.module.connect.data.MachineProfile
import com.zenrarix.module.connect.classes.ConnectHandler
import com.zenrarix.module.connect.classes.toUnmanaged
import com.zenrarix.module.connect.services.SCLDeviceDataService
import com.zenrarix.module.connect.sync.collections.ConnectorCollection
import com.zenrarix.module.connect.sync.transformGson
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile
import com.belrobex.api.BelroBexApiClient
import com.belrobex.api.api.VideoApi
import com.belrobex.api.models.GetAVideoListResponse
import com.belrobex.api.ui.BelroBexImageView
import de.brirazo.android.architecture.binding.makeSafeSnackbar
import de.brirazo.android.architecture.network.custom.interfaces.FailureListener
import de.brirazo.android.architecture.network.custom.interfaces.SuccessListener
import de.zenrarix.module.shared.base.ZenrarixMvrxActivity
import de.zenrarix.module.shared.classes.trackOpen
import de.zenrarix.module.shared.classes.trackingClose
import de.zenrarix.module.shared.databinding.ActivityProductAddPagerBinding
import de.zenrarix.module.shared.network.NetworkHelper
import io.realm.Realm

/**
 * Each page selection sets up the buttons for that page, and save state flows through the view
 * model: shouldShowSaveButton triggers a menu refresh, and onPrepareOptionsMenu reads it back.
 */
class ConnectorAddActivityPager : ZenrarixMvrxActivity<ActivityProductAddPagerBinding>(), LifecycleOwner {

    // activity scoped view model, keyed by its class name; every state change invalidates the view
    val viewModel: ProductAddActivityIntroViewModel by lifecycleAwareLazy(this) {
        val viewModelClass = ProductAddActivityIntroViewModel::class
        // Because the key is the view model class name, repeated lookups in this activity return
        // the same instance, and the fragments can reach it too.
        MvRxViewModelProvider.get(
            viewModelClass.java,
            ProductAddActivityIntroState::class.java,
            ActivityViewModelContext(this, null),
            viewModelClass.java.name
        ).apply {
            // postInvalidate leads to invalidate(), which recomputes the next button's enabled
            // flag from dataPrivacyChecked.
            subscribe(this@ConnectorAddActivityPager) { postInvalidate() }
        }
    }

    /**
     * Written in onPageSelected. Together with previousPosition it tells whether the pager arrived
     * at a page from the one just before it.
     */
    private var currentPosition = 0 // current position in swipeable position
    /**
     * Written in onPageScrolled with the page left of the current scroll offset. Auto-advance
     * checks compare it with the newly selected position.
     */
    private var previousPosition = 0 // previous position of the swipeable screen

    /**
     * When true, the home button is not handled here, so onOptionsItemSelected returns false and
     * the menu event can be handled further down. Only the serial-number search page sets it, and
     * it is reset on every page selection.
     */
    var executeFragmentsOnOptionsItemSelected = false // set this variable, when the option item will be needed in the given fragment

    /**
     * Milliseconds to wait before an automatic goToNextPage, so the selected page is shown briefly
     * first.
     */
    val pageTransitionDelay: Long = 400

    /**
     * Id for the save item added in onCreateOptionsMenu. The same value is matched in
     * onPrepareOptionsMenu and onOptionsItemSelected.
     */
    private val saveMenuItemId = 27

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bind(R.layout.activity_product_add_pager)
        setSupportActionBar(binding.toolbar as Toolbar)
        // Looks up the machine whose customReferenceId equals the id passed in by getIntent. If
        // the extra is missing, the filter compares against null.
        val productRealm = realm.where(MachinesMachineProfile::class.java)
        val intentIntroEdit = intent.getParcelableExtra<ConnectorEdit>(MvRx.KEY_ARG)

        productRealm.equalTo("customReferenceId", intentIntroEdit?.dbMachineId)
        val insertProduct = productRealm.findFirst()
        val unmanagedProduct = insertProduct?.toUnmanaged()
        // The Realm object is detached and then round-tripped through JSON to turn it into a
        // MachineProfile for the view model state.
        val machineJson = transformGson.toJson(unmanagedProduct)
        val machine = transformGson.fromJson(machineJson, MachineProfile::class.java)

        viewModel.setMachineToState(machine)

        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Captured by the page-change callback and filled in when the whitelist check answers.
        // Until then it stays false.
        var isWhiteList = false
        // This is also true when no machine was found, because the safe-call chain then yields
        // null.
        val canSetRuntime = unmanagedProduct?.recentData?.lastUpdate == null // if lastUpdate is null, user can set the runtime hours

        // The adapter and the tab mediator are only set inside this callback. Until the check
        // answers, the pager has no adapter and the page callback below does nothing.
        checkIfProductIsWhiteList(unmanagedProduct?.sapMaterialNumber) {
            isWhiteList = it
            binding.viewPager2.apply {
                // Builds a new page list from the whitelist answer and the runtime flag. Both are
                // fixed for the adapter's lifetime.
                adapter = ConnectorDynamicPagerAdapter(supportFragmentManager, lifecycle, it, canSetRuntime)
            }

            // The empty configurator leaves tabs without text or icons. Their look comes from
            // disableTouchOnTabLayoutAndSetTheDots.
            TabLayoutMediator(binding.tabs, binding.viewPager2) { _, _ -> }.attach()
        }

        binding.setNextButtonEnabled(true)
        // Seven is the largest page count the adapter can build, so a limit of 6 keeps every other
        // page alive beside the visible one.
        binding.viewPager2.offscreenPageLimit = 6
        binding.backButton.setOnClickListener {
            goToPreviousPage()
        }

        // Starts disabled. invalidate() later enables it once the state has dataPrivacyChecked
        // set.
        binding.setNextButtonEnabled(false)
        binding.nextButton.visibility = View.VISIBLE
        binding.nextButton.setOnClickListener {
            goToNextPage()
        }

        // Swiping is disabled, the user needs to stay on the current screen until he proceeds manually to the next one
        binding.viewPager2.isUserInputEnabled = false
        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                previousPosition = position
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPosition = position
                // Restyles every tab dot for the new position and blocks taps on the tabs.
                disableTouchOnTabLayoutAndSetTheDots(position)

                if (position == 0) { // we do not need back button on first swipeable screen
                    binding.backButton.visibility = View.GONE
                } else {
                    binding.backButton.visibility = View.VISIBLE
                }

                // Replaces the home arrow with a close icon. onOptionsItemSelected asks for
                // confirmation before closing.
                supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)
                // Null until the whitelist check has installed the adapter, in which case the page
                // setup is skipped.
                val adapter = binding.viewPager2.adapter as? ConnectorDynamicPagerAdapter
                if (adapter != null) {
                    // Cleared on every selection so only the serial-number search page leaves it
                    // set.
                    executeFragmentsOnOptionsItemSelected = false
                    withState(viewModel) { state ->
                        val fragment = adapter.fragments[position]
                        when (fragment) {
                            is AddConnectorPreparationFragment -> {
                                binding.nextButton.visibility = View.VISIBLE
                                binding.nextButton.setOnClickListener {
                                    goToNextPage()
                                }
                                val argument = fragment.arguments
                                if (argument != null) {
                                    // A missing argument counts as a preparation page. The second
                                    // preparation page, at position 2, carries false.
                                    val isPreparationFragment = argument.getBoolean("extra_preparation_fragment", true)
                                    // This matches only when the last scrolled position was 1 and
                                    // page 2 is now selected, so the auto-advance fires after
                                    // moving forward from the serial-number page.
                                    if (!isPreparationFragment && previousPosition == 1 && currentPosition == 2) { // if the preference is
                                        // turned on, we automatically navigate to the next screen

                                        val preferences = PreferenceManager.getDefaultSharedPreferences(this@ConnectorAddActivityPager)
                                        if (preferences.getBoolean("showBatteryInputScreen", false)) {
                                            // The Handler takes the current thread's looper, and
                                            // the jump runs after pageTransitionDelay.
                                            Handler().postDelayed({
                                                goToNextPage()
                                            }, pageTransitionDelay)
                                        }
                                    }
                                }
                            }
                            is AddConnectorWhitelistFragment -> {
                                viewModel.isSaveButtonVisible(false)
                                // The whitelist page is always at position 4, so this matches a
                                // forward move from the searching page at 3.
                                if (previousPosition == 3 && currentPosition == 4) { // if the preference is turned on, we automatically navigate to the next screen based on the whitelist or no whitelist fragment
                                    val preferences = PreferenceManager.getDefaultSharedPreferences(this@ConnectorAddActivityPager)

                                    // Which preference applies depends on the whitelist result
                                    // stored in state. For example, a whitelisted product with
                                    // showWhitelistScreen on advances, while showNoWhitelistScreen
                                    // is ignored for it.
                                    if ((state.isWhiteList && preferences.getBoolean("showWhitelistScreen", false)) ||
                                        (!state.isWhiteList && preferences.getBoolean("showNoWhitelistScreen", false))
                                    ) {
                                        Handler().postDelayed({
                                            goToNextPage()
                                        }, pageTransitionDelay)
                                    }
                                }

                                // With a whitelisted product and no runtime page, the adapter
                                // holds only five pages, so position 4 is the end. For example,
                                // whitelist true and canSetRuntime false gives pages 0 to 4, and
                                // the button becomes done.
                                if (!canSetRuntime && isWhiteList) { // we are on last screen, the save data should be visible
                                    setSaveButtonToTabLayout()
                                } else {
                                    viewModel.isSaveButtonVisible(false)
                                    // Swaps done back to next only if the button currently shows
                                    // done.
                                    setNextButtonToTabLayout()
                                }
                            }
                            is AddProductSerialNumberSearch -> {
                                // Hands home-button clicks over to the page while it is visible.
                                executeFragmentsOnOptionsItemSelected = true
                                binding.nextButton.visibility = View.VISIBLE
                                viewModel.isSaveButtonVisible(false)
                            }
                            is AddConnectorNonWhitelistViewPager -> {
                                viewModel.isSaveButtonVisible(false)
                                // Resets the runtime correction in state each time this page is
                                // selected.
                                viewModel.setRuntimeCorrection(0)

                                // This page exists only for non-whitelisted products and then sits
                                // at position 5.
                                if (previousPosition == 4 && currentPosition == 5) { // if the preference is turned on, we automatically navigate to the next screen
                                    val preferences = PreferenceManager.getDefaultSharedPreferences(this@ConnectorAddActivityPager)

                                    if (preferences.getBoolean("showNoWhitelistViewPager", false)) {
                                        Handler().postDelayed({
                                            goToNextPage()
                                        }, pageTransitionDelay)
                                    }
                                }
                                // Without the runtime page, this page is the end of the list, so
                                // the button saves instead of moving on.
                                if (!canSetRuntime) { // we are on last screen, the save data should be visible
                                    setSaveButtonToTabLayout()
                                }
                            }
                            is AddConnectorSearchingFragment -> {
                                // If the user returns here from a page that showed done, the
                                // button is turned back into next.
                                if (!canSetRuntime) {
                                    setNextButtonToTabLayout()
                                    viewModel.isSaveButtonVisible(false)
                                }
                            }
                            is AddConnectorRuntimeFragment -> { // we are on last screen, the save data should be visible
                                // The save menu item appears through the shouldShowSaveButton
                                // subscription below, which calls invalidateOptionsMenu.
                                viewModel.isSaveButtonVisible(true)
                            }
                            else -> {
                                // Pages not listed above hide the next button, and only the back
                                // button or menu remain.
                                binding.nextButton.visibility = View.GONE
                            }
                        }
                    }
                }
            }
        })

        // Only changes of shouldShowSaveButton trigger this, so the menu is rebuilt just when that
        // flag flips.
        viewModel.selectSubscribe(
            this,
            ProductAddActivityIntroState::shouldShowSaveButton
        ) {
            invalidateOptionsMenu()
        }
    }

    /**
     * Turns the next button into a done button that runs the whole save flow instead of paging.
     */
    fun setSaveButtonToTabLayout() {
        binding.nextButton.visibility = View.VISIBLE
        binding.nextButton.text = getString(R.string.done)
        binding.nextButton.setOnClickListener {
            saveConnectorAndFinish()
        }
    }

    fun setNextButtonToTabLayout() {
        // Compares the shown text with the done string. Any other text is left as it is, along
        // with its click listener.
        if (binding.nextButton.text == getString(R.string.done)) {
            binding.nextButton.text = getString(R.string.next)
            binding.nextButton.setOnClickListener {
                goToNextPage()
            }
        }
    }

    /**
     * Reports through onFinished whether the material number has videos from the video API, and
     * mirrors the answer into the view model. Any failure, or a null material number, counts as
     * not whitelisted. For a null number the callback runs at once on the calling thread.
     */
    private fun checkIfProductIsWhiteList(materialNumber: String?, onFinished: (Boolean) -> Unit) {
        if (materialNumber != null) {
            val service = BelroBexApiClient.getInstance().createService(VideoApi::class.java)

            // The material number is passed as a filter. Only whether the returned list is empty
            // matters here.
            val call = service.v1VmsVideosByVideoManagerIdGet(BelroBexImageView.VIDEO_MANAGER_ID, 41461, null, null, null, null, materialNumber, true, null, null, null, false, false, false)
            call.enqueue(SuccessListener<GetAVideoListResponse> { videoListResponse ->
                if (videoListResponse.videos.isEmpty()) {
                    viewModel.setIsWhiteList(false)
                    onFinished(false)
                } else {
                    viewModel.setIsWhiteList(true)
                    onFinished(true)
                }
            }, FailureListener { _, _ ->
                viewModel.setIsWhiteList(false)
                onFinished(false)
            })
        } else {
            viewModel.setIsWhiteList(false)
            onFinished(false)
        }
    }

    /**
     * Called on every state change through the subscription in the viewModel initializer.
     */
    override fun invalidate() {
        withState(viewModel) {
            binding.setNextButtonEnabled(it.dataPrivacyChecked)
        }
    }

    // we disable the touch on the tablayout and also set the dots for each page
    private fun disableTouchOnTabLayoutAndSetTheDots(currentPosition: Int) {
        // The first child of the TabLayout is taken as the container holding one view per tab.
        val view: ViewGroup = binding.tabs.getChildAt(0) as ViewGroup
        val tabsCount = view.childCount

        // For example, at position 2 of six tabs, tabs 0 and 1 get the full dot, tab 2 the half
        // dot, and tabs 3 to 5 the empty dot.
        for (j in 0 until tabsCount) {
            val child = view.getChildAt(j) as? TabLayout.TabView
            if (child != null) {
                if (j < currentPosition) {
                    child.background = ContextCompat.getDrawable(child.context, R.drawable.ic_tab_full)
                } else if (j > currentPosition) {
                    child.background = ContextCompat.getDrawable(child.context, R.drawable.ic_tab_void)
                } else {
                    child.background = ContextCompat.getDrawable(child.context, R.drawable.ic_tab_half)
                }
                // The listener consumes every touch, so tapping a tab cannot change the page. Only
                // the buttons and auto-advance move the pager.
                child.setOnTouchListener { _, _ -> true }
            }
        }
    }

    /**
     * Hardware back steps one page back, and only leaves the activity from the first page, without
     * a confirmation dialog.
     */
    override fun onBackPressed() {
        if (binding.viewPager2.currentItem > 0) {
            goToPreviousPage()
        } else {
            finish()
        }
    }

    /**
     * Visibility of the save item follows the state's flag each time the menu is prepared.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean = withState(viewModel) { state ->
        menu?.findItem(saveMenuItemId)?.isVisible = state.shouldShowSaveButton
        super.onPrepareOptionsMenu(menu)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The item is created here only and always shown in the action bar when visible.
        // onPrepareOptionsMenu decides whether it is visible.
        menu?.add(Menu.NONE, saveMenuItemId, Menu.NONE, getString(R.string.module_product_save))?.setShowAsAction(
            MenuItem.SHOW_AS_ACTION_ALWAYS
        )

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> { // click back home icon and show potential dialog
                // While the flag is set, false is returned so the click can be handled further
                // down, for example by the current page.
                return if (!executeFragmentsOnOptionsItemSelected) {
                    showConfirmExitDialog()
                    true
                } else {
                    false
                }
            }

            // This case does not return early, so after the save call the item still goes on to
            // super.onOptionsItemSelected.
            saveMenuItemId -> { // click on save connector
                saveConnectorAndFinish()
            }
            else -> {
            }
        }

        return super.onOptionsItemSelected(item)
    }

    private fun showConfirmExitDialog() {
        with(binding.root) {
            // Choosing yes closes the activity without saving. Choosing no just dismisses the
            // dialog.
            AlertDialog.Builder(context)
                .setMessage(R.string.module_product_exit_filter_add_hint)
                .setPositiveButton(R.string.yes) { _, _ -> finish() }
                .setNegativeButton(R.string.no, null)
                .show()
        }
    }

    /**
     * Either returns the found MAC address to the caller, or writes the connector to the local
     * machine record and uploads the machine. The activity closes on success; on an upload failure
     * it stays open and shows a dialog.
     */
    private fun saveConnectorAndFinish() {
        val connectorEdit = intent?.getParcelableExtra<ConnectorEdit>(MvRx.KEY_ARG)
        // In this mode nothing is stored. The caller receives the MAC address under "mac" with
        // RESULT_OK.
        if (connectorEdit?.noSaveMode == true) {
            withState(viewModel) {
                val intent = Intent()
                intent.putExtra("mac", it.connectorData?.macAddress)

                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        } else {
            with(binding.root) {
                // No network check is made in no-save mode, but the storing path needs
                // connectivity before it changes anything.
                if (NetworkHelper.isNetworkAvailable(context)) {
                    withState(viewModel) { state ->
                        val productRealm = realm.where(MachinesMachineProfile::class.java)
                        // The machine is looked up again by the id held in state rather than
                        // reusing the object from onCreate.
                        productRealm.equalTo("customReferenceId", state.dbMachine.customReferenceId)
                        val machine = productRealm.findFirst()

                        // A machine without a version is treated like a missing one, and only the
                        // toast is shown.
                        if (machine?.version != null) {
                            // The connector is linked locally before the remote update. The
                            // failure callback below deletes it again.
                            ConnectorCollection.setConnectorToMachine(realm, state.macAddress ?: "", state.connectorData, machine, state.dbMachine.runtimeCorrection)

                            val machineToSaveRuntime = machine.toUnmanaged()
                            // The runtime correction chosen in the pager is put on the detached
                            // copy that is sent in the update.
                            machineToSaveRuntime.runtimeCorrection = state.dbMachine.runtimeCorrection // save the runtime hours selected before

                            // If the update fails, the connector is removed from the re-queried
                            // machine, so it is not left linked locally. The dialog is skipped if
                            // the activity is already closing.
                            ConnectHandler.getDataHandler().updateMachine(machineToSaveRuntime, true, updateFailed = {
                                val productRealmForDeletion = realm.where(MachinesMachineProfile::class.java)
                                productRealmForDeletion.equalTo("customReferenceId", state.dbMachine.customReferenceId)
                                val machineForDeletion = productRealmForDeletion.findFirst()

                                ConnectorCollection.deleteConnector(machineForDeletion?.connector)

                                if (!isFinishing) {
                                    AndroidAlertDialog.Builder(this@ConnectorAddActivityPager)
                                        .setMessage(getString(R.string.add_connector_upload_failed))
                                        .setPositiveButton(R.string.okay, null)
                                        .show()
                                }
                            }) { product ->
                                setResult(Activity.RESULT_OK)

                                // The connector data sync runs only when both the connector data
                                // in state and the returned product are non-null. The activity
                                // finishes either way.
                                state.connectorData?.let { connectorData ->
                                    product?.let {
                                        // A separate Realm for connector data is opened here and
                                        // closed again at the end of this block.
                                        val connectorRealm = Realm.getInstance(SCLDeviceDataService.connectorRealmConfiguration)
                                        connectorRealm.trackOpen()

                                        // The connector data is uploaded and the stored connector
                                        // updated only when this reports a change.
                                        val dataChanged = ConnectorCollection.updateConnectorData(product, connectorData, connectorRealm)

                                        if (dataChanged) {
                                            ConnectHandler.getDataHandler().getConnectorDataHandler().uploadConnectorData(product)
                                            ConnectorCollection.updateConnector(product, connectorData)
                                        }

                                        connectorRealm.trackingClose()
                                    }
                                }
                                finish()
                            }
                        } else {
                            // The message comes from the no-machine string.
                            Toast.makeText(binding.root.context, getString(R.string.module_product_save_failed_no_machine), Toast.LENGTH_LONG).show()
                        }
                    }
                } else {
                    makeSafeSnackbar(context.getString(R.string.add_connector_upload_failed), Snackbar.LENGTH_SHORT)?.show()
                }
            }
        }
    }

    /**
     * No upper bound is checked here. The pager limits the index to its page range.
     */
    fun goToNextPage() {
        binding.viewPager2.setCurrentItem(binding.viewPager2.currentItem + 1, true)
    }

    /**
     * Guarded so page 0 stays put. onBackPressed makes its own check to finish instead.
     */
    fun goToPreviousPage() {
        if (binding.viewPager2.currentItem > 0) {
            binding.viewPager2.setCurrentItem(binding.viewPager2.currentItem - 1, true)
        }
    }

    /**
     * Creates pages based on which extended screens we need. For whitelist products
     * we dont need the non-whitelist page.
     */
    inner class ConnectorDynamicPagerAdapter(
        fm: FragmentManager,
        lifecycle: Lifecycle,
        isWhiteListProduct: Boolean,
        canSetRuntime: Boolean
    ) : FragmentStateAdapter(fm, lifecycle) {

        /**
         * Fixed pages by position: 0 preparation, 1 serial-number search, 2 second preparation, 3
         * searching, 4 whitelist. Optional pages are appended after these.
         */
        private val connectorFragments: MutableList<Fragment> = mutableListOf(
            AddConnectorPreparationFragment(),
            AddProductSerialNumberSearch.newInstance(true),
            AddConnectorPreparationFragment.getInstance(false),
            AddConnectorSearchingFragment(),
            AddConnectorWhitelistFragment()
        )
        /**
         * A read-only view of the same list, so pages added in init show up in it too.
         */
        val fragments: List<Fragment> = connectorFragments // for using it in the activity

        init {
            // For example, a non-whitelisted product with runtime allowed gets seven pages: the
            // non-whitelist pager at 5 and runtime at 6.
            if (!isWhiteListProduct) {
                connectorFragments.add(AddConnectorNonWhitelistViewPager())
            }

            if (canSetRuntime) {
                connectorFragments.add(AddConnectorRuntimeFragment())
            }
        }
        /**
         * Declared after init so the ids include the optional pages. Ids come from each fragment
         * instance's hashCode.
         */
        private val pageIds: List<Long> = fragments.map { it.hashCode().toLong() }

        override fun getItemCount() = fragments.size

        /**
         * Returning the instance's hash keeps ids stable, because the list never changes after
         * construction.
         */
        override fun getItemId(position: Int): Long = fragments[position].hashCode().toLong()

        override fun createFragment(position: Int): Fragment = fragments[position]

        /**
         * Checked against the same hashes as getItemId, so saved pages are matched to the current
         * list.
         */
        override fun containsItem(itemId: Long): Boolean = pageIds.contains(itemId)
    }

    companion object {
        /**
         * Wraps the machine id and the no-save flag into the ConnectorEdit argument that onCreate
         * and saveConnectorAndFinish read back from MvRx.KEY_ARG.
         */
        fun getIntent(context: Context, machineId: String, noSaveMode: Boolean? = false): Intent {
            val intent = Intent(context, ConnectorAddActivityPager::class.java)
            intent.putExtra(MvRx.KEY_ARG, ConnectorEdit(dbMachineId = machineId, noSaveMode = noSaveMode))
            return intent
        }
    }
}
