/*
 * Turns one JSON content variant into a typed ContentData value chosen by its type string, keeping
 * the original JSON text alongside the decoded fields.
 */
package com.twilio.conversations.content

import com.twilio.util.json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.decodeFromJsonElement

/**
 * Each known type is decoded with the shared json instance, then rawData is set to this object's
 * text. An unknown type such as "twilio/foo" skips decoding and yields ContentDataRaw with that
 * same text. Decoding errors for a known type are not caught here.
 */
internal fun JsonObject.toContentData(dataType: String): ContentData = when (dataType) {
    "twilio/text" -> json.decodeFromJsonElement<ContentData.Text>(this).copy(rawData = toString())
    "twilio/media" -> json.decodeFromJsonElement<ContentData.Media>(this).copy(rawData = toString())
    "twilio/card" -> json.decodeFromJsonElement<ContentData.DataCard>(this).copy(rawData = toString())
    "twilio/location" -> json.decodeFromJsonElement<ContentData.Location>(this).copy(rawData = toString())
    "twilio/quick-reply" -> json.decodeFromJsonElement<ContentData.QuickReply>(this).copy(rawData = toString())
    "twilio/list-picker" -> json.decodeFromJsonElement<ContentData.ListPicker>(this).copy(rawData = toString())
    "twilio/call-to-action" -> json.decodeFromJsonElement<ContentData.CallToAction>(this).copy(rawData = toString())
    else -> ContentData.ContentDataRaw(this.toString())
}
