/*
 * Callback told when the soft keyboard becomes shown or hidden.
 */
package com.zenrarix.app.classes

interface OnKeyboardVisibilityListener {
    fun onVisibilityChanged(visible: Boolean)
}
