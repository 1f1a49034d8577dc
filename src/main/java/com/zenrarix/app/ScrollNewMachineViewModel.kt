package com.zenrarix.app

import com.airbnb.mvrx.MvRxState
import de.brirazo.android.architecture.mvrx.MvRxViewModel

/**
 * The machine My products should scroll to once it is listed (set after the add flow returns), and the kind of
 * scroll the add flow asked for.
 */
data class ScrollNewMachineState(
    val scrollToMachineId: String? = null,
    val scrollType: Int? = null
) : MvRxState

/** Activity-scoped: created by MainActivity, shared by My Zenrarix and My products. */
class ScrollNewMachineViewModel(initialState: ScrollNewMachineState) : MvRxViewModel<ScrollNewMachineState>(initialState) {

    fun setScrollDatas(machineId: String?, type: Int? = null) = setState {
        copy(scrollToMachineId = machineId, scrollType = type)
    }
}
