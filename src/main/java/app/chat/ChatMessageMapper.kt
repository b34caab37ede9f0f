/*
 * Converts a chat SDK Message into the app's ChatMessage. The variant depends on whether the
 * author matches the identity given at construction, and only self messages carry a local id read
 * from the message's JSON attributes.
 */
package app.chat

import app.chat.messages.ChatMessage
import com.twilio.conversations.Message

class ChatMessageMapper(private val selfIdentity: String) {
    fun toMessageState(message: Message): ChatMessage {
        // Author equality alone decides the variant. A null author never equals the non-null
        // selfIdentity, so it maps to OtherMessage.
        return if (message.author == selfIdentity) {
            ChatMessage.SelfMessage(
                id = message.sid,
                localId = message.attributes.jsonObject?.let {
                    // localId stays null when the attributes hold no JSON object or lack this key.
                    if (it.has("MESSAGE_RIDER_ANDROID_LOCAL_ID")) {
                        it.getString("MESSAGE_RIDER_ANDROID_LOCAL_ID")
                    } else {
                        null
                    }
                },
                index = message.messageIndex,
                text = message.body,
                timestamp = message.dateCreatedAsDate
            )
        } else {
            ChatMessage.OtherMessage(
                id = message.sid,
                index = message.messageIndex,
                text = message.body,
                timestamp = message.dateCreatedAsDate
            )
        }
    }
}
