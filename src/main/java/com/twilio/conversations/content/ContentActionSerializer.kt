/*
 * Converts one call-to-action JSON object to a ContentData.Action and back. Both directions go
 * through JsonObject and JsonElement serializers, so this works only with the Json format.
 * serialize writes only rawData, parsed again as JSON, so the typed fields play no part in the
 * output.
 */
package com.twilio.conversations.content

import com.twilio.util.json
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.decodeFromJsonElement

/**
 * Picks the Action type by its object's keys: url, phone or index, else Other; rawData keeps the object's text.
 */
internal object ContentActionSerializer : KSerializer<ContentData.Action> {
    override val descriptor = JsonObject.serializer().descriptor

    override fun deserialize(decoder: Decoder): ContentData.Action {
        val action = JsonObject.serializer().deserialize(decoder)
        val rawData = action.toString()
        // The keys are tested in order, so an object holding both url and phone becomes Url, and
        // one with phone and index becomes Phone.
        return when {
            "url" in action -> json.decodeFromJsonElement<ContentData.Action.Url>(action).copy(rawData = rawData)
            "phone" in action -> json.decodeFromJsonElement<ContentData.Action.Phone>(action).copy(rawData = rawData)
            "index" in action -> json.decodeFromJsonElement<ContentData.Action.Reply>(action).copy(rawData = rawData)
            else -> ContentData.Action.Other(rawData)
        }
    }

    override fun serialize(encoder: Encoder, value: ContentData.Action) =
        JsonElement.serializer().serialize(encoder, json.parseToJsonElement(value.rawData))
}
