/*
 * Turns a camera shot or a gallery pick into an attachment file with AttachmentMetadata and hands
 * both to the caller's finished callback. Both paths start an activity through
 * BaseActivity.startActivityForResult with a result lambda and act only on RESULT_OK. The camera
 * path takes an already compressed file path from the result. The gallery path copies the picked
 * content into app storage, compresses it and deletes the copy. Each delivered result gets a fresh
 * random UUID, and cancelled, rejected or failed picks never reach finished.
 */
package com.zenrarix.module.connect.ui.classes

import android.app.Activity
import android.content.ContentResolver
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.OpenableColumns
import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.zenrarix.app.module.connect.data.AttachmentMetadata
import com.zenrarix.module.connect.ui.R
import com.zenrarix.module.connect.ui.feature.images.Camera
import com.zenrarix.zuehlkestihlsync.model.AttachmentsAttachmentMetadata
import de.brirazo.android.architecture.ui.base.BaseActivity
import de.zenrarix.module.shared.classes.Logger
import de.zenrarix.module.shared.classes.SharedHelper
import id.zelory.compressor.Compressor
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.util.Date
import java.util.UUID

object AttachmentHelper {
    fun createPhoto(
        activity: BaseActivity,
        type: AttachmentsAttachmentMetadata.ClassifierEnum,
        finished: (attachmentMetadata: AttachmentMetadata, file: File?) -> Unit
    ) {
        // The camera screen is expected to return the path of its compressed image in the
        // "compressed" extra.
        val cameraIntent = Camera.getIntent(activity)
        // request code of the camera screen
        activity.startActivityForResult(
            cameraIntent,
            1729
        ) { resultCode, data ->
            if (resultCode == Activity.RESULT_OK) {
                // A missing intent or missing extra ends the flow silently, so finished is not
                // called.
                if (data != null) {
                    val compressed = data.getStringExtra("compressed")
                    if (compressed != null) {
                        val file = File(compressed)
                        val uuid = UUID.randomUUID().toString()
                        // The MIME type is derived from the file URI string, so it depends on the
                        // file's name, not its content.
                        val mimeType = SharedHelper.getMimeType(Uri.fromFile(file).toString())
                        finished(
                            AttachmentMetadata(
                                type = type.value,
                                name = file.name,
                                mimeType = mimeType,
                                size = file.length(),
                                createDate = Date(),
                                uuid = uuid
                            ), file
                        )
                    }
                }
            }
        }
    }

    fun showGallery(
        activity: BaseActivity,
        type: AttachmentsAttachmentMetadata.ClassifierEnum,
        finished: (attachmentMetadata: AttachmentMetadata, file: File?) -> Unit
    ) {
        // The intent is filtered to image types and then wrapped in a chooser titled "Galerie", so
        // the user picks which app supplies the image.
        var intent: Intent? = Intent()
        intent?.type = "image/*"
        intent?.action = Intent.ACTION_GET_CONTENT
        intent = Intent.createChooser(intent, "Galerie")
        // request code of the gallery chooser
        activity.startActivityForResult(
            intent,
            13372
        ) { resultCode, data ->
            if (resultCode == Activity.RESULT_OK) {
                // This catch covers openInputStream below, which throws when the picked URI cannot
                // be opened. Only a log entry results.
                try {
                    val testFile = File(data?.data?.path)

                    data?.data?.let { uri ->
                        val mimeType = activity.contentResolver.getType(uri)
                        // The list is only shown in the rejection message and is not used to
                        // filter anything.
                        val fileTypeWhiteList = listOf("jpg", "jpeg", "png")
                        // The check uses the type reported by the content resolver.
                        // "application/pdf" gives false, so a snackbar is shown and the flow
                        // returns. A null type gives null, which is not false, so the file is
                        // accepted.
                        if (mimeType?.startsWith("image/") == false) {
                            val sn = Snackbar.make(
                                activity.findViewById<View>(android.R.id.content)!!,
                                activity.getString(R.string.connect_attachments_supported_files) + " " + fileTypeWhiteList.joinToString(", "),
                                Snackbar.LENGTH_LONG
                            )
                            sn.show()
                            return@startActivityForResult
                        }
                        val inputStream = activity.contentResolver.openInputStream(uri)
                        // use closes the stream after reading, and the whole content is held in
                        // memory.
                        val bytes = inputStream?.use { it.readBytes() }
                        val uuid = UUID.randomUUID().toString()
                        // The copy is always named "<uuid>.jpg", even for PNG sources, and it
                        // lives in the app's external pictures directory.
                        val file =
                            File(
                                activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                                "$uuid.jpg"
                            )
                        // With a null stream nothing is written, and the compressor then gets a
                        // file that does not exist.
                        if (bytes != null) {
                            file.writeBytes(bytes)
                        }
                        try {
                            val compressor = Compressor(activity)
                            // The compressor is limited to at most 2000 by 2000 pixels, and it
                            // writes a separate output file.
                            compressor.setMaxHeight(2000)
                            compressor.setMaxWidth(2000)
                            val compressFile = compressor.compressToFile(file)
                            val mimeCompress = SharedHelper.getMimeType(compressFile.path)
                            // The display name comes from the content provider and falls back to
                            // "imageName". The size and MIME type describe the compressed file,
                            // not the original.
                            val metadata = AttachmentMetadata(
                                type = type.value,
                                name = queryFileName(activity.contentResolver, uri)
                                    ?: "imageName",
                                mimeType = mimeCompress,
                                size = compressFile.length(),
                                createDate = Date(),
                                uuid = uuid
                            )
                            // The uncompressed copy is removed only after compression succeeds; on
                            // IOException it is removed in the catch.
                            file.delete()
                            finished(metadata, compressFile)
                        } catch (e: IOException) {
                            file.delete()
                            Logger.e(e)
                            Snackbar.make(activity.findViewById<View>(android.R.id.content)!!, R.string.generic_error, Snackbar.LENGTH_LONG).show()
                        }
                    }
                } catch (e: FileNotFoundException) {
                    Logger.e(e)
                }
            }
        }
    }

    /**
     * Reads DISPLAY_NAME from the first row of the provider's result and returns null when the
     * resolver returns no cursor. The cursor is closed before returning.
     */
    internal fun queryFileName(resolver: ContentResolver, uri: Uri): String? {
        val returnCursor = resolver.query(uri, null, null, null, null)
        val nameIndex = returnCursor?.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        returnCursor?.moveToFirst()
        val name = nameIndex?.let { returnCursor?.getString(it) }
        returnCursor?.close()
        return name
    }
}
