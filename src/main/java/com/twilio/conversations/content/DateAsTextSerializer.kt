/*
 * Converts Date to and from ISO 8601 UTC instant text using java.time.Instant.
 */
package com.twilio.conversations.content

import java.time.Instant
import java.util.Date
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Date as ISO 8601 text, such as 2024-05-01T10:15:30Z, fractional seconds too.
 */
internal object DateAsTextSerializer : KSerializer<Date> {
    override val descriptor = PrimitiveSerialDescriptor("DateAsText", PrimitiveKind.STRING)

    /**
     * Date holds milliseconds only, so 10:15:30.123456Z is read as 10:15:30.123Z.
     */
    override fun deserialize(decoder: Decoder): Date = Date.from(Instant.parse(decoder.decodeString()))

    /**
     * Instant.toString prints fractional digits only when they are nonzero, so 30.000Z is written
     * back as 30Z.
     */
    override fun serialize(encoder: Encoder, value: Date) = encoder.encodeString(value.toInstant().toString())
}
