/*
 * Renders a machine's connector tab as an Epoxy list, built from this fragment's view model state
 * and the machine held in the shared activity state. With no connector, the list holds only an add
 * button between two spacers, and the button appears only for users who may modify machines. With
 * a connector, it shows a header, an optional firmware update button, rows of recent connector
 * data and an optional remove button. onViewCreated hands the current machine to the fragment's
 * view model and hands it over again each time the activity state's dbMachine changes. The add and
 * remove clicks first check for an upload in progress and report problems through a long toast.
 */
package com.zenrarix.app.feature.product.tabs

import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.zenrarix.app.R
import com.zenrarix.app.feature.product.connector.ConnectorAddActivityPager
import com.zenrarix.module.connect.classes.ConnectHandler
import com.zenrarix.module.connect.classes.ConnectPermissions
import com.zenrarix.module.connect.classes.toUnmanaged
import com.zenrarix.module.connect.sync.collections.ConnectorCollection
import com.zenrarix.module.connect.ui.feature.firmware.ConnectorSingleUpdateActivity
import com.zenrarix.module.connect.ui.feature.products.ProductActivityState
import com.zenrarix.module.connect.ui.feature.products.ProductActivityViewModel
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile

import de.brirazo.android.architecture.mvrx.MvRxEpoxyController
import de.brirazo.android.architecture.mvrx.simpleController
import de.brirazo.android.architecture.realm.ui.base.binding.fragments.RealmEpoxyFragment
import de.zenrarix.module.shared.BindableButtonManualBindingModel_
import de.zenrarix.module.shared.StaticSpacingManualBindingModel_
import de.zenrarix.module.shared.StaticTitleDetailManualBindingModel_
import de.zenrarix.module.shared.StaticTitleManualBindingModel_
import de.zenrarix.module.shared.databinding.FragmentBindingRecyclerviewManualBinding
import de.zenrarix.module.shared.network.NetworkHelper

import java.text.DateFormat
import java.util.Locale

class ConnectorInformationFragmentMvrx : RealmEpoxyFragment<FragmentBindingRecyclerviewManualBinding>() {

    /**
     * Each rebuild reads both states, and it returns with no models while the activity has no
     * dbMachine, so the list stays empty until a machine is loaded.
     */
    override fun epoxyController(): MvRxEpoxyController = simpleController(
        viewModel, activityViewModel) { state, activityState ->

        val machine = activityState.dbMachine ?: return@simpleController

        val connector = machine.connector

        // A missing connector selects the add layout, and a present connector selects the details
        // layout. The two layouts share no model ids.
        if(connector == null) {

            // Every model gets a distinct fixed id, because Epoxy matches models across rebuilds
            // by id, so each spacer needs its own id.
            add(StaticSpacingManualBindingModel_().apply { id("spacing1"); inverted(true) })

            if (ConnectPermissions.canModifyMachines())
                add(BindableButtonManualBindingModel_().apply {
                    id("add")
                    title(activity?.getString(R.string.hint_add_connector))
                    vikingMode(false)
                    onClickListener(View.OnClickListener {

                        // While data for this machine's customReferenceId is uploading, the click
                        // only shows a message and does not start the add flow.
                        if (ConnectHandler.dataHandler.isCurrentyUploading(machine.customReferenceId)) {
                            showMessage(getString(R.string.connect_is_synchonizing))
                        } else {
                            // The add flow starts only when a network is available; otherwise a
                            // network error toast is shown.
                            if (NetworkHelper.isNetworkAvailable(activity)) {
                                startConnectorAddActivity(machine)
                            } else {
                                showMessage(getString(R.string.network_error))
                            }
                        }

                    })
                    enabled(true)
                    showSideLine(false)
                })

            add(StaticSpacingManualBindingModel_().apply { id("spacing2"); inverted(true) })
        } else {

            // The recent data can be null, and every row below then falls back to an empty string
            // or, for the voltage, zero.
            val cd = connector.recentConnectorData

            // The formatter uses short date and time styles in the default locale and is shared by
            // the last update row and the paired row.
            val df = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT)

            add(StaticTitleManualBindingModel_().apply {
                id("header")
                title("${getString(R.string.connect_connector)} ${connector.macAddress?.toUpperCase()}")
                transparentBackground(false);
                blackColor(false);
            })

            // The update button is added only when the state reports a firmware, that firmware is
            // newer than the connector's recent firmware version, and the user may modify
            // machines.
            val firmwarePair = state.firmware()
            firmwarePair?.let {
                if ((it.isNewer(connector.recentConnectorData?.firmwareVersion)) && ConnectPermissions.canModifyMachines()) {
                    add(BindableButtonManualBindingModel_().apply {
                        val firmwareUpdate: String = getString(R.string.connect_firmware_update_start)

                        id("firmwareUpdate")
                        title(firmwareUpdate)
                        vikingMode(false)
                        onClickListener(View.OnClickListener {
                            activity?.let {
                                // The MAC address is read again from the machine when the button
                                // is clicked, and it becomes an empty string if the connector is
                                // gone by then.
                                val macAddress = machine.connector?.macAddress ?: ""
                                it.startActivity(ConnectorSingleUpdateActivity.getIntent(it, macAddress))
                            } })
                        enabled(true)
                        showSideLine(false)
                    })
                }
            }

            add(StaticTitleDetailManualBindingModel_().apply {
                id("lastUpdate")
                title(getString(R.string.my_zenrarix_product_detail_connectortab_recentdata))
                // The last update time is formatted with df; a missing time shows as empty.
                detail(cd?.lastUpdate?.let { df.format(it) } ?: "")
                grayMode(true)
            })

            add(StaticTitleDetailManualBindingModel_().apply {
                id("operatingHours")
                title(getString(R.string.my_zenrarix_product_detail_connectortab_actualruntime))
                // Operating time goes through toDuration with seconds shown, so 3725 becomes "1h
                // 2m 5s".
                detail(cd?.operatingTime?.toDuration(true) ?: "")
                grayMode(true)
            })

            add(StaticTitleDetailManualBindingModel_().apply {
                id("voltage")
                title(getString(R.string.my_zenrarix_product_detail_connectortab_voltage))
                // The voltage is formatted with two decimals in the default locale, so the decimal
                // separator follows the device; missing data shows "0.00 V".
                detail(String.format(Locale.getDefault(), "%.2f V", cd?.status?.batteryVoltage ?: 0.0))
                grayMode(true)
            })

            add(StaticTitleDetailManualBindingModel_().apply {
                id("software")
                title(getString(R.string.my_zenrarix_product_detail_connectortab_software))
                // Splits a four-character version after the second character, e.g. "0105" becomes
                // "01.05". A shorter version keeps the characters it has, and a missing one shows empty.
                detail(cd?.firmwareVersion?.let { "${it.take(2)}.${it.drop(2).take(2)}" } ?: "")
                grayMode(true)
            })

            add(StaticTitleDetailManualBindingModel_().apply {
                id("hardware")
                title(getString(R.string.my_zenrarix_product_detail_connectortab_hardware))
                // The hardware version is split the same way as the software version, so "0203"
                // shows as "02.03".
                detail(cd?.hardwareVersion?.let { "${it.take(2)}.${it.drop(2).take(2)}" } ?: "")
                grayMode(true)
            })

            add(StaticTitleDetailManualBindingModel_().apply {
                id("paired")
                title(getString(R.string.my_zenrarix_product_detail_connectortab_setupdate))
                // The setup date comes from the connector itself, not from its recent data.
                detail(connector.pairedAt?.let { df.format(it) } ?: "")
                grayMode(true)
            })

            // The remove button and its trailing spacer appear only for users who may modify
            // machines.
            if (ConnectPermissions.canModifyMachines()) {
                add(BindableButtonManualBindingModel_().apply {
                    id("remove")
                    title(activity?.getString(R.string.connect_remove_machine_title))
                    vikingMode(false)
                    onClickListener(View.OnClickListener {

                        if (ConnectHandler.dataHandler.isCurrentyUploading(machine.customReferenceId)) {
                            showMessage(getString(R.string.connect_is_synchonizing))
                        } else {
                            // Removal goes through a confirmation dialog, and all deletion happens
                            // in the positive button's handler.
                            AlertDialog.Builder(activity!!)
                                    .setMessage(getString(R.string.delete_machine))
                                    .setPositiveButton(android.R.string.yes) { _, _ ->

                                        machine.let {

                                            // look up the managed profile by the schema's primary key
                                            val primaryKey = realm.schema.get(MachinesMachineProfile::class.java.simpleName)?.primaryKey
                                                    ?: throw IllegalArgumentException("${MachinesMachineProfile::class.java.simpleName} does not have a primary key")

                                            // The machine is found again in the fragment's Realm
                                            // by the primary key field its schema declares,
                                            // matched against the machine's customReferenceId. The
                                            // line above throws if the schema declares no primary
                                            // key.
                                            val pm = realm.where(MachinesMachineProfile::class.java)
                                                    .equalTo(primaryKey, it.customReferenceId)
                                                    .findFirst()

                                            // When no stored profile matches, confirming does
                                            // nothing.
                                            if (pm != null) {
                                                // The connector is deleted first, and then an
                                                // unmanaged copy of the profile is passed to
                                                // updateMachine together with null.
                                                ConnectorCollection.deleteConnector(pm.connector)
                                                ConnectHandler.dataHandler.updateMachine(pm.toUnmanaged(), null)
                                            }
                                        }
                                    }
                                    .setNegativeButton(android.R.string.cancel, null).show()
                        }

                    })
                    enabled(true)
                    showSideLine(false)
                })

                add(StaticSpacingManualBindingModel_().apply { id("spacing0"); inverted(true) })
            }
        }
    }

    /**
     * The list view comes from the layout binding, so it is available only after the binding has
     * been created.
     */
    override val recyclerView: EpoxyRecyclerView get() = binding.recyclerView

    override val layoutId: Int = R.layout.fragment_binding_recyclerview_manual

    /**
     * This view model is scoped to the fragment and receives the machine through onMachineChange.
     */
    private val viewModel: ConnectorInformationViewModel by fragmentViewModel()

    /**
     * This view model is shared with the activity and is the source of dbMachine for both the list
     * and the subscription below.
     */
    private val activityViewModel: ProductActivityViewModel by activityViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerView.setBackgroundColor(ContextCompat.getColor(recyclerView.context, R.color.white))
        recyclerView.layoutManager = LinearLayoutManager(activity)

        // The current machine is pushed once at start, and selectSubscribe then pushes later
        // dbMachine changes; a null machine is skipped in both cases.
        withState(activityViewModel) {
            it.dbMachine?.let {
                viewModel.onMachineChange(it)
            }
        }

        activityViewModel.selectSubscribe(this, ProductActivityState::dbMachine) {
            it?.let {
                viewModel.onMachineChange(it)
            }
        }
    }

    /**
     * The add flow is opened for the profile's customReferenceId, and nothing happens if the
     * fragment has no activity.
     */
    private fun startConnectorAddActivity(machineProfile: MachinesMachineProfile, time: Long? = null) {

        activity?.let {
            val intent = ConnectorAddActivityPager.getIntent(it, machineProfile.customReferenceId)
            it.startActivity(intent)
        }
    }

    /**
     * The receiver counts seconds: hours are the seconds divided by 3600 and truncated, minutes
     * are the remainder in minutes, floored. For example, 3725 gives 62.08 minutes, which becomes
     * 1h and 2m, and 3725 % 60 adds 5s.
     */
    fun Long.toDuration(showSeconds: Boolean): String {
        val minutes = this.toDouble() / 60

        if (showSeconds) {
            return "${(minutes / 60).toInt()}h ${kotlin.math.floor(minutes % 60).toInt()}m ${this % 60}s"
        } else {
            return "${(minutes / 60).toInt()}h ${kotlin.math.floor(minutes % 60).toInt()}m"
        }
    }

    /**
     * The message is shown as a long toast in the fragment's activity.
     */
    fun showMessage(message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
    }
}
