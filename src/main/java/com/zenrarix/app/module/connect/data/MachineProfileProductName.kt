/*
 * Holds a reflective reference to MachineProfile's nullable productName, for property-level rules.
 */
package com.zenrarix.app.module.connect.data

import kotlin.reflect.KProperty1

val MachineProfileProductName: KProperty1<MachineProfile, String?> =
        MachineProfile::productName
