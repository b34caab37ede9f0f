/*
 * Declares one read-only flag that reports whether the device is judged jailbroken.
 */
package app.util

interface JailbreakChecker {
    val isJailbroken: Boolean
}
