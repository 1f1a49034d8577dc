/*
 * Add-flow step offering two buttons under a headline and barcode image. The first button saves
 * the machine through the hosting ProductAddActivityPager. The second saves it with false, then
 * opens the connector-add screen for the machine's custom reference id. When that screen returns
 * OK, the host gets a result carrying a ScrollToPositionMachine for the same id before it
 * finishes. Both buttons check the network first and show a short snackbar when offline. The up
 * button asks for confirmation before finishing, and the view model is the hosting activity's
 * existing instance.
 */
package com.zenrarix.app.feature.product.add.fragments

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.airbnb.mvrx.existingViewModel
import com.airbnb.mvrx.withState
import com.google.android.material.snackbar.Snackbar
import com.zenrarix.app.R
import com.zenrarix.app.databinding.FragmentAddFlowTwoButtonChoicesBinding
import com.zenrarix.app.feature.product.add.ProductAddActivityIntroViewModel
import com.zenrarix.app.feature.product.add.ProductAddActivityPager
import com.zenrarix.app.feature.product.add.ScrollToPositionMachine
import com.zenrarix.app.feature.product.connector.ConnectorAddActivityPager
import de.brirazo.android.architecture.binding.makeSafeSnackbar
import de.brirazo.android.architecture.ui.base.binding.fragments.MvrxFragment
import de.brirazo.android.architecture.utils.localization.LocalizeContextWrapper
import de.zenrarix.module.shared.network.NetworkHelper
import java.util.Locale

class AddSmartConnectorFragment : MvrxFragment<FragmentAddFlowTwoButtonChoicesBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_add_flow_two_button_choices

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needed so onOptionsItemSelected receives the home item handled below.
        setHasOptionsMenu(true)

        binding.headline.text = getString(2131820591).toUpperCase(Locale.getDefault())
        binding.headline.setTextColor(
                ContextCompat.getColor(binding.root.context, R.color.quantum_black_100)
        )

        binding.underHeadlineTxt.visibility = View.VISIBLE
        binding.underHeadlineTxt.text = getString(2131823788)

        val firstButton = binding.firstDarkButton
        firstButton.text = getString(2131823953)

        val secondButton = binding.secondOrangeButton
        secondButton.text = getString(2131820585)

        binding.barcodeImage.setImageDrawable(ContextCompat.getDrawable(binding.root.context, 2131165401))
        binding.barcodeImage.visibility = View.VISIBLE

        firstButton.setOnClickListener {
            // With network, the save is silently skipped if the host activity is not a
            // ProductAddActivityPager.
            if (NetworkHelper.isNetworkAvailable(activity)) {
                (activity as? ProductAddActivityPager)?.saveMachine()
            } else {
                view.makeSafeSnackbar(getString(2131823858), Snackbar.LENGTH_SHORT)?.show()
            }
        }

        secondButton.setOnClickListener { clickedView ->
            (activity as? ProductAddActivityPager)?.let {
                // The network check only runs once the host is known to be a
                // ProductAddActivityPager; otherwise the tap does nothing, not even the offline
                // snackbar.
                if (NetworkHelper.isNetworkAvailable(activity)) {
                    // withState reads the view model's state once, so the reference id used below
                    // is the one current at click time.
                    withState(viewModel) { state ->
                        (activity as? ProductAddActivityPager)?.let {
                            // The machine is saved with false before the connector screen opens;
                            // what the flag changes is up to the pager.
                            it.saveMachine(false)
                            // A missing customReferenceId becomes an empty string, both in the
                            // connector intent and in the scroll target below; the outcome arrives
                            // in the trailing callback for request code 764.
                            this@AddSmartConnectorFragment.startActivityForResult(
                                    ConnectorAddActivityPager.getIntent(activity as Context, state.dbMachine.customReferenceId
                                            ?: ""), 764
                            ) { resultCode, data ->
                                if (resultCode == Activity.RESULT_OK) {
                                    // On OK the host returns result code 985 with the machine id
                                    // to scroll to under the key machineIdToScroll.
                                    val returnIntent = Intent()


                                    returnIntent.putExtra("machineIdToScroll", ScrollToPositionMachine(state.dbMachine.customReferenceId ?: ""))
                                    activity?.setResult(985, returnIntent)

                                    activity?.finish()
                                } else {
                                    // Any other result, cancel included, still finishes the host
                                    // but sets no result here.
                                    activity?.finish()
                                }
                            }
                        }
                    }
                } else {
                    clickedView.makeSafeSnackbar(getString(2131823858), Snackbar.LENGTH_SHORT)?.show()
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the home item opens the confirmation dialog; the negative button just dismisses it.
        if (item.itemId == android.R.id.home) {
            val alertDialog = AlertDialog.Builder(binding.root.context)
            alertDialog.setMessage(2131823909)
                    .setPositiveButton(2131824240, object : DialogInterface.OnClickListener {
                        override fun onClick(di: DialogInterface, i: Int) {
                            activity?.finish()
                        }

                    })
                    .setNegativeButton(2131820681, null)
                    .show()
        }
        // The result of super is returned in every case, including after the dialog has been
        // shown.
        return super.onOptionsItemSelected(item)
    }

    override fun onAttach(context: Context) {
        // The fragment attaches with the context returned by LocalizeContextWrapper rather than
        // the raw one.
        super.onAttach(LocalizeContextWrapper(context).wrap(context))
    }

    /**
     * Resolved lazily from the activity, so it is first looked up when the second button's
     * withState runs.
     */
    val viewModel: ProductAddActivityIntroViewModel by existingViewModel()
}
