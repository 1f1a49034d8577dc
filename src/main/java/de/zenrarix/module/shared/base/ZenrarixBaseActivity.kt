package de.zenrarix.module.shared.base

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import de.brirazo.android.architecture.ui.base.BaseActivity
import de.brirazo.android.architecture.utils.localization.LocalizeResources
import de.zenrarix.module.shared.R

/**
 * Base of the app's plain activities: the context is wrapped for localization (BaseActivity),
 * resources come through [LocalizeResources] so translated strings are served, and the
 * orientation follows R.bool.portrait_only (portrait on phones, landscape on tablets).
 */
open class ZenrarixBaseActivity : BaseActivity() {

    private var localizedResources: Resources? = null

    override fun getResources(): Resources {
        val base = super.getResources()
        // Rebuilt only when the underlying resources change (e.g. after a configuration change).
        val current = localizedResources
        if (current == null || current.configuration != base.configuration) {
            localizedResources = LocalizeResources(baseContext, base)
        }
        return localizedResources!!
    }

    /**
     * Replaces the override configuration with the base context's configuration,
     * keeping only the requested uiMode.
     */
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        overrideConfiguration?.let {
            val uiMode = it.uiMode
            it.setTo(baseContext.resources.configuration)
            it.uiMode = uiMode
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyOrientation()
    }

    override fun onResume() {
        super.onResume()
        applyOrientation()
    }

    private fun applyOrientation() {
        requestedOrientation = if (resources.getBoolean(R.bool.portrait_only)) {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        } else {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
    }
}
