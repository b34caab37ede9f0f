/*
 * Per-chat handle streaming state, messages and read events; sendMessage returns nothing.
 */
package app.chat.messages

import io.reactivex.rxjava3.core.Observable

interface ChatStore {
  fun observeState(): Observable<ChatState>

  fun observeMessages(): Observable<ChatMessage>

  fun observeReadEvents(): Observable<ReadEvent>

  fun sendMessage(text: String)
}
