/*
 * Shared Json configuration: tolerant input (lenient, unknown keys ignored, bad values coerced to
 * defaults), null properties left out of output, defaults written, Locale as a language tag.
 */
package com.ixsafen.api.client

import java.util.Locale
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule

@OptIn(ExperimentalSerializationApi::class)
internal val defaultJson = Json {
    isLenient = true
    ignoreUnknownKeys = true
    coerceInputValues = true
    explicitNulls = false
    serializersModule = SerializersModule {
        contextual(Locale::class, LocaleAsLanguageTagSerializer)
    }
    encodeDefaults = true
}
