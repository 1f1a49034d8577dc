/*
 * Collects form input for a new customer maintenance interval in MaintenanceAddState and submits
 * it to the Connect API. The setters copy user values, and their display strings, into state.
 * sendRequest builds the request from the state current when withState runs, so the setters must
 * be called before it. It marks the result Loading, then stores Fail or Success from the API
 * callback.
 */
package com.zenrarix.module.connect.ui.feature.maintenance

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.zenrarix.app.module.connect.data.MaintenanceInterval
import com.zenrarix.app.module.connect.data.MaintenanceTask
import com.zenrarix.module.connect.classes.ConnectHandler
import de.zenrarix.module.shared.classes.ZenrarixMvrxViewModel
import java.util.Date

class MaintenanceAddActivityVM(initialState: MaintenanceAddState) : ZenrarixMvrxViewModel<MaintenanceAddState>(initialState) {

    fun sendRequest(args: MaintenanceAddArgs) {
        // The result is set to Loading before the request is built, so the screen can show
        // progress while the call runs.
        setState { copy(maintenanceInterval = Loading()) }
        withState { state ->
            val task = MaintenanceTask(args.serviceType, state.description)
            // A null intervalInDays is sent as a null intervalDays, not as zero.
            val interval = MaintenanceInterval(
                args.machineId,
                serviceType = "CustomerTask",
                date = state.requestedDate,
                intervalRuntime = state.operatingTime,
                intervalDays = state.intervalInDays?.toLong(),
                task = task
            )
            // The machine id goes both into the path argument and into the interval body, and
            // serviceType in the body is fixed to "CustomerTask"; the args' serviceType only
            // reaches the nested task.
            ConnectHandler.zenrarixConnectApiClient.maintenanceV2_CreateMaintenanceIntervalByproductIdinterval(
                args.machineId,
                interval
            ) { result: MaintenanceInterval?, error ->
                if (error != null) {
                    // An error takes priority, so any result passed along with it is ignored.
                    setState { copy(maintenanceInterval = Fail(error)) }
                } else {
                    result?.let {
                        setState { copy(maintenanceInterval = Success(it)) }
                    }
                }
            }
        }
    }

    fun setOperatingTime(time: Long, timeInString: String) {
        setState { copy(operatingTime = time, operatingTimeInString = timeInString) }
    }

    fun setDescription(description: String) {
        setState { copy(description = description) }
    }

    fun setDaysInterval(days: Int?) {
        setState { copy(intervalInDays = days) }
    }

    fun setRequestedDate(date: Date, dateInString: String) {
        setState { copy(requestedDate = date, requestedDateInString = dateInString) }
    }

    /**
     * Only descriptionError is required. A call such as setErrors(true) also resets the time, days
     * and date flags to false, because every flag is overwritten on each call.
     */
    fun setErrors(
        descriptionError: Boolean,
        timeIntervalError: Boolean = false,
        daysIntervalError: Boolean = false,
        dateError: Boolean = false
    ) {
        setState {
            copy(
                descriptionValidationError = descriptionError,
                timeIntervalValidationError = timeIntervalError,
                daysIntervalValidationError = daysIntervalError,
                dateValidationError = dateError
            )
        }
    }

}
