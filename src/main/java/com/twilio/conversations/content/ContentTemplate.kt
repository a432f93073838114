package com.twilio.conversations.content

import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * class represents a Content Template.
 */
@Serializable
data class ContentTemplate(
    @SerialName("sid")
    val sid: String,
    @SerialName("friendly_name")
    val friendlyName: String,
    @SerialName("date_created")
    @Serializable(with = DateAsTextSerializer::class)
    val dateCreated: Date,
    @SerialName("date_updated")
    @Serializable(with = DateAsTextSerializer::class)
    val dateUpdated: Date,
    @SerialName("variables")
    @Serializable(with = ContentVariablesListAsTextSerializer::class)
    val variables: List<ContentTemplateVariable>,
    @SerialName("variants")
    @Serializable(with = ContentVariantsSerializer::class)
    val variants: Map<String, ContentData>
)
