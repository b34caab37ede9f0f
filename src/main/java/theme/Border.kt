/*
 * Groups border colors into ten named roles, each a nested data class of five Color values. A
 * Border is built by supplying one group per role. Nothing here computes or checks colors, so
 * callers decide every value. As data classes, all levels compare by value and offer copy for
 * changing one shade.
 */
package theme

import androidx.compose.ui.graphics.Color

/**
 * Every role group is required with no default, so adding a role means updating each constructor
 * call.
 */
data class Border(
    val accent: Accent,
    val action: Action,
    val callout: Callout,
    val critical: Critical,
    val feature: Feature,
    val info: Info,
    val neutral: Neutral,
    val plus: Plus,
    val positive: Positive,
    val warning: Warning
) {
    /**
     * The ten nested classes share the same five fields but are distinct types, so one role's
     * group cannot be passed for another.
     */
    data class Accent(
        val intense: Color,
        val emphasis: Color,
        val normal: Color,
        val subtle: Color,
        val muted: Color
    )
    data class Action(
        val intense: Color,
        val emphasis: Color,
        val normal: Color,
        val subtle: Color,
        val muted: Color
    )
    data class Callout(
        val intense: Color,
        val emphasis: Color,
        val normal: Color,
        val subtle: Color,
        val muted: Color
    )
    data class Critical(
        val intense: Color,
        val emphasis: Color,
        val normal: Color,
        val subtle: Color,
        val muted: Color
    )
    data class Feature(
        val intense: Color,
        val emphasis: Color,
        val normal: Color,
        val subtle: Color,
        val muted: Color
    )
    data class Info(
        val intense: Color,
        val emphasis: Color,
        val normal: Color,
        val subtle: Color,
        val muted: Color
    )
    data class Neutral(
        val intense: Color,
        val emphasis: Color,
        val normal: Color,
        val subtle: Color,
        val muted: Color
    )
    data class Plus(
        val intense: Color,
        val emphasis: Color,
        val normal: Color,
        val subtle: Color,
        val muted: Color
    )
    data class Positive(
        val intense: Color,
        val emphasis: Color,
        val normal: Color,
        val subtle: Color,
        val muted: Color
    )
    data class Warning(
        val intense: Color,
        val emphasis: Color,
        val normal: Color,
        val subtle: Color,
        val muted: Color
    )
}
