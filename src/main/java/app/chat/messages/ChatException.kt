/*
 * Throwable subclass that carries only a message and no cause.
 */
package app.chat.messages

class ChatException(message: String) : Throwable(message)
