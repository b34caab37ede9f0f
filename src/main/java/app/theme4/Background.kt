/*
 * Immutable holder for a theme's background colors: one Color for the app plus one nested data
 * class per role, each with its own shade slots. Being data classes, two sets compare by value,
 * and copy() can swap out a single role.
 */
package app.theme4

import androidx.compose.ui.graphics.Color

/** Background color tokens, grouped by role. */
data class Background(
    val accent: Accent,
    val action: Action,
    val app: Color,
    val brand: Brand,
    val callout: Callout,
    val critical: Critical,
    val elevation: Elevation,
    val feature: Feature,
    val highlight: Highlight,
    val info: Info,
    val plus: Plus,
    val positive: Positive,
    val neutral: Neutral,
    val warning: Warning,
) {
    /**
     * Most roles share these five slots, yet each is a separate type, so the compiler rejects a
     * Critical where a Warning is expected.
     */
    data class Accent(
        val intense: Color,
        val emphasis: Color,
        val normal: Color,
        val subtle: Color,
        val muted: Color,
    )

    data class Action(
        val intense: Color,
        val emphasis: Color,
        val normal: Color,
        val subtle: Color,
        val muted: Color,
    )

    data class Brand(
        val intense: Color,
        val emphasis: Color,
        val normal: Color,
        val subtle: Color,
        val muted: Color,
    )

    data class Callout(
        val intense: Color,
        val emphasis: Color,
        val normal: Color,
        val subtle: Color,
        val muted: Color,
    )

    data class Critical(
        val intense: Color,
        val emphasis: Color,
        val normal: Color,
        val subtle: Color,
        val muted: Color,
    )

    /**
     * Elevation has only two slots, base and baseAlt, rather than the intensity scale.
     */
    data class Elevation(
        val base: Color,
        val baseAlt: Color,
    )

    data class Feature(
        val intense: Color,
        val emphasis: Color,
        val normal: Color,
        val subtle: Color,
        val muted: Color,
    )

    /**
     * Highlight lacks an intense slot, so its scale starts at emphasis.
     */
    data class Highlight(
        val emphasis: Color,
        val normal: Color,
        val subtle: Color,
        val muted: Color,
    )

    data class Info(
        val intense: Color,
        val emphasis: Color,
        val normal: Color,
        val subtle: Color,
        val muted: Color,
    )

    data class Plus(
        val intense: Color,
        val emphasis: Color,
        val normal: Color,
        val subtle: Color,
        val muted: Color,
    )

    data class Positive(
        val intense: Color,
        val emphasis: Color,
        val normal: Color,
        val subtle: Color,
        val muted: Color,
    )

    data class Neutral(
        val intense: Color,
        val emphasis: Color,
        val normal: Color,
        val subtle: Color,
        val muted: Color,
    )

    /**
     * No constructor parameter has a default, so adding a role means every place that builds a
     * Background must supply it.
     */
    data class Warning(
        val intense: Color,
        val emphasis: Color,
        val normal: Color,
        val subtle: Color,
        val muted: Color,
    )
}
