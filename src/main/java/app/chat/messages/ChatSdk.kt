/*
 * Contract for the chat service. init returns a Completable, and its log level defaults to SILENT.
 * observeStatus and observeChat stream the SDK status and the per-chat store. The nested Factory
 * builds the concrete implementation from an application context.
 */
package app.chat.messages

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import android.content.Context
import app.chat.TwilioChatManager

interface ChatSdk {

  fun init(token: String, region: String?, logLevel: LogLevel = LogLevel.SILENT): Completable

  fun clear()

  fun observeStatus(): Observable<ChatStatus>

  fun observeChat(chatId: String): Observable<ChatStore>

  fun isChatPush(data: Map<String, String>): Boolean

  fun parseNotification(data: Map<String, String>): ChatNotification

  fun updateToken(token: String)

  fun storeFcmToken(fcmToken: String)

  fun removeFcmToken(fcmToken: String)

  /**
   * Callers get the implementation only through create, so they depend on the interface alone.
   */
  class Factory(private val appContext: Context) {
    fun create(): ChatSdk {
      return TwilioChatManager(appContext)
    }
  }
}
