/*
 * Parses an ISO local date-time string, giving null instead of throwing when parsing fails.
 */
package app.util.time

import java.time.LocalDateTime

fun String.parseLocalDateTimeOrNull(): LocalDateTime? =
    runCatching { LocalDateTime.parse(this) }.getOrNull()
