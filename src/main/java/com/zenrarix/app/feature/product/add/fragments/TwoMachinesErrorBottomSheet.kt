/*
 * Shows a bottom sheet that lets the user choose between two machines, one named by serial number
 * and one by article number. newInstance packs the four strings into one
 * ArticleSerialNumberNoMatch parcelable in the arguments. epoxyController reads them back and lays
 * out the list as divider, serial row, divider, article row, divider, spacing. A row tap calls the
 * matching onMachinePicked method and dismisses the sheet. Every dismissal, a row tap included,
 * then reports RESULT_CANCELED to the target fragment, if one is set.
 */
package com.zenrarix.app.feature.product.add.fragments

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.View

import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager

import com.airbnb.epoxy.EpoxyRecyclerView
import com.zenrarix.app.R
import com.zenrarix.app.bindableForwardItem
import com.zenrarix.app.databinding.FragmentBindingDealerDetailBinding

import de.brirazo.android.architecture.mvrx.MvRxEpoxyController
import de.brirazo.android.architecture.mvrx.simpleController
import de.brirazo.android.architecture.ui.base.binding.fragments.EpoxyBaseBottomSheetDialog
import de.zenrarix.module.shared.staticDividerManual
import de.zenrarix.module.shared.staticSpacingManual

class TwoMachinesErrorBottomSheet : EpoxyBaseBottomSheetDialog<FragmentBindingDealerDetailBinding> {

    /** Used when the system recreates the sheet; its rows come back from the arguments. */
    constructor() : super()

    /**
     * newInstance uses this constructor and passes the owner straight to the base dialog.
     */
    constructor(lifecycleOwner: LifecycleOwner) : super(lifecycleOwner)

    @get:LayoutRes
    override val layout: Int
        get() = R.layout.fragment_binding_dealer_detail

    @StyleRes
    override fun getTheme(): Int = R.style.BottomSheetDialog

    override val recyclerView: EpoxyRecyclerView
        get() = binding.epoxyRecyclerView

    /**
     * This is not kept in the arguments, so a sheet rebuilt through the no-argument constructor
     * has a null listener. Its rows then only dismiss.
     */
    var onMachinePicked: OnMachinePicked? = null

    interface OnMachinePicked {
        fun onSerialNumberMachinePicked()
        fun onArticleNumberMachinePicked()
    }

    companion object {


        fun newInstance(
            lifecycleOwner: LifecycleOwner,
            articleNumber: String,
            articleName: String,
            serialNumber: String,
            serialName: String
        ): TwoMachinesErrorBottomSheet {
            return TwoMachinesErrorBottomSheet(lifecycleOwner).apply {

                arguments = Bundle().apply {

                    // This key must match the one read in epoxyController character for character,
                    // or the rows fall back to empty values.
                    putParcelable(
                        "aricle_serial_no_match_key",
                        ArticleSerialNumberNoMatch(
                            articleNumber, articleName, serialNumber, serialName
                        )
                    )

                }
            }
        }
    }

    override fun onViewCreated(binding: FragmentBindingDealerDetailBinding) {

        binding.onCloseButtonClick = View.OnClickListener {
            dismiss()
        }

        // Gives the Epoxy rows a vertical list layout, using the view's own context.
        recyclerView.layoutManager =

            LinearLayoutManager(recyclerView.context)

        binding.headerText = getString(R.string.configure_machine)
    }
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Sends a null result intent with the stored request code. The call is skipped when no
        // target fragment was set.
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_CANCELED, null)
    }

    override fun epoxyController(): MvRxEpoxyController = simpleController {

        // If the arguments or the parcelable are missing, four empty strings are used, so each row
        // shows only its label and spaces.
        val changed = arguments?.getParcelable<ArticleSerialNumberNoMatch>(
            "aricle_serial_no_match_key")
            ?:ArticleSerialNumberNoMatch("","","","")

        staticDividerManual {
            // Each model id must be unique within this controller, which is why the three dividers
            // use different ids.
            id("divider 70")
        }


        bindableForwardItem {
            id("serial number machine")
            // Joins the label, number and name with single spaces, e.g. label "Serial number",
            // number "123" and name "Drill" give "Serial number 123 Drill".
            text(getString(R.string.serial_number) + " " + changed.serialNumber + " " +changed.serialName)
            // The callback runs before dismiss, and dismiss then triggers onDismiss and its
            // cancelled result.
            onClick { _ ->
                onMachinePicked?.onSerialNumberMachinePicked()
                dismiss()
            }
        }

        staticDividerManual {
            id("divider 0")
        }
        bindableForwardItem {
            id("article number")
            text(getString(R.string.article_number) + " " + changed.articleNumber + " " +changed.articleName)
            onClick { _ ->
               onMachinePicked?.onArticleNumberMachinePicked()
                dismiss()
            }

        }
        staticDividerManual {
            id("divider 1")
        }

        staticSpacingManual { id("space") }
    }
}
