/*
 * Decodes each entry of the variants object by handing its key to toContentData as the content
 * type. Encoding parses each variant's rawData again and writes it under the same key.
 */
package com.twilio.conversations.content

import com.twilio.util.json
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

/**
 * Variants arrive as an object from content type name to that variant's object.
 */
internal object ContentVariantsSerializer : KSerializer<Map<String, ContentData>> {
    override val descriptor = JsonObject.serializer().descriptor

    /**
     * jsonObject throws IllegalArgumentException when a variant is not an object, such as a plain
     * string value.
     */
    override fun deserialize(decoder: Decoder) = JsonObject.serializer().deserialize(decoder)
        .mapValues { (type, variant) -> variant.jsonObject.toContentData(type) }

    override fun serialize(encoder: Encoder, value: Map<String, ContentData>) = JsonObject.serializer()
        .serialize(encoder, JsonObject(value.mapValues { json.parseToJsonElement(it.value.rawData) }))
}
