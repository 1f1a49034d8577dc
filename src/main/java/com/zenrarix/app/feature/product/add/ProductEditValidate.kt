/*
 * Checks state.dbMachine in a fixed order before saving: product kind, then alias or name
 * depending on isPimProduct, unknown products, and a duplicate serial in Realm. After those come
 * the battery-pack serial rules and the notes text. The first failing check shows a snackbar and
 * stops, and most of these checks also put the view model into error mode. Only when every check
 * passes and andFinish is true is activity.finishWork() called. A battery pack with no serial
 * instead opens a dialog whose OK button finishes regardless of andFinish.
 */
package com.zenrarix.app.feature.product.add

import android.text.TextUtils
import androidx.appcompat.app.AlertDialog
import com.google.android.material.snackbar.Snackbar
import com.zenrarix.app.R
import com.zenrarix.module.connect.ui.classes.items.isPimProduct
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile

class ProductEditValidate(val activity: ProductEditActivity, val andFinish: Boolean):
  Function1<ProductAddActivityIntroState, Unit> {
  override fun invoke(state: ProductAddActivityIntroState) {

    if(state.dbMachine.productKind == null) {

      Snackbar.make(activity.binding.root, activity.getString(R.string.product_entry_missing)
        , Snackbar.LENGTH_LONG).show()
      activity.viewModel.setErrorMode(true)
    }else if(state.dbMachine.isPimProduct() && (state.dbMachine.alias==null || state
          .dbMachine.alias?.length == 0)) {

      Snackbar.make(activity.binding.root, activity.getString(R.string.product_entry_missing)
        , Snackbar.LENGTH_LONG).show()
      activity.viewModel.setErrorMode(true)
    }else if(((state.dbMachine.productName == null || state.dbMachine.productName?.length == 0) || (
        state.dbMachine.alias == null || state
          .dbMachine.alias?.length == 0)) && !state.dbMachine.isPimProduct()
    ){
      Snackbar.make(activity.binding.root, activity.getString(R.string.product_entry_missing)
        , Snackbar.LENGTH_LONG).show()
      activity.viewModel.setErrorMode(true)
    } else if(state.product()
      == null && (state
        .dbMachine.serialNumber != null && state.dbMachine.serialNumber?.length != 0) &&
      state.dbMachine.isPimProduct() && state.dbMachine.version == null && !state.args.editMode
    ) {
      // prevent unknown products if serial number is known

      Snackbar.make(activity.binding.root, activity.getString(R.string.no_product_entry)
        , Snackbar.LENGTH_LONG).show()
    } else if(state.product()
      == null && (state
        .dbMachine.serialNumber == null || state.dbMachine.serialNumber?.length == 0) &&
      state.dbMachine.isPimProduct() && state.dbMachine.articleNumber != null && state.dbMachine.version == null && !state.args.editMode
    ) {
      // prevent unknown products if no serial number is known but an article number was entered

      Snackbar.make(activity.binding.root, activity.getString(R.string.no_serialnumber)
        , Snackbar.LENGTH_LONG).show()

    } else {
      // The duplicate check runs only for new machines with a matched product and a non-empty
      // serial.
      if (state.dbMachine.version == null && state.product() != null && !TextUtils.isEmpty(
          state
            .dbMachine.serialNumber)
      ) {

        val realmQuery = activity.realm.where(MachinesMachineProfile::class.java)
        realmQuery.equalTo("serialNumber", state.dbMachine.serialNumber)
        // Any stored profile with the same serial blocks saving, unless the screen is in edit
        // mode.
        if (realmQuery.count() > 0 && !state.args.editMode) {
          Snackbar.make(
            activity.binding.root, R.string.serial_number_taken, Snackbar.LENGTH_LONG
          ).show()
          return
        }
      }

      // An empty serial here is allowed after confirmation, and Cancel leaves the user on the
      // form.
      if (state.dbMachine.productKind == MachinesMachineProfile.ProductKind.BATTERYPACK.value
        && (state.dbMachine.serialNumber == null || state.dbMachine.serialNumber?.length == 0)
      ) {
        AlertDialog.Builder(activity.binding.root.context).setMessage(
          activity.getString(
            R.string
              .battery_note_missing
          )
        )
          .setPositiveButton(
            activity.getString(R.string.ok), ProductEditValidateConfirmListener(
              this
            )
          )
          .setNegativeButton(android.R.string.cancel, ProductEditValidateCancelListener)
          .create().show()
      } else if (
        state.dbMachine.productKind == MachinesMachineProfile.ProductKind.BATTERYPACK.value && (state
          .dbMachine.serialNumber == null || state.dbMachine.serialNumber?.length != 9)
      ) {

        activity.viewModel.setErrorMode(true)
        Snackbar.make(activity.binding.root, activity.getString(R.string.no_product_entry), Snackbar.LENGTH_LONG).show()
      }else if(state.dbMachine.notes?.contains("-->") == true) {
        activity.viewModel.setErrorMode(true)
        Snackbar.make(
          activity.binding.root, R.string.error_msg_invalid_notes, Snackbar.LENGTH_LONG
        ).show()
      }else if (andFinish) {

        activity.finishWork()
      }
    }
  }

}
