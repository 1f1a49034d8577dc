/*
 * Submits the registration request through the fragment only when validate passes; on failure,
 * validate has already shown its message.
 */
package com.zenrarix.module.connect.ui.feature.register

import android.view.View

internal class RegisterClickListener(private val itemsList: ItemsList) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (itemsList.vm.validate()) {
            itemsList.vm.fragment.registerUser(itemsList.vm.user)
        }
    }
}
