/*
 * Hosts the "my" category pages and owns the options menu, where the add action depends on the
 * view model's selectedPage. The view model's checkConnect runs on resume, on every login state
 * change and when Bluetooth switches on or off. For that, a broadcast receiver is registered in
 * onResume and unregistered in onPause. Adding a product is launched for a result, and that result
 * is handed to an activity-scoped ScrollNewMachineViewModel. A location permission denial with
 * "don't ask again" sends the user to the app's system settings.
 */
package com.zenrarix.app.feature.mystihl

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.MvRxView
import com.airbnb.mvrx.MvRxViewModelProvider
import com.airbnb.mvrx._fragmentArgsProvider
import com.airbnb.mvrx.lifecycleAwareLazy
import com.zenrarix.app.MainActivity
import com.zenrarix.app.R
import com.zenrarix.app.ScrollNewMachineViewModel
import com.zenrarix.app.ScrollNewMachineState
import com.zenrarix.app.connect.authentication.adal.OnLoginStateChangeListener
import com.zenrarix.app.databinding.FragmentMyZenrarixCategoryContainerBinding
import com.zenrarix.app.feature.product.add.ProductAddActivityPager
import com.zenrarix.app.feature.product.add.ScrollToPositionMachine
import com.zenrarix.module.connect.classes.ConnectHandler
import com.zenrarix.module.connect.classes.ConnectPermissions
import com.zenrarix.module.connect.ui.feature.workassignments.WorkAssignmentAddActivity
import de.zenrarix.module.shared.Shared
import de.zenrarix.module.shared.base.ZenrarixBindingFragment
import de.zenrarix.module.shared.models.LogEvent

class MyZenrarixCategoryContainer  :
    ZenrarixBindingFragment<MyZenrarixCategoryContainerVM, FragmentMyZenrarixCategoryContainerBinding>(), OnLoginStateChangeListener, MvRxView {
    private lateinit var mvrxPersistedViewId: String
    override val mvrxViewId: String by lazy { mvrxPersistedViewId }

    /**
     * Nothing is drawn from MvRx state here, so the postInvalidate calls from the scroll view
     * model subscription end in this method.
     */
    override fun invalidate() {}

    override fun onCreateView() = R.layout.fragment_my_zenrarix_category_container
    override fun onCreateViewModel(binding: FragmentMyZenrarixCategoryContainerBinding) = MyZenrarixCategoryContainerVM(this, binding)
    /**
     * setHasOptionsMenu lets the menu callbacks below run. The login listener added here is
     * removed in onDestroy.
     */
    override fun onViewCreated(viewModel: MyZenrarixCategoryContainerVM) {
        setHasOptionsMenu(true)
        ConnectHandler.authentication.addOnLoginStateChangeListener(this)
    }

    /**
     * The new login state is not used, because every change simply re-checks the connection.
     */
    override fun onLoginStateChange(state: Boolean) {
        viewModel.checkConnect()
    }
companion object {
    fun newInstance() = MyZenrarixCategoryContainer()
}

    /**
     * Only the first grant result is checked. An empty result array, as from a cancelled request,
     * gives null, so nothing happens.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 106) {
            if (grantResults.firstOrNull() == PackageManager.PERMISSION_DENIED) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity!!, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    //The user has tapped to never show permission again
                    if (ContextCompat.checkSelfPermission(activity!!, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED) {
                        // App has been denied ! Don't have the permission.
                        startActivity(Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:${"com.zenrarix.app"}")))
                    }
                }
            }
        }
    }
    /**
     * Unregistering here pairs with registering in onResume, so the receiver is active only while
     * the fragment is resumed.
     */
    override fun onPause() {
        super.onPause()
        activity?.unregisterReceiver(mReceiver)
    }

    override fun onDestroy() {
        super.onDestroy()
        ConnectHandler.authentication.removeOnLoginStateChangeListener(this)
    }

    // Re-checks the connection whenever Bluetooth is switched on or off
    private val mReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action

            if (action == BluetoothAdapter.ACTION_STATE_CHANGED) {
                // Intermediate states, such as turning on or turning off, and the ERROR default
                // fall through the when and are ignored.
                val state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)
                when (state) {
                    BluetoothAdapter.STATE_OFF -> {
                        viewModel.checkConnect()
                    }
                    BluetoothAdapter.STATE_ON -> {
                        viewModel.checkConnect()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.checkConnect()

        val filter = IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
        activity?.registerReceiver(mReceiver, filter)
    }
    private val scrollViewModel: ScrollNewMachineViewModel
        get() = scrollViewModelDelegate.value

    // Existing activity-scoped view model; state changes invalidate this view
    private val scrollViewModelDelegate = lifecycleAwareLazy(this) {
        // Looks up the view model in the activity's scope, keyed by its class name, so it is
        // shared with the activity and its other views.
        MvRxViewModelProvider.get(
            ScrollNewMachineViewModel::class.java,
            ScrollNewMachineState::class.java,
            ActivityViewModelContext(requireActivity(), _fragmentArgsProvider()),
            ScrollNewMachineViewModel::class.java.name,
            true
        ).apply { subscribe(this@MyZenrarixCategoryContainer, subscriber = { postInvalidate() }) }
    }
    /**
     * Both branches apply only to request code 2451. Result 985 with data scrolls to the returned
     * machine's customReferenceId. If there is no extra or no id, nothing happens.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 2451 && resultCode == 985 && data != null) {
            val scrollNewMachineParcelable = data.getParcelableExtra<ScrollToPositionMachine>("machineIdToScroll")
            scrollNewMachineParcelable?.customReferenceId?.let { scrollViewModel.setScrollDatas(it) }
        }
        // Result 784 calls setScrollDatas with no id and the value 3.
        if (requestCode == 2451 && resultCode == 784) {
            scrollViewModel.setScrollDatas(null, 3)
        }
    }
    /**
     * Pages 0, 1 and 2 each tie the add item to their own permission, and any other page leaves
     * its visibility as it was. The item is null when the menu was not inflated.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        val menuItem = menu.findItem(R.id.action_add)

        //check selected Menu item
        when (viewModel.selectedPage) {
            0 -> menuItem?.isVisible = ConnectPermissions.canModifyMachines()
            1 -> menuItem?.isVisible = ConnectPermissions.canModifyTenants()
            2 -> menuItem?.isVisible = ConnectPermissions.canModifyWorkAssignments()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The menu is inflated only if at least one permission is true, and a null permission
        // counts as false.
        val menuNeeded = listOf<Boolean?>(
            ConnectPermissions.canModifyMachines(),
            ConnectPermissions.canModifyWorkAssignments(),
            ConnectPermissions.canModifyTenants()
        ).any { it == true }

        if (menuNeeded) {
            inflater.inflate(R.menu.menu_add, menu)
        }
    }

    /**
     * The add action depends on selectedPage. The method always returns the superclass result,
     * even after it has handled the click.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_add -> {
                //check selected Menu item

                when (viewModel.selectedPage) {
                    0 -> {
                        startActivityForResult(ProductAddActivityPager.getIntent(binding.root.context), 2451)
                        Shared.screenTracker.trackEvent(LogEvent("/my-zenrarix/products", "my_zenrarix", "my zenrarix", "add product"))
                    }
                    1 -> {
                        Shared.screenTracker.trackEvent(LogEvent("/my-zenrarix/products", "my_zenrarix", "my zenrarix", "add dealer"))
                        (activity as? MainActivity)?.selectTab(1)
                    }
                    2 -> {
                        Shared.screenTracker.trackEvent(LogEvent("/my-zenrarix/products", "my_zenrarix", "my zenrarix", "add work-assignment"))
                        startActivity(WorkAssignmentAddActivity.getIntent(activity!!, null))
                    }
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
