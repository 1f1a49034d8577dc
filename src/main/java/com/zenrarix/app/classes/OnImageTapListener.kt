/*
 * Callback that receives the tapped view and its image URI.
 */
package com.zenrarix.app.classes

import android.net.Uri
import android.view.View

interface OnImageTapListener {
    fun onImageTap(view: View, uri: Uri)
}
