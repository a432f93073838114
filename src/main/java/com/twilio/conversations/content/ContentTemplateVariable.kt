package com.twilio.conversations.content

import kotlinx.serialization.Serializable

/**
 * A variable for filling the content template.
 */
@Serializable
data class ContentTemplateVariable(
    /**
     * Name of the variable.
     */
    val name: String,
    /**
     * Value of the variable.
     */
    val value: String
)
