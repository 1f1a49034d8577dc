package com.zenrarix.app.feature.product.add

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.zenrarix.app.R

/**
 * Pager page that only shows that the product could not be added; while it is in the pager the
 * machine can't be saved.
 */
class AddProductInfoError : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            gravity = Gravity.CENTER
            setText(R.string.product_was_not_found)
        }
}
