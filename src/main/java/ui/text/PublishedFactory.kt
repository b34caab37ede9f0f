/*
 * Returns a new PublishedMarker on every call; nothing is cached.
 */
package ui.text

internal fun create() = PublishedMarker()
