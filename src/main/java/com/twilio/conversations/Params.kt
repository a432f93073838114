/*
 * Serializable holder for the optional auth_service_code error parameter, null when absent.
 */
package com.twilio.conversations

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class Params(
    @SerialName("auth_service_code")
    val authServiceCode: Int? = null
)
