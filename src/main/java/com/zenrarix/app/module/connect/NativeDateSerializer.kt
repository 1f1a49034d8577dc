/*
 * Converts Date to and from the UTC string form of dateFormat. Decoding goes through parseDate,
 * which stops at seconds, so milliseconds are lost on a round trip.
 */
package com.zenrarix.app.module.connect

import java.util.Date

import kotlinx.serialization.Decoder
import kotlinx.serialization.Encoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialDescriptor
import kotlinx.serialization.internal.StringDescriptor
import kotlinx.serialization.withName

class NativeDateSerializer : KSerializer<Date> {
    override fun serialize(encoder: Encoder, obj: Date) {
        encoder.encodeString(dateFormat.format(obj))
    }

    override fun deserialize(decoder: Decoder): Date {
        // Input shorter than 19 characters fails inside substring.
        val parsedDate = decoder.decodeString().parseDate()
        return Date(parsedDate.timestamp)
    }

    override val descriptor: SerialDescriptor = StringDescriptor.withName("WithCustomDefault")
}
