/*
 * Receives the add response from any of the three adapters and routes it to the success or failure
 * path of the owning AddMachineAction.
 */
package com.zenrarix.module.connect.sync

import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile

internal class AddMachineResult(private val addAction: AddMachineAction, private val onComplete: AddMachineSuccess) : (Any?, Throwable?) -> Unit {

    override fun invoke(result: Any?, error: Throwable?) {

        // A non-null result wins over an error; if both are null, finished is never called.
        if (result != null) {


            val adapted = transformGson.fromJson<MachinesMachineProfile>(transformGson.toJson(result), MachinesMachineProfile::class.java)

            onComplete.invoke(adapted)
            addAction.finished?.invoke(adapted)

        } else if (error != null) {

            addAction.handler.uploadComplete(addAction.dbMachine.customReferenceId)
            addAction.finished?.invoke(addAction.dbMachine)
        }
    }
}
