/*
 * Holds one page of content templates decoded from JSON; meta.nextToken, when present, points to
 * the next page.
 */
package com.twilio.conversations.content

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so decoding fails if the JSON lacks "templates" or "meta".
 */
@Serializable
data class ContentTemplatesResponse(
    @SerialName("templates")
    val templates: List<ContentTemplate>,
    @SerialName("meta")
    val meta: ContentTemplatesMeta
)
