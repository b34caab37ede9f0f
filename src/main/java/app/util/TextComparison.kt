/*
 * Null, empty and whitespace-only values all match one another, so null and a single space compare
 * equal; anything else needs exact equality.
 */
package app.util

infix fun String?.isSameOrBothBlank(text: String?) =
        (this.isNullOrBlank() && text.isNullOrBlank()) || this == text
