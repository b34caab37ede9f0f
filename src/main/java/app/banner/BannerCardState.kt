/*
 * Data for BannerCard; a null icon or subtitle is not drawn.
 */
package app.banner

data class BannerCardState(
    val title: String,
    val subtitle: String?,
    val icon: IconState?,
    val onClick: (() -> Unit)?,
)
