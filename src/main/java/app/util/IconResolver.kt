/*
 * Declares lookups that turn an icon name into a nullable Int, for general icons and for
 * illustration badges.
 */
package app.util

interface IconResolver {
    fun get(name: String): Int?

    fun getIllustrationBadgeIcon(name: String): Int?
}
