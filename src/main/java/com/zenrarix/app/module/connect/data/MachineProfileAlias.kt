/*
 * Holds a reflective reference to MachineProfile's nullable alias, for property-level rules.
 */
package com.zenrarix.app.module.connect.data

import kotlin.reflect.KProperty1

val MachineProfileAlias : KProperty1<MachineProfile, String?> = MachineProfile::alias
