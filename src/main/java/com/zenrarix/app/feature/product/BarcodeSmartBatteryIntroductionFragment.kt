/*
 * Shows a smart-battery introduction page inside the barcode scanning flow, with the battery name
 * filled into its texts and a terms switch. newInstance packs the optional name into MvRx
 * arguments, and the lazy args property reads them back. onViewCreated wires the toolbar, the
 * terms link and the switch. The switch drives both the connect button's look and the host
 * ScanBarcodeActivity's controls.
 */
package com.zenrarix.app.feature.product

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import com.airbnb.mvrx.MvRx
import com.zenrarix.app.R
import com.zenrarix.app.databinding.FragmentBarcodeSmartBatteryIntroductionBinding
import com.zenrarix.app.feature.search.ScanBarcodeActivity
import com.zenrarix.module.connect.classes.ConnectHandler
import de.zenrarix.module.shared.base.ZenrarixBindingFragment
import de.zenrarix.module.shared.classes.SharedHelper

class BarcodeSmartBatteryIntroductionFragment : ZenrarixBindingFragment<BarcodeSmartBatteryIntroductionFragmentVM, FragmentBarcodeSmartBatteryIntroductionBinding>() {

    companion object {

        fun newInstance(batteryName: String?): BarcodeSmartBatteryIntroductionFragment {
            val fragment = BarcodeSmartBatteryIntroductionFragment()
            val args = Bundle()
            args.putParcelable(MvRx.KEY_ARG, SmartBatteryArgs(batteryName))
            fragment.arguments = args
            return fragment
        }

    }

    override fun onCreateView() = R.layout.fragment_barcode_smart_battery_introduction

    override fun onCreateViewModel(binding: FragmentBarcodeSmartBatteryIntroductionBinding): BarcodeSmartBatteryIntroductionFragmentVM {
        return BarcodeSmartBatteryIntroductionFragmentVM(this, binding)
    }

    /**
     * Falls back to a default SmartBatteryArgs when the fragment has no arguments, for example
     * when it was not created through newInstance.
     */
    private val args: SmartBatteryArgs by lazy { arguments?.getParcelable(MvRx.KEY_ARG) ?: SmartBatteryArgs() }

    override fun onViewCreated(viewModel: BarcodeSmartBatteryIntroductionFragmentVM) {
        setHasOptionsMenu(true)
        // Runs later on the toolbar's message queue, then invalidates the options menu so it is
        // rebuilt against the new action bar.
        binding.toolbar.post {
            (activity as? AppCompatActivity)?.setSupportActionBar(binding.toolbar as Toolbar)
            activity?.invalidateOptionsMenu()
        }
        val termsText = binding.terms.termsText
        val termsSwitcher = binding.terms.termsSwitcher
        val startConnectButton = binding.terms.startConnectBtn
        // Signed-out users see neither the terms text nor the switch, so they cannot trigger the
        // switch listener below.
        if (!ConnectHandler.authentication.isLoggedIn) {
            termsText.visibility = View.GONE
            termsSwitcher.visibility = View.GONE
        }
        startConnectButton.visibility = View.GONE
        startConnectButton.setOnClickListener {
            (activity as? ScanBarcodeActivity)?.goToNextSlide()
        }
        args.batteryName?.let {
            // Every %s in the looked-up string becomes the battery name, and the name also
            // replaces the top text. A null name leaves both texts as they are.
            binding.middleText.text = getString(2131824119).replace("%s", it)
            binding.topText.text = it
        }

        // Builds link text from the terms and data protection strings, pointing at the privacy
        // policy PDF path. LinkMovementMethod below makes those links respond to taps.
        termsText.text = SharedHelper.spannableLinkText(context,
                getString(R.string.TERMS_OF_TEXT),
                getString(R.string.DATA_PROTECTION_TEXT),
                "/assets/docs/PrivacyPolicyMultiLanguage.pdf")
        termsText.isClickable = true
        termsText.movementMethod = LinkMovementMethod.getInstance()
        startConnectButton.background = ResourcesCompat.getDrawable(resources, R.drawable.button_disabled, null)
        // Checking the switch enables the connect button and swaps its drawable, and unchecking
        // reverses both. The host activity gets the inverted flag: toggleScanButton and
        // setNextPageSwipeLock receive false when checked and true when unchecked. The skip button
        // is shown in both cases.
        termsSwitcher.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                startConnectButton.isEnabled = true
                startConnectButton.background = ResourcesCompat.getDrawable(resources, R.drawable.button_normal, null)
                (activity as? ScanBarcodeActivity)?.apply {
                    toggleScanButton(!isChecked)
                    setNextPageSwipeLock(!isChecked)
                    showSkipButton(true)
                }
            } else {
                startConnectButton.background = ResourcesCompat.getDrawable(resources, R.drawable.button_disabled, null)
                startConnectButton.isEnabled = false
                (activity as? ScanBarcodeActivity)?.apply {
                    toggleScanButton(!isChecked)
                    setNextPageSwipeLock(!isChecked)
                    showSkipButton(true)
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home arrow finishes the whole hosting activity, not just this page. The call then
        // still goes on to the superclass.
        if (item.itemId == android.R.id.home) {
            activity?.finish()
        }
        return super.onOptionsItemSelected(item)
    }

}
