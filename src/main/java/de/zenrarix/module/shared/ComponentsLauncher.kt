/*
 * The contract for opening other screens. Three methods build intents for product detail, adding a
 * product and searching, and one starts an image detail view from an activity using a transition
 * view.
 */
package de.zenrarix.module.shared

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View

interface ComponentsLauncher {

    fun getProductDetailIntent(context: Context, productUid: String): Intent
    fun getAddProductIntent(context: Context, gaInventoryCode: String, description: String, refid: String): Intent
    fun getSearchProductNameIntent(): Intent

    fun launchImageDetail(activity: Activity, transitionView: View, profileImageUri: Uri, galleryImageUris: Array<Uri>, galleryPosition: Int, refid: String?)
}
