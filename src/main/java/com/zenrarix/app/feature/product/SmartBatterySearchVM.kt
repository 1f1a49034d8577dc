/*
 * A view model whose single action replaces the smart battery arguments held in its state.
 */
package com.zenrarix.app.feature.product

import de.zenrarix.module.shared.classes.ZenrarixMvrxViewModel

class SmartBatterySearchVM(initialState: SmartBatterySearchState) :
    ZenrarixMvrxViewModel<SmartBatterySearchState>(initialState) {

    fun setArgs(smartBatteryArgs: SmartBatteryArgs?) {
        // The reducer copies the current state, so passing null clears earlier arguments.
        setState {
            copy(smartBatteryArgs = smartBatteryArgs)
        }
    }
}
