/*
 * Holds a banner's title, an optional subtitle and a color pairing.
 */
package app.banner

data class QuaroNexBannerState(
    val title: String,
    val color: EvtaNiaState,
    val subtitle: String? = null,
)
