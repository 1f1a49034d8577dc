/*
 * Maps each machine key to an image URL; the map starts out empty.
 */
package com.zenrarix.module.connect.ui.classes.viewmodels

import com.airbnb.mvrx.MvRxState

data class MachineImagesState(val machineIdImageCache: Map<MachineImageKey, String> = mapOf()) :
    MvRxState
