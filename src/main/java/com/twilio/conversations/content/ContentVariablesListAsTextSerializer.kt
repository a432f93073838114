/*
 * Converts template variables between a list of name and value pairs and a JSON string whose text
 * is itself an encoded object, so decoding parses twice. For example, the string "{\"1\":\"Ann\"}"
 * yields a list holding ContentTemplateVariable("1", "Ann").
 */
package com.twilio.conversations.content

import com.twilio.util.json
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Variables arrive as a JSON string whose text is an object of variable name to value.
 */
internal object ContentVariablesListAsTextSerializer : KSerializer<List<ContentTemplateVariable>> {
    private val mapSerializer = MapSerializer(String.serializer(), String.serializer())

    override val descriptor = PrimitiveSerialDescriptor("ContentVariablesListAsText", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder) = json.decodeFromString(mapSerializer, decoder.decodeString())
        .map { (name, value) -> ContentTemplateVariable(name, value) }

    /**
     * associate keeps the last value for a repeated name at the position where that name first
     * appeared, so duplicates collapse on write.
     */
    override fun serialize(encoder: Encoder, value: List<ContentTemplateVariable>) =
        encoder.encodeString(json.encodeToString(mapSerializer, value.associate { it.name to it.value }))
}
