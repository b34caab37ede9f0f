/*
 * Serializable five-value tuple whose toString prints the values in order, e.g. (1, a, true, 2,
 * b).
 */
package app.util

import java.io.Serializable

data class Quintuple<out A, out B, out C, out D, out E>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D,
    val fifth: E
) : Serializable {
    override fun toString(): String = "($first, $second, $third, $fourth, $fifth)"
}
