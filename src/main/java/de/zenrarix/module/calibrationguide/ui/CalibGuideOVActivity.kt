/*
 * Shows the calibration guide overview screen and, until the user has accepted it once, a blocking
 * safety dialog. onCreate binds the layout, installs the toolbar as an action bar with an up
 * arrow, and copies the hasManual, SAPMatNo and productName extras into read-only fields. The view
 * model's buttons read these fields when tapped and forward them. showDialog shows the dialog. The
 * accept button stays disabled until the dialog's switch is on. Accepting stores
 * "CalibWarningDialog" as true, so later launches skip the dialog.
 */
package de.zenrarix.module.calibrationguide.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.preference.PreferenceManager
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import de.zenrarix.module.calibrationguide.R
import de.zenrarix.module.calibrationguide.databinding.ActivityCalibGuideOvBinding
import de.zenrarix.module.shared.base.ZenrarixBindingActivity

class CalibGuideOVActivity : ZenrarixBindingActivity<ActivityCalibGuideOvBinding, CalibGuideOVActivityVM>() {
    var materialNr: String? = null
        private set
    var productName: String? = null
        private set
    /**
     * Starts as true, but onCreate overwrites it with the "hasManual" extra, which falls back to
     * false when the extra is absent.
     */
    var hasManual = true
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind(R.layout.activity_calib_guide_ov)
        // The cast throws if the bound toolbar view is not an appcompat Toolbar.
        setSupportActionBar(binding.toolbar as Toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        hasManual = intent.getBooleanExtra("hasManual", false)
        materialNr = intent.getStringExtra("SAPMatNo")
        productName = intent.getStringExtra("productName")
        showDialog()
    }

    override fun createViewModel(): CalibGuideOVActivityVM {
        return CalibGuideOVActivityVM(this, binding)
    }

    private fun showDialog() {
        val preferences = PreferenceManager.getDefaultSharedPreferences(this)
        // The flag records that the warning was accepted. A missing preference reads as false, so
        // the dialog appears.
        val showDialog = preferences.getBoolean("CalibWarningDialog", false)
        if (!showDialog) {
            // On API 21 and above, the dialog uses the Material light overlay theme. Older
            // versions use the default dialog theme.
            val alertDialog = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                android.app.AlertDialog.Builder(this, android.R.style.ThemeOverlay_Material_Light)
            } else {
                android.app.AlertDialog.Builder(this)
            }
            // Because the dialog is not cancelable, back presses and outside taps cannot close it.
            // Only the accept button dismisses it.
            alertDialog.setCancelable(false)
            val view = layoutInflater.inflate(R.layout.dialog_calib_security, null)
            alertDialog.setView(view)
            val dialog = alertDialog.show()
            // The !! operators throw if the inflated layout lacks any of these ids.
            val buttonAccept = view.findViewById<Button>(R.id.okButton)!!
            val buttonSwitch = view.findViewById<Switch>(R.id.switch_check_info)!!
            val text = view.findViewById<TextView>(R.id.text_manual)!!
            val information = getString(R.string.calibration_safety_information)
            // The index is taken in the unreplaced text. The prefix before "%s" is unchanged by
            // the replacement, so the same index marks where the manual word starts. For example,
            // "Read the %s now" gives start 9, and a six-letter manual word spans 9 to 15.
            val start = information.indexOf("%s")
            if (start != -1 && hasManual) { //Getroffen
                val manual = getString(R.string.manual)
                val completeText = information.replace("%s", manual)

                val spannableText = SpannableString(completeText)
                // Only the first occurrence of the manual word is coloured, even though replace
                // substitutes every "%s".
                spannableText.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorAccent)), start, start + manual.length, 0)
                text.text = spannableText
                text.setOnClickListener(View.OnClickListener {
                    // Product values are URI-encoded into the deep link query and are also
                    // attached as extras.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("zenrarix-app://eba?SAPMatNo=" + Uri.encode(materialNr) + "&name=" + Uri.encode(productName)))
                    intent.putExtra("SAPMatNo", materialNr)
                    intent.putExtra("productName", productName)
                    startActivity(intent)
                })
            } else { //Nicht getroffen
                val manual = getString(R.string.manual)
                val completeText = information.replace("%s", manual)
                text.text = completeText
            }
            // Accept starts grey and disabled, and the switch listener below is the only place
            // that enables it.
            buttonAccept.setBackgroundResource(R.drawable.zenrarix_rounded_button_grey)
            buttonAccept.isEnabled = false
            // Turning the switch back off disables the button again, so acceptance needs the
            // switch to be on at the moment of the tap.
            buttonSwitch.setOnCheckedChangeListener { compoundButton: CompoundButton?, activated: Boolean ->
                if (activated) {
                    buttonAccept.setBackgroundResource(R.drawable.zenrarix_rounded_button)
                    buttonAccept.isEnabled = true
                } else {
                    buttonAccept.setBackgroundResource(R.drawable.zenrarix_rounded_button_grey)
                    buttonAccept.isEnabled = false
                }
            }
            buttonAccept.setOnClickListener {
                // apply writes the flag asynchronously. The dialog is dismissed right away without
                // waiting for the write.
                PreferenceManager.getDefaultSharedPreferences(this@CalibGuideOVActivity).edit().putBoolean("CalibWarningDialog", true).apply()
                dialog.dismiss()
            }
        }
    }
}
