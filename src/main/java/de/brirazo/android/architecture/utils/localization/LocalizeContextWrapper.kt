/*
 * Wraps a Context so that resource lookups go through LocalizeResources and layout inflation
 * through a LocalizeLayoutInflater built on the base context's inflater.
 */
package de.brirazo.android.architecture.utils.localization

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.view.LayoutInflater

class LocalizeContextWrapper(base: Context) : ContextWrapper(base) {

    private var resource: Resources? = null
    val inflater: LocalizeLayoutInflater by lazy {
        LocalizeLayoutInflater(LayoutInflater.from(baseContext), this, false)
    }

    fun wrap(base: Context): ContextWrapper {
        return LocalizeContextWrapper(base)
    }

    override fun getResources(): Resources {
        val res = super.getResources()
        // Built once on first call and reused, so each later lookup on this wrapper gets the same
        // LocalizeResources.
        if (resource == null) {
            resource = LocalizeResources(baseContext, res)
        }
        return resource!!
    }

    override fun getSystemService(name: String): Any? {
        return if (Context.LAYOUT_INFLATER_SERVICE == name) inflater else super.getSystemService(name)
    }
}
