/*
 * Immutable MvRx state for a form that adds a maintenance entry: an asynchronously loaded
 * interval, the user's inputs and one validation flag per input.
 */
package com.zenrarix.module.connect.ui.feature.maintenance

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.zenrarix.app.module.connect.data.MaintenanceInterval
import java.util.Date

/**
 * Operating time and requested date each keep the parsed value next to the raw text, so the
 * entered text survives failed parsing.
 */
data class MaintenanceAddState(
    val maintenanceInterval: Async<MaintenanceInterval> = Uninitialized,
    val description: String = "",
    val operatingTime: Long? = null,
    val operatingTimeInString: String = "",
    val intervalInDays: Int? = null,
    val requestedDate: Date? = null,
    val requestedDateInString: String = "",
    val descriptionValidationError: Boolean = false,
    val timeIntervalValidationError: Boolean = false,
    val daysIntervalValidationError: Boolean = false,
    val dateValidationError: Boolean = false
) : MvRxState
