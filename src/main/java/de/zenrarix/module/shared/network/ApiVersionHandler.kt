/*
 * Tracks whether API version "2" is supported, running out or deprecated. It keeps the
 * server-reported deprecation date and flag in the default shared preferences, so the status
 * outlasts the process. updateStatus stores whatever values the version list carries and then
 * fires onStatusRefreshed. status and daysUntilDeprecated read the preferences again on every
 * access instead of caching them.
 */
package de.zenrarix.module.shared.network

import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.zenrarix.app.module.connect.data.SupportedApiVersion
import de.zenrarix.module.shared.Shared
import java.util.Calendar
import java.util.Date

object ApiVersionHandler {
    enum class StatusEnum {
        SUPPORTED, RUNS_OUT, DEPRECATED
    }

    private val sharedPreference: SharedPreferences
        get() = PreferenceManager.getDefaultSharedPreferences(Shared.contextRef.get())

    private val apiStatus: StatusEnum
        get() = when {
            // The deprecated flag takes precedence over any stored date.
            sharedPreference.getBoolean(IS_DEPRECATED, false) -> StatusEnum.DEPRECATED
            // The default of -1 means no date was ever stored; any stored date, past or future,
            // yields RUNS_OUT.
            sharedPreference.getLong(PREFERENCES_KEY, -1) >= 0L -> StatusEnum.RUNS_OUT
            else -> StatusEnum.SUPPORTED
        }

    fun updateStatus(apiVersions: List<SupportedApiVersion>) {
        val zenrarixVersion = apiVersions.firstOrNull { it.version == "2" }
        // Without a version "2" entry nothing is stored and no callback fires.
        if (zenrarixVersion != null) {
            // A null field leaves the previously stored value untouched.
            zenrarixVersion.deprecatedDate?.let {
                sharedPreference.edit().apply {
                    putLong(PREFERENCES_KEY, it.time).apply()
                }
            }

            zenrarixVersion.isDeprecated?.let {
                sharedPreference.edit().apply {
                    putBoolean(IS_DEPRECATED, it).apply()
                }
            }

            onStatusRefreshed?.invoke()
        }
    }

    private val remainingDays: Int
        get() {
            // If no date is stored, the default 0 gives a large negative day count.
            val deprecationTime = sharedPreference.getLong(PREFERENCES_KEY, 0)
            val currentTime = Date().time
            // Both times are cut to local midnight before subtracting. For example, 18:00 three
            // days ahead minus 09:00 today gives 259200000 ms, which is 3 days. Rounding absorbs
            // 23- or 25-hour days.
            return Math.round((getStartOfDay(deprecationTime) - getStartOfDay(currentTime)).toDouble() / MILLISECONDS_PER_DAY).toInt()
        }

    private fun getStartOfDay(time: Long): Long {
        return Calendar.getInstance().run {
            this.time = Date(time)
            this[Calendar.HOUR_OF_DAY] = 0
            this[Calendar.MINUTE] = 0
            this[Calendar.SECOND] = 0
            this[Calendar.MILLISECOND] = 0
            this.timeInMillis
        }
    }

    /**
     * Invoked after updateStatus has written the new values, so a listener reading status sees
     * them.
     */
    var onStatusRefreshed: (() -> Unit)? = null

    var warningIsIgnored = false

    val status: StatusEnum
        get() = apiStatus

    val daysUntilDeprecated: Int
        get() = remainingDays

    private const val PREFERENCES_KEY = "zenrarixDeprecatedDate"
    private const val IS_DEPRECATED = "isDeprecated"
    private const val MILLISECONDS_PER_DAY = 1000 * 60 * 60 * 24
}
