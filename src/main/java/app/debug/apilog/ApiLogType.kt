/*
 * Kinds of captured entry, stored with each ApiLog to mark its source.
 */
package app.debug.apilog

enum class ApiLogType {
    API_REQUEST,
    API_RESPONSE,
    PUSH_NOTIFICATION
}
