/*
 * Chat lifecycle: unavailable, loading, or ready with a history flag.
 */
package app.chat.messages

sealed class ChatState {
  object Unavailable : ChatState()
  object Loading : ChatState()
  data class Ready(val hasHistory: Boolean) : ChatState()
}
