/*
 * Works out the app's language once and applies it to contexts. The saved "appLanguage" preference
 * is used when it is set; otherwise the system's first locale language is used.
 * retainBaseContextLocale sets that language as the JVM default locale and returns a context whose
 * resources use it.
 */
package de.zenrarix.module.shared.classes

import android.annotation.TargetApi
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.preference.PreferenceManager

import de.zenrarix.module.shared.Shared

import java.util.Locale

object LanguageConfig {

    /**
     * This is evaluated once, when the object is first touched, so Shared.contextRef must already
     * yield a Context, or the cast throws. A preference changed later is not picked up in the same
     * process. A missing or empty value, such as "", falls through to the system language.
     */
    private val savedLanguage: String = run {
        val preferences = PreferenceManager.getDefaultSharedPreferences(Shared.contextRef.get() as Context)
        preferences.getString("appLanguage", "")?.ifEmpty { null } ?: run {
            val config: Configuration = Resources.getSystem().configuration
            config.locales[0].language
        }
    }

    fun getSavedLanguage() = savedLanguage

    fun retainBaseContextLocale(context: Context): Context {
        val locale = Locale(savedLanguage)
        Locale.setDefault(locale)

        return retainResourcesLocale(context, locale)
    }

    @TargetApi(Build.VERSION_CODES.N)
    private fun retainResourcesLocale(baseContext: Context, locale: Locale): Context {
        val config = baseContext.resources.configuration

        // setLocale is applied to the configuration before createConfigurationContext reads it, so
        // the new context is built with the saved locale.
        return baseContext.createConfigurationContext(config.also {
            it.setLocale(locale)
        })
    }

}
