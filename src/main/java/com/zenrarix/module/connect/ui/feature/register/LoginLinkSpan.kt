/*
 * Handles a tap on the login link by finishing the host activity with RESULT_OK, which returns
 * control to whatever started it.
 */
package com.zenrarix.module.connect.ui.feature.register

import android.app.Activity
import android.text.style.ClickableSpan
import android.view.View

internal class LoginLinkSpan(private val itemsList: ItemsList) : ClickableSpan() {
    override fun onClick(widget: View) {
        itemsList.vm.activity.setResult(Activity.RESULT_OK)
        itemsList.vm.activity.finish()
    }
}
