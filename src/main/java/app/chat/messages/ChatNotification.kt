/*
 * Author, message and title that parseNotification extracts from push data.
 */
package app.chat.messages

data class ChatNotification(
    val author: String,
    val message: String,
    val title: String
)
