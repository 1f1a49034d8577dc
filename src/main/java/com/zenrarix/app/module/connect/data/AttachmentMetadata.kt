package com.zenrarix.app.module.connect.data

import com.zenrarix.app.module.connect.NativeDateSerializer
import java.util.Date
import kotlinx.serialization.Serializable

/**
 * Describes an uploaded file (photo or document); the file itself is sent and fetched separately.
 */
@Serializable
data class AttachmentMetadata(
    val classifier: String? = null,
    val filename: String? = null,
    val mimeType: String? = null,
    val size: Long? = null,
    @Serializable(with = NativeDateSerializer::class)
    val uploadDate: Date? = null,
    val uploadedBy: ListItem? = null,
    val customReferenceId: String? = null,
    val id: String? = null,
    val version: String? = null
) {
    /** The form's other callers name the file, its date and its reference this way. */
    constructor(type: String?, name: String?, mimeType: String?, size: Long?, createDate: Date?, uuid: String?) :
            this(classifier = type, filename = name, mimeType = mimeType, size = size, uploadDate = createDate, customReferenceId = uuid)

    val name: String? get() = filename
    val created: Date? get() = uploadDate

    fun toJson(): String = json.stringify(serializer(), this)

    companion object {
        fun fromJson(string: String): AttachmentMetadata = json.parse(serializer(), string)
    }
}
