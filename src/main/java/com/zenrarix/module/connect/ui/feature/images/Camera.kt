/*
 * Takes a photo for the caller and hands back a compressed copy. onCreate asks for the camera
 * permission with request code 1. Once it is granted, invokeCameraIntent creates an empty JPEG
 * under filesDir/images, shares it through FileProvider and starts the capture intent. On
 * RESULT_OK the image is compressed on the IO scope, the original is deleted, and the compressed
 * file's absolute path is returned under the "compressed" extra; any other outcome deletes the
 * file and finishes with RESULT_CANCELED.
 */
package com.zenrarix.module.connect.ui.feature.images

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.MediaStore

import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider

import com.zenrarix.module.connect.ui.R
import com.zenrarix.module.connect.ui.databinding.ActivityCameraLoaderBinding

import de.zenrarix.module.shared.base.ZenrarixMvrxActivity
import de.zenrarix.module.shared.classes.Logger

import id.zelory.compressor.Compressor

import java.io.File
import java.util.UUID

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class Camera : ZenrarixMvrxActivity<ActivityCameraLoaderBinding>() {

    /**
     * Set by invokeCameraIntent; performImageDelete must not run before it has been set.
     */
    private lateinit var imageFile: File;
    /**
     * Compression runs here, off the main thread; onDestroy cancels this scope together with the
     * activity.
     */
    private val cameraTaskScope = CoroutineScope(Job() + Dispatchers.IO)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_camera_loader)

        if(checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), 1)
        } else {
            invokeCameraIntent()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        cameraTaskScope.cancel()
    }

    private fun invokeCameraIntent() {
        imageFile = createImageFile()
        // The authority must match a FileProvider declared as the package name plus ".provider",
        // otherwise getUriForFile throws.
        val uri = FileProvider.getUriForFile(this,
            applicationContext.packageName + ".provider",
            imageFile)
        // Intent to open the camera
        startActivityForResult(
            Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .apply { putExtra(MediaStore.EXTRA_OUTPUT, uri) }
                .apply { flags = Intent.FLAG_GRANT_WRITE_URI_PERMISSION }, 1340) { resultCode, _ ->
            System.gc()
            if (resultCode == RESULT_OK) {
                // If compression throws, the error is logged and the activity finishes with
                // RESULT_CANCELED on the UI thread.
                cameraTaskScope.launch(CoroutineExceptionHandler { _, t ->
                    Logger.e(t)
                    runOnUiThread {
                        setResult(RESULT_CANCELED)
                        finish()
                    }
                }) {

                    // compress file
                    val compressed = Compressor(this@Camera).run {
                        // Limits the compressed image to at most 2000 by 2000 pixels.
                        setMaxHeight(2000)
                        setMaxWidth(2000)
                        compressToFile(imageFile)
                    }
                    Logger.d("compressed file: ${imageFile.length()} compressed: ${compressed.length()}")
                    // The full-size capture is deleted once the compressed copy exists, so only
                    // the copy is returned.
                    performImageDelete()

                    // setResult and finish are run back on the main thread.
                    withContext(Dispatchers.Main) {
                        setResult(
                            RESULT_OK,
                            Intent().putExtra(INTENT_EXTRA_COMPRESS,
                                compressed.absolutePath))
                        finish()
                    }
                }
            } else {
                // A cancelled or failed capture leaves no file behind.
                performImageDelete()
                setResult(RESULT_CANCELED)
                finish()
            }
        }
    }

    private fun createImageFile(): File {
        val name = UUID.randomUUID().toString()
        val directory = File(filesDir, "images")
        directory.mkdirs()
        // The file is created on disk, empty, with a random suffix after the UUID prefix, so the
        // camera app writes into a file that already exists.
        return File.createTempFile(name, ".jpg", directory)
    }

    private fun performImageDelete() {
        if (imageFile.exists()) {
            imageFile.delete()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<out String>,
                                            grantResults: IntArray) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1) {
            // Goes ahead only if the camera permission was part of the request and the first
            // result is a grant.
            if (permissions.contains(Manifest.permission.CAMERA)
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                invokeCameraIntent()
            } else {
                // A denial shows the usage explanation, and confirming it closes the activity.
                AlertDialog.Builder(this)
                    .setMessage(R.string.NSCameraUsageDescription)
                    .setPositiveButton(android.R.string.ok) { _, _ -> finish() }
                    .create()
                    .show()
            }
        }

    }

    override fun invalidate() {
        // Blank
    }

    companion object {
        private const val INTENT_EXTRA_COMPRESS = "compressed"

        /**
         * Callers start this with no extras and read the compressed path from the result.
         */
        fun getIntent(context: Context): Intent = Intent(context, Camera::class.java)
    }
}
