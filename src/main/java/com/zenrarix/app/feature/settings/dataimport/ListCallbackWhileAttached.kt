package com.zenrarix.app.feature.settings.dataimport

import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList

/**
 * Holds [callback] on one of the importer's lists only while [view] is attached, so the importer does
 * not keep a page that the pager has dropped. Each attach after that also runs [reload], for the
 * changes missed meanwhile.
 */
fun ObservableArrayList<*>.addOnListChangedCallbackWhileAttached(view: View, callback: ObservableList.OnListChangedCallback<*>, reload: () -> Unit) {
    if (view.isAttachedToWindow) {
        addOnListChangedCallback(callback)
    }
    view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            addOnListChangedCallback(callback)
            reload()
        }

        override fun onViewDetachedFromWindow(v: View) {
            removeOnListChangedCallback(callback)
        }
    })
}
