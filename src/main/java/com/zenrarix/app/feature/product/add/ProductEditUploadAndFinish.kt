/*
 * Saves an edited machine and then syncs it or closes the screen. It deep-copies state.dbMachine
 * into a MachinesMachineProfile by a JSON round trip and rewrites the attachment and picture URLs
 * from state.attachmentFiles. Unsynced entries that have a cached local file then get that file's
 * path instead. After storing the profile with MachineCollection.updateMachine, a profile with no
 * version is added on the server, while a profile that has a version is updated there. A
 * logged-out user gets neither call and only the activity is finished.
 */
package com.zenrarix.app.feature.product.add

import com.zenrarix.app.R
import com.zenrarix.module.connect.classes.ConnectHandler
import com.zenrarix.module.connect.sync.collections.MachineCollection
import com.zenrarix.module.connect.sync.transformGson
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile
import de.zenrarix.module.shared.Shared

class ProductEditUploadAndFinish(val activity: ProductEditActivity):
  Function1<ProductAddActivityIntroState, Unit> {

  override fun invoke(state: ProductAddActivityIntroState) {
    // Serializing and parsing again builds a new object, so the edits below do not change
    // state.dbMachine.
    val profile =
      transformGson.fromJson(transformGson.toJson(state.dbMachine), MachinesMachineProfile::class.java)

    // refresh pending attachments file urls
    val attachments = profile.attachments
    attachments.forEach {
      // Every entry is overwritten, so an entry whose id is not in attachmentFiles, or a null map,
      // leaves fileUrl null.
      it.fileUrl = state.attachmentFiles?.get(it.customReferenceId)
    }

    // refresh pending pictures file urls
    val machinePictures = profile.machinePictures
    machinePictures.forEach {
      it.fileUrl = state.attachmentFiles?.get(it.customReferenceId)
    }

    profile.attachments = attachments
    profile.machinePictures = machinePictures

    // drop the cached images of this machine
    activity.imagesModel.removeImageFromCache(profile)

    // point new attachments to their cached local files
    if (state.fileCache.isNotEmpty()) {
      profile.attachments.forEach {
        if (it.version == null && state.fileCache.get(it.customReferenceId) != null) {
          it.fileUrl = state.fileCache.get(it.customReferenceId)?.path
        }
      }

      profile.machinePictures.forEach {
        if (it.version == null && state.fileCache.get(it.customReferenceId) != null) {
          it.fileUrl = state.fileCache.get(it.customReferenceId)?.path
        }
      }
    }

    MachineCollection.updateMachine(profile)
    val connectHandler = ConnectHandler
    val authentication = connectHandler.authentication
    // A null version marks a new machine, but if the user is logged out it falls to the edit
    // branch, which tracks an edit and just finishes.
    if (profile.version == null && authentication.isLoggedIn()) {
      Shared.screenTracker.trackScreen("/my-zenrarix/machine/details/add/success")

      // Only third-party products may be added without a matched product, for example a
      // non-third-party kind with product() null shows the error and uploads nothing.
      if (profile.productKind != MachinesMachineProfile.ProductKind.THIRDPARTYPRODUCT.value && state.product() == null
      ) {
        activity.showError(activity.getString(R.string.no_product_entry))
      }else if(profile.productKind != MachinesMachineProfile.ProductKind.THIRDPARTYPRODUCT.value && state.product() != null) {
        // upload new machine
        connectHandler.dataHandler.addMachine(profile, state.tosAccepted
          , ProductEditUploadSuccess5(this))
      }else {
        // no article nor serial number required here
        connectHandler.dataHandler.addMachine(profile, state.tosAccepted
          , ProductEditUploadSuccess6(this))
      }

    }else {

      Shared.screenTracker.trackScreen("/my-zenrarix/machine/details/edit/success")

      if(authentication.isLoggedIn()) {

        // sync the edited machine
        connectHandler.dataHandler.updateMachine(profile
          , profile.connector != null
          , null, null, ProductEditUploadSuccess7(this))
      }else {
        activity.finish()
      }
    }
  }
}
