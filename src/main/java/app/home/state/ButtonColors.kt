package app.home.state

import Q0.r0_2
import androidx.compose.runtime.Composable
import e0.g_2
import q1.B_2
import r0.r_2
import r0.s_2
import ui.kit.theme.ThemeAccessors
import z1.h_2

public sealed interface ButtonColors {
    public val shape: B_2
    
    @Composable
    public fun containerColor(enabled: Boolean): Long
    
    @Composable
    public fun contentColor(enabled: Boolean): Long
    
    /**
     * Every style here ignores the flag in the disabled getters and returns one color for both
     * states.
     */
    @Composable
    public fun disabledContainerColor(enabled: Boolean): Long
    
    @Composable
    public fun disabledContentColor(enabled: Boolean): Long
    
    @Composable
    public fun iconColor(enabled: Boolean): Long
    
    @Composable
    public fun disabledIconColor(enabled: Boolean): Long
    
    /**
     * Filled, Elevated, Tonal and Contained return null for every flag. Outlined and Text always
     * return a brush whose color varies only in high contrast.
     */
    @Composable
    public fun borderBrush(
        enabled: Boolean,
        hasHalo: Boolean,
    ): g_2?
    
    @Composable
    public fun outlineColor(enabled: Boolean): Long
    
    /**
     * outlineColor is neutral deep in every style. borderColor is brand medium for Filled,
     * Outlined and Tonal, and subtle medium for Elevated, Text and Contained.
     */
    @Composable
    public fun borderColor(enabled: Boolean): Long
    
    public companion object Defaults {
        @Composable
        public fun ButtonColors.rememberColors(enabled: Boolean): r_2 {
            // The four colors go to s_2.a by position: container, content, disabled container,
            // disabled content. All four are Long, so swapping two arguments still compiles but
            // gives a button the wrong roles.
            val container = containerColor(enabled)
            val disabledContainer = disabledContainerColor(enabled)
            return s_2.a(
                container,
                contentColor(enabled),
                disabledContainer,
                disabledContentColor(enabled),
            )
        }
        
        // Styles without an inverted counterpart are returned unchanged.
        public fun ButtonColors.inverted(isInverted: Boolean): ButtonColors =
            if (isInverted) {
                // Text and Outlined both map to OutlinedInverted, and Tonal and Contained both map
                // to TonalInverted. Inverting therefore loses which of each pair the button
                // started as, and a later inverted(false) cannot restore it.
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
                this
            }
    }
    
    public object Filled : ButtonColors {
        override val shape: B_2 = B_2.b.a()
        
        @Composable
        override fun containerColor(enabled: Boolean): Long =
            if (enabled) {
                ThemeAccessors.colorTokens.background.neutral.intense
            } else {
                // For this style, containerColor(false) is accent dark, which differs from
                // disabledContainerColor. Both are passed on by rememberColors, so both must stay
                // meaningful.
                ThemeAccessors.colorTokens.background.action.intense
            }
        
        @Composable
        override fun contentColor(enabled: Boolean): Long =
            if (enabled) {
                ThemeAccessors.colorTokens.foreground.neutral.intense.on.neutral.intense
            } else {
                ThemeAccessors.colorTokens.foreground.neutral.intense.on.elevation.base
            }
        
        @Composable
        override fun disabledContainerColor(enabled: Boolean): Long =
            ThemeAccessors.colorTokens.background.neutral.muted
        
        @Composable
        override fun disabledContentColor(enabled: Boolean): Long =
            ThemeAccessors.colorTokens.foreground.neutral.muted.on.neutral.muted
        
        /**
         * Icons follow contentColor, so changing the content color also recolors icons in both
         * states.
         */
        @Composable
        override fun iconColor(enabled: Boolean): Long = contentColor(enabled)
        
        @Composable
        override fun disabledIconColor(enabled: Boolean): Long = disabledContentColor(enabled)
        
        @Composable
        override fun outlineColor(enabled: Boolean): Long =
            ThemeAccessors.colorTokens.border.neutral.intense
        
        @Composable
        override fun borderColor(enabled: Boolean): Long =
            ThemeAccessors.colorTokens.border.action.normal
        
        @Composable
        override fun borderBrush(
            enabled: Boolean,
            hasHalo: Boolean,
        ): g_2? = null
    }
    
    public object Elevated : ButtonColors {
        override val shape: B_2 = B_2.b.a()
        
        @Composable
        override fun containerColor(enabled: Boolean): Long =
            ThemeAccessors.colorTokens.background.elevation.baseAlt
        
        @Composable
        override fun contentColor(enabled: Boolean): Long =
            ThemeAccessors.colorTokens.foreground.action.normal.on.elevation.base
        
        @Composable
        override fun disabledContainerColor(enabled: Boolean): Long =
            ThemeAccessors.colorTokens.background.neutral.muted
        
        @Composable
        override fun disabledContentColor(enabled: Boolean): Long =
            ThemeAccessors.colorTokens.foreground.neutral.muted.on.neutral.muted
        
        @Composable
        override fun iconColor(enabled: Boolean): Long = contentColor(enabled)
        
        @Composable
        override fun disabledIconColor(enabled: Boolean): Long = disabledContentColor(enabled)
        
        @Composable
        override fun outlineColor(enabled: Boolean): Long =
            ThemeAccessors.colorTokens.border.neutral.intense
        
        @Composable
        override fun borderColor(enabled: Boolean): Long =
            ThemeAccessors.colorTokens.border.neutral.subtle
        
        @Composable
        override fun borderBrush(
            enabled: Boolean,
            hasHalo: Boolean,
        ): g_2? = null
    }
    
    public object Outlined : ButtonColors {
        override val shape: B_2 = B_2.b.d()
        
        /**
         * High contrast takes priority and ignores enabled. Otherwise the container is read from
         * darkColors() rather than colors().
         */
        @Composable
        override fun containerColor(enabled: Boolean): Long =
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
        override fun contentColor(enabled: Boolean): Long =
            if (enabled) {
                ThemeAccessors.colorTokens.foreground.neutral.intense.on.neutral.intense
            } else {
                ThemeAccessors.colorTokens.foreground.neutral.intense.on.elevation.base
            }
        
        @Composable
        override fun disabledContainerColor(enabled: Boolean): Long =
            if (ThemeAccessors.colorTokens.isPlusTheme) {
                ThemeAccessors.colorTokens.background.elevation.base
            } else {
                ThemeAccessors.colorTokens.background.neutral.muted
            }
        
        @Composable
        override fun disabledContentColor(enabled: Boolean): Long =
            ThemeAccessors.colorTokens.foreground.neutral.muted.on.elevation.base
        
        /**
         * Unlike Filled and Elevated, icon colors here use their own tokens rather than following
         * contentColor.
         */
        @Composable
        override fun iconColor(enabled: Boolean): Long =
            if (enabled) {
                ThemeAccessors.colorTokens.foreground.neutral.normal.on.neutral.intense
            } else {
                ThemeAccessors.colorTokens.foreground.neutral.normal.on.elevation.base
            }
        
        @Composable
        override fun disabledIconColor(enabled: Boolean): Long =
            ThemeAccessors.colorTokens.foreground.neutral.muted.on.elevation.base
        
        @Composable
        override fun outlineColor(enabled: Boolean): Long =
            ThemeAccessors.colorTokens.border.neutral.intense
        
        @Composable
        override fun borderColor(enabled: Boolean): Long =
            ThemeAccessors.colorTokens.border.action.normal
        
        /**
         * Only high contrast changes this border. Without a halo it is neutral medium. With a halo
         * it is focus deep when enabled and brand medium when disabled. Outside high contrast it
         * is neutral deep for every combination of flags.
         */
        @Composable
        override fun borderBrush(
            enabled: Boolean,
            hasHalo: Boolean,
        ): g_2 =
            e0.h_2.a(
                h_2.r(1),
                if (ThemeAccessors.colorTokens.isPlusTheme) {
                    // hasHalo is tested before enabled, so without a halo the enabled state has no
                    // effect on the border.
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
    
    public object Text : ButtonColors {
        override val shape: B_2 = B_2.b.d()
        
        @Composable
        override fun containerColor(enabled: Boolean): Long =
            ThemeAccessors.colorTokens.background.elevation.base
        
        @Composable
        override fun contentColor(enabled: Boolean): Long =
            ThemeAccessors.colorTokens.foreground.neutral.normal.on.elevation.base
        
        @Composable
        override fun disabledContainerColor(enabled: Boolean): Long =
            ThemeAccessors.colorTokens.background.elevation.base
        
        @Composable
        override fun disabledContentColor(enabled: Boolean): Long =
            ThemeAccessors.colorTokens.foreground.neutral.muted.on.elevation.base
        
        @Composable
        override fun iconColor(enabled: Boolean): Long =
            ThemeAccessors.colorTokens.foreground.neutral.subtle.on.elevation.base
        
        @Composable
        override fun disabledIconColor(enabled: Boolean): Long =
            ThemeAccessors.colorTokens.foreground.neutral.muted.on.elevation.base
        
        @Composable
        override fun outlineColor(enabled: Boolean): Long =
            ThemeAccessors.colorTokens.border.neutral.intense
        
        @Composable
        override fun borderColor(enabled: Boolean): Long =
            ThemeAccessors.colorTokens.border.neutral.subtle
        
        /**
         * Declared nullable, but it always builds a brush. In high contrast the halo alone picks
         * between neutral medium and subtle medium, and enabled is ignored.
         */
        @Composable
        override fun borderBrush(
            enabled: Boolean,
            hasHalo: Boolean,
        ): g_2? = e0.h_2.a(
            h_2.r(1),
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
        override val shape: B_2 = B_2.b.d()
        
        /**
         * The same value is returned in both states, and disabledContainerColor matches it.
         * Enabling or disabling therefore changes only content and icon colors.
         */
        @Composable
        override fun containerColor(enabled: Boolean): Long = r0_2.b.e()
        
        @Composable
        override fun contentColor(enabled: Boolean): Long =
            if (enabled) {
                ThemeAccessors.colorTokens.foreground.neutral.intense.on.neutral.intense
            } else {
                ThemeAccessors.colorTokens.foreground.neutral.intense.on.elevation.base
            }
        
        @Composable
        override fun disabledContainerColor(enabled: Boolean): Long = r0_2.b.e()
        
        @Composable
        override fun disabledContentColor(enabled: Boolean): Long =
            ThemeAccessors.colorTokens.foreground.neutral.muted.on.elevation.base
        
        @Composable
        override fun iconColor(enabled: Boolean): Long =
            if (enabled) {
                ThemeAccessors.colorTokens.foreground.neutral.normal.on.neutral.intense
            } else {
                ThemeAccessors.colorTokens.foreground.neutral.normal.on.elevation.base
            }
        
        @Composable
        override fun disabledIconColor(enabled: Boolean): Long =
            ThemeAccessors.colorTokens.foreground.neutral.muted.on.elevation.base
        
        @Composable
        override fun borderBrush(
            enabled: Boolean,
            hasHalo: Boolean,
        ): g_2? = null
        
        @Composable
        override fun outlineColor(enabled: Boolean): Long =
            ThemeAccessors.colorTokens.border.neutral.intense
        
        @Composable
        override fun borderColor(enabled: Boolean): Long =
            ThemeAccessors.colorTokens.border.action.normal
    }
    
    /**
     * Uses Text's content and icon colors, but Tonal's container and no border brush.
     */
    public object Contained : ButtonColors {
        override val shape: B_2 = B_2.b.d()

        @Composable
        override fun containerColor(enabled: Boolean): Long = r0_2.b.e()

        @Composable
        override fun contentColor(enabled: Boolean): Long =
            ThemeAccessors.colorTokens.foreground.neutral.normal.on.elevation.base

        @Composable
        override fun disabledContainerColor(enabled: Boolean): Long = r0_2.b.e()

        @Composable
        override fun disabledContentColor(enabled: Boolean): Long =
            ThemeAccessors.colorTokens.foreground.neutral.muted.on.elevation.base

        @Composable
        override fun iconColor(enabled: Boolean): Long =
            ThemeAccessors.colorTokens.foreground.neutral.subtle.on.elevation.base

        @Composable
        override fun disabledIconColor(enabled: Boolean): Long =
            ThemeAccessors.colorTokens.foreground.neutral.muted.on.elevation.base

        @Composable
        override fun borderBrush(
            enabled: Boolean,
            hasHalo: Boolean,
        ): g_2? = null

        @Composable
        override fun outlineColor(enabled: Boolean): Long =
            ThemeAccessors.colorTokens.border.neutral.intense

        @Composable
        override fun borderColor(enabled: Boolean): Long =
            ThemeAccessors.colorTokens.border.neutral.subtle
    }
}
