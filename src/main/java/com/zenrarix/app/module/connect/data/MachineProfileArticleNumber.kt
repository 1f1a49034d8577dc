/*
 * Holds a reflective reference to MachineProfile's nullable articleNumber, for property-level
 * rules.
 */
package com.zenrarix.app.module.connect.data

import kotlin.reflect.KProperty1

val MachineProfileArticleNumber: KProperty1<MachineProfile, String?> =
        MachineProfile::articleNumber
