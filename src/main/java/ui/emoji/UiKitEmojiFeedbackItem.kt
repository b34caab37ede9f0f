/*
 * Holds one emoji feedback option: a title, optional description and rating.
 */
package ui.emoji

data class UiKitEmojiFeedbackItem(
    val title: String,
    val contextDescription: String?,
    val rating: Int
)
