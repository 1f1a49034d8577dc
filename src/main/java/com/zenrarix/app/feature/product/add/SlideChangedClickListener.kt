/*
 * Click handler that asks for confirmation before entered results are lost. On confirmation it
 * resets the view model state and then rebinds the list on the current page, while cancel leaves
 * everything as it was.
 */
package com.zenrarix.app.feature.product.add

import android.os.Handler
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.zenrarix.app.feature.product.add.fragments.AddProductProductFragment

class SlideChangedClickListener(private val intro: ProductAddActivityIntro): View.OnClickListener {
    override fun onClick(view: View) {
            AlertDialog
                    .Builder(intro.doneButton.context)
                    .setMessage(intro.getString(R.string.add_product_activity_maybe_lost_results))
                    .setPositiveButton(intro.getString(R.string.add_product_activity_custom_title)) { _, _ ->
                        intro.viewModel.resetState()
                        // Re-attach the adapter so the list redraws after the reset
                        Handler().postDelayed({
                            // This does nothing unless the current page is an
                            // AddProductProductFragment with a list. The same adapter is read,
                            // cleared and set back, which makes RecyclerView drop its views and
                            // bind them again from scratch.
                            val adapter = (intro.fragments[intro.pager.currentItem] as? AddProductProductFragment)?.recyclerView?.adapter
                            (intro.fragments[intro.pager.currentItem] as? AddProductProductFragment)?.recyclerView?.adapter = null
                            (intro.fragments[intro.pager.currentItem] as? AddProductProductFragment)?.recyclerView?.adapter = adapter
                        }, 250)
                    }
                    .setNegativeButton(android.R.string.cancel) { _, _ -> }.create().show()
    }
}
