/*
 * Shows a bottom sheet listing actions as epoxy rows: open an existing machine, scan again,
 * search, or add the product manually. newInstance stores a scan flag and an optional machine id
 * in the arguments, and both epoxyController and onViewCreated read them back from there, so a
 * recreated sheet shows the same rows and header. The machine row appears only when a machine id
 * was passed. Each row either just dismisses, finishes the host activity, or drives the
 * ProductAddActivityPager view model to its next page. Every dismissal then reports
 * RESULT_CANCELED to the target fragment, if one is set.
 */
package com.zenrarix.app.feature.product.add.fragments

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyRecyclerView
import com.zenrarix.app.BindableForwardItemBindingModel_
import com.zenrarix.app.R
import com.zenrarix.app.databinding.FragmentBindingDealerDetailBinding
import com.zenrarix.app.feature.product.ProductActivity
import com.zenrarix.app.feature.product.add.ProductAddActivityPager
import de.brirazo.android.architecture.mvrx.MvRxEpoxyController
import de.brirazo.android.architecture.mvrx.simpleController
import de.brirazo.android.architecture.ui.base.binding.fragments.EpoxyBaseBottomSheetDialog
import de.zenrarix.module.shared.StaticDividerManualBindingModel_
import de.zenrarix.module.shared.StaticSpacingManualBindingModel_

class BarcodeScanFailedBottomSheet : EpoxyBaseBottomSheetDialog<FragmentBindingDealerDetailBinding>{

    /** Used when the system recreates the sheet; its choices come back from the arguments. */
    constructor() : super()

    /**
     * Used by newInstance, which hands the owner to the base class.
     */
    constructor(lifecycleOwner: LifecycleOwner) : super(lifecycleOwner)

    override val layout: Int
        get() = R.layout.fragment_binding_dealer_detail

    override val recyclerView: EpoxyRecyclerView
        get() = binding.epoxyRecyclerView

    override fun getTheme(): Int {
        return R.style.Theme_Zenrarix_BottomSheet
    }

    /**
     * Each row is preceded by a divider. The list ends with a divider and a spacer. Ids are fixed
     * strings, so each model stays unique across rebuilds.
     */
    override fun epoxyController(): MvRxEpoxyController = simpleController {
        val machineId = arguments?.getString(ARG_MACHINE_ID)
        machineId?.let {
            StaticDividerManualBindingModel_()
                .id("divider 70")
                .addTo(this)
            BindableForwardItemBindingModel_()
                .id("existing machine")
                .image(ContextCompat.getDrawable(binding.root.context, R.drawable.ic_scan_machine_comparison))
                .text(getString(R.string.BarcodeScanFailedDialog_ExistingMachine))
                .onClick { _ ->
                    startActivity(
                            ProductActivity.getIntent(
                                    binding.root.context,
                                    machineId,
                                    null,
                                    false
                            )
                        )
                        // The sheet is dismissed and the host activity is finished right after the
                        // product screen starts, so the product screen is what remains.
                        this@BarcodeScanFailedBottomSheet.dismiss()
                        activity?.finish()
                }
                .addTo(this)
        }

        StaticDividerManualBindingModel_()
            .id("divider 0")
            .addTo(this)
        // Scanning again only closes the sheet. Any further reaction comes from the cancel result
        // that onDismiss sends to the target fragment.
        BindableForwardItemBindingModel_()
            .id("scan item")
            .image(ContextCompat.getDrawable(binding.root.context, R.drawable.ic_bt_barcode))
            .text(getString(R.string.BarcodeScanFailedDialog_BarcodeScan))
            .onClick { _ ->
                dismiss()
            }
            .addTo(this)

        StaticDividerManualBindingModel_()
            .id("divider 1")
            .addTo(this)
        BindableForwardItemBindingModel_()
            .id("search item")
            .image(ContextCompat.getDrawable(binding.root.context, R.drawable.ic_input_search))
            .text(getString(R.string.AddingProductSearchContestTitle))
            .onClick { _ ->
                dismiss()
                // result code for the search flow
                activity?.setResult(784)
                // Finishing hands the 784 code to the caller that started this activity for a
                // result.
                activity?.finish()
            }
            .addTo(this)

        StaticDividerManualBindingModel_()
            .id("divider 2")
            .addTo(this)
        // The click does nothing unless the host is a ProductAddActivityPager. Stale result page
        // data is cleared before the manual flow is set and the pager moves on.
        BindableForwardItemBindingModel_()
            .id("add manually")
            .image(ContextCompat.getDrawable(binding.root.context, R.drawable.ic_knowledge_toolbox))
            .text(getString(R.string.AddProductManuallyTitle))
            .onClick { _ ->
                (activity as? ProductAddActivityPager)?.let { pager ->
                    pager.viewModel.removeResultPageDatas()
                    dismiss()
                    pager.viewModel.setAddProductManuallyFlow()
                    pager.goToNextPage()
                }
            }
            .addTo(this)

        StaticDividerManualBindingModel_()
            .id("divider 3")
            .addTo(this)

        // The spacer keeps a gap below the last divider at the bottom of the sheet.
        StaticSpacingManualBindingModel_()
            .id("space")
            .addTo(this)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs for every way the sheet closes, including the close button and the action
        // rows. With no target fragment set, nothing is reported.
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_CANCELED, null)
    }

    override fun onViewCreated(binding: FragmentBindingDealerDetailBinding) {
        binding.onCloseButtonClick = View.OnClickListener { dismiss() }

        // The rows stack vertically.
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)

        // The elvis operator covers missing arguments. Both a missing bundle and a missing key
        // yield true.
        val fromBarcodeScan = arguments?.getBoolean(ARG_FROM_BARCODE_SCAN, true)?:true
        val machineId = arguments?.getString(ARG_MACHINE_ID)
        // A machine id takes priority over the flag. For example, id "abc" with the flag false
        // still gives the existing product title. The no-NFC text appears only with no id and the
        // flag false.
        binding.headerText = if(machineId != null){
            getString(R.string.BarcodeScanFailedDialogExistingProductTitle)
        }else{
            if(fromBarcodeScan){
                getString(R.string.BarcodeScanFailedDialog_HeaderText)
            }else{
                getString(R.string.Product_NoNfcHeaderText)
            }
        }
    }

    companion object{
        private const val ARG_FROM_BARCODE_SCAN = "fromBarcodeScan"
        private const val ARG_MACHINE_ID = "machineId"

        fun newInstance(lifecycleOwner: LifecycleOwner, fromBarcodeScan: Boolean, machineId: String?) : BarcodeScanFailedBottomSheet{
            val dialog = BarcodeScanFailedBottomSheet(lifecycleOwner)
            val bundle = Bundle()
            bundle.putBoolean(ARG_FROM_BARCODE_SCAN, fromBarcodeScan)
            // The id is stored only when non-null, so a later lookup returns null and the machine
            // row is left out.
            machineId?.let { bundle.putString(ARG_MACHINE_ID, machineId) }
            dialog.arguments = bundle
            return dialog
        }
    }
}
