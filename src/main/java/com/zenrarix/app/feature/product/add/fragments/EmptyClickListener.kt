/*
 * No-op click listener that photo tiles use so taps do nothing.
 */
package com.zenrarix.app.feature.product.add.fragments

import android.view.View

internal object EmptyClickListener : View.OnClickListener {
    override fun onClick(v: View) {
    }
}
