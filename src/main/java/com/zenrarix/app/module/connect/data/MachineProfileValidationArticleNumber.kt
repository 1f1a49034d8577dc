/*
 * A second reflective reference to MachineProfile's nullable articleNumber, pointing at the same
 * property as MachineProfileArticleNumber.
 */
package com.zenrarix.app.module.connect.data

import kotlin.reflect.KProperty1

val MachineProfileValidationArticleNumber : KProperty1<MachineProfile, String?> =
        MachineProfile::articleNumber
