/*
 * Captures AttachmentUri as a Ktor type token for typed response handling.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.data.AttachmentUri
import io.ktor.client.call.TypeBase

internal class AttachmentsV1DownloadUriType : TypeBase<AttachmentUri>()
