/*
 * A Throwable carrying an optional message, which is null when omitted.
 */
package app.error

internal class AppException(override val message: String? = null) : Throwable(message)
