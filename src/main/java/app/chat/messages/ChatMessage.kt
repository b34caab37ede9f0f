package app.chat.messages

import java.util.Date

sealed class ChatMessage {

  /**
   * Has no server id or index yet, only localId.
   */
  data class PendingSelfMessage(
      val localId: String,
      val text: String,
      val timestamp: Date
  ) : ChatMessage()

  /**
   * localId is nullable, so a SelfMessage may have no local counterpart.
   */
  data class SelfMessage(
      val id: String,
      val localId: String?,
      val index: Long,
      val text: String,
      val timestamp: Date
  ) : ChatMessage()

  data class OtherMessage(
      val id: String,
      val index: Long,
      val text: String,
      val timestamp: Date
  ) : ChatMessage()
}
