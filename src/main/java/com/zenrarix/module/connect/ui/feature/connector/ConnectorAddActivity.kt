/*
 * Runs a four-slide wizard for attaching a connector to a machine profile: an introduction, a fix
 * instruction, a barcode scan and a connector search. The profile is looked up once in Realm by
 * the id in the intent and handed to the instruction and search slides. onSlideChanged sets the
 * swipe locks and the done button for each slide, and pauses or stops scanning on the slide being
 * left. A scanned barcode is accepted in onResult only if no stored profile already has that
 * connector MAC and it is 12 characters long; the pager then moves to the search slide and passes
 * the MAC to it.
 */
package com.zenrarix.module.connect.ui.feature.connector

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import com.github.paolorotolo.appintro.AppIntro
import com.scandit.recognition.Barcode
import com.zenrarix.module.connect.classes.toUnmanaged
import com.zenrarix.module.connect.ui.R
import com.zenrarix.module.connect.ui.databinding.FragmentBarcodeScannerBinding
import com.zenrarix.module.connect.ui.databinding.FragmentConnectConnectorSearchBinding
import com.zenrarix.module.connect.ui.feature.barcode.BarcodeScanFragment
import com.zenrarix.module.connect.ui.feature.barcode.OnBarcodeResultListener
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile
import de.brirazo.android.architecture.utils.localization.LocalizeContextWrapper
import de.zenrarix.module.shared.classes.trackOpen
import de.zenrarix.module.shared.classes.trackingClose
import io.realm.Realm

/**
 * ConnectorAddActivity handles adding a new connector. It shows instruction on how to add one, test if a connector is used already and search via barcode for a new connector.
 *
 * @see com.zenrarix.module.connect.ui.feature.connector.ConnectorFixInstructionFragment
 * @see com.zenrarix.module.connect.ui.feature.connector.ConnectorSearchFragment
 * @see com.zenrarix.module.connect.ui.feature.connector.ConnectorIntroductionFragment
 */
class ConnectorAddActivity : AppIntro(), OnBarcodeResultListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The portrait_only resource picks sensor portrait or fixed landscape, and onResume
        // applies the same rule again.
        requestedOrientation = if (resources.getBoolean(R.bool.portrait_only)) {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        } else {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }

        val realm = Realm.getDefaultInstance()
        realm.trackOpen()
        val query = realm.where(MachinesMachineProfile::class.java)
        // A missing extra becomes an empty id, which matches no profile.
        val dbId = intent.extras?.getString(EXTRA_DB_ID) ?: ""
        // also runs even when no profile matches, so all four slides are always added, and the two
        // that take a profile receive null in that case. The Realm is closed before the slides are
        // built.
        query.equalTo("id", dbId).findFirst()?.toUnmanaged().also {
            realm.trackingClose()

            addSlide(ConnectorIntroductionFragment())
            addSlide(ConnectorFixInstructionFragment.newInstance(it))
            addSlide(BarcodeScanFragment.newInstance(true))
            addSlide(ConnectorSearchFragment.newInstance(it))
        }
        setBarColor(ContextCompat.getColor(this, R.color.colorAccent))
        showSkipButton(false)

        // Slides already seen are skipped. With only the connector intro seen, the pager opens on
        // index 1 (the fix instruction); with the barcode intro also seen, it opens on index 2
        // (the scan). The jump is posted so it runs after onCreate has finished setting up the
        // pager.
        if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("IntroductionConnector", false)) {
            pager.post {
                val paging = if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("IntroductionBarcode", false)) {
                    2
                } else {
                    1
                }
                pager.setCurrentItem(paging, false)
            }
        }
    }

    companion object {
        const val EXTRA_NO_SAVE = "noSave"
        const val EXTRA_DB_ID = "dbId"
        const val EXTRA_RUNTIME_CORRECTION = "runTimeCorrection"

        /**
         * returns an intent to start the ConnectorAddActivity
         */
        fun getIntent(context: Context, dbMachine: MachinesMachineProfile, noSave: Boolean? = false, runTimeCorrection: Long? = null): Intent {
            // Only the profile id is passed, and the activity reloads the profile from Realm.
            // noSave is always written, while runTimeCorrection is written only when it is
            // non-null.
            val intent = Intent(context, ConnectorAddActivity::class.java)
            intent.putExtra(EXTRA_DB_ID, dbMachine.id)
            intent.putExtra(EXTRA_NO_SAVE, noSave)
            if(runTimeCorrection != null) {
                intent.putExtra(EXTRA_RUNTIME_CORRECTION, runTimeCorrection )
            }
            return intent
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // Wraps the base context for localization before the activity uses it.
        val newContext = LocalizeContextWrapper(newBase).wrap(newBase)
        super.attachBaseContext(newContext)
    }

    override fun setDoneText(text: CharSequence?) {
        super.setDoneText(text)

        // The done button is sized to its container width divided by 2.5, so a 1000 px container
        // gives a 400 px button. The text is kept to one line and auto-sized in pixels from its
        // current size down to 1 px in 1 px steps. A container that has not been laid out yet has
        // width 0.
        val aDoneButton = doneButton as AppCompatButton
        val containerDoneButton = doneButton.parent as FrameLayout
        val doneButtonWidth = containerDoneButton.width / 2.5
        aDoneButton.maxLines = 1
        aDoneButton.width = doneButtonWidth.toInt()
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(aDoneButton, 1, aDoneButton.textSize.toInt(), 1,0)

        aDoneButton.requestLayout()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // For request 106, a first result of denied re-runs searchMachine, but only when the
        // current page is the search slide. An empty result array does nothing.
        if (requestCode == 106) {
            grantResults.firstOrNull()?.also {
                if (it == PackageManager.PERMISSION_DENIED) {
                    (fragments[pager.currentItem] as? ConnectorSearchFragment)?.searchMachine()
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home button finishes the activity through onDonePressed, then falls through
        // to the default handling.
        if (item.itemId == android.R.id.home) {
            onDonePressed(null)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        requestedOrientation = if (resources.getBoolean(R.bool.portrait_only)) {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        } else {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
    }

    override fun onSlideChanged(oldFragment: Fragment?, newFragment: Fragment?) {
        super.onSlideChanged(oldFragment, newFragment)
        if (newFragment is ConnectorFixInstructionFragment) {
            // Moving forward from the introduction when the barcode intro was already seen skips
            // straight to the scan slide at index 2.
            if (oldFragment is ConnectorIntroductionFragment && PreferenceManager.getDefaultSharedPreferences(this).getBoolean("IntroductionBarcode", false)) {
                pager.setCurrentItem(2, false)
            }
        } else if (newFragment is BarcodeScanFragment) {
            // Forward swiping is locked on the scan slide, so the only way forward is onResult
            // advancing the pager after a valid scan.
            setNextPageSwipeLock(true)
            setGoBackLock(false)
            (newFragment as BarcodeScanFragment).setupScanner()
            with((newFragment.viewModel.binding as FragmentBarcodeScannerBinding).textScanFocus) {
                text = getString(R.string.my_zenrarix_add_connector_barcode_scan)
            }
        } else if (newFragment is ConnectorSearchFragment) {
            // On the search slide, swiping and going back are locked. The done button is shown but
            // stays disabled and grey until the terms switch is checked.
            setSwipeLock(true)
            setGoBackLock(true)
            doneButton.visibility = View.VISIBLE
            setDoneText(getString(R.string.start_connector_search))
            doneButton.isEnabled = false
            setColorDoneText(ContextCompat.getColor(this, R.color.disabledButtonText))
            val vm = (newFragment as ConnectorSearchFragment).viewModel
            (vm.binding as FragmentConnectConnectorSearchBinding).termsOfService.startConnectBtn.visibility = View.GONE
            // A tap shows the loading layout, freezes the terms switch, starts the search,
            // disables the button again and swaps in the battery headline and info text.
            doneButton.setOnClickListener {
                (vm.binding as FragmentConnectConnectorSearchBinding).loadingLayout.visibility = View.VISIBLE
                (vm.binding as FragmentConnectConnectorSearchBinding).termsOfService.termsSwitcher.isClickable = false
                newFragment.searchMachine()
                doneButton.isEnabled = false
                (vm.binding as FragmentConnectConnectorSearchBinding).textConnect.text = vm.getString(R.string.my_zenrarix_add_connector_barcode_scan_batterie_headline)
                (vm.binding as FragmentConnectConnectorSearchBinding).textConnectStatus.text = vm.getString(R.string.my_zenrarix_add_connector_barcode_scan_batterie_infotext)
            }
            (vm.binding as FragmentConnectConnectorSearchBinding).termsOfService.termsSwitcher.setOnCheckedChangeListener { _, isChecked ->
                doneButton.isEnabled = isChecked
                // Turning the terms switch on or off enables or disables the done button and sets
                // its text color to white or the disabled grey.
                setColorDoneText(ContextCompat.getColor(this, if (isChecked) R.color.colorWhite else R.color.disabledButtonText))
            }
        } else {
            setNextPageSwipeLock(false)
            setGoBackLock(false)
        }

        // Leaving a slide releases its scanning: the barcode scanner is paused and the connector
        // search is stopped.
        if (oldFragment is BarcodeScanFragment) {
            oldFragment.pauseScanner()
        } else if (oldFragment is ConnectorSearchFragment) {
            oldFragment.stopScanning()
        }
    }

    override fun onDonePressed(currentFragment: Fragment?) {
        finish()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // If the page after the default back handling is still the search slide, the pager jumps
        // to the scan slide at index 2.
        if(fragments[pager.currentItem] is ConnectorSearchFragment) {
            pager.setCurrentItem(2, false)
        }
    }

    override fun onResult(
        result: Barcode,
        onFail: (String?) -> Unit,
        onSuccess: () -> Unit
    ): Boolean {
        val realm = Realm.getDefaultInstance()
        realm.trackOpen()
        // Matches the scanned data case-insensitively against the connector MAC of every stored
        // profile; profiles without a connector never match.
        if (realm.where(MachinesMachineProfile::class.java).findAll().firstOrNull { it.connector?.macAddress?.equals(result.data, true) == true } == null) {
            realm.trackingClose()
            // An unknown code is accepted only with exactly 12 characters. It calls onSuccess,
            // advances the pager from the scan slide (index 2) to the search slide (index 3) and
            // hands the MAC to the last slide. Any other length returns false without calling
            // either callback.
            if (result.data.length == 12) {
                onSuccess()
                pager.currentItem += 1
                (slides.last() as? ConnectorSearchFragment)?.searchForConnectorMacAddress = result.data
                return true
            }
        } else {
            // A MAC already used by a profile is reported through onFail with the "connector
            // exists" text, and returns true.
            onFail(getString(R.string.my_zenrarix_add_connector_barcode_connectorexists))
            realm.trackingClose()
            return true
        }

        return false
    }
}
