/*
 * Deletes every character matched by \s, so "a b\tc" becomes "abc"; the regex is compiled on every
 * call.
 */
package app.util

fun CharSequence.removeWhitespace() = replace(Regex("\\s"), replacement = "")
