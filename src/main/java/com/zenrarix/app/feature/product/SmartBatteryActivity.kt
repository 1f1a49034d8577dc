/*
 * Runs a smart battery setup screen where the user must accept the terms before scanning for the
 * battery or skipping the scan. Launch data travels as a SmartBatteryArgs parcelable under
 * MvRx.KEY_ARG, built by getIntent and read lazily by arguments. onCreate wires the buttons, which
 * stay disabled until the terms switch is on, then calls handleArguments to choose the layout. The
 * continue button adds the battery at once, opens the search screen, or closes with RESULT_OK. The
 * showDoneScreen flag is shared state: the search result sets it, and that changes what the next
 * continue press does.
 */
package com.zenrarix.app.feature.product

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.airbnb.mvrx.MvRx
import com.zenrarix.app.R
import com.zenrarix.app.classes.PimConnectHandler
import com.zenrarix.app.databinding.ActivitySmartBatteryBinding
import com.zenrarix.app.feature.search.SmartBatterySearchActivity
import com.zenrarix.module.connect.classes.ConnectHandler

import de.brirazo.android.architecture.realm.ui.base.binding.activities.RealmBindingMvrxActivity
import de.zenrarix.module.shared.classes.SharedHelper

class SmartBatteryActivity : RealmBindingMvrxActivity<ActivitySmartBatteryBinding>() {

    /**
     * Falls back to a default SmartBatteryArgs when the intent has no extras, so later reads of
     * its fields never hit a null holder. Being lazy, it reads the intent on first use rather than
     * at construction.
     */
    private val arguments by lazy {
        return@lazy intent?.extras?.getParcelable<SmartBatteryArgs>(MvRx.KEY_ARG)
            ?: SmartBatteryArgs()
    }

    companion object {
        /**
         * The values are passed by position, so their order must match the SmartBatteryArgs
         * constructor.
         */
        fun getIntent(context: Context, name: String?, serialNumber: String?, fromCatalog: Boolean?, shortName: String?): Intent {
            return Intent(context, SmartBatteryActivity::class.java).putExtra(
                MvRx.KEY_ARG,
                SmartBatteryArgs(name, serialNumber, fromCatalog, shortName)
            )
        }
    }

    /**
     * It starts false and is set to true only after the search screen returns RESULT_OK. Once
     * true, the next continue press skips the first branch and closes with RESULT_OK.
     */
    var showDoneScreen = false

    override fun invalidate() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind(R.layout.activity_smart_battery)
        setSupportActionBar(binding.toolbar as Toolbar)

        val isLoggedIn = ConnectHandler.authentication.isLoggedIn
        val termsOfService = binding.termsOfService
        val termsTxt = termsOfService.termsText
        val switchBtn = termsOfService.termsSwitcher
        val continueBtn = termsOfService.startConnectBtn

        continueBtn.text = getString(R.string.bluetooth_start_scanning_btn_label)
        // Example: fromCatalogue null, done flag false, batteryName set and logged out adds the
        // battery, then finishes without setting a result. The same case when logged in opens the
        // search instead. If fromCatalogue is true or batteryName is null, the press only shows a
        // toast and closes with RESULT_OK.
        continueBtn.setOnClickListener { view ->

            if (arguments.fromCatalogue != true && !showDoneScreen && arguments.batteryName != null) {
                if (arguments.fromCatalogue != true && !isLoggedIn) {
                    PimConnectHandler.addSmartBattery(arguments.batteryName, arguments.serialNumber, null)
                    Toast.makeText(view.context, "${arguments.batteryName} ${view.context.getString(R.string.bm_add_success_toast_message)}", Toast.LENGTH_LONG).show()
                    finish()
                }
                else {
                    // The search screen gets request code 146. If it returns anything but
                    // RESULT_OK, this screen still closes with RESULT_OK.
                    startActivityForResult(SmartBatterySearchActivity.getIntent(this, arguments.batteryName, arguments.serialNumber, arguments.fromCatalogue), 146) { resultCode, _ ->
                        if(resultCode == Activity.RESULT_OK)
                        {
                            showDoneScreen = true
                            // isLoggedIn takes its default of true here, so the logged-out block
                            // in handleArguments does not undo the done layout.
                            handleArguments(showDoneScreen)
                        }
                        else {
                            setResult(Activity.RESULT_OK)
                            finish()
                        }

                    }
                }

            }
            else {
                Toast.makeText(view.context, "${arguments.batteryName ?: arguments.simpleSmartBatteryName} ${view.context.getString(R.string.bm_add_success_toast_message)}", Toast.LENGTH_LONG).show()
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
        // Skipping the scan stores the battery with null as the third argument, then closes with
        // RESULT_OK just like a finished setup.
        binding.skipScan = View.OnClickListener { view ->
            PimConnectHandler.addSmartBattery(arguments.batteryName, arguments.serialNumber, null)
            Toast.makeText(view.context, "${arguments.batteryName} ${view.context.getString(R.string.bm_add_success_toast_message)}", Toast.LENGTH_LONG).show()
            setResult(Activity.RESULT_OK)
            finish()
        }

        // display device name
        arguments.simpleSmartBatteryName?.let { shortName ->
            binding.smartBatteryDescriptionText.text = getString(R.string.bluetooth_smart_battery_scan_description).replace("%s", getSmartBatteryShortName(shortName))
            // The description line above may use a shortened form of the name, while this text
            // view shows the full short name.
            binding.smartBatteryNameText.text = shortName
        }

        // Builds the terms sentence with a link to the bundled terms PDF. A LinkMovementMethod is
        // needed for the link span to get taps.
        termsTxt.text = SharedHelper.spannableLinkText(binding.root.context, binding.root.context.getString(R.string.bluetooth_button_title_accept_terms), binding.root.context.getString(R.string.bluetooth_button_title_terms), "/assets/docs/TermsAndConditionsMultiLanguage.pdf")
        termsTxt.isClickable = true
        termsTxt.movementMethod = LinkMovementMethod.getInstance()

        // Both action buttons start greyed out and disabled, so nothing can happen until the terms
        // switch is checked.
        binding.skipScanBtn.setTextColor(ContextCompat.getColor(binding.root.context, R.color.white_steel))
        binding.skipScanBtn.background = ResourcesCompat.getDrawable(resources, R.drawable.rounded_button_inactive, null)
        binding.skipScanBtn.isEnabled = false

        continueBtn.setTextColor(ContextCompat.getColor(binding.root.context, R.color.white_steel))
        continueBtn.background = ResourcesCompat.getDrawable(resources, R.drawable.rounded_button_inactive, null)
        continueBtn.isEnabled = false

        // Turning the switch off sets both buttons back to the disabled style, so a user cannot go
        // on after taking back consent.
        switchBtn.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                continueBtn.isEnabled = true
                continueBtn.background = ResourcesCompat.getDrawable(resources, R.drawable.rounded_button, null)
                continueBtn.setTextColor(ContextCompat.getColor(binding.root.context, R.color.primaryGreenColor))

                binding.skipScanBtn.background = ResourcesCompat.getDrawable(resources, R.drawable.rounded_button_green_stroke, null)
                binding.skipScanBtn.isEnabled = true
                binding.skipScanBtn.setTextColor(ContextCompat.getColor(binding.root.context, R.color.primaryGreenColor))
            } else {
                continueBtn.background = ResourcesCompat.getDrawable(resources, R.drawable.rounded_button_inactive, null)
                continueBtn.setTextColor(ContextCompat.getColor(binding.root.context, R.color.white_steel))
                continueBtn.isEnabled = false

                binding.skipScanBtn.background = ResourcesCompat.getDrawable(resources, R.drawable.rounded_button_inactive, null)
                binding.skipScanBtn.isEnabled = false
                binding.skipScanBtn.setTextColor(ContextCompat.getColor(binding.root.context, R.color.white_steel))
            }
        }

        // fromCatalogue is passed as the done-screen flag, so a catalogue launch opens straight
        // into the done layout with continue enabled.
        handleArguments(arguments.fromCatalogue ?: false, isLoggedIn)
    }

    /**
     * Only when batteryName is null is the name cut to its first three space-separated words. For
     * example, "Smart Battery Pack 5Ah" becomes "Smart Battery Pack". A name with three or fewer
     * words is left as it is.
     */
    private fun getSmartBatteryShortName(shortName: String) = if (arguments.batteryName == null) shortName.split(" ").take(3).joinToString(" ") else shortName

    /**
     * The default of true means callers that leave out the login state never get the logged-out
     * layout.
     */
    private fun handleArguments(showDoneScreen: Boolean, isLoggedIn: Boolean = true) {
        val termsOfService = binding.termsOfService

        // When we are in done screen mode make some changes within UI
        if (showDoneScreen) {
            binding.linearLayout.visibility = View.GONE
            binding.headerTxt.visibility = View.VISIBLE
            binding.secondTxt.visibility = View.VISIBLE
            arguments.simpleSmartBatteryName?.let { binding.secondTxt.text = getString(R.string.bluetooth_smart_battery_success).replace("%s", getSmartBatteryShortName(it)) }

            termsOfService.startConnectBtn.text = getString(com.github.paolorotolo.appintro.R.string.app_intro_done_button)
            binding.imageSuccess.visibility = View.VISIBLE
            binding.skipScanBtn.visibility = View.GONE

            termsOfService.termsText.visibility = View.INVISIBLE
            termsOfService.termsSwitcher.visibility = View.INVISIBLE

            termsOfService.startConnectBtn.isEnabled = true
            termsOfService.startConnectBtn.background = ResourcesCompat.getDrawable(resources, R.drawable.rounded_button, null)
            termsOfService.startConnectBtn.setTextColor(ContextCompat.getColor(binding.root.context, R.color.primaryColor))
        }

        // This block runs after the done-screen block, so for logged-out, non-catalogue launches
        // its visibility and label settings win. The continue button then reads as a login prompt.
        if (!isLoggedIn && arguments.fromCatalogue != true) {
            termsOfService.startConnectBtn.text = getString(R.string.bm_complete_login_btn_title)
            binding.skipScanBtn.visibility = View.INVISIBLE
            binding.linearLayout.visibility = View.VISIBLE
            binding.headerTxt.visibility = View.GONE
            binding.secondTxt.visibility = View.GONE
            binding.imageSuccess.visibility = View.GONE
        }
    }

    /**
     * Handle click on toolbar button
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Pressing the toolbar home button closes the screen without setting a result. The
            // item is still passed to super.
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Returning true shows the options menu, but no items are inflated into it.
        return true
    }
}
