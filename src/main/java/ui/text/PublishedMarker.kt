/*
 * Empty internal marker; @PublishedApi lets public inline functions reference it.
 */
package ui.text

@PublishedApi
internal class PublishedMarker
