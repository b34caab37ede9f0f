/*
 * Maps each button style to theme colors, a font weight and an optional border stroke, all read
 * from ThemeAccessors.colorTokens during composition. The sealed interface declares one getter per
 * color role, each taking the button's enabled flag. Six plain styles answer these getters
 * directly. InvertedColors wraps one of four base styles, swapping container and content and
 * passing every other role through. The Defaults companion turns a style into Material's
 * ButtonColors with rememberColors and picks a style's inverse with inverted.
 */
package app.home.state

import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.Composable
import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.material.ButtonDefaults
import ui.kit.theme.ThemeAccessors
import androidx.compose.ui.unit.dp

/**
 * Every color role takes the enabled flag, even the disabled-* roles. The six plain styles ignore
 * it in all three disabled getters, so those return one color in both states.
 */
public sealed interface ButtonColors {
    /**
     * Filled and Elevated use Bold and the other plain styles use SemiBold. An inverted style
     * reports its base's weight.
     */
    public val fontWeight: FontWeight
    
    @Composable
    public fun containerColor(enabled: Boolean): Color
    
    @Composable
    public fun contentColor(enabled: Boolean): Color
    
    @Composable
    public fun disabledContainerColor(enabled: Boolean): Color
    
    @Composable
    public fun disabledContentColor(enabled: Boolean): Color
    
    @Composable
    public fun iconColor(enabled: Boolean): Color
    
    @Composable
    public fun disabledIconColor(enabled: Boolean): Color
    
    /**
     * A null result means no stroke. Outlined and Text return a 1dp stroke in every case, and
     * hasHalo only changes its color when isPlusTheme is true.
     */
    @Composable
    public fun borderBrush(
        enabled: Boolean,
        hasHalo: Boolean,
    ): BorderStroke?
    
    @Composable
    public fun outlineColor(enabled: Boolean): Color
    
    /**
     * Kept apart from outlineColor: every plain style returns border.neutral.intense for
     * outlineColor, while borderColor varies between action.normal and neutral.subtle.
     */
    @Composable
    public fun borderColor(enabled: Boolean): Color
    
    public companion object Defaults {
        /**
         * Despite its name, this calls no remember; it reads four roles and hands them to
         * ButtonDefaults.buttonColors. Icon colors, borders and fontWeight are not part of
         * Material's ButtonColors, so callers read those getters themselves.
         */
        @Composable
        public fun ButtonColors.rememberColors(enabled: Boolean): androidx.compose.material.ButtonColors {
            // All four are Color, so swapping two named roles still compiles but gives a button
            // the wrong roles.
            val container = containerColor(enabled)
            val disabledContainer = disabledContainerColor(enabled)
            // Material chooses between the backgroundColor and disabledBackgroundColor slots by
            // the button's own enabled state, not by the flag passed here. Example: Filled with
            // enabled false fills backgroundColor with background.action.intense and
            // disabledBackgroundColor with background.neutral.muted; a disabled button then shows
            // neutral.muted.
            return ButtonDefaults.buttonColors(
                backgroundColor = container,
                contentColor = contentColor(enabled),
                disabledBackgroundColor = disabledContainer,
                disabledContentColor = disabledContentColor(enabled),
            )
        }

        // Styles without an inverted counterpart are returned unchanged.
        public fun ButtonColors.inverted(isInverted: Boolean): ButtonColors =
            if (isInverted) {
                // Text shares OutlinedInverted and Contained shares TonalInverted. The four
                // inverted objects fall through to else, so inverting an already inverted style
                // keeps it inverted rather than restoring the base. Example: Text.inverted(true)
                // gives OutlinedInverted, whose containerColor is Outlined.contentColor.
                when (this) {
                    is Filled -> FilledInverted
                    is Elevated -> ElevatedInverted
                    is Outlined -> OutlinedInverted
                    is Text -> OutlinedInverted
                    is Tonal -> TonalInverted
                    is Contained -> TonalInverted
                    else -> this
                }
            } else {
                // With isInverted false any style, inverted or not, comes back as the same object.
                this
            }
    }
    
    /**
     * A style on an inverse background: its container and content colours change places; the
     * disabled, outline and border colours stay the base style's.
     */
    public sealed class InvertedColors(private val base: ButtonColors) : ButtonColors {
        /**
         * Delegates to the wrapped style, so FilledInverted and ElevatedInverted stay Bold.
         */
        override val fontWeight: FontWeight get() = base.fontWeight

        @Composable
        override fun containerColor(enabled: Boolean): Color = base.contentColor(enabled)

        @Composable
        override fun contentColor(enabled: Boolean): Color = base.containerColor(enabled)

        @Composable
        override fun disabledContainerColor(enabled: Boolean): Color = base.disabledContainerColor(enabled)

        @Composable
        override fun disabledContentColor(enabled: Boolean): Color = base.disabledContentColor(enabled)

        /**
         * Follows this style's swapped content, so the icon takes the base's container color, not
         * the base's iconColor. Example: OutlinedInverted under isPlusTheme draws icons in
         * background.elevation.base.
         */
        @Composable
        override fun iconColor(enabled: Boolean): Color = contentColor(enabled)

        /**
         * Unlike iconColor, this stays the base's, so a disabled inverted button keeps the base's
         * muted icon.
         */
        @Composable
        override fun disabledIconColor(enabled: Boolean): Color = base.disabledIconColor(enabled)

        /**
         * Forwarded with the same flags, so OutlinedInverted keeps Outlined's 1dp stroke while
         * FilledInverted, ElevatedInverted and TonalInverted draw none.
         */
        @Composable
        override fun borderBrush(enabled: Boolean, hasHalo: Boolean): BorderStroke? = base.borderBrush(enabled, hasHalo)

        @Composable
        override fun outlineColor(enabled: Boolean): Color = base.outlineColor(enabled)

        @Composable
        override fun borderColor(enabled: Boolean): Color = base.borderColor(enabled)
    }

    /**
     * Each of these four objects is the only instance for its base, so identity checks such as
     * inverted's when branches can match on them.
     */
    public object FilledInverted : InvertedColors(Filled)

    public object ElevatedInverted : InvertedColors(Elevated)

    public object OutlinedInverted : InvertedColors(Outlined)

    public object TonalInverted : InvertedColors(Tonal)

    /**
     * Container and content both switch on enabled, and icons follow content. The disabled-* roles
     * are fixed neutral.muted colors.
     */
    public object Filled : ButtonColors {
        override val fontWeight: FontWeight = FontWeight.Bold
        
        @Composable
        override fun containerColor(enabled: Boolean): Color =
            if (enabled) {
                ThemeAccessors.colorTokens.background.neutral.intense
            } else {
                // This color comes from the enabled-false branch. Through rememberColors it lands
                // in Material's backgroundColor slot, while a disabled button paints
                // disabledContainerColor instead.
                ThemeAccessors.colorTokens.background.action.intense
            }
        
        @Composable
        override fun contentColor(enabled: Boolean): Color =
            if (enabled) {
                ThemeAccessors.colorTokens.foreground.neutral.intense.on.neutral.intense
            } else {
                ThemeAccessors.colorTokens.foreground.neutral.intense.on.elevation.base
            }
        
        @Composable
        override fun disabledContainerColor(enabled: Boolean): Color =
            ThemeAccessors.colorTokens.background.neutral.muted
        
        @Composable
        override fun disabledContentColor(enabled: Boolean): Color =
            ThemeAccessors.colorTokens.foreground.neutral.muted.on.neutral.muted
        
        /**
         * Icons share the content color in both states, so they change together with the label.
         */
        @Composable
        override fun iconColor(enabled: Boolean): Color = contentColor(enabled)
        
        @Composable
        override fun disabledIconColor(enabled: Boolean): Color = disabledContentColor(enabled)
        
        @Composable
        override fun outlineColor(enabled: Boolean): Color =
            ThemeAccessors.colorTokens.border.neutral.intense
        
        @Composable
        override fun borderColor(enabled: Boolean): Color =
            ThemeAccessors.colorTokens.border.action.normal
        
        /**
         * Filled draws no stroke even though borderColor and outlineColor return colors.
         */
        @Composable
        override fun borderBrush(
            enabled: Boolean,
            hasHalo: Boolean,
        ): BorderStroke? = null
    }
    
    /**
     * Container and content ignore enabled here, so the visible disabled look comes only from the
     * disabled-* getters.
     */
    public object Elevated : ButtonColors {
        override val fontWeight: FontWeight = FontWeight.Bold
        
        @Composable
        override fun containerColor(enabled: Boolean): Color =
            ThemeAccessors.colorTokens.background.elevation.baseAlt
        
        @Composable
        override fun contentColor(enabled: Boolean): Color =
            ThemeAccessors.colorTokens.foreground.action.normal.on.elevation.base
        
        @Composable
        override fun disabledContainerColor(enabled: Boolean): Color =
            ThemeAccessors.colorTokens.background.neutral.muted
        
        @Composable
        override fun disabledContentColor(enabled: Boolean): Color =
            ThemeAccessors.colorTokens.foreground.neutral.muted.on.neutral.muted
        
        @Composable
        override fun iconColor(enabled: Boolean): Color = contentColor(enabled)
        
        @Composable
        override fun disabledIconColor(enabled: Boolean): Color = disabledContentColor(enabled)
        
        @Composable
        override fun outlineColor(enabled: Boolean): Color =
            ThemeAccessors.colorTokens.border.neutral.intense
        
        /**
         * Uses border.neutral.subtle where Filled, Outlined and Tonal use border.action.normal.
         */
        @Composable
        override fun borderColor(enabled: Boolean): Color =
            ThemeAccessors.colorTokens.border.neutral.subtle
        
        @Composable
        override fun borderBrush(
            enabled: Boolean,
            hasHalo: Boolean,
        ): BorderStroke? = null
    }
    
    public object Outlined : ButtonColors {
        override val fontWeight: FontWeight = FontWeight.SemiBold
        
        /**
         * Under isPlusTheme the container is background.elevation.base in both states. Otherwise
         * enabled gives background.neutral.intense and disabled gives background.elevation.base.
         */
        @Composable
        override fun containerColor(enabled: Boolean): Color =
            if (ThemeAccessors.colorTokens.isPlusTheme) {
                ThemeAccessors.colorTokens.background.elevation.base
            } else {
                if (enabled) {
                    ThemeAccessors.colorTokens.background.neutral.intense
                } else {
                    ThemeAccessors.colorTokens.background.elevation.base
                }
            }
        
        @Composable
        override fun contentColor(enabled: Boolean): Color =
            if (enabled) {
                ThemeAccessors.colorTokens.foreground.neutral.intense.on.neutral.intense
            } else {
                ThemeAccessors.colorTokens.foreground.neutral.intense.on.elevation.base
            }
        
        /**
         * Under isPlusTheme this matches containerColor, so enabling or disabling the button does
         * not change its fill.
         */
        @Composable
        override fun disabledContainerColor(enabled: Boolean): Color =
            if (ThemeAccessors.colorTokens.isPlusTheme) {
                ThemeAccessors.colorTokens.background.elevation.base
            } else {
                ThemeAccessors.colorTokens.background.neutral.muted
            }
        
        @Composable
        override fun disabledContentColor(enabled: Boolean): Color =
            ThemeAccessors.colorTokens.foreground.neutral.muted.on.elevation.base
        
        /**
         * Icons use the neutral.normal foreground while the label uses neutral.intense, so the
         * icon is drawn in a different token from the text.
         */
        @Composable
        override fun iconColor(enabled: Boolean): Color =
            if (enabled) {
                ThemeAccessors.colorTokens.foreground.neutral.normal.on.neutral.intense
            } else {
                ThemeAccessors.colorTokens.foreground.neutral.normal.on.elevation.base
            }
        
        @Composable
        override fun disabledIconColor(enabled: Boolean): Color =
            ThemeAccessors.colorTokens.foreground.neutral.muted.on.elevation.base
        
        @Composable
        override fun outlineColor(enabled: Boolean): Color =
            ThemeAccessors.colorTokens.border.neutral.intense
        
        @Composable
        override fun borderColor(enabled: Boolean): Color =
            ThemeAccessors.colorTokens.border.action.normal
        
        /**
         * The override narrows the return type to a non-null BorderStroke, which Kotlin allows.
         * Example: under isPlusTheme with hasHalo true and enabled false the stroke is
         * border.action.normal; with hasHalo false it is border.neutral.normal whatever enabled
         * is; without isPlusTheme it is always border.neutral.intense.
         */
        @Composable
        override fun borderBrush(
            enabled: Boolean,
            hasHalo: Boolean,
        ): BorderStroke =
            BorderStroke(
                1.dp,
                if (ThemeAccessors.colorTokens.isPlusTheme) {
                    if (!hasHalo) {
                        ThemeAccessors.colorTokens.border.neutral.normal
                    } else if (enabled) {
                        ThemeAccessors.colorTokens.border.action.intense
                    } else {
                        ThemeAccessors.colorTokens.border.action.normal
                    }
                } else {
                    ThemeAccessors.colorTokens.border.neutral.intense
                },
            )
    }
    
    /**
     * Every getter ignores enabled, and container and disabled container share
     * background.elevation.base, so only the content and icon tokens separate the two states.
     */
    public object Text : ButtonColors {
        override val fontWeight: FontWeight = FontWeight.SemiBold
        
        @Composable
        override fun containerColor(enabled: Boolean): Color =
            ThemeAccessors.colorTokens.background.elevation.base
        
        @Composable
        override fun contentColor(enabled: Boolean): Color =
            ThemeAccessors.colorTokens.foreground.neutral.normal.on.elevation.base
        
        @Composable
        override fun disabledContainerColor(enabled: Boolean): Color =
            ThemeAccessors.colorTokens.background.elevation.base
        
        @Composable
        override fun disabledContentColor(enabled: Boolean): Color =
            ThemeAccessors.colorTokens.foreground.neutral.muted.on.elevation.base
        
        @Composable
        override fun iconColor(enabled: Boolean): Color =
            ThemeAccessors.colorTokens.foreground.neutral.subtle.on.elevation.base
        
        @Composable
        override fun disabledIconColor(enabled: Boolean): Color =
            ThemeAccessors.colorTokens.foreground.neutral.muted.on.elevation.base
        
        @Composable
        override fun outlineColor(enabled: Boolean): Color =
            ThemeAccessors.colorTokens.border.neutral.intense
        
        @Composable
        override fun borderColor(enabled: Boolean): Color =
            ThemeAccessors.colorTokens.border.neutral.subtle
        
        /**
         * The stroke is always present and enabled has no effect. Under isPlusTheme, hasHalo
         * selects neutral.subtle over neutral.normal.
         */
        @Composable
        override fun borderBrush(
            enabled: Boolean,
            hasHalo: Boolean,
        ): BorderStroke? = BorderStroke(
            1.dp,
            if (ThemeAccessors.colorTokens.isPlusTheme) {
                if (!hasHalo) {
                    ThemeAccessors.colorTokens.border.neutral.normal
                } else {
                    ThemeAccessors.colorTokens.border.neutral.subtle
                }
            } else {
                ThemeAccessors.colorTokens.border.neutral.intense
            },
        )
    }
    
    public object Tonal : ButtonColors {
        override val fontWeight: FontWeight = FontWeight.SemiBold
        
        /**
         * Enabled, the container is the inverse fill that the enabled content and icon colors are
         * for; disabled, it is transparent, as disabledContainerColor, under the page's colors.
         */
        @Composable
        override fun containerColor(enabled: Boolean): Color =
            if (enabled) ThemeAccessors.colorTokens.background.neutral.intense else Color.Transparent
        
        @Composable
        override fun contentColor(enabled: Boolean): Color =
            if (enabled) {
                ThemeAccessors.colorTokens.foreground.neutral.intense.on.neutral.intense
            } else {
                ThemeAccessors.colorTokens.foreground.neutral.intense.on.elevation.base
            }
        
        /**
         * Transparent like Tonal's disabled containerColor branch, so a disabled Tonal button
         * shows whatever is behind it.
         */
        @Composable
        override fun disabledContainerColor(enabled: Boolean): Color = Color.Transparent
        
        @Composable
        override fun disabledContentColor(enabled: Boolean): Color =
            ThemeAccessors.colorTokens.foreground.neutral.muted.on.elevation.base
        
        @Composable
        override fun iconColor(enabled: Boolean): Color =
            if (enabled) {
                ThemeAccessors.colorTokens.foreground.neutral.normal.on.neutral.intense
            } else {
                ThemeAccessors.colorTokens.foreground.neutral.normal.on.elevation.base
            }
        
        @Composable
        override fun disabledIconColor(enabled: Boolean): Color =
            ThemeAccessors.colorTokens.foreground.neutral.muted.on.elevation.base
        
        /**
         * Tonal draws no stroke, so with its transparent disabled fill, a disabled Tonal button
         * has no visible edge.
         */
        @Composable
        override fun borderBrush(
            enabled: Boolean,
            hasHalo: Boolean,
        ): BorderStroke? = null
        
        @Composable
        override fun outlineColor(enabled: Boolean): Color =
            ThemeAccessors.colorTokens.border.neutral.intense
        
        @Composable
        override fun borderColor(enabled: Boolean): Color =
            ThemeAccessors.colorTokens.border.action.normal
    }
    
    /**
     * Uses Text's content and icon colors, but Tonal's disabled container and no border brush.
     */
    public object Contained : ButtonColors {
        override val fontWeight: FontWeight = FontWeight.SemiBold

        /**
         * Transparent in both states, unlike Tonal, which fills when enabled. The button is
         * therefore never filled.
         */
        @Composable
        override fun containerColor(enabled: Boolean): Color = Color.Transparent

        @Composable
        override fun contentColor(enabled: Boolean): Color =
            ThemeAccessors.colorTokens.foreground.neutral.normal.on.elevation.base

        @Composable
        override fun disabledContainerColor(enabled: Boolean): Color = Color.Transparent

        @Composable
        override fun disabledContentColor(enabled: Boolean): Color =
            ThemeAccessors.colorTokens.foreground.neutral.muted.on.elevation.base

        @Composable
        override fun iconColor(enabled: Boolean): Color =
            ThemeAccessors.colorTokens.foreground.neutral.subtle.on.elevation.base

        @Composable
        override fun disabledIconColor(enabled: Boolean): Color =
            ThemeAccessors.colorTokens.foreground.neutral.muted.on.elevation.base

        /**
         * Returns null in every case, which is where Contained differs from Text's always-present
         * 1dp stroke.
         */
        @Composable
        override fun borderBrush(
            enabled: Boolean,
            hasHalo: Boolean,
        ): BorderStroke? = null

        @Composable
        override fun outlineColor(enabled: Boolean): Color =
            ThemeAccessors.colorTokens.border.neutral.intense

        /**
         * Same border.neutral.subtle as Text and Elevated.
         */
        @Composable
        override fun borderColor(enabled: Boolean): Color =
            ThemeAccessors.colorTokens.border.neutral.subtle
    }
}
