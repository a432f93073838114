/*
 * Models structured message content as a closed set of data classes under one sealed interface, so
 * a `when` over ContentData can be exhaustive. Every variant exposes rawData next to its parsed
 * fields. Button-like entries in CallToAction and DataCard share the separate sealed Action
 * hierarchy. Action is serialized through ContentActionSerializer rather than a plugin-generated
 * serializer.
 */
package com.twilio.conversations.content

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

public sealed interface ContentData {
    public val rawData: String

    @Serializable
    public data class Text(
        val body: String,
        override val rawData: String = "",
    ) : ContentData

    @Serializable
    public data class Media(
        val body: String? = null,
        val media: List<String>,
        override val rawData: String = "",
    ) : ContentData

    @Serializable
    public data class Location(
        val longitude: Double,
        val latitude: Double,
        val label: String? = null,
        override val rawData: String = "",
    ) : ContentData

    @Serializable
    public data class QuickReply(
        val body: String,
        @SerialName("actions")
        val replies: List<Reply>,
        override val rawData: String = "",
    ) : ContentData

    @Serializable
    public data class Reply(
        val title: String,
        val id: String? = null,
    )

    @Serializable
    public data class CallToAction(
        val body: String,
        val actions: List<Action>,
        override val rawData: String = "",
    ) : ContentData

    @Serializable
    public data class ListPicker(
        val body: String,
        val button: String,
        val items: List<ListItem>,
        override val rawData: String = "",
    ) : ContentData

    @Serializable
    public data class ListItem(
        val id: String,
        val item: String,
        val description: String? = null,
    )

    @Serializable
    public data class DataCard(
        val title: String,
        val subtitle: String? = null,
        val media: List<String> = emptyList(),
        val actions: List<Action> = emptyList(),
        override val rawData: String = "",
    ) : ContentData

    /**
     * Every Action subtype is encoded and decoded through ContentActionSerializer when reached
     * through this interface.
     */
    @Serializable(with = ContentActionSerializer::class)
    public sealed interface Action {
        public val rawData: String

        @Serializable
        public data class Url(
            val title: String,
            val url: String,
            override val rawData: String = "",
        ) : Action

        @Serializable
        public data class Phone(
            val title: String,
            val phone: String,
            override val rawData: String = "",
        ) : Action

        @Serializable
        public data class Reply(
            val title: String,
            val id: String? = null,
            val index: Long,
            override val rawData: String = "",
        ) : Action

        public data class Other(
            override val rawData: String = "",
        ) : Action
    }

    public data class ContentDataRaw(
        override val rawData: String,
    ) : ContentData
}
