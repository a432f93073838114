/*
 * Maps an optional serialized auth_service_code field to a nullable integer.
 */
package com.twilio.conversations.util

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The null default lets input without that key still decode.
 */
@Serializable
internal data class Params(
    @SerialName("auth_service_code")
    val authServiceCode: Int? = null
)
