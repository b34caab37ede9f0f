/*
 * Read marker holding a message index, emitted by observeReadEvents.
 */
package app.chat.messages

data class ReadEvent(val index: Long)
