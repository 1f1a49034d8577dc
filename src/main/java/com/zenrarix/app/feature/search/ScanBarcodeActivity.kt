/*
 * Runs a barcode-driven product lookup as an app-intro flow: an introduction slide, a scanner
 * slide and, in the smart battery flow, a battery search slide. Scanned codes reach onResult,
 * which parses them and starts an asynchronous lookup by serial number, falling back to the
 * article number. A match returns the product to the caller, opens search results, the add-product
 * intro or the product screen, or advances to the battery slide. smartBatteryName and
 * serialNumberSmartBattery are set by a successful battery lookup and read later by onSlideChanged
 * and onSkipPressed. Every child activity uses one request code, and an OK result from it finishes
 * this activity.
 */
package com.zenrarix.app.feature.search

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.github.paolorotolo.appintro.AppIntro
import com.google.gson.Gson
import com.scandit.recognition.Barcode
import com.zenrarix.app.R
import com.zenrarix.app.classes.PimConnectHandler
import com.zenrarix.app.feature.product.BarcodeSmartBatteryIntroductionFragment
import com.zenrarix.app.feature.product.ProductActivity
import com.zenrarix.app.feature.product.SmartBatteryArgs
import com.zenrarix.app.feature.product.SmartBatterySearchFragment
import com.zenrarix.app.feature.product.add.ProductAddActivityIntro
import com.zenrarix.module.connect.classes.ConnectHandler
import com.zenrarix.module.connect.classes.toUnmanaged
import com.zenrarix.module.connect.ui.classes.SerialNumberHandler
import com.zenrarix.module.connect.ui.feature.barcode.BarcodeScanFragment
import com.zenrarix.module.connect.ui.feature.barcode.BarcodeScanFragmentVM
import com.zenrarix.module.connect.ui.feature.barcode.OnBarcodeResultListener
import com.zenrarix.module.pim_api.network.PimService
import com.zenrarix.module.pim_api.network.ZenrarixPimClient
import com.zenrarix.module.pim_api.product.Product
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile

import de.brirazo.android.architecture.network.custom.interfaces.FailureListener
import de.brirazo.android.architecture.network.custom.interfaces.SuccessListener
import de.brirazo.android.architecture.utils.localization.LocalizeContextWrapper
import de.zenrarix.module.shared.trimToElevenCharacters
import de.zenrarix.module.shared.classes.trackOpen
import de.zenrarix.module.shared.classes.trackingClose

import io.realm.Realm

import retrofit2.Response

/**
 * App Intro Activity to display barcode scanner and fragment where to find barcode description.
 */

class ScanBarcodeActivity : AppIntro(), OnBarcodeResultListener {

    /**
     * Defaults to false. It switches the whole smart battery flow: which introduction slide is
     * used, whether the search slide is added, skip button handling and how serial matches are
     * treated.
     */
    private val isConnected by lazy { intent.getBooleanExtra("SMART_BATTERY", false) }
    /**
     * Display name inserted into the battery introduction, the search slide arguments and the scan
     * hint text.
     */
    private val nameOfSmartBattery by lazy { intent.getStringExtra("SMART_BATTERY_NAME").toString() }
    /**
     * When non-empty, onCreate adds no scanner slide, so the pager goes from the introduction
     * straight to the battery search slide.
     */
    private val smartBatterySerialNumber by lazy { intent.getStringExtra("SMART_BATTERY_ALREADY_SCANNED") }
    /**
     * Set together with serialNumberSmartBattery only when a serial lookup finds a connected
     * article in the smart battery flow. Both must be non-null for the search slide to receive
     * arguments and for skip to save the battery.
     */
    private var smartBatteryName: String? = null
    private var serialNumberSmartBattery: String? = null
    /**
     * Shared by every startActivityForResult call here, so onActivityResult can tell its own
     * children apart.
     */
    private val requestCode = 789

    /**
     * Yields the first stored machine profile whose serialNumber equals the argument exactly, or
     * null when none is stored.
     */
    private fun getMachine(serialNumber: String): MachinesMachineProfile? = Realm.getDefaultInstance().run {
        trackOpen()
        var machine = this.where(MachinesMachineProfile::class.java).equalTo("serialNumber", serialNumber).findFirst()?.toUnmanaged()
        trackingClose()
        machine
    }

    // Data Matrix codes carry "…|serial number|article number"; plain codes are 9 or 11 characters long
    override fun onResult(result: Barcode, onFail: (String?) -> Unit, onSuccess: () -> Unit): Boolean {
        // Data Matrix data is split on '|' and trailing empty fields are dropped. For example,
        // "X|123456789|1234-567-8900" gives serial "123456789" and article "12345678900". The
        // serial field must be 8 or 9 characters long.
        if (result.symbology == Barcode.SYMBOLOGY_DATA_MATRIX) {
            val split = result.data.split("\\|".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (split.size > 1) {
                if (split[1].length == 8 || split[1].length == 9) {
                    val articleNumber = split.getOrNull(2)?.replace("-", "")
                    // The serial number is looked up first. Only if that lookup fails is the
                    // article number from the third field, with dashes removed ("12345678900"),
                    // tried instead; a code without one fails there.
                    searchForSerialnumber(split[1], articleNumber, { message ->
                        articleNumber?.let { searchForArticlenumber(it, onFail, onSuccess) } ?: onFail(message)
                    }, onSuccess)
                } else {
                    // Returning false reports the code as not handled, and no lookup is started.
                    return false
                }
            } else {
                return false
            }
        } else {
            // Other symbologies use the whole text. Nine characters are searched only as a serial
            // number. Eleven characters, such as "12345678900", are tried as a serial first and
            // then as an article number. In that case the serial search's failure message is
            // discarded.
            if (result.data.length == 9) {
                result.data ?: return false
                searchForSerialnumber(result.data, null, onFail, onSuccess)
            } else if (result.data.length == 11) {
                result.data ?: return false
                searchForSerialnumber(result.data, null, {
                    searchForArticlenumber(result.data, onFail, onSuccess)
                }, onSuccess)
            } else {
                return false
            }
        }
        // True only means a lookup was started; success or failure arrives later through the
        // callbacks.
        return true
    }

    override fun attachBaseContext(newBase: Context) {
        // Wrap the context with the app's localization
        super.attachBaseContext(LocalizeContextWrapper(newBase).wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Orientation comes from a resource flag, so the same activity locks to portrait or to
        // landscape depending on the resource configuration.
        requestedOrientation = if (resources.getBoolean(R.bool.portrait_only)) {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        } else {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }

        // Slide order is the introduction at index 0, then the scanner unless a serial was passed
        // in, then the search slide in the smart battery flow.
        addSlide(createIntroductionFragment())

        if (smartBatterySerialNumber.isNullOrEmpty()) {
            addSlide(BarcodeScanFragment.newInstance(false, isConnected))
        }

        // In the battery flow the R.id.scan button advances the pager by one slide but starts
        // hidden. toggleScanButton and onSlideChanged show or hide it later.
        if (isConnected) {
            addSlide(SmartBatterySearchFragment.newInstance(smartBatteryName, smartBatterySerialNumber, serialNumberSmartBattery == null, nameOfSmartBattery))

            showSkipButton(true)
            setProgressButtonEnabled(false)

            findViewById<View>(R.id.scan)!!.setOnClickListener { pager.currentItem += 1 }
            val smartBatteryNextBtn = findViewById<View>(R.id.scan)!!
            smartBatteryNextBtn.visibility = View.GONE

        } else {
            showSkipButton(false)
        }

        setBarColor(ContextCompat.getColor(this, R.color.colorAppIntroBackgroundNav))

        // A stored preference flag skips the introduction by jumping to index 1. That is the
        // scanner, or the search slide when no scanner was added. Posting defers the jump until
        // after onCreate returns.
        if (PreferenceManager.getDefaultSharedPreferences(this)
            .getBoolean("IntroductionBar", false) && !isConnected
        ) {
            pager.post { pager.setCurrentItem(1, false) }
        }

        if (PreferenceManager.getDefaultSharedPreferences(this)
            .getBoolean("SmartBatteryIntroductionBar", false) && isConnected
        ) {
            pager.post { pager.setCurrentItem(1, false) }
        }
    }

    /**
     * The button is hidden when the argument is true and shown when it is false.
     */
    fun toggleScanButton(termsEnabled: Boolean) {
        findViewById<View>(R.id.scan)!!.visibility = if (termsEnabled) View.GONE else View.VISIBLE
    }

    private fun createIntroductionFragment(): Fragment {
        return if (isConnected) {
            BarcodeSmartBatteryIntroductionFragment.newInstance(
                nameOfSmartBattery
            )
        } else {
            BarcodeIntroductionFragment()
        }
    }

    /**
     * The up arrow ends the activity through onDonePressed without setting a result, and the event
     * is still passed to super.
     */
    override fun onOptionsItemSelected(item: android.view.MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onDonePressed(null)
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Configures buttons and swipe locks for whichever slide becomes current. On the scanner slide
     * forward swiping is locked, so only a successful scan moves on.
     */
    override fun onSlideChanged(oldFragment: Fragment?, newFragment: Fragment?) {
        super.onSlideChanged(oldFragment, newFragment)
        if (newFragment is BarcodeScanFragment) {
            val btn_next = findViewById<View>(R.id.scan)!!
            btn_next.visibility = View.GONE

            setNextPageSwipeLock(true)

            val scanFocus = newFragment.binding.textScanFocus
            scanFocus.text = createStringWhereToFindBarcode()

            showSkipButton(isConnected)

        } else if (newFragment is SmartBatterySearchFragment) {
            // Calls inside run resolve to the search fragment's members first and fall back to the
            // activity's. Battery arguments are passed only when both name and serial are already
            // known.
            newFragment.run {
                setSwipeLock(true)
                val btn_next = findViewById<View>(R.id.scan)!!
                btn_next.visibility = View.GONE
                doneButton.visibility = View.GONE
                serialNumberSmartBattery?.let { serial ->
                    smartBatteryName?.let { name ->
                        setNameAndSerialNumber(
                            SmartBatteryArgs(
                                name,
                                serial,
                                null,
                                nameOfSmartBattery
                            )
                        )
                    }
                }
                showSkipButton(true)
            }
        } else if (newFragment is BarcodeSmartBatteryIntroductionFragment) {
            newFragment.run {
                // Forward swiping and the scan button both follow the terms switch: unchecked
                // locks the swipe and hides the button.
                setNextPageSwipeLock(!binding.terms.termsSwitcher.isChecked)
                setGoBackLock(false)
                showSkipButton(true)
                val btn_next = findViewById<View>(R.id.scan)!!
                btn_next.visibility = if (binding.terms.termsSwitcher.isChecked) View.VISIBLE else View.GONE
            }
        } else {
            setNextPageSwipeLock(false)
            setGoBackLock(false)
        }
        // Leaving the search slide stops its scanning, whatever slide comes next.
        if (oldFragment is SmartBatterySearchFragment) {
            oldFragment.stopScanning()
        }
    }

    fun goToNextSlide() {
        pager.currentItem += 1
    }

    /**
     * In the battery flow, "%s" in the explanation is replaced by the battery name, and the hint
     * follows on a new line. trimMargin removes the indentation up to each '|'.
     */
    private fun createStringWhereToFindBarcode(): String {
        return if (isConnected) {
            """${
                getString(R.string.smart_battery_scan_explanation_formatted).replace(
                    "%s",
                    nameOfSmartBattery
                )
            }
                |${getString(R.string.barcode_search_instruction_hint)}
            """.trimMargin()
        } else {
            getString(R.string.scan_barcode_on_machine)
        }
    }

    override fun onDonePressed(currentFragment: Fragment?) {
        finish()
    }

    /**
     * On the search slide, skip saves the found battery, shows a toast, returns RESULT_CANCELED
     * and finishes. If either name or serial is still null, skip does nothing.
     */
    override fun onSkipPressed(currentFragment: Fragment?) {
        if (currentFragment is SmartBatterySearchFragment) {
            serialNumberSmartBattery?.let { serial ->
                smartBatteryName?.let { name ->
                    PimConnectHandler.addSmartBattery(name, serial, null)
                    Toast.makeText(
                        pager.context,
                        "$name ${pager.context.getString(R.string.smart_battery_saved)}",
                        Toast.LENGTH_LONG
                    ).show()
                    setResult(RESULT_CANCELED)
                    finish()
                }
            }
        } else {
            // Elsewhere skip returns RESULT_OK. A logged-in user must first confirm in a dialog,
            // and Cancel keeps the activity open.
            if (ConnectHandler.authentication.isLoggedIn()) {
                AlertDialog.Builder(this)
                    .setTitle(getString(R.string.smart_battery_e_bike_quit_message))
                    .setMessage(getString(R.string.smart_battery_e_bike_scan_later))
                    .setPositiveButton(getString(R.string.add_later)) { dialog, which ->
                        setResult(Activity.RESULT_OK)
                        finish()
                    }.setNegativeButton(android.R.string.cancel, null)
                    .create().show()
            } else {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    /**
     * The number is trimmed to eleven characters before the request. A non-null product calls
     * onSuccess and then opens it, with the number as article and no serial. A null product or a
     * network failure calls onFail with no message.
     */
    internal fun searchForArticlenumber(number: String, onFail: ((String?) -> Unit)?, onSuccess: () -> Unit) {
        ZenrarixPimClient(this).getService(PimService::class.java)
            .getProductByArticleNumber(number.trimToElevenCharacters())
            .enqueue(object : SuccessListener<Product?> {
                override fun onSuccess(result: Product?) {
                    if (result != null) {
                        onSuccess.invoke()
                        openProduct(result, null, number)
                    } else {
                        onFail?.invoke(null)
                    }
                }
            }, object : FailureListener { override fun onFailure(response: Response<Any>?, throwable: Throwable?) { onFail?.invoke(null) } })
    }

    /**
     * The first callback receives the matched products, and an empty list calls onFail(null). Only
     * 11-character serials can lead to the search results list: this happens when there are
     * several products or the first product has several articles. Otherwise the first product
     * decides the route.
     */
    private fun searchForSerialnumber(serialNumber: String, articleNumber: String? = null, onFail: ((String?) -> Unit)?, onSuccess: () -> Unit) {
        SerialNumberHandler.getProductsBySerialNumber(serialNumber, true, { products ->
            products.firstOrNull()?.let { product ->
                if (serialNumber.length == 11) {
                    if (products.size > 1) {
                        onSuccess.invoke()
                        SearchResultActivity.launchBarcodeScan(this, serialNumber, 5, requestCode)
                        return@getProductsBySerialNumber
                    } else {
                        if ((products.firstOrNull()?.articles?.size ?: 0) > 1) {
                            onSuccess.invoke()
                            SearchResultActivity.launchBarcodeScan(this, serialNumber, 5, requestCode)
                            return@getProductsBySerialNumber
                        }
                    }
                }
                // An 11-character serial is opened with the serial in the article-number slot and
                // no serial, so no stored-machine check happens in openProduct.
                if (serialNumber.length == 11) {
                    onSuccess.invoke()
                    openProduct(product, null, serialNumber)
                } else if (isConnected) {
                    if (product.articles.firstOrNull()?.isConnected == true) {
                        if (getMachine(serialNumber) != null) {
                            onFail?.invoke(getString(R.string.smart_battery_already_in_list))
                        } else {
                            onSuccess.invoke()
                            smartBatteryName = product.name
                            serialNumberSmartBattery = serialNumber
                            if (!ConnectHandler.authentication.isLoggedIn()) {
                                PimConnectHandler.addSmartBattery(product.name, serialNumber, null)
                                Toast.makeText(
                                    this,
                                    "${product.name} ${getString(R.string.smart_battery_saved)}",
                                    Toast.LENGTH_LONG
                                ).show()
                                finish()
                            } else {
                                pager.currentItem += 1
                            }
                        }
                    } else {
                        onFail?.invoke(getString(R.string.this_is_not_a_smart_battery_error_message))
                    }
                } else {
                    // Outside the battery flow, a new connected article opens the product screen
                    // in view mode, flagged as a scanned smart battery. Any other product goes to
                    // openProduct with the code's article number, or else the first article's.
                    if (product.articles.firstOrNull()?.isConnected == true) {
                        if (getMachine(serialNumber) != null) {
                            onFail?.invoke(getString(R.string.smart_battery_already_in_list))
                        } else {
                            onSuccess.invoke()
                            startActivity(this, dbMachineId = null, uid = product.uid, isAddingMode = false, scannedSerialNumber = serialNumber, smartBatteryScanned = true)
                        }
                    } else {
                        onSuccess.invoke()
                        openProduct(product, serialNumber, articleNumber ?: product.articles.firstOrNull()?.articleNumber)
                    }
                }
            } ?: onFail?.invoke(null)
        }, { success, apiException ->
            if (success) {
                val existingMachine = getMachine(serialNumber)
                if (existingMachine != null) {
                    onSuccess.invoke()
                    showExistingMachineAlert(existingMachine)
                } else {
                    onFail?.invoke(getString(R.string.smart_battery_already_in_list))
                }
            } else {
                if (apiException?.statusCode == 401) {
                    onFail?.invoke(getString(R.string.auth_token_error))
                } else {
                    onFail?.invoke(null)
                }
            }
        })
    }

    /**
     * An OK result from any child started with this request code also closes the scanner.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

    /**
     * When the caller set a "type" extra, the product is returned as JSON with
     * isSingleProduct=true instead of being opened.
     */
    private fun openProduct(product: Product, serialNumber: String?, articleNumber: String?) {
        if (intent.hasExtra("type")) {
            setResult(Activity.RESULT_OK, Intent().putExtra("isSingleProduct", true).putExtra("products", Gson().toJson(product)))
            finish()
        } else {
            // The stored-machine check needs a serial, so a null serial skips straight to the sale
            // checks.
            val existingMachine = serialNumber?.let { getMachine(it) }
            if (existingMachine != null) {
                showExistingMachineAlert(existingMachine, product)
            } else {
                // A product whose first article is out of official sale opens the search results
                // if it has several articles, or else the add-product intro with the trimmed
                // article number. Any other product opens the product screen in adding mode.
                if (product.articles.firstOrNull()?.isOutOfOfficialSale == true) {
                    if (product.articles.size > 1) {
                        SearchResultActivity.launchBarcodeScan(this, serialNumber, 5, requestCode)
                    } else {
                        startActivityForResult(
                            ProductAddActivityIntro.getIntent(
                                this,
                                product.name,
                                serialNumber,
                                articleNumber?.trimToElevenCharacters(),
                                true
                            ),
                            requestCode
                        )
                    }
                } else {
                    startActivity(this, dbMachineId = null, uid = product.uid, isAddingMode = true, scannedSerialNumber = serialNumber, smartBatteryScanned = false)
                }
            }
        }
    }

    /**
     * Continue opens the stored machine by its customReferenceId and serial, not in adding mode.
     * Cancel or dismissing the dialog resumes the camera, but only when the current slide is a
     * BarcodeScanFragment.
     */
    private fun showExistingMachineAlert(existingMachine: MachinesMachineProfile, productForAdding: Product? = null) {
        val resumeScanning = {
            ((fragments[pager.currentItem] as? BarcodeScanFragment)?.viewModel as BarcodeScanFragmentVM?)?.mScannerView?.resumeScanning()
        }
        AlertDialog.Builder(this)
            .setMessage(getString(R.string.error_machine_registered))
            .setPositiveButton(getString(R.string.continue_btn)) { _, _ ->
                startActivity(
                    this@ScanBarcodeActivity,
                    dbMachineId = existingMachine.customReferenceId,
                    uid = productForAdding?.uid,
                    isAddingMode = false,
                    scannedSerialNumber = existingMachine.serialNumber,
                    smartBatteryScanned = false

                )
            }.setNegativeButton(getString(R.string.cancel)) { _, _ -> resumeScanning() }
            .setOnCancelListener { resumeScanning() }
            .show()
    }

    /**
     * Always starts the product screen for a result with the shared request code, so returning OK
     * from it finishes this activity too.
     */
    private fun startActivity(context: Context, dbMachineId: String?, uid: String?, isAddingMode: Boolean, scannedSerialNumber: String?, smartBatteryScanned: Boolean) {
        startActivityForResult(
            ProductActivity.getIntent(
                context = context,
                dbMachineId = dbMachineId,
                uid = uid,
                isAddingMode = isAddingMode,
                scannedSerialNumber = scannedSerialNumber,
                smartBatteryScanned = smartBatteryScanned
            ),
            requestCode
        )
    }

}
