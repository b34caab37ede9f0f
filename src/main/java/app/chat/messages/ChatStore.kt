package app.chat.messages

import reactive.Observable

interface ChatStore {
  fun observeState(): Observable<ChatState>

  fun observeMessages(): Observable<ChatMessage>

  fun observeReadEvents(): Observable<ReadEvent>

  fun sendMessage(text: String)
}
