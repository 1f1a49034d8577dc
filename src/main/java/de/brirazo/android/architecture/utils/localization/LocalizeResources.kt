/*
 * Resources that answers string lookups from the strings LanguageHandler parsed, keyed by resource
 * entry name, and falls back to the context's own string when no entry exists.
 */
package de.brirazo.android.architecture.utils.localization

import android.content.Context
import android.content.res.AssetManager
import android.content.res.Configuration
import android.content.res.Resources
import android.util.DisplayMetrics

class LocalizeResources(manager: AssetManager, metrics: DisplayMetrics, config: Configuration, private val context: Context) : Resources(manager, metrics, config) {

    constructor(context: Context, res: Resources) : this(context.assets, res.displayMetrics, res.configuration, context)

    override fun getString(id: Int): String {
        // The id becomes its entry name (R.string.title gives title) because LanguageHandler's map
        // is keyed by each string element's name attribute.
        val name: String = context.resources.getResourceEntryName(id)
        return LanguageHandler.getStringValue(name)?.let{ value -> value } ?: context.getString(id)
    }

    override fun getText(id: Int): CharSequence {
        val name: String = context.resources.getResourceEntryName(id)
        return LanguageHandler.getStringValue(name)?.let{ value -> value } ?: context.getString(id)
    }

}
