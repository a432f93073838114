// Stand-in for the maker's util library, which is not served: the shared Json and a plain error value.
package com.twilio.util

import kotlinx.serialization.json.Json

val json = Json { ignoreUnknownKeys = true }

data class ErrorInfo(val code: Int = 0, val message: String = "")
