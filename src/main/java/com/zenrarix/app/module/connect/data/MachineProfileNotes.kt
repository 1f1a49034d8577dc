/*
 * Holds a reflective reference to MachineProfile's nullable notes, for property-level rules.
 */
package com.zenrarix.app.module.connect.data

import kotlin.reflect.KProperty1

val MachineProfileNotes: KProperty1<MachineProfile, String?> =
        MachineProfile::notes
