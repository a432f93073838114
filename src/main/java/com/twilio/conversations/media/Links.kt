/*
 * Maps the JSON field content_direct_temporary to a temporary content URL, which stays empty when
 * the field is absent.
 */
package com.twilio.conversations.media

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class Links(
    @SerialName("content_direct_temporary")
    val temporaryContentUrl: String = ""
)
