/*
 * Holds JVM-side helpers for this package: a UTC timestamp formatter, a fixed-position parser that
 * turns ISO date strings into GMTDate, and the dispatchers and platform flag that the coroutine
 * helpers read.
 */
package com.zenrarix.app.module.connect

import io.ktor.util.date.GMTDate
import io.ktor.util.date.Month

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The quoted Z is literal text, so the output is valid only because the zone is set to UTC.
 */
internal val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.UK).apply {
    timeZone = TimeZone.getTimeZone("UTC")
}

/**
 * Non-numeric text such as "1a" throws an Error, not an Exception.
 */
internal fun String.toIntOrFormatError(): Int {
    return toIntOrNull() ?: throw Error("Format of $this is not correct")
}

/**
 * @return [GMTDate] from ISO date String
 */
internal fun String.parseDate(): GMTDate =
    GMTDate(
        year = substring(0, 4).toIntOrFormatError(),
        month = Month.from(substring(5, 7).toIntOrFormatError() - 1),
        dayOfMonth = substring(8, 10).toIntOrFormatError(),
        hours = substring(11, 13).toIntOrFormatError(),
        minutes = substring(14, 16).toIntOrFormatError(),
        seconds = substring(17, 19).toIntOrFormatError()
    )

internal val Date.milisecondsSince1970: Long
    get() = time

/**
 * False, so launchAndCatch launches in the caller's scope.
 */
internal val isNative: Boolean = false

internal val mainDispatcher: CoroutineDispatcher
    get() = Dispatchers.Main

internal val defaultDispatcher: CoroutineDispatcher
    get() = Dispatchers.IO
