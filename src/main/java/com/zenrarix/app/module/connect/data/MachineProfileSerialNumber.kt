/*
 * Holds a reflective reference to MachineProfile's nullable serialNumber, for property-level
 * rules.
 */
package com.zenrarix.app.module.connect.data

import kotlin.reflect.KProperty1

val MachineProfileSerialNumber: KProperty1<MachineProfile, String?> =
        MachineProfile::serialNumber
