/*
 * Identifies a product or connector from either a camera barcode scan or a typed serial number,
 * and moves the hosting pager activity to its next page once a match is found. The scanMode
 * property is the central switch: setting it starts or pauses the BarcodePicker, shows or hides
 * the camera container, and rewires the pager's back and next buttons for whichever of the two
 * pager activities hosts the fragment. Scans arrive in didScan, which pauses the camera and posts
 * work to the UI thread; didScanBarcode then calls onResult. In connector mode, onResult validates
 * a MAC address against Realm. Otherwise it parses the code into a serial or article number and
 * asks the shared activity view model to look it up. isViewShown is true only between onResume and
 * onPause, and it gates every view change made by the scanMode setter.
 */
package com.zenrarix.app.feature.product.add.fragments

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.airbnb.mvrx.existingViewModel
import com.airbnb.mvrx.withState
import com.scandit.barcodepicker.BarcodePicker
import com.scandit.barcodepicker.OnScanListener
import com.scandit.barcodepicker.ScanSession
import com.scandit.barcodepicker.ScanSettings
import com.scandit.barcodepicker.ScanditLicense
import com.scandit.recognition.Barcode
import com.zenrarix.app.R
import com.zenrarix.app.classes.setKeyboardVisibilityListener
import com.zenrarix.app.classes.OnKeyboardVisibilityListener
import com.zenrarix.app.feature.product.add.ProductAddActivityIntroViewModel
import com.zenrarix.app.feature.product.add.ProductAddActivityPager
import com.zenrarix.app.feature.product.connector.ConnectorAddActivityPager
import com.zenrarix.module.connect.classes.toUnmanaged
import com.zenrarix.module.connect.ui.databinding.FragmentSerialnumberScannerBinding
import com.zenrarix.module.connect.ui.feature.barcode.OnBarcodeResultListener
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile

import de.brirazo.android.architecture.ui.base.binding.fragments.MvrxFragment
import de.brirazo.android.architecture.utils.localization.LocalizeContextWrapper
import de.zenrarix.module.shared.Shared
import de.zenrarix.module.shared.classes.trackOpen
import de.zenrarix.module.shared.classes.trackingClose
import de.zenrarix.module.shared.models.LogEvent

import io.realm.Realm

class AddProductSerialNumberSearch : MvrxFragment<FragmentSerialnumberScannerBinding>(), OnScanListener, OnBarcodeResultListener {
    companion object {
        val EXTRA_CONNECTOR_MODE = "extra_connector_mode"

        /**
         * Builds the fragment with the connector flag stored in its arguments, where onViewCreated
         * reads it back with a default of false.
         */
        fun newInstance(connectorMode: Boolean) = AddProductSerialNumberSearch().apply {
            arguments = Bundle().apply {
                putBoolean(EXTRA_CONNECTOR_MODE, connectorMode)
            }
        }
    }

    /**
     * While true, setting scanMode to true still takes the manual-entry branch, and onResume
     * switches straight to manual mode. It is reset by the home button and by a cancelled failure
     * sheet.
     */
    var forceManuallyAddSerialNumber = false
    /**
     * True only between onResume and onPause, so scanMode changes made while the fragment is
     * hidden do not touch the camera or the pager buttons.
     */
    private var isViewShown = false

    //#######################//
    // MARK: - Camera Setup  //
    //#######################//
    var mScannerView: BarcodePicker? = null
        /**
         * Stays null until initScanner runs with the camera permission granted, so every scanner
         * call here uses safe calls.
         */
        private set
    private var torchOn: Boolean = false
        set(value) {
            // The backing field is stored first so that the menu refresh and the torch switch
            // below both read the new value.
            field = value
            // Invalidating the menu makes onPrepareOptionsMenu swap the flash icon to match the
            // new state.
            activity?.invalidateOptionsMenu()
            mScannerView?.switchTorchOn(torchOn)
            // track flashlight change
            Shared.screenTracker.trackEvent(LogEvent("/barcode-scan", "connector", "connector add", "flash", if (torchOn) "on" else "off"))
        }

    //###############//
    // MARK: - View  //
    //###############//
    override fun getLayoutId(): Int = R.layout.fragment_serialnumber_scanner

    // Use the existing activity view model as the state handler
    val viewModel: ProductAddActivityIntroViewModel by existingViewModel()

    var scanMode: Boolean = true
        set(value) {
            field = value

            // The camera branch runs only when scanning is requested, no manual override is set
            // and the fragment is resumed. If scanning is requested while the view is hidden,
            // neither branch runs and only the field changes.
            if (value && !forceManuallyAddSerialNumber && isViewShown) {
                // The keyboard is hidden first so it does not cover the camera preview that
                // becomes visible just below.
                closeKeyboard()
                setupScanner()
                binding.scannerView.isVisible = true

                // change back button function
                val act = activity
                if (act is ProductAddActivityPager) {
                    act.supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_arrow_black)

                    // hide next button
                    val binding = act.binding
                    // In product mode the scanner advances the pager by itself, so the next button
                    // is hidden while the camera is active.
                    binding.nextButton.isVisible = false
                    binding.backButton.setOnClickListener(AddProductSerialNumberSearchScanMode1BackListener(act))
                } else if (act is ConnectorAddActivityPager) {
                    act.supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_arrow_black)

                    val binding = act.binding
                    binding.backButton.setOnClickListener(AddProductSerialNumberSearchScanMode2BackListener(act))
                }
            } else if (isViewShown) {
                // Manual entry needs no camera frames, so scanning is paused rather than torn
                // down. Switching back later only restarts it.
                pauseScanner()
                binding.scannerView.isVisible = false

                // change back button function
                val act = activity
                if (act is ProductAddActivityPager) {
                    act.supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_black)

                    // show next button
                    val binding = act.binding
                    binding.nextButton.isVisible = true
                    // The next button is enabled only once at least 8 characters are typed. For
                    // example, "1234567" keeps it disabled and "12345678" enables it.
                    binding.setNextButtonEnabled(this@AddProductSerialNumberSearch.binding.editText.text.toString().length >= 8)
                    binding.backButton.setOnClickListener(ScanModePreviousPageClickListener(act, this@AddProductSerialNumberSearch))

                    binding.nextButton.setOnClickListener(ScanModeSearchClickListener(this@AddProductSerialNumberSearch))
                } else if (act is ConnectorAddActivityPager) {
                    act.supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_black)

                    val binding = act.binding
                    binding.nextButton.isVisible = true
                    // Connector entry needs at least 12 characters before next is enabled,
                    // matching the 12-digit hex length that is12HexValue requires.
                    binding.setNextButtonEnabled(this@AddProductSerialNumberSearch.binding.editText.text.toString().length >= 12)

                    binding.backButton.setOnClickListener(ConnectorPreviousPageClickListener(act, this@AddProductSerialNumberSearch))
                    binding.nextButton.setOnClickListener(AddProductSerialNumberSearchScanModeLambda4(act, this@AddProductSerialNumberSearch))
                }
            }

            // The menu is refreshed in every case because the torch item is visible only while the
            // fragment is shown and in scan mode.
            activity?.invalidateOptionsMenu()
        }

    val pageTransitionDelay = 250L


    //###################//
    // MARK: - Lifecycle //
    //###################//
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)

        // Opening the soft keyboard means the user is typing, so the fragment switches to manual
        // mode. Closing it clears the text focus and returns to the camera.
        setKeyboardVisibilityListener(binding.root as? ViewGroup, object : OnKeyboardVisibilityListener {
            override fun onVisibilityChanged(visible: Boolean) {
                scanMode = if (visible) false else {
                    binding.editText.clearFocus()
                    true
                }
            }
        })

        val isConnectorMode = arguments?.getBoolean(EXTRA_CONNECTOR_MODE, false) ?: false
        if (isConnectorMode) {
            // In connector mode the pager's next button starts disabled until valid input is
            // available.
            val binding = (activity as? ConnectorAddActivityPager)?.binding
            binding?.setNextButtonEnabled(false)
        }

        // The same flag goes to the view model, which onResult reads through state.connectorMode,
        // and to the layout binding.
        viewModel.setConnectorMode(isConnectorMode)
        binding.setConnectorMode(isConnectorMode)

        // The clear-text button is shown only when the field already holds text, for example text
        // restored with the view.
        if (binding.editText.text.isNullOrEmpty()) {
            binding.deleteTextButton.isVisible = false
        } else {
            binding.deleteTextButton.isVisible = true
        }

        binding.editText.addTextChangedListener(SearchTextWatcher(this))

        binding.deleteTextButton.setOnClickListener { binding.editText.setText("") }

        // Set onClickListener for next page button
        val act = activity
        if (act is ProductAddActivityPager) {
            val pagerBinding = act.binding
            // Only the product pager gets its next button wired here. The connector pager gets its
            // listener in onResume.
            pagerBinding.nextButton.setOnClickListener(OnViewCreatedSearchClickListener(this))
        }
    }

    override fun onAttach(context: Context) {
        // The context is wrapped before the fragment attaches, so resources resolved through it
        // use the localized wrapper.
        super.onAttach(LocalizeContextWrapper(context).wrap(context))
    }

    private fun is12HexValue(value: String): Boolean {
        // Requires exactly 12 characters, all hex digits, case-insensitively. For example,
        // "a1b2c3d4e5f6" is uppercased, matches and returns true, while "A1B2C3" fails on length.
        return value.length == 12 && value.toUpperCase().matches("[0-9A-F]+".toRegex())
    }

    override fun onResult(
        result: Barcode,
        onFail: (String?) -> Unit,
        onSuccess: () -> Unit
    ): Boolean {
        // Returns true when the code was handled, including cases where onFail was already called.
        // Returns false only when the code's shape is not recognised, which makes didScanBarcode
        // show the invalid-barcode sheet.
        return withState(viewModel) { state ->
            if (state.connectorMode) {
                val db = Realm.getDefaultInstance()
                db.trackOpen()
                val dbMachines = db.where(MachinesMachineProfile::class.java).findAll()
                // The scanned MAC is compared case-insensitively against the connector MAC of
                // every stored machine profile.
                val machineIsAddedAlready = dbMachines.firstOrNull { it.connector?.macAddress?.equals(result.data, ignoreCase = true) == true }

                machineIsAddedAlready?.let {
                    onFail(getString(R.string.fragment_connector_mac_address_already_exists_error_msg))
                    db.trackingClose()
                    return@withState true
                }

                // The Realm instance is closed before the hex check, so the success and
                // format-failure paths never run with it open.
                db.trackingClose()

                if (is12HexValue(result.data)) {
                    // onSuccess runs before the view model is given the MAC and the connector
                    // pager advances. In checkMacAddress, the order is reversed.
                    onSuccess()
                    (activity as? ConnectorAddActivityPager)?.let { pager ->
                        viewModel.setMacAddressToConnector(result.data)
                        pager.goToNextPage()
                    }
                    return@withState true
                } else {
                    onFail(getString((R.string.fragment_connector_add_wrong_address_error_msg)))
                    return@withState true
                }
            } else {
                if (result.symbology == Barcode.SYMBOLOGY_DATA_MATRIX) {
                    // DataMatrix payloads are pipe-separated, and trailing empty fields are
                    // dropped. For example, "A|12345678|B" gives ["A", "12345678", "B"], and the
                    // second field is used as the serial number.
                    val unprocessedBarcodeList = result.data.split("\\|".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    if (unprocessedBarcodeList.size > 1) {
                        val splittedBarcode = unprocessedBarcodeList[1]
                        // Only an 8- or 9-character second field counts as a serial number. Any
                        // other length is reported as unrecognised.
                        if (splittedBarcode.length == 8 || splittedBarcode.length == 9) {
                            searchForSerialnumber(splittedBarcode, onFail, onSuccess)
                            return@withState true
                        } else {
                            return@withState false
                        }
                    } else {
                        return@withState false
                    }
                } else {
                    // For other symbologies the raw length picks the lookup: 8 or 9 characters
                    // search as a serial number, and 11 characters search as an article number.
                    if (result.data.length == 9 || result.data.length == 8) {
                        result.data?.let {
                            searchForSerialnumber(it, onFail, onSuccess)
                            return@withState true
                        }
                    } else if (result.data.length == 11) {
                        result.data?.let {
                            searchForArticlenumber(it, onFail, onSuccess)
                            return@withState true
                        }
                    }
                }
            }
            // Reached when a non-DataMatrix code has a length other than 8, 9 or 11, so the code
            // is treated as unrecognised.
            false
        }
    }

    /**
     * Checks a typed MAC address the same way the connector branch of onResult checks a scanned
     * one: first for duplicates in Realm, then for the 12-hex format. It stores the address in the
     * view model before calling onSuccess.
     */
    fun checkMacAddress(macAddress: String, onSuccess: () -> Unit, onFail: (String?) -> Unit) {
        val db = Realm.getDefaultInstance()
        db.trackOpen()
        val dbMachines = db.where(MachinesMachineProfile::class.java).findAll()
        val machineIsAddedAlready = dbMachines.firstOrNull { it.connector?.macAddress?.equals(macAddress, ignoreCase = true) == true }

        machineIsAddedAlready?.let {
            // Realm is closed before onFail, so the early return leaves no instance open.
            db.trackingClose()
            onFail(getString(R.string.fragment_connector_mac_address_already_exists_error_msg))
            return
        }

        db.trackingClose()

        if (is12HexValue(macAddress)) {
            viewModel.setMacAddressToConnector(macAddress)
            onSuccess()
        } else {
            onFail(getString((R.string.fragment_connector_add_wrong_address_error_msg)))
        }
    }

    override fun onResume() {
        super.onResume()
        // Set before scanMode is reassigned below, so the setter's isViewShown guard lets it
        // update the views.
        isViewShown = true

        val act = activity
        if (act is ConnectorAddActivityPager) {
            val binding = act.binding
            // Here connector input must be exactly 12 characters to enable next, whereas the
            // scanMode setter only requires at least 12.
            binding.setNextButtonEnabled(this@AddProductSerialNumberSearch.binding.editText.text.toString().length == 12)
            binding.nextButton.text = getString(R.string.generic_next)
            binding.nextButton.setOnClickListener(ConnectorNextPageClickListener(act))
        }

        if (scanMode) {
            if (forceManuallyAddSerialNumber) {
                // A pending manual override wins over the remembered scan mode on resume.
                scanMode = false
            } else {
                // this implicitly switches to scanner
                scanMode = true

                withState(viewModel) { state ->
                    // add camera fragment
                    if (mScannerView?.parent != binding.scannerView) initScanner()
                    setupScanner()

                    // refresh menu (showing menu)
                    activity?.invalidateOptionsMenu()

                    // change back button function
                    if (state.connectorMode) {
                        (activity as? ConnectorAddActivityPager)?.supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_arrow_black)
                    } else {
                        (activity as? ProductAddActivityPager)?.supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_arrow_black)
                    }
                }
            }
        } else {
            // this implicitly switches to manual mode
            scanMode = false
        }

        // Runs after the mode switch and fills the field from the view model's machine serial
        // number.
        withState(viewModel) { state ->
            binding.editText.setText(state.dbMachine.serialNumber)
        }

    }

    override fun onPause() {
        super.onPause()
        // Cleared first so that scanMode changes made while paused leave the views alone.
        isViewShown = false

        if (scanMode) {
            // The camera is paused only in scan mode, because manual mode already paused it.
            pauseScanner()
        }
    }


    //###########################//
    // MARK: - Autocheck logic   //
    //###########################//
    private fun searchForArticlenumber(
        articlenumber: String,
        onFail: (String?) -> Unit,
        onSuccess: () -> Unit
    ) {
        // When offline, hasNetworkConnection has already shown a dialog, so only the loading
        // spinner is cleared.
        if (hasNetworkConnection()) {
            if (scanMode.not()) {
                // In scan mode the spinner was already turned on by didScanBarcode.
                setRefreshing(true)
            }

            viewModel.checkForArticleNumber(articlenumber, false, {
                onSuccess()
                val act = activity
                if (act is ProductAddActivityPager) {
                    // Only the product pager advances after an article-number match.
                    act.goToNextPage()
                }
            }, AddProductSerialNumberSearchSearchForArticlenumber2(onFail))
        } else {
            setRefreshing(false)
        }

    }

    fun searchForSerialnumber(
        serialnumber: String,
        onFail: ((String?) -> Unit)?,
        onSuccess: (() -> Unit)?
    ) {
        // Follows the same offline handling as searchForArticlenumber: the dialog comes from
        // hasNetworkConnection, and only the spinner is reset here.
        if (hasNetworkConnection()) {
            if (scanMode.not()) {
                setRefreshing(true)
            }
            viewModel.checkForSerialnumber(serialnumber, false, {
                // The matched serial number is written into the field and the keyboard is closed
                // before the pager moves on.
                binding.editText.setText(serialnumber)
                closeKeyboard()
                onSuccess?.invoke()
                val act = activity
                if (act is ProductAddActivityPager) {
                    act.goToNextPage()
                }
            }, { is404Error, error ->
                if (is404Error) {
                    // Serialnumber is not in database -> check local database if is a registered machine
                    val searchedSerialNumber = serialnumber.padStart(9, '0')
                    // A serial number unknown to the server is retried locally after being
                    // zero-padded to 9 characters. For example, "12345678" becomes "012345678". A
                    // local hit counts as success and opens the failure sheet with that machine's
                    // custom reference id.
                    getMachine(searchedSerialNumber)?.let {
                        onSuccess?.invoke()
                        showInvalidBarcode(true, it.customReferenceId)
                        return@checkForSerialnumber
                    }

                    onFail?.invoke(getString(R.string.generic_error_in_process_label))
                    return@checkForSerialnumber
                } else if (error?.statusCode == 401) {
                    // A 401 status gets its own message. Any other error passes null to onFail.
                    onFail?.invoke(getString(R.string.generic_unauthorized_label))
                } else {
                    onFail?.invoke(null)
                }
            })
        } else {
            setRefreshing(false)
        }
    }

    private fun getMachine(serialNumber: String): MachinesMachineProfile? {
        val db = Realm.getDefaultInstance()
        db.trackOpen()
        val machine = db.where(MachinesMachineProfile::class.java)
            .equalTo("serialNumber", serialNumber).findFirst()?.toUnmanaged()
        db.trackingClose()
        return machine
    }


    //##################//
    // MARK: - Scanner  //
    //##################//
    override fun didScan(result: ScanSession?) {
        // Ignores sessions with no newly recognised code and uses only the last one when several
        // arrive together.
        result ?: return
        val barcode = result.newlyRecognizedCodes.lastOrNull()
        barcode ?: return
        // Scanning pauses immediately so that no further codes arrive while this one is being
        // looked up.
        mScannerView?.pauseScanning()

        // View.post moves the handling onto the main thread's queue, where views and dialogs can
        // be touched.
        binding.root.post(DidScanTask(barcode, this, result))
    }

    //region check and set for permission
    private val MY_PERMISSIONS_REQUEST_CAMERA = 138

    private fun checkPermission(): Boolean {
        var allowed = true
        // If the camera permission is missing, it is requested and false is returned.
        // Initialisation then resumes in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), MY_PERMISSIONS_REQUEST_CAMERA)
            allowed = false
        }
        return allowed
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Reacts only to this fragment's camera request code, and only when the first result is a
        // grant.
        if (requestCode == MY_PERMISSIONS_REQUEST_CAMERA) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // initScanner checks the permission again, which now passes, and builds the picker
                // before scanning starts.
                initScanner()
                setupScanner()
            }
        }
    }
    // endregion

    fun pauseScanner() {
        mScannerView?.pauseScanning()
    }

    private fun setupScanner() {
        mScannerView?.startScanning()
    }

    private fun hasNetworkConnection(): Boolean {
        activity?.let {
            // Uses the activity's connectivity service. A missing activity skips the block and
            // returns false without a dialog.
            val connectivityManager = it.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            val activeNetworkInfo = connectivityManager?.activeNetworkInfo
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                return true
            } else {
                AlertDialog.Builder(it)
                    .setMessage(R.string.generic_no_network_connection_label)
                    .setPositiveButton(R.string.generic_ok_label, null)
                    .apply {
                        // Because didScan paused the camera, dismissing the offline dialog
                        // restarts scanning if the fragment is still in scan mode.
                        setOnDismissListener {
                            if (scanMode) {
                                setupScanner()
                            }
                        }
                    }
                    .show()
            }
        }
        return false
    }

    fun setRefreshing(refreshing: Boolean) {
        // Drives the swipe layout's spinner as the loading indicator.
        binding.swipeLayout.isRefreshing = refreshing
        if (!scanMode) {
            val act = activity
            if (act is ProductAddActivityPager) {
                val binding = act.binding
                // In manual mode on the product pager, next stays disabled while a lookup is
                // running, so it cannot be submitted twice.
                binding.setNextButtonEnabled(!refreshing)
            }
        }
    }


    fun didScanBarcode(scanResult: Barcode) {
        // The spinner is turned on before the lookup. The onSuccess lambda, the
        // DidScanBarcodeHandler and the unrecognised branch below each take their own path from
        // there.
        setRefreshing(true)
        if (!onResult(scanResult, DidScanBarcodeHandler(this), {
                setRefreshing(false)
            })) {
            // An unrecognised code clears the spinner and opens the failure sheet.
            setRefreshing(false)
            showInvalidBarcode()
        }
    }

    private fun initScanner() {
        if (checkPermission()) {
            // The license key is chosen from the package name. "com.zenrarix.app.pre" and
            // "com.zenrarix.app.stage" share one key, and any other package gets the default.
            val scandit = when (activity?.packageName) {
                "com.zenrarix.app.dev" -> {
                    "YOUR_SCANDIT_LICENSE_KEY_DEV"
                }
                "com.zenrarix.app.pre" -> {
                    "YOUR_SCANDIT_LICENSE_KEY_STAGE"
                }
                "com.zenrarix.app.stage" -> {
                    "YOUR_SCANDIT_LICENSE_KEY_STAGE"
                }
                else -> {
                    "YOUR_SCANDIT_LICENSE_KEY"
                }
            }

            // The key is set before the BarcodePicker is constructed below.
            ScanditLicense.setAppKey(scandit)

            val settings = ScanSettings.create()
            // Only QR, Code 128 and DataMatrix are enabled. onResult parses DataMatrix separately
            // and handles the others by length.
            settings.setSymbologyEnabled(Barcode.SYMBOLOGY_QR, true)
            settings.setSymbologyEnabled(Barcode.SYMBOLOGY_CODE128, true)
            settings.setSymbologyEnabled(Barcode.SYMBOLOGY_DATA_MATRIX, true)

            mScannerView = BarcodePicker(activity, settings)
            mScannerView?.overlayView?.setViewfinderPortraitDimension(0.9f, 0.3f)
            mScannerView?.setOnScanListener(this)
            // The overlay's own torch button is turned off, because the torch is driven by the
            // menu item and the torchOn property.
            mScannerView?.overlayView?.setTorchEnabled(false)

            // Attaching the picker to the container is what makes the parent check in onResume
            // pass on later resumes.
            binding.scannerView.addView(mScannerView)
        }
    }


    internal fun showInvalidBarcode(fromBarcodeScan: Boolean = true, connectorId: String? = null) {
        fragmentManager?.let {
            BarcodeScanFailedBottomSheet.newInstance(this, fromBarcodeScan, connectorId).apply {
                // The sheet is given this fragment as its target with DIALOG_REQUEST_CODE, and
                // onActivityResult matches a cancellation against that code.
                setTargetFragment(this@AddProductSerialNumberSearch, DIALOG_REQUEST_CODE)
            }.show(it, "failed dialog")
        }
    }

    private val DIALOG_REQUEST_CODE = 4567
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled sheet restarts the paused camera when in scan mode. It also turns a forced
        // manual entry back into scan mode.
        if (requestCode == DIALOG_REQUEST_CODE && resultCode == Activity.RESULT_CANCELED) {
            if (scanMode) {
                setupScanner()
            }
            if (forceManuallyAddSerialNumber) {
                forceManuallyAddSerialNumber = false
                scanMode = true
            }
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // The torch item is shown only while the fragment is resumed and in scan mode. Its icon
        // follows torchOn.
        menu.findItem(MENUE_ITEM_TORCH).isVisible = if (isViewShown) scanMode else false
        menu.findItem(MENUE_ITEM_TORCH).setIcon(if (torchOn) R.drawable.ic_flash_on else R.drawable.ic_flash_off)
    }

    //region set menus
    private val MENUE_ITEM_TORCH = 24
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The item id MENUE_ITEM_TORCH is the one onPrepareOptionsMenu and onOptionsItemSelected
        // look up.
        menu.add(Menu.NONE, MENUE_ITEM_TORCH, Menu.NONE, "Flashlight")?.setIcon(R.drawable.ic_flash_on)?.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            MENUE_ITEM_TORCH -> {
                // Toggling through the property setter switches the hardware torch, refreshes the
                // icon and logs the change.
                torchOn = !torchOn;
            }
            android.R.id.home -> {
                if (scanMode) {
                    // In scan mode, the up button asks for confirmation and finishes the activity.
                    // In manual mode, it returns to the camera and clears any manual override.
                    AlertDialog.Builder(binding.root.context)
                        .setMessage(R.string.fragment_connector_add_exit_message)
                        .setPositiveButton(R.string.fragment_connector_add_exit_closing_option) { _, _ -> activity?.finish() }
                        .setNegativeButton(R.string.generic_no_label, null)
                        .show()

                } else {
                    forceManuallyAddSerialNumber = false
                    scanMode = true
                }
            }
        }
        // The superclass result is always returned, so the menu event is not reported as consumed
        // here.
        return super.onOptionsItemSelected(item)
    }
    //endregion

    fun closeKeyboard() {
        val inputManager = activity?.getSystemService(Activity.INPUT_METHOD_SERVICE) as? InputMethodManager
        // The keyboard is hidden only if the input method is active, using the window token of the
        // activity's focused view.
        if (inputManager?.isActive == true) {
            inputManager.hideSoftInputFromWindow(activity?.currentFocus?.windowToken, 0)
        }
    }
}
