/*
 * Pairs a stored product with the machine profile built from it; machine can be replaced while the
 * product reference stays fixed.
 */
package com.zenrarix.app.db

import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile
import com.zenrarix.zuehlkestihlsync.model.RealmProduct

data class ImportMachine(var machine: MachinesMachineProfile, val dbProduct: RealmProduct)
