/*
 * Checks how a content templates page decodes: template fields, dates with fractional seconds, the
 * text-encoded variables, typed variants and actions, and which missing keys fail. Most cases read
 * the shared file example/templates.json, so the indices and values expected here depend on that
 * file's contents and order.
 */
package com.twilio.conversations.content

import com.twilio.util.json
import java.io.File
import java.time.Instant
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

class ContentTemplatesResponseTest {
    private fun decode(text: String) = json.decodeFromString<ContentTemplatesResponse>(text)

    /**
     * The path is relative to the working directory. JUnit 4 builds a new instance for each test,
     * so the file is read once per test.
     */
    private val page = decode(File("example/templates.json").readText())

    @Test
    fun readsTemplatesPage() {
        val greeting = page.templates[0]
        assertEquals(listOf("HX1", "greeting"), listOf(greeting.sid, greeting.friendlyName))
        assertEquals(Instant.parse("2024-05-02T08:00:00.250Z"), greeting.dateUpdated.toInstant())
        assertEquals(listOf(ContentTemplateVariable("1", "Ann"), ContentTemplateVariable("2", "Tuesday")), greeting.variables)
        assertEquals("page2", page.meta.nextToken)
    }

    @Test
    fun readsTypedVariants() {
        // Variants from all templates are flattened in order, so the indices below, such as 2 for
        // QuickReply, count across templates.
        val variants = page.templates.flatMap { it.variants.values }
        assertEquals(
            listOf("Text", "Media", "QuickReply", "CallToAction", "DataCard", "ListPicker", "Location", "ContentDataRaw"),
            variants.map { it::class.simpleName }
        )
        assertEquals(ContentData.Text("Hi {{1}}", """{"body":"Hi {{1}}"}"""), variants[0])
        // The second Reply gives no second argument, so the constructor's default fills it.
        assertEquals(listOf(ContentData.Reply("Yes", "y"), ContentData.Reply("No")), (variants[2] as ContentData.QuickReply).replies)
        val actions = (variants[3] as ContentData.CallToAction).actions
        // The fourth action has none of url, phone or index, so it falls through to Other.
        assertEquals(listOf("Url", "Phone", "Reply", "Other"), actions.map { it::class.simpleName })
        assertEquals("""{"type":"COPY_CODE","code":"X1"}""", actions[3].rawData)
        // The last variant decodes to ContentDataRaw, which holds only the object's text.
        assertEquals(ContentData.ContentDataRaw("""{"body":"Your code"}"""), variants[7])
        // A twilio/text variant without body must fail instead of taking a default.
        assertThrows(SerializationException::class.java) { buildJsonObject { put("title", "no body") }.toContentData("twilio/text") }
    }

    @Test
    fun missingNextTokenIsNullButMissingMetaOrTemplatesFails() {
        // nextToken may be absent and becomes null, but meta and templates are required keys.
        assertNull(decode("""{"templates":[],"meta":{}}""").meta.nextToken)
        assertThrows(SerializationException::class.java) { decode("""{"templates":[]}""") }
        assertThrows(SerializationException::class.java) { decode("""{"meta":{}}""") }
    }
}
