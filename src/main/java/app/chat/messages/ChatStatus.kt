/*
 * SDK status emitted by observeStatus: either inactive or active.
 */
package app.chat.messages

sealed class ChatStatus {
  object Inactive : ChatStatus()
  object Active : ChatStatus()
}
