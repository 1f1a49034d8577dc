/*
 * Turns the state's machine into a MachinesMachineProfile and fills in local file paths for
 * attachments and pictures that have no version. It then writes the profile to the local machine
 * collection and sends it as an add or an update, finishing the intro from the server call's
 * callback. The route depends on the profile's version and on whether the user is logged in.
 */
package com.zenrarix.app.feature.product.add

import com.zenrarix.app.R
import com.zenrarix.module.connect.classes.ConnectHandler
import com.zenrarix.module.connect.sync.collections.MachineCollection
import com.zenrarix.module.connect.sync.transformGson
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile
import de.zenrarix.module.shared.Shared

class ProductAddActivityIntroUploadAndFinish(private val intro: ProductAddActivityIntro): (ProductAddActivityIntroState) -> Unit {

    override fun invoke(state: ProductAddActivityIntroState) {
        // The profile is built by serializing state.dbMachine to JSON and reading it back, so the
        // fileUrl changes below are made on the deserialized profile objects.
        val profile = transformGson.fromJson(transformGson.toJson(state.dbMachine), MachinesMachineProfile::class.java)
        // With an empty file cache there is nothing to map, so both loops are skipped.
        if (state.fileCache.isNotEmpty()) {
            for (attachment in profile.attachments) {
                // Only entries without a version take a cached path, looked up by
                // customReferenceId. For example, an attachment with reference id r1 and a cache
                // entry for r1 gets that entry's path, while one with a version or with no entry
                // keeps its fileUrl.
                if (attachment.version == null) {
                    if (state.fileCache[attachment.customReferenceId] != null) {
                        attachment.fileUrl = state.fileCache[attachment.customReferenceId]?.path
                    }
                }
            }
            // Machine pictures follow the same rule as attachments.
            for (attachment in profile.machinePictures) {
                if (attachment.version == null) {
                    if (state.fileCache[attachment.customReferenceId] != null) {
                        attachment.fileUrl = state.fileCache[attachment.customReferenceId]?.path
                    }
                }
            }
        }
        // The local collection is updated before the server call in both branches, but not for a
        // rejected add.
        // A new machine is added only when logged in. Otherwise, even for a new machine, the
        // update path is taken.
        if (profile.version == null && ConnectHandler.authentication.isLoggedIn()) {
            Shared.screenTracker.trackScreen("/my-zenrarix/machine/details/add/success")
            // The add goes ahead only for a third-party product, a machine entered without a
            // number, or when state.product() is non-null. Otherwise an error is shown and nothing
            // is stored or sent.
            if (profile.productKind == MachinesMachineProfile.ProductKind.THIRDPARTYPRODUCT.value || state.productNumber == ProductNumber.NONUMBER || state.product() != null) {
                MachineCollection.updateMachine(profile)
                // The terms flag is passed with the add, and finish runs only inside the
                // completion lambda.
                ConnectHandler.dataHandler.addMachine(profile, state.tosAccepted) {
                    intro.finish()
                }
            } else {
                intro.showError(intro.getString(R.string.product_was_not_found))
            }
        } else {
            // Success is tracked before the update is sent, whatever its outcome.
            Shared.screenTracker.trackScreen("/my-zenrarix/machine/details/edit/success")
            MachineCollection.updateMachine(profile)
            ConnectHandler.dataHandler.updateMachine(profile) {
                intro.finish()
            }
        }
    }
}
