/*
 * Holds the icon, title, optional subtitle and up to three optional button labels for one
 * empty-state row.
 */
package app.fendarix.items

import androidx.annotation.DrawableRes

data class EmptyStateItem(
    @DrawableRes val icon: Int? = null,
    val title: String,
    val subtitle: String? = null,
    val primaryButtonTitle: String? = null,
    val secondaryButtonTitle: String? = null,
    val tertiaryButtonTitle: String? = null,
    val tag: String? = null
)
