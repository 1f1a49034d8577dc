/*
 * Base Epoxy activity with four jobs. It routes resources and the base context through
 * localization wrappers, and it rebuilds any override configuration from the base context's
 * configuration while keeping its uiMode. It also fixes the screen orientation from the
 * portrait_only flag. attachBaseContext runs before the other overrides, so they read baseContext
 * after it was given the wrapped context.
 */
package de.zenrarix.module.shared.base

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import de.brirazo.android.architecture.realm.ui.base.binding.activities.RealmBindingEpoxyActivity
import de.brirazo.android.architecture.utils.localization.LocalizeContextWrapper
import de.brirazo.android.architecture.utils.localization.LocalizeResources
import de.zenrarix.module.shared.R

abstract class ZenrarixEpoxyActivity<B: ViewDataBinding>: RealmBindingEpoxyActivity<B>() {

    /**
     * Wraps the activity resources in [LocalizeResources] so localized values are served.
     */
    override fun getResources(): Resources {
        // A new wrapper is built on every call, including the portrait_only lookups in onCreate
        // and onResume.
        return LocalizeResources(baseContext, super.getResources())
    }

    /**
     * Replaces the override configuration with the base context's configuration,
     * keeping only the requested uiMode.
     */
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        // A null configuration skips this block and reaches super unchanged. A non-null one is
        // changed in place.
        overrideConfiguration?.let {
            // Saved before setTo, which overwrites every field. For example, a night-mode override
            // keeps night mode but takes locale and font scale from baseContext.
            val uiMode = it.uiMode
            val curConfig = baseContext.resources.configuration
            it.setTo(curConfig)
            it.uiMode = uiMode
        }

        super.applyOverrideConfiguration(overrideConfiguration)
    }

    override fun onResume() {
        super.onResume()
        // True gives sensor portrait, either upright or upside down, and false fixes landscape. It
        // is applied again on each resume as well as in onCreate.
        requestedOrientation = if (resources.getBoolean(R.bool.portrait_only)) {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        } else {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = if (resources.getBoolean(R.bool.portrait_only)) {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        } else {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocalizeContextWrapper(newBase).wrap(newBase))
    }

}
