/*
 * Splits milliseconds into minutes within the hour and seconds within the minute, dropping hours;
 * for example, 3,725,000 ms gives minutes 2 and seconds 5.
 */
package app.util

fun Long.toMinutesAndSeconds(): MinutesSecondsParts {
    val minutes = ((this / (1000 * 60)) % 60).toInt()
    val seconds = ((this / 1000).toInt()) % 60

    return MinutesSecondsParts(minutes, seconds)
}

data class MinutesSecondsParts(val minutes: Int, val seconds: Int)
