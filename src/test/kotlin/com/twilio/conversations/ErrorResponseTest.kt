/*
 * Checks that ErrorResponse, its Params and media Links decode when any key is absent, with each
 * missing key falling back to its default.
 */
package com.twilio.conversations

import com.twilio.conversations.media.Links
import com.twilio.util.json
import org.junit.Assert.assertEquals
import org.junit.Test

class ErrorResponseTest {
    @Test
    fun readsErrorBodyWithEveryKeyOptional() {
        val body = """{"message":"Forbidden","code":20403,"params":{"auth_service_code":8}}"""
        assertEquals(ErrorResponse("Forbidden", 20403, Params(8)), json.decodeFromString<ErrorResponse>(body))
        // An empty object must equal the no-argument constructor, so every field of ErrorResponse
        // needs a default.
        assertEquals(ErrorResponse(), json.decodeFromString<ErrorResponse>("{}"))
        assertEquals(Params(), json.decodeFromString<ErrorResponse>("""{"params":{}}""").params)
    }

    @Test
    fun readsMediaLinks() {
        assertEquals(Links("url"), json.decodeFromString<Links>("""{"content_direct_temporary":"url"}"""))
        // A missing content_direct_temporary gives an empty string rather than null or an error.
        assertEquals(Links(""), json.decodeFromString<Links>("{}"))
    }
}
