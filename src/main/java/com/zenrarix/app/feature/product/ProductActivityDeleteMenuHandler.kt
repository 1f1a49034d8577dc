/*
 * Deletes the machine shown on the product screen when invoked with the current
 * ProductActivityState, but only shows an error snackbar while ConnectHandler.dataHandler reports
 * an upload for its customReferenceId. If the confirmation string is empty, it deletes at once and
 * finishes the activity in deleteMachine's callback. Otherwise an AlertDialog asks first, and its
 * Yes button finishes the activity and then deletes. Both delete paths look up the stored
 * MachinesMachineProfile in the activity's Realm by its schema primary key.
 */
package com.zenrarix.app.feature.product

import androidx.appcompat.app.AlertDialog
import com.google.android.material.snackbar.Snackbar
import com.zenrarix.app.R
import com.zenrarix.module.connect.classes.ConnectHandler
import com.zenrarix.module.connect.ui.feature.products.ProductActivityState
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile

class ProductActivityDeleteMenuHandler(private val activity: ProductActivity) :
    (ProductActivityState) -> Any? {
    override fun invoke(viewState: ProductActivityState): Any? =
        when {
            ConnectHandler.dataHandler.isCurrentyUploading(viewState.dbMachine?.customReferenceId) -> {
                Snackbar.make(activity.binding.root, R.string.text_error_upload_running, Snackbar.LENGTH_LONG).show()
            }
            activity.getString(R.string.product_detail_really_delete).isEmpty() -> {
                // No confirmation text available: delete right away
                val realm = activity.realm
                // A state without a machine falls back to an empty id for the lookup.
                val customReferenceId =
                    viewState.dbMachine?.customReferenceId ?: ""
                // The primary key field name is read from the Realm schema at run time, and a
                // class without one throws IllegalArgumentException instead of querying.
                val primaryKey = realm.schema.get(MachinesMachineProfile::class.java.simpleName)?.primaryKey
                    ?: throw IllegalArgumentException(
                        MachinesMachineProfile::class.java.simpleName + " does not have a primary key"
                    )
                realm.where(MachinesMachineProfile::class.java)
                    .equalTo(primaryKey, customReferenceId)
                    .findFirst()
                    ?.let {
                        // Only a found profile is deleted, and the activity finishes in
                        // deleteMachine's callback, not before.
                        ConnectHandler.dataHandler.deleteMachine(it) {
                            activity.finish()
                        }
                        // Makes this branch yield Unit when a profile was found; with no match the
                        // let is skipped and the branch yields null.
                        Unit
                    }
            }
            else -> {
                AlertDialog.Builder(activity)
                    .setMessage(R.string.product_detail_really_delete)
                    .setPositiveButton(
                        android.R.string.yes
                    ) { _, _ ->
                        activity.finish()
                        // The activity is already finished here before the lookup, so the delete
                        // callback is left empty.
                        val realm = activity.realm
                        val customReferenceId =
                            viewState.dbMachine?.customReferenceId ?: ""
                        val primaryKey = realm.schema.get(MachinesMachineProfile::class.java.simpleName)?.primaryKey
                            ?: throw IllegalArgumentException(
                                MachinesMachineProfile::class.java.simpleName + " does not have a primary key"
                            )
                        realm.where(MachinesMachineProfile::class.java)
                            .equalTo(
                                primaryKey,
                                customReferenceId
                            )
                            .findFirst()
                            ?.let {
                                ConnectHandler.dataHandler.deleteMachine(it) {}
                            }
                    }
                    .setNegativeButton(android.R.string.cancel, null)
                    .show()
            }
        }
}
