/*
 * Click handler that runs the intro's first validation 650 milliseconds after the tap, on the
 * current thread's looper.
 */
package com.zenrarix.app.feature.product.add

import android.os.Handler
import android.view.View

class FirstValidationClickListener(private val intro: ProductAddActivityIntro): View.OnClickListener {
    override fun onClick(view: View) {
        Handler().postDelayed({ intro.firstValidation() }, 650)
    }
}
