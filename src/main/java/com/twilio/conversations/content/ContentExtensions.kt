package com.twilio.conversations.content

import com.twilio.util.getJson
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.decodeFromJsonElement

/**
 * Gets the ContentData that this JsonElement represents
 */
fun JsonElement.toContentData(dataType: String) =
    when(dataType) {
        "twilio/text" -> getJson().decodeFromJsonElement<ContentData.Text>(this).copy(contentJson = this.toString())
        "twilio/card" -> getJson().decodeFromJsonElement<ContentData.DataCard>(this).copy(contentJson = this.toString())
        "twilio/quick-reply" -> getJson().decodeFromJsonElement<ContentData.QuickReply>(this).copy(contentJson = this.toString())
        "twilio/call-to-action" -> getJson().decodeFromJsonElement<ContentData.CallToAction>(this).copy(contentJson = this.toString())
        "twilio/media" -> getJson().decodeFromJsonElement<ContentData.Media>(this).copy(contentJson = this.toString())
        "twilio/location" -> getJson().decodeFromJsonElement<ContentData.Location>(this).copy(contentJson = this.toString())
        "twilio/list-picker" -> getJson().decodeFromJsonElement<ContentData.ListPicker>(this).copy(contentJson = this.toString())
        else -> ContentData.ContentDataRaw(contentJson = this.toString())
    }
