package de.brirazo.android.architecture.utils.localization

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

/**
 * LayoutInflater that gives every inflated TextView the translation of its android:text and
 * android:hint string resources from LanguageHandler (looked up by resource entry name), so texts
 * set in layouts are localized like those read through LocalizeResources. Factories set on it
 * (AppCompat sets one) are wrapped, so views they create are localized too.
 */
class LocalizeLayoutInflater(original: LayoutInflater, newContext: Context, cloned: Boolean) :
    LayoutInflater(original, newContext) {

    override fun cloneInContext(newContext: Context): LayoutInflater = LocalizeLayoutInflater(this, newContext, true)

    override fun setFactory(factory: Factory) {
        super.setFactory(Factory { name, context, attrs -> localize(factory.onCreateView(name, context, attrs), attrs) })
    }

    override fun setFactory2(factory: Factory2) {
        super.setFactory2(object : Factory2 {
            override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet): View? =
                localize(factory.onCreateView(parent, name, context, attrs), attrs)

            override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? =
                localize(factory.onCreateView(name, context, attrs), attrs)
        })
    }

    override fun onCreateView(name: String, attrs: AttributeSet): View? {
        for (prefix in CLASS_PREFIXES) {
            try {
                return localize(createView(name, prefix, attrs), attrs)
            } catch (e: ClassNotFoundException) {
                // try the next package
            }
        }
        return localize(super.onCreateView(name, attrs), attrs)
    }

    private fun localize(view: View?, attrs: AttributeSet?): View? {
        if (view is TextView && attrs != null) {
            translation(attrs, "text")?.let { view.text = it }
            translation(attrs, "hint")?.let { view.hint = it }
        }
        return view
    }

    private fun translation(attrs: AttributeSet, attribute: String): String? {
        val id = attrs.getAttributeResourceValue(ANDROID_NS, attribute, 0)
        if (id == 0) return null
        return try {
            LanguageHandler.getStringValue(context.resources.getResourceEntryName(id))
        } catch (e: Exception) {
            null
        }
    }

    companion object {
        private const val ANDROID_NS = "http://schemas.android.com/apk/res/android"
        private val CLASS_PREFIXES = arrayOf("android.widget.", "android.webkit.", "android.app.")
    }
}
