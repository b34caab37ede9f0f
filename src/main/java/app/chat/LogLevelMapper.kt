/*
 * Translates the app's own log level into the Conversations SDK log level by matching names, which
 * TwilioChatManager.init applies globally before creating the client.
 */
package app.chat

import app.chat.messages.LogLevel
import com.twilio.conversations.ConversationsClient

class LogLevelMapper {

    /**
     * The when has no else branch, so it must cover every LogLevel value; any new value needs its
     * own branch here.
     */
    fun toSdkLogLevel(sdkLogLevel: LogLevel): ConversationsClient.LogLevel = when (sdkLogLevel) {
        LogLevel.VERBOSE -> ConversationsClient.LogLevel.VERBOSE
        LogLevel.DEBUG -> ConversationsClient.LogLevel.DEBUG
        LogLevel.INFO -> ConversationsClient.LogLevel.INFO
        LogLevel.WARN -> ConversationsClient.LogLevel.WARN
        LogLevel.ERROR -> ConversationsClient.LogLevel.ERROR
        LogLevel.ASSERT -> ConversationsClient.LogLevel.ASSERT
        LogLevel.SILENT -> ConversationsClient.LogLevel.SILENT
    }
}
