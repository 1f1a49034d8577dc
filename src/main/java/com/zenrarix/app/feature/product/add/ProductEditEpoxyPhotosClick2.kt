/*
 * Single shared click listener whose onClick ignores the view and takes no action.
 */
package com.zenrarix.app.feature.product.add

import android.view.View

internal object ProductEditEpoxyPhotosClick2 : View.OnClickListener  {
        override fun onClick(v: View?) {

        }
    }
