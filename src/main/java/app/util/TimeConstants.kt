/*
 * Shared time values; one minute is 60000 milliseconds.
 */
package app.util

import java.util.concurrent.TimeUnit

object TimeConstants {
val oneMinuteMillis: Long = TimeUnit.SECONDS.toMillis(60)
}
