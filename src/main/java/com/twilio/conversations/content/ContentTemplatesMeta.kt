package com.twilio.conversations.content

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing next_token key decodes to null instead of failing.
 */
@Serializable
data class ContentTemplatesMeta(
    /**
     * A token for the next page of the results.
     */
    @SerialName("next_token")
    val nextToken: String? = null
)
