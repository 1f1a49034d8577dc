/*
 * When tapped, reads the activity's current view model state and, if a product is loaded, lists
 * that product's article names in a single-choice dialog with no item preselected. Picking one
 * closes the dialog and opens the add pager for that article. If the pager returns result code 985
 * with data, the data is passed on as this activity's result and the activity finishes.
 */
package com.zenrarix.app.feature.product

import android.view.View

import androidx.appcompat.app.AlertDialog

import com.airbnb.mvrx.withState
import com.zenrarix.app.feature.product.add.ProductAddActivityPager

class ArticlePickerClickListener(val activity: ProductActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        // If the product is not available, product() gives null and a tap does nothing.
        withState(activity.viewModel) { state ->
            state.product()?.let { product ->
                AlertDialog.Builder(view.context).setTitle(2131823958)
                    .setSingleChoiceItems(
                        product.articles.map { it.name }.toTypedArray(), -1
                    ) { dialogInterface, i ->
                        dialogInterface.dismiss()
                        // Index i maps straight back into product.articles because the dialog
                        // items were built from that list in the same order.
                        activity.startActivityForResult(
                            ProductAddActivityPager.getIntent(
                                activity,
                                product.articles[i].articleNumber,
                                true,
                                product.articles[i].sapMatNo
                            ),
                            7412
                        ) { resultCode, data ->
                            if (resultCode == 985 && data != null) {
                                // The pager's data is forwarded unchanged, so whoever opened this
                                // activity receives the chosen article's result.
                                activity.setResult(985, data)
                                activity.finish()
                            }
                        }

                    }.setNegativeButton(android.R.string.cancel, null).create().show()
            }
        }
    }

}
