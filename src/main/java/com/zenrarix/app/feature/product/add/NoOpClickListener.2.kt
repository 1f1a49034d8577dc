package com.zenrarix.app.feature.product.add

import android.view.View

/**
 * Shared singleton that consumes clicks without acting on them.
 */
internal object NoOpClickListener : View.OnClickListener {
    override fun onClick(v: View?) {}
}
