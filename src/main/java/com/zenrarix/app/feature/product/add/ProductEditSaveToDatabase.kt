package com.zenrarix.app.feature.product.add

import com.zenrarix.module.connect.sync.transformGson
import com.zenrarix.module.connect.sync.collections.MachineCollection
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile

/**
 * Converts the state's machine into the sync model through a JSON round trip and stores it.
 */
internal object ProductEditSaveToDatabase : (ProductAddActivityIntroState) -> Unit {
    override fun invoke(state: ProductAddActivityIntroState) {
        // Round trip builds a new MachinesMachineProfile from dbMachine, matching fields by their
        // serialised names.
        val copy = transformGson.fromJson(transformGson.toJson(state.dbMachine), MachinesMachineProfile::class.java)
        MachineCollection.updateMachine(copy)
    }
}
