package com.zenrarix.module.connect.sync.collections

import android.bluetooth.BluetoothAdapter
import com.zenrarix.zuehlkestihlsync.model.MachinesConnectorStatus
import com.zenrarix.zuehlkestihlsync.model.MachinesRecentConnectorData

/**
 * returns a boolean defining if the connector is in reach
 */
fun MachinesRecentConnectorData.isInReach() : Boolean{
    // if the bt adapter is switched off, we want always set the isInReach to false
    if (BluetoothAdapter.getDefaultAdapter() == null || !BluetoothAdapter.getDefaultAdapter().isEnabled) {
        return false
    }
    else {
        // if there is no lastUpdate or the difference to the current time is 30 sec or more we switch the isInReach to false
        if ((this.lastUpdate != null && ((System.currentTimeMillis() - this.lastUpdate.time) < 30000))) {
            // A lastUpdate later than the current time gives a negative difference, which also
            // counts as in reach.
            return true
        }
        return false
    }
}

/**
 * checks which battery status meets the battery voltage value
 */
fun MachinesConnectorStatus.updateStateByBattery() {
    val batteryVoltageValue = this.batteryVoltage.toDouble()
    // Branches are checked top-down, so each bound is inclusive: 2.80 gives REPLACE, 2.85 gives
    // LOW, and 2.95 gives FULL.
    val newBatteryState : MachinesConnectorStatus.BatteryStatusEnum = when {
        batteryVoltageValue <= 2.80 -> MachinesConnectorStatus.BatteryStatusEnum.REPLACE
        batteryVoltageValue <= 2.90 -> MachinesConnectorStatus.BatteryStatusEnum.LOW
        else -> MachinesConnectorStatus.BatteryStatusEnum.FULL
    }
    // The enum's value is stored, not the enum constant itself.
    this.batteryStatus = newBatteryState.value
}
