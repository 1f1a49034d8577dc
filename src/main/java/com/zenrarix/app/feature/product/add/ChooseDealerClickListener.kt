/*
 * Opens the dealer-choice bottom sheet each time the bound view is clicked.
 */
package com.zenrarix.app.feature.product.add

import android.view.View

import com.zenrarix.app.fragments.ChooseDealerDialog

import de.brirazo.android.architecture.ui.base.binding.fragments.EpoxyBaseBottomSheetDialog
import de.zenrarix.module.shared.databinding.DialogChooseDealerBinding

internal class ChooseDealerClickListener(
    private val controller: ProductEditEpoxyController,
    state: ProductAddActivityIntroState
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A new dialog is built on every click and shown through the activity's support fragment
        // manager under a fixed tag.
        val dialog: EpoxyBaseBottomSheetDialog<DialogChooseDealerBinding> = ChooseDealerDialog(controller.activity)
        dialog.show(controller.activity.supportFragmentManager, "favoriteDealerDialog")
    }
}
