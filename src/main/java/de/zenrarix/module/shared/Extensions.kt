/*
 * Extension helpers for text cleanup, validation, duration formatting, the keyboard, the cache and
 * resource access. hasReceivers reads the context held by Shared, so Shared.initialize must run
 * first.
 */
package de.zenrarix.module.shared

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Patterns
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import de.brirazo.android.architecture.utils.localization.LanguageHandler
import java.io.File
import java.util.Locale
import java.util.regex.Pattern
import kotlin.math.abs
import kotlin.math.floor

fun String?.lowercaseSpaceReplacedWithDash(): String? {
    return this?.toLowerCase()?.replace(" ", "-")
}

fun String?.lowercaseSpaceReplacedWithUnderscore(): String? {
    return this?.toLowerCase()?.replace(" ", "_")
}

/**
 * A space, an ampersand or a question mark each become a dash. A null receiver stays null.
 */
fun String?.lowercaseSymbolsReplaced(): String? {
    return this?.toLowerCase()?.replace(" ", "-")?.replace("&", "-")?.replace("?", "-")
}

/**
 * Falls back to the key itself when LanguageHandler has no value for it.
 */
fun String.localized(): String {
    return LanguageHandler.getStringValue(this) ?: this
}

/**
 * Also returns false when the weakly held context has been collected.
 */
fun Intent.hasReceivers(): Boolean {
    val packageManager = Shared.contextRef.get()?.packageManager
    val activities = packageManager?.queryIntentActivities(this, 0)
    return !activities.isNullOrEmpty()
}

fun String.trimToElevenCharacters(): String {
    return this.take(11)
}

fun Activity.hideKeyboard() {
    val currentFocus = currentFocus
    if (currentFocus != null) {
        val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(currentFocus.windowToken, 0)
    }
}

fun Context.getAppCacheDir(): File {
    return if (externalCacheDir != null) externalCacheDir!! else cacheDir
}

/**
 * Swaps every equal element, not just the first, and returns a new list.
 */
fun <E> List<E>.replace(value: E, newValue: E): List<E> {
    return map { if (it == value) newValue else it }
}

/**
 * The pattern is compiled on each call, and the whole string must match.
 */
fun String.isEmail(): Boolean {
    val regex = "(?:[0-9a-zA-Z!#${'$'}%&'*+/=?^_`{|}~-]+(?:\\.[0-9a-zA-Z!#${'$'}%&'*+/=?^_`{|}~-]+)*" +
            "|\"(?:[\\x01-\\x08\\x0b\\x0c\\x0e-\\x1f\\x21\\x23-\\x5b\\x5d-\\x7f]" +
            "|\\\\[\\x01-\\x09\\x0b\\x0c\\x0e-\\x7f])*\")@(?:(?:[0-9a-zA-Z](?:[0-9a-zA-Z-]" +
            "*[0-9a-zA-Z])?\\.)+[0-9a-zA-Z](?:[0-9a-zA-Z-]*[0-9a-zA-Z])?|\\[(?:(?:25[0-5]|2[0-4][0-9]" +
            "|[01]?[0-9][0-9]?)\\.){3}(?:25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?|[0-9a-zA-Z-]" +
            "*[0-9a-zA-Z]:(?:[\\x01-\\x08\\x0b\\x0c\\x0e-\\x1f\\x21-\\x5a\\x53-\\x7f]" +
            "|\\\\[\\x01-\\x09\\x0b\\x0c\\x0e-\\x7f])+)])"

    val pattern = Pattern.compile(regex)
    return pattern.matcher(this).matches()
}

/**
 * Keeps only plus signs, digits and spaces, so "(030) 12-34" becomes "030 1234".
 */
fun String.formatPhoneNumber() : String {
    return this.replace(Regex("[^+0-9 ]"), "")
}

/**
 * Reads the receiver as seconds and returns zero-padded hours:minutes. For 3725 this gives 62.08
 * minutes, with 2 minutes left over and 1 hour, so "01:02". Leftover seconds are dropped.
 */
fun Long.toDurationValue(): String {
    val res = this / 60.0

    val minutes = abs(floor(res % 60).toInt())
    val hours = res / 60.0

    val minutesFormatted = String.format(Locale.getDefault(), "%02d", abs(hours.toInt()))
    val secondsFormatted = String.format(Locale.getDefault(), "%02d", minutes)
    return "$minutesFormatted:$secondsFormatted"
}

/**
 * Uses the same split without padding: 3725 gives "1h 2m", or "1h 2m 5s" with showSeconds.
 */
fun Long.toDuration(showSeconds: Boolean = false): String {
    val res = this / 60.0

    var minutes = floor(res % 60).toInt()
    val hours = res / 60.0

    if (minutes < 0) {
        minutes = 0
    }

    return if (showSeconds) "${hours.toInt()}h ${minutes}m ${this % 60}s"
           else "${hours.toInt()}h ${minutes}m"
}

fun String.buildUrl() : String {
    if (this.isEmpty()) return this
    return if (this.startsWith("http://") || this.startsWith("https://")) this else "http://$this"
}

fun String.isValidUrl(): Boolean {
    return Patterns.WEB_URL.matcher(this).matches()
}

fun String.isValidEmail(): Boolean {
    return Patterns.EMAIL_ADDRESS.matcher(this).matches()
}

/**
 * requireActivity throws if the fragment is not attached to an activity.
 */
fun Fragment.getStringRes(resId: Int): String = requireActivity().baseContext.getString(resId)
