/*
 * Holds the base URLs of the backends and lets the main one be switched at run time. The
 * zuehlkeAPIBaseURL getter reads through the current Configuration, so assigning a new
 * Configuration changes the URL for every later read. saveState writes the environment name and
 * the current base URL to the default shared preferences. restoreState maps that name back to an
 * environment and rebuilds the Configuration from it, so it has to run before the first request
 * that should use a switched environment.
 */
package de.zenrarix.module.shared.classes

import android.content.Context
import android.preference.PreferenceManager

/**
 * Base URLs of the backends. The Connect base URL and its environment can change at run time
 * (environment switch, region of the login) and are stored with saveState; restoreState reads them
 * back on start.
 */
object API {

    /**
     * Preference key for the environment name; restoreState turns it back into an environment
     * through environmentByName.
     */
    private const val PREF_ENVIRONMENT = "apiEnvironment"
    /**
     * Preference key for the base URL itself, so a URL that differs from the environment default
     * survives a restart.
     */
    private const val PREF_BASE_URL = "apiBaseUrl"

    /**
     * Starts on the live environment with its default URL until restoreState or a caller replaces
     * it.
     */
    var configuration: Configuration = Configuration(Configuration.Environment.Live())

    val zuehlkeAPIBaseURL: String
        get() = configuration.zuehlkeAPIBaseURL

    var gardenAssistantBaseURL: String = "https://gardenassistant.toolcloud.example/api/"

    /** Host and path of the PIM link API, without scheme. */
    var pimLinkApi: String = "pim.toolcloud.example/link/api"
    var pimApiUser: String = "app"
    var pimApiPassword: String = ""

    /**
     * baseUrl defaults to the environment's own URL; passing another one keeps the environment and
     * its name but sends requests elsewhere.
     */
    class Configuration(val environment: Environment, baseUrl: String = environment.zuehlkeAPIBaseURL) {

        val zuehlkeAPIBaseURL: String = baseUrl

        sealed class Environment(val zuehlkeAPIBaseURL: String, val name: String) {
            val isLive: Boolean
                get() = this is Live

            class Live : Environment("https://api.toolcloud.example", "live")
            /**
             * A Dev environment takes both its URL and its name from the sub-environment, so each
             * sub-environment is stored under its own name.
             */
            class Dev(val subEnvironment: SubEnvironment) : Environment(subEnvironment.baseUrl, subEnvironment.name)
        }

        sealed class SubEnvironment(val baseUrl: String, val name: String) {
            class SerieDev : SubEnvironment("https://dev-series.toolcloud.example", "dev")
            class SerieStage : SubEnvironment("https://stage-series.toolcloud.example", "stage")
            class SeriePreProd : SubEnvironment("https://preprod.api.toolcloud.example", "preprod")
            class SerieDevNext : SubEnvironment("https://devnext-series.toolcloud.example", "devnext")
            class SerieStageNext : SubEnvironment("https://stagenext-series.toolcloud.example", "stagenext")
            class SeriePreProdNext : SubEnvironment("https://preprodnext-series.toolcloud.example", "preprodnext")
        }

        companion object {
            /**
             * Turns the names used in Environment and SubEnvironment back into instances; null or
             * an unknown name gives null. Each call builds new instances, so environments are told
             * apart by type or name, not by identity.
             */
            internal fun environmentByName(name: String?): Environment? = when (name) {
                "live" -> Environment.Live()
                "dev" -> Environment.Dev(SubEnvironment.SerieDev())
                "stage" -> Environment.Dev(SubEnvironment.SerieStage())
                "preprod" -> Environment.Dev(SubEnvironment.SeriePreProd())
                "devnext" -> Environment.Dev(SubEnvironment.SerieDevNext())
                "stagenext" -> Environment.Dev(SubEnvironment.SerieStageNext())
                "preprodnext" -> Environment.Dev(SubEnvironment.SeriePreProdNext())
                else -> null
            }
        }
    }

    fun saveState(context: Context) {
        // apply() queues the write and returns at once, without waiting for the write to finish.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putString(PREF_ENVIRONMENT, configuration.environment.name)
            .putString(PREF_BASE_URL, configuration.zuehlkeAPIBaseURL)
            .apply()
    }

    fun restoreState(context: Context) {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        // When nothing is stored or the name is unknown, the method returns early and the current
        // configuration stays as it is.
        val environment = Configuration.environmentByName(preferences.getString(PREF_ENVIRONMENT, null)) ?: return
        // A missing stored URL falls back to the environment default; for example, a stored
        // "stage" with no URL gives Dev(SerieStage()) with the stage series URL.
        configuration = Configuration(environment, preferences.getString(PREF_BASE_URL, null) ?: environment.zuehlkeAPIBaseURL)
    }
}
