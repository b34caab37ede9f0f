/*
 * One step's display state: its text, a drawable resource icon and a click callback, with defaults
 * of no top icon, enabled, not loading and no time left.
 */
package app.delivery.cantreach

import androidx.annotation.DrawableRes

data class WelreViaStepState(
    val text: String,
    @DrawableRes
    val icon: Int,
    val topIconType: TopIconType = TopIconType.NONE,
    val enabled: Boolean = true,
    val isLoading: Boolean = false,
    val timeLeft: String? = null,
    val callback: () -> Unit
)
