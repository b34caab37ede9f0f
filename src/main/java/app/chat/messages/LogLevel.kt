/*
 * Log verbosity passed to ChatSdk.init, ranging from VERBOSE to SILENT.
 */
package app.chat.messages

enum class LogLevel {
  VERBOSE, DEBUG, INFO, WARN, ERROR, ASSERT, SILENT
}
