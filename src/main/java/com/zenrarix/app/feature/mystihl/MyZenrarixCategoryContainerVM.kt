/*
 * Runs a tabbed screen with a dismissable banner on top. initialize sets up the pager and tabs and
 * their listeners. It also starts two async Realm queries: battery results flip
 * machineHasEmptyBattery, whose setter reruns checkScanability, and new user profiles rebuild the
 * tabs. Banner content follows the chain checkConnect → checkConnectivity → checkScanability, and
 * the later steps act only when the API status is SUPPORTED or the warning was ignored. Both
 * showError overloads fill the banner and set its click action, and onDestroy detaches the
 * listeners that initialize registered.
 */
package com.zenrarix.app.feature.mystihl

import android.bluetooth.BluetoothAdapter
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.zenrarix.app.MainActivity
import com.zenrarix.app.R
import com.zenrarix.app.databinding.FragmentMyZenrarixCategoryContainerBinding
import com.zenrarix.app.ui.UpdatableFragmentPagerAdapter
import com.zenrarix.module.connect.classes.ConnectHandler
import com.zenrarix.module.connect.classes.ConnectPermissions
import com.zenrarix.module.connect.classes.FirmwareUpdateHelper
import com.zenrarix.module.connect.ui.feature.firmware.ConnectorChooseActivity
import com.zenrarix.zuehlkestihlsync.model.MachinesConnectorStatus
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile
import com.zenrarix.zuehlkestihlsync.model.UserUserProfile
import de.brirazo.android.architecture.realm.ui.base.binding.fragments.RealmFragmentViewModel
import de.zenrarix.module.shared.Shared
import de.zenrarix.module.shared.base.items.DeletableInfoItem
import de.zenrarix.module.shared.models.LogEvent
import de.zenrarix.module.shared.network.ApiVersionHandler
import de.zenrarix.module.shared.network.NetworkHelper
import de.zenrarix.module.shared.vu.VUHandler
import io.realm.RealmResults

class MyZenrarixCategoryContainerVM(
    fragment: MyZenrarixCategoryContainer,
    binding: FragmentMyZenrarixCategoryContainerBinding
) :
    RealmFragmentViewModel<MyZenrarixCategoryContainer, FragmentMyZenrarixCategoryContainerBinding>(
        fragment,
        binding
    ) {

    /**
     * The pager adapter that provides a fragment for each of the sections.
     */
    lateinit var mSectionsPagerAdapter: SectionsPagerAdapter
    /**
     * The setter acts only on a real change: going from false to true reruns checkScanability,
     * while later change events that report true again do nothing.
     */
    private var machineHasEmptyBattery: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                checkScanability()
            }
        }
    /**
     * Async results of machines whose connector battery status is REPLACE or whose battery pack
     * LED state is 0; its change listener drives machineHasEmptyBattery.
     */
    lateinit var dbItems: RealmResults<MachinesMachineProfile>
    lateinit var userDB: RealmResults<UserUserProfile>
    /**
     * Written in onPageSelected just before the options menu is invalidated.
     */
    var selectedPage: Int = 0
    /**
     * Set once the RUNS_OUT banner has been built. Later checkConnect calls from this instance
     * then skip straight to checkConnectivity instead of rebuilding it.
     */
    private var isApiWarningDisplayed: Boolean = false

    override fun initialize(binding: FragmentMyZenrarixCategoryContainerBinding) {

        // Create the adapter that will return a fragment for each of the
        // primary sections of the activity.
        mSectionsPagerAdapter = SectionsPagerAdapter(fragment.childFragmentManager)


        // Set up the ViewPager with the sections adapter.
        binding.containerVP.adapter = mSectionsPagerAdapter

        // setupWithViewPager builds the tabs from the adapter's pages and titles. Tabs therefore
        // follow the item list, which stays empty until updateItems runs on the next line.
        binding.tabsVP.setupWithViewPager(binding.containerVP)

        // Fills the section list from the current Connect permissions, so the pager shows one to
        // three pages.
        mSectionsPagerAdapter.updateItems(binding.containerVP)

        binding.tabsVP.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Screen paths are chosen by the section key of the selected tab.
                when (tab?.position?.let { mSectionsPagerAdapter.getItemId(it) }) {
                    MyProductsFragment::class.toString().hashCode().toLong() -> {
                        Shared.screenTracker.trackScreen("/my-zenrarix/products")
                    }
                    DealersFragment::class.toString().hashCode().toLong() -> {
                        Shared.screenTracker.trackScreen("/my-zenrarix/dealer")
                    }
                    MyWorkAssignmentsFragment::class.toString().hashCode().toLong() -> {
                        Shared.screenTracker.trackScreen("/my-zenrarix/work-assignments")
                    }
                }
            }

        })

        binding.containerVP.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                selectedPage = position
                // Invalidating the options menu lets it be rebuilt for the newly selected page.
                activity.invalidateOptionsMenu()
            }

        })

        // The banner stays hidden until checkConnect, checkConnectivity or checkScanability shows
        // it.
        binding.layoutDismissable.root.visibility = View.GONE

        // This is the default close action. The DEPRECATED and RUNS_OUT branches of checkConnect
        // replace it with their own handlers.
        binding.layoutDismissable.imageViewRight.setOnClickListener {
            binding.layoutDismissable.root.visibility = View.GONE
        }

        binding.layoutConnectInfo.root.setOnClickListener {
            // isExpanded is nullable, and null counts as collapsed, so the first tap expands the
            // panel. The info button visibility is then given the same value.
            binding.layoutConnectInfo.isExpanded =
                binding.layoutConnectInfo.isExpanded == null || !binding.layoutConnectInfo.isExpanded!!
            binding.layoutConnectInfo.showInfoZenrarixConnectedButton =
                binding.layoutConnectInfo.isExpanded
        }

        // When the firmware check completes, the banner is re-evaluated so the count of updatable
        // connectors is current.
        FirmwareUpdateHelper.checkForFirmware {

            checkScanability()
        }

        // The sync state feeds the binding's isSyncing flag. onDestroy replaces this listener with
        // an empty one.
        ConnectHandler.getSyncHandler().setOnSyncUserListener { syncing ->
            binding.isSyncing = syncing
        }

        // Two conditions are ORed. findAllAsync returns at once and delivers its rows later
        // through the change listener below.
        dbItems = realm.where(MachinesMachineProfile::class.java)
            .equalTo(
                "connector.recentConnectorData.status.batteryStatus",
                MachinesConnectorStatus.BatteryStatusEnum.REPLACE.getValue()
            )
            .or().equalTo(
                "recentData.batteryPackLedState",
                0
            )
            .findAllAsync()
        // Any non-empty result sets the flag, and an empty one clears it; checkScanability runs
        // only when the value actually flips.
        dbItems.addChangeListener { results ->
            machineHasEmptyBattery = results.size > 0
        }
        userDB = realm.where(UserUserProfile::class.java).findAllAsync()
        // Only insertions rebuild the tabs, for example a user profile arriving after login.
        // Modifications and deletions leave the tabs as they are.
        userDB.addChangeListener { _, changeSet ->
            val insertions = changeSet.insertions
            if (insertions.isNotEmpty()) {
                mSectionsPagerAdapter.updateItems(binding.containerVP)
            }
        }
    }

    /**
     * Detaching here keeps the Realm results and the shared sync handler from calling back into
     * this destroyed view model.
     */
    override fun onDestroy() {
        super.onDestroy()
        dbItems.removeAllChangeListeners()
        userDB.removeAllChangeListeners()
        ConnectHandler.getSyncHandler().setOnSyncUserListener { }
    }

    /**
     * Provides a fragment for each of the sections of the screen.
     */
    inner class SectionsPagerAdapter(fm: FragmentManager) :
        UpdatableFragmentPagerAdapter(fm) {
        /**
         * Holds KClass.toString() strings, which act as the keys for getItem, getPageTitle,
         * getItemId and getItemPosition.
         */
        private var items = mutableListOf<String>()


        /**
         * Rebuilds the list in a fixed order: products if machines are allowed, dealers always,
         * then work assignments if allowed.
         */
        fun updateItems(viewPager: ViewPager) {
            // The count is read before clear() so the old and new sizes can be compared.
            val previousCount = count
            items.clear()
            if (ConnectPermissions.canUseMachines()) {
                items.add(MyProductsFragment::class.toString())
            }
            items.add(DealersFragment::class.toString())
            if (ConnectPermissions.canUseWorkAssignments()) {
                items.add(MyWorkAssignmentsFragment::class.toString())
            }

            notifyDataSetChanged()
            // The pager jumps to the first page only when the page count changes. For example,
            // going from two tabs (dealers, assignments) to three (products added) resets to page
            // 0, while an equal count keeps the current page.
            if (previousCount != count) {
                viewPager.currentItem = 0

            }
        }


        /**
         * Builds a new fragment for the key at this position; a key outside the three known
         * sections yields null.
         */
        override fun getItem(position: Int): Fragment? {
            return when (items.get(position)) {

                MyProductsFragment::class.toString() -> {
                    MyProductsFragment()
                }
                DealersFragment::class.toString() -> {
                    DealersFragment()
                }
                MyWorkAssignmentsFragment::class.toString() -> {
                    MyWorkAssignmentsFragment()
                }


                else -> null
            }
        }

        override fun getCount(): Int {
            return items.size
        }

        /**
         * An unknown key gets an empty title.
         */
        override fun getPageTitle(position: Int): CharSequence {
            when (items.get(position)) {
                MyProductsFragment::class.toString() -> {
                    return getString(R.string.my_zenrarix_tab_products)
                }
                DealersFragment::class.toString() -> {
                    return getString(R.string.my_zenrarix_tab_dealer)
                }
                MyWorkAssignmentsFragment::class.toString() -> {
                    return getString(R.string.my_zenrarix_tab_workassignments)
                }
            }
            return ""
        }

        /**
         * Because the id comes from the section key, a section keeps the same id when it moves,
         * for example when the products tab appears in front of it.
         */
        override fun getItemId(position: Int): Long {
            // give an ID different from position when position has been changed
            return items.get(position).hashCode().toLong()
        }

        /**
         * Maps a live fragment back to a position by the same class-string key. If products is
         * removed, a MyProductsFragment gets POSITION_NONE, while a DealersFragment gets its new
         * index 0.
         */
        override fun getItemPosition(`object`: Any): Int {
            // fragments whose section is no longer listed are removed from the pager

            val kotlinClass = `object`::class.java.kotlin
            if (items.contains(kotlinClass.toString())) {
                return items.indexOf(kotlinClass.toString())
            } else {
                return POSITION_NONE
            }
        }
    }

    /**
     * Opens the app's store page through a market: URI. If no activity can handle it, the
     * exception is swallowed and nothing happens.
     */
    private fun goToPlayStore() {
        val browserIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("market://details?id=com.zenrarix.app")

        )
        try {
            activity.startActivity(browserIntent)
        } catch (e: ActivityNotFoundException) {
        }
    }


    /**
     * Without Connect permission this returns before touching the menu or the banner. Otherwise it
     * branches on the API status: DEPRECATED, RUNS_OUT, or anything else, which defers to
     * checkConnectivity.
     */
    internal fun checkConnect() {
        if (!ConnectPermissions.canUseConnect()) {
            return
        }


        activity.invalidateOptionsMenu()


        val status = ApiVersionHandler.status

        if (status === ApiVersionHandler.StatusEnum.DEPRECATED) {

            // The deprecated banner sends both its body and its right icon to the store. Because
            // the close action set in initialize is replaced, this banner cannot be dismissed.
            binding.layoutDismissable.item = DeletableInfoItem(
                getString(R.string.api_deprecated),
                true
            )

            binding.layoutDismissable.imageViewRight.setImageDrawable(
                ContextCompat.getDrawable(
                    activity,
                    R.drawable.ic_arrow_forward
                )
            )

            binding.layoutDismissable.imageViewRight.setOnClickListener {
                this.goToPlayStore()
            }
            binding.layoutDismissable.root.visibility = View.VISIBLE

            binding.layoutDismissable.root.setOnClickListener {
                this.goToPlayStore()
            }
            // When logged in, the connect info panel is hidden. checkConnectivity is not called in
            // this branch, so the login panel is otherwise left as it was.
            if (ConnectHandler.getAuthentication().isLoggedIn) {
                binding.layoutConnectInfo.root.visibility = View.GONE
            }

            mSectionsPagerAdapter.updateItems(binding.containerVP)


        } else if (status === ApiVersionHandler.StatusEnum.RUNS_OUT) {
            if (!ApiVersionHandler.warningIsIgnored && !isApiWarningDisplayed) {

                // The message depends on the days left. For example, days = 1 gives the one-day
                // text with "%s" replaced by "1"; days of 0 or less give the deprecated text; days
                // = 5 gives the plural text with "5".
                val days = ApiVersionHandler.daysUntilDeprecated
                val message: String =
                    if (days == 1) {
                        getString(R.string.api_runsout_1day).replace("%s", days.toString())

                    } else if (days < 1) {
                        getString(R.string.api_deprecated)
                    } else {
                        getString(R.string.api_runsout_days).replace("%s", days.toString())
                    }

                binding.layoutDismissable.item = DeletableInfoItem(
                    message,
                    true
                )


                binding.layoutDismissable.root.visibility = View.VISIBLE

                binding.layoutDismissable.root.setOnClickListener {
                    this.goToPlayStore()
                }

                // Dismissing runs in this order. checkConnect runs first and, since
                // isApiWarningDisplayed is already true, falls through to checkConnectivity while
                // the warning is not yet ignored. Then the flag is set, and the second
                // checkConnectivity passes its gate.
                binding.layoutDismissable.imageViewRight.setOnClickListener {
                    binding.layoutDismissable.root.visibility = View.GONE
                    this.checkConnect()
                    ApiVersionHandler.warningIsIgnored = true
                    this.checkConnectivity()

                }


                if (ConnectHandler.getAuthentication().isLoggedIn) {
                    binding.layoutConnectInfo.root.visibility = View.GONE
                }

                // Marks the warning as shown, so repeated checkConnect calls do not rebuild the
                // banner.
                isApiWarningDisplayed = true
            } else {
                this.checkConnectivity()
            }

        } else {
            this.checkConnectivity()
        }
    }


    /**
     * Runs only for a SUPPORTED API or an ignored warning. A logged-in user or an invalid token
     * hides the login panel and moves on to checkScanability. Otherwise the banner is hidden and
     * the login panel shown.
     */
    private fun checkConnectivity() {
        if (ApiVersionHandler.status === ApiVersionHandler.StatusEnum.SUPPORTED || ApiVersionHandler.warningIsIgnored) {
            binding.layoutConnectInfo.root.apply {
                when {
                    (activity as? MainActivity)?.invalidToken == true || ConnectHandler.getAuthentication().isLoggedIn -> {
                        this.visibility = View.GONE
                        checkScanability()
                    }
                    else -> {
                        binding.layoutDismissable.root.visibility = View.GONE
                        visibility = View.VISIBLE
                    }
                }

                // post defers the menu invalidation and tab rebuild to the view's message queue;
                // it is queued on every pass through this gate, in both branches.
                binding.layoutConnectInfo.root.post {

                    activity.invalidateOptionsMenu()

                    mSectionsPagerAdapter.updateItems(binding.containerVP)

                }

                // The listeners are set again on every call. Login is attempted only when a
                // network is available; otherwise a toast is shown.
                binding.layoutConnectInfo.buttonLogin.setOnClickListener {

                    Shared.screenTracker.trackEvent(
                        LogEvent("/my-zenrarix/products", "my_zenrarix", "my zenrarix", "login")
                    )

                    if (NetworkHelper.isNetworkAvailable(activity)) {
                        ConnectHandler.getAuthentication()
                            .performLoginProcess(activity)
                    } else {
                        Toast.makeText(
                            activity,
                            R.string.network_unavailable,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }

                binding.layoutConnectInfo.buttonInfo.setOnClickListener {

                    Shared.screenTracker.trackEvent(
                        LogEvent("/my-zenrarix/products", "my_zenrarix", "my zenrarix", "info")
                    )

                    // Opens the connect info link from VUHandler through a chooser titled with
                    // R.string.opencamera.
                    val browserIntent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(VUHandler.get().linkConnectInfo)
                    )
                    activity.startActivity(
                        Intent.createChooser(
                            browserIntent,
                            getString(R.string.opencamera)
                        )
                    )
                }

            }
        }
    }

    /**
     * Uses the same gate as checkConnectivity. When logged out, it only shows a retry-login banner
     * for an invalid token and otherwise leaves the banner untouched. When logged in, the first
     * matching case wins: Bluetooth off, a machine with LED state 0, a connector needing a battery
     * replacement, fine location denied, location off, or updatable firmware. If none match, the
     * banner is hidden.
     */
    private fun checkScanability() {
        if (ApiVersionHandler.status === ApiVersionHandler.StatusEnum.SUPPORTED || ApiVersionHandler.warningIsIgnored) {

            if (!ConnectHandler.getAuthentication().isLoggedIn) {


                if ((activity as? MainActivity)?.invalidToken == true) {

                    showError(
                        getString(R.string.connect_login_error),
                        View.OnClickListener {
                            if (NetworkHelper.isNetworkAvailable(activity)) {
                                ConnectHandler.getAuthentication()
                                    .performLoginProcess(activity)
                            } else {
                                Toast.makeText(
                                    activity,
                                    R.string.network_unavailable,
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        })
                }
            } else {
                // A null default adapter (no Bluetooth hardware) skips this check. The
                // enable-request intent is shown as an error, with isInfo set to false.
                if (BluetoothAdapter.getDefaultAdapter() != null && !BluetoothAdapter.getDefaultAdapter().isEnabled) {
                    showError(
                        getString(R.string.ble_requirement_bluetooth_not_enabled),
                        Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE),
                        false
                    )
                } else if (realm.where(MachinesMachineProfile::class.java)
                        .equalTo("recentData.batteryPackLedState", 0)
                        .count() > 0
                ) {
                    showError(getString(R.string.my_zenrarix_error_empty_battery_machine), null)
                } else if (realm.where(MachinesMachineProfile::class.java)
                        .equalTo(
                            "connector.recentConnectorData.status.batteryStatus",
                            MachinesConnectorStatus.BatteryStatusEnum.REPLACE.getValue()
                        )
                        .count() > 0
                ) {
                    showError(getString(R.string.my_zenrarix_error_empty_battery), null)
                } else if (ContextCompat.checkSelfPermission(
                        activity,
                        android.Manifest.permission.ACCESS_FINE_LOCATION
                    )
                    == PackageManager.PERMISSION_DENIED
                ) {
                    // The app details settings intent is special-cased in showError, which decides
                    // between opening settings and requesting the permission.
                    showError(
                        getString(R.string.ble_requirement_settings_not_opened),
                        Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.parse("package:com.zenrarix.app")
                        )
                    )
                } else if (!isLocationEnabled() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    showError(
                        getString(R.string.ble_requirement_settings_not_opened),
                        Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    )
                } else if (FirmwareUpdateHelper.getUpdatableConnectors().isNotEmpty()) {
                    // The number of updatable connectors is formatted into the text; for example,
                    // two connectors give "2".
                    val message = activity.getString(
                        R.string.connect_update_firmware_description,
                        FirmwareUpdateHelper.getUpdatableConnectors().size.toString()
                    )
                    showError(
                        message,
                        Intent(activity, ConnectorChooseActivity::class.java)
                    )
                } else {
                    binding.layoutDismissable.root.visibility = View.GONE
                }
            }


        }
    }

    /**
     * Fills the banner and sets its tap action from the intent. For the app details settings
     * intent, the tap opens settings when the check returns PERMISSION_DENIED_APP_OP, and
     * otherwise requests fine location with request code 106. A null intent clears the listener so
     * that an older action does not remain.
     */
    private fun showError(message: String, intent: Intent?, isInfo: Boolean = false) {
        binding.layoutDismissable.item = DeletableInfoItem(
            message,
            isInfo
        )

        if (intent != null) {
            binding.layoutDismissable.root.setOnClickListener {
                if (intent.action == Settings.ACTION_APPLICATION_DETAILS_SETTINGS) {
                    if (PermissionChecker.checkSelfPermission(
                            activity,
                            android.Manifest.permission.ACCESS_FINE_LOCATION
                        ) == PermissionChecker.PERMISSION_DENIED_APP_OP
                    ) {
                        activity.startActivity(intent)
                    } else {
                        activity.requestPermissions(
                            arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION),
                            106
                        )
                    }
                } else {
                    activity.startActivity(intent)
                }
            }
        } else {
            binding.layoutDismissable.root.setOnClickListener(null)
        }
        binding.layoutDismissable.root.visibility = View.VISIBLE
    }

    /**
     * This overload takes a ready click listener, which the invalid-token banner uses to retry
     * login.
     */
    private fun showError(
        message: String,
        intent: View.OnClickListener,
        isInfo: Boolean = false
    ) {
        binding.layoutDismissable.item = DeletableInfoItem(
            message,
            isInfo
        )

        binding.layoutDismissable.root.setOnClickListener(intent)
        binding.layoutDismissable.root.visibility = View.VISIBLE

    }

    /**
     * Determine whether the location service is enabled or not
     *
     * @return is location service enabled or not
     */
    private fun isLocationEnabled(): Boolean {
        // From KitKat on, location counts as enabled when LOCATION_MODE is not OFF, and a missing
        // setting yields false. Older versions treat any non-empty allowed-providers string as
        // enabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                val locationMode =
                    Settings.Secure.getInt(
                        activity.contentResolver,
                        Settings.Secure.LOCATION_MODE
                    )
                return locationMode != Settings.Secure.LOCATION_MODE_OFF

            } catch (e: Settings.SettingNotFoundException) {
                e.printStackTrace()
                return false
            }

        } else {
            val locationProviders =
                Settings.Secure.getString(
                    activity.contentResolver,
                    Settings.Secure.LOCATION_PROVIDERS_ALLOWED
                )
            return !TextUtils.isEmpty(locationProviders)
        }

    }

}
