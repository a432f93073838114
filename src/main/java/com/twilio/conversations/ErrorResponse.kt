/*
 * Serializable error payload whose absent fields decode to empty, zero or null.
 */
package com.twilio.conversations

import kotlinx.serialization.Serializable

@Serializable
internal data class ErrorResponse(
    val message: String = "",
    val code: Int = 0,
    val params: Params? = null
)
