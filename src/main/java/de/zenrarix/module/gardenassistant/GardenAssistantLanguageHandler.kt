/*
 * Builds a language ID from the device's default locale: some countries get a combined
 * country-and-language ID, and every other country falls back to the plain language code.
 */
package de.zenrarix.module.gardenassistant

import java.util.Locale

internal object GardenAssistantLanguageHandler {
    internal fun getLanguageID(): String {
        val countryCode = Locale.getDefault().country
        val languageCode = Locale.getDefault().language
        // Only the country code is lowercased; the language code is matched as given. For example,
        // country CH with language it yields "ch-it", while CH with de yields "de".
        return when (countryCode.toLowerCase()) {
            "ch" -> when (languageCode) {
                "it" -> "ch-it"
                "fr" -> "ch-fr"
                else -> "de" // return the default
            }
            "lu" -> "lu-fr"
            "be" -> when (languageCode) {
                "nl" -> "nl"
                "fr" -> "be-fr"
                else -> "fr" // return the default
            }
            "ca" -> when (languageCode) {
                "en" -> "ca-en"
                else -> "ca-fr" // return the default
            }
            "mx" -> "mx-es"
            "ar" -> "ar-es"
            "br" -> "pt-br"
            "za" -> "za-en"
            else -> languageCode
        }
    }
}
