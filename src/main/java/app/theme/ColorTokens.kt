package app.theme

import Q0.r0_2
import app.theme4.Background
import app.theme4.BorderColors
import app.theme4.ForegroundColors
import app.theme4.StaticColors

/**
 * Equality, hashCode, toString, componentN and copy are generated from the seven constructor
 * properties only. Two instances compare equal when those properties are equal, even though each
 * holds its own separately built token map.
 */
data class ColorTokens(
    val isLight: Boolean,
    val isNewPalette: Boolean,
    val isPlusTheme: Boolean,
    val foreground: ForegroundColors,
    val background: Background,
    val border: BorderColors,
    val static: StaticColors,
) {
    /**
     * Every entry is built eagerly while the constructor runs, so r0_2.h is called once per listed
     * token for each new ColorTokens, including tokens that are never looked up. If any of those
     * calls throws, the exception leaves the constructor and no instance exists.
     */
    private val tokenMap = mapOf(
        // Static Tokens
        "color.static.white" to r0_2.h(static.white),
        "color.static.black" to r0_2.h(static.black),

        // Foreground tokens
        // Accent
        "color.foreground.accent.emphasis.on.elevation.base" to r0_2.h(foreground.accent.emphasis.on.elevation.base),
        "color.foreground.accent.normal.on.elevation.base" to r0_2.h(foreground.accent.normal.on.elevation.base),
        "color.foreground.accent.normal.on.accent.intense" to r0_2.h(foreground.accent.normal.on.accent.intense),
        "color.foreground.accent.normal.on.accent.emphasis" to r0_2.h(foreground.accent.normal.on.accent.emphasis),
        "color.foreground.accent.normal.on.accent.normal" to r0_2.h(foreground.accent.normal.on.accent.normal),
        "color.foreground.accent.normal.on.accent.subtle" to r0_2.h(foreground.accent.normal.on.accent.subtle),
        "color.foreground.accent.normal.on.accent.muted" to r0_2.h(foreground.accent.normal.on.accent.muted),
        "color.foreground.accent.normal.on.neutral.intense" to r0_2.h(foreground.accent.normal.on.neutral.intense),
        "color.foreground.accent.normal.on.neutral.normal" to r0_2.h(foreground.accent.normal.on.neutral.normal),
        "color.foreground.accent.normal.on.neutral.subtle" to r0_2.h(foreground.accent.normal.on.neutral.subtle),
        "color.foreground.accent.normal.on.neutral.muted" to r0_2.h(foreground.accent.normal.on.neutral.muted),
        "color.foreground.accent.normal.on.app" to r0_2.h(foreground.accent.normal.on.app),
        "color.foreground.accent.subtle.on.elevation.base" to r0_2.h(foreground.accent.subtle.on.elevation.base),

        // Action
        "color.foreground.action.emphasis.on.action.intense" to r0_2.h(foreground.action.emphasis.on.action.intense),
        "color.foreground.action.emphasis.on.elevation.base" to r0_2.h(foreground.action.emphasis.on.elevation.base),
        "color.foreground.action.normal.on.elevation.base" to r0_2.h(foreground.action.normal.on.elevation.base),
        "color.foreground.action.normal.on.action.intense" to r0_2.h(foreground.action.normal.on.action.intense),
        "color.foreground.action.normal.on.action.emphasis" to r0_2.h(foreground.action.normal.on.action.emphasis),
        "color.foreground.action.normal.on.action.normal" to r0_2.h(foreground.action.normal.on.action.normal),
        "color.foreground.action.normal.on.action.subtle" to r0_2.h(foreground.action.normal.on.action.subtle),
        "color.foreground.action.normal.on.action.muted" to r0_2.h(foreground.action.normal.on.action.muted),
        "color.foreground.action.normal.on.neutral.intense" to r0_2.h(foreground.action.normal.on.neutral.intense),
        "color.foreground.action.normal.on.neutral.normal" to r0_2.h(foreground.action.normal.on.neutral.normal),
        "color.foreground.action.normal.on.neutral.subtle" to r0_2.h(foreground.action.normal.on.neutral.subtle),
        "color.foreground.action.normal.on.neutral.muted" to r0_2.h(foreground.action.normal.on.neutral.muted),
        "color.foreground.action.normal.on.app" to r0_2.h(foreground.action.normal.on.app),
        "color.foreground.action.subtle.on.action.emphasis" to r0_2.h(foreground.action.subtle.on.action.emphasis),
        "color.foreground.action.subtle.on.elevation.base" to r0_2.h(foreground.action.subtle.on.elevation.base),

        // Brand
        "color.foreground.brand.intense.on.elevation.base" to r0_2.h(foreground.brand.intense.on.elevation.base),
        "color.foreground.brand.intense.on.elevation.base-alt" to r0_2.h(foreground.brand.intense.on.elevation.baseAlt),
        "color.foreground.brand.emphasis.on.elevation.base" to r0_2.h(foreground.brand.emphasis.on.elevation.base),
        "color.foreground.brand.emphasis.on.elevation.base-alt" to r0_2.h(foreground.brand.emphasis.on.elevation.baseAlt),
        "color.foreground.brand.emphasis.on.brand.intense" to r0_2.h(foreground.brand.emphasis.on.brand.intense),
        "color.foreground.brand.emphasis.on.brand.emphasis" to r0_2.h(foreground.brand.emphasis.on.brand.emphasis),
        "color.foreground.brand.emphasis.on.brand.normal" to r0_2.h(foreground.brand.emphasis.on.brand.normal),
        "color.foreground.brand.emphasis.on.brand.subtle" to r0_2.h(foreground.brand.emphasis.on.brand.subtle),
        "color.foreground.brand.emphasis.on.brand.muted" to r0_2.h(foreground.brand.emphasis.on.brand.muted),
        "color.foreground.brand.emphasis.on.neutral.intense" to r0_2.h(foreground.brand.emphasis.on.neutral.intense),
        "color.foreground.brand.normal.on.elevation.base" to r0_2.h(foreground.brand.normal.on.elevation.base),
        "color.foreground.brand.normal.on.elevation.base-alt" to r0_2.h(foreground.brand.normal.on.elevation.baseAlt),
        "color.foreground.brand.normal.on.brand.intense" to r0_2.h(foreground.brand.normal.on.brand.intense),
        "color.foreground.brand.normal.on.brand.emphasis" to r0_2.h(foreground.brand.normal.on.brand.emphasis),
        "color.foreground.brand.normal.on.brand.normal" to r0_2.h(foreground.brand.normal.on.brand.normal),
        "color.foreground.brand.normal.on.brand.subtle" to r0_2.h(foreground.brand.normal.on.brand.subtle),
        "color.foreground.brand.normal.on.neutral.intense" to r0_2.h(foreground.brand.normal.on.neutral.intense),
        "color.foreground.brand.normal.on.neutral.normal" to r0_2.h(foreground.brand.normal.on.neutral.normal),
        "color.foreground.brand.subtle.on.elevation.base" to r0_2.h(foreground.brand.subtle.on.elevation.base),
        "color.foreground.brand.subtle.on.elevation.base-alt" to r0_2.h(foreground.brand.subtle.on.elevation.baseAlt),
        "color.foreground.brand.subtle.on.brand.intense" to r0_2.h(foreground.brand.subtle.on.brand.intense),
        "color.foreground.brand.subtle.on.brand.emphasis" to r0_2.h(foreground.brand.subtle.on.brand.emphasis),
        "color.foreground.brand.subtle.on.brand.subtle" to r0_2.h(foreground.brand.subtle.on.brand.subtle),
        "color.foreground.brand.subtle.on.neutral.subtle" to r0_2.h(foreground.brand.subtle.on.neutral.subtle),
        "color.foreground.brand.subtle.on.neutral.muted" to r0_2.h(foreground.brand.subtle.on.neutral.muted),
        "color.foreground.brand.subtle.on.app" to r0_2.h(foreground.brand.subtle.on.app),

        // Callout
        "color.foreground.callout.emphasis.on.elevation.base" to r0_2.h(foreground.callout.emphasis.on.elevation.base),
        "color.foreground.callout.normal.on.elevation.base" to r0_2.h(foreground.callout.normal.on.elevation.base),
        "color.foreground.callout.normal.on.callout.intense" to r0_2.h(foreground.callout.normal.on.callout.intense),
        "color.foreground.callout.normal.on.callout.emphasis" to r0_2.h(foreground.callout.normal.on.callout.emphasis),
        "color.foreground.callout.normal.on.callout.normal" to r0_2.h(foreground.callout.normal.on.callout.normal),
        "color.foreground.callout.normal.on.callout.subtle" to r0_2.h(foreground.callout.normal.on.callout.subtle),
        "color.foreground.callout.normal.on.callout.muted" to r0_2.h(foreground.callout.normal.on.callout.muted),
        "color.foreground.callout.normal.on.neutral.intense" to r0_2.h(foreground.callout.normal.on.neutral.intense),
        "color.foreground.callout.normal.on.neutral.normal" to r0_2.h(foreground.callout.normal.on.neutral.normal),
        "color.foreground.callout.normal.on.neutral.subtle" to r0_2.h(foreground.callout.normal.on.neutral.subtle),
        "color.foreground.callout.normal.on.neutral.muted" to r0_2.h(foreground.callout.normal.on.neutral.muted),
        "color.foreground.callout.normal.on.app" to r0_2.h(foreground.callout.normal.on.app),
        "color.foreground.callout.subtle.on.elevation.base" to r0_2.h(foreground.callout.subtle.on.elevation.base),

        // Critical
        "color.foreground.critical.emphasis.on.elevation.base" to r0_2.h(foreground.critical.emphasis.on.elevation.base),
        "color.foreground.critical.normal.on.elevation.base" to r0_2.h(foreground.critical.normal.on.elevation.base),
        "color.foreground.critical.normal.on.critical.intense" to r0_2.h(foreground.critical.normal.on.critical.intense),
        "color.foreground.critical.normal.on.critical.emphasis" to r0_2.h(foreground.critical.normal.on.critical.emphasis),
        "color.foreground.critical.normal.on.critical.normal" to r0_2.h(foreground.critical.normal.on.critical.normal),
        "color.foreground.critical.normal.on.critical.subtle" to r0_2.h(foreground.critical.normal.on.critical.subtle),
        "color.foreground.critical.normal.on.critical.muted" to r0_2.h(foreground.critical.normal.on.critical.muted),
        "color.foreground.critical.normal.on.neutral.intense" to r0_2.h(foreground.critical.normal.on.neutral.intense),
        "color.foreground.critical.normal.on.neutral.normal" to r0_2.h(foreground.critical.normal.on.neutral.normal),
        "color.foreground.critical.normal.on.neutral.subtle" to r0_2.h(foreground.critical.normal.on.neutral.subtle),
        "color.foreground.critical.normal.on.neutral.muted" to r0_2.h(foreground.critical.normal.on.neutral.muted),
        "color.foreground.critical.normal.on.app" to r0_2.h(foreground.critical.normal.on.app),
        "color.foreground.critical.subtle.on.elevation.base" to r0_2.h(foreground.critical.subtle.on.elevation.base),

        // Feature
        "color.foreground.feature.emphasis.on.elevation.base" to r0_2.h(foreground.feature.emphasis.on.elevation.base),
        "color.foreground.feature.normal.on.elevation.base" to r0_2.h(foreground.feature.normal.on.elevation.base),
        "color.foreground.feature.normal.on.feature.intense" to r0_2.h(foreground.feature.normal.on.feature.intense),
        "color.foreground.feature.normal.on.feature.emphasis" to r0_2.h(foreground.feature.normal.on.feature.emphasis),
        "color.foreground.feature.normal.on.feature.normal" to r0_2.h(foreground.feature.normal.on.feature.normal),
        "color.foreground.feature.normal.on.feature.subtle" to r0_2.h(foreground.feature.normal.on.feature.subtle),
        "color.foreground.feature.normal.on.feature.muted" to r0_2.h(foreground.feature.normal.on.feature.muted),
        "color.foreground.feature.normal.on.neutral.intense" to r0_2.h(foreground.feature.normal.on.neutral.intense),
        "color.foreground.feature.normal.on.neutral.normal" to r0_2.h(foreground.feature.normal.on.neutral.normal),
        "color.foreground.feature.normal.on.neutral.subtle" to r0_2.h(foreground.feature.normal.on.neutral.subtle),
        "color.foreground.feature.normal.on.neutral.muted" to r0_2.h(foreground.feature.normal.on.neutral.muted),
        "color.foreground.feature.normal.on.app" to r0_2.h(foreground.feature.normal.on.app),
        "color.foreground.feature.subtle.on.elevation.base" to r0_2.h(foreground.feature.subtle.on.elevation.base),

        // Highlight
        "color.foreground.highlight.emphasis.on.elevation.base" to r0_2.h(foreground.highlight.emphasis.on.elevation.base),
        "color.foreground.highlight.normal.on.elevation.base" to r0_2.h(foreground.highlight.normal.on.elevation.base),
        "color.foreground.highlight.normal.on.highlight.emphasis" to r0_2.h(foreground.highlight.normal.on.highlight.emphasis),
        "color.foreground.highlight.normal.on.highlight.normal" to r0_2.h(foreground.highlight.normal.on.highlight.normal),
        "color.foreground.highlight.normal.on.highlight.subtle" to r0_2.h(foreground.highlight.normal.on.highlight.subtle),
        "color.foreground.highlight.normal.on.highlight.muted" to r0_2.h(foreground.highlight.normal.on.highlight.muted),
        "color.foreground.highlight.normal.on.neutral.intense" to r0_2.h(foreground.highlight.normal.on.neutral.intense),
        "color.foreground.highlight.normal.on.neutral.normal" to r0_2.h(foreground.highlight.normal.on.neutral.normal),
        "color.foreground.highlight.normal.on.neutral.subtle" to r0_2.h(foreground.highlight.normal.on.neutral.subtle),
        "color.foreground.highlight.normal.on.neutral.muted" to r0_2.h(foreground.highlight.normal.on.neutral.muted),
        "color.foreground.highlight.normal.on.app" to r0_2.h(foreground.highlight.normal.on.app),
        "color.foreground.highlight.subtle.on.elevation.base" to r0_2.h(foreground.highlight.subtle.on.elevation.base),

        // Info
        "color.foreground.info.emphasis.on.elevation.base" to r0_2.h(foreground.info.emphasis.on.elevation.base),
        "color.foreground.info.normal.on.elevation.base" to r0_2.h(foreground.info.normal.on.elevation.base),
        "color.foreground.info.normal.on.info.intense" to r0_2.h(foreground.info.normal.on.info.intense),
        "color.foreground.info.normal.on.info.emphasis" to r0_2.h(foreground.info.normal.on.info.emphasis),
        "color.foreground.info.normal.on.info.normal" to r0_2.h(foreground.info.normal.on.info.normal),
        "color.foreground.info.normal.on.info.subtle" to r0_2.h(foreground.info.normal.on.info.subtle),
        "color.foreground.info.normal.on.info.muted" to r0_2.h(foreground.info.normal.on.info.muted),
        "color.foreground.info.normal.on.neutral.intense" to r0_2.h(foreground.info.normal.on.neutral.intense),
        "color.foreground.info.normal.on.neutral.normal" to r0_2.h(foreground.info.normal.on.neutral.normal),
        "color.foreground.info.normal.on.neutral.subtle" to r0_2.h(foreground.info.normal.on.neutral.subtle),
        "color.foreground.info.normal.on.neutral.muted" to r0_2.h(foreground.info.normal.on.neutral.muted),
        "color.foreground.info.normal.on.app" to r0_2.h(foreground.info.normal.on.app),
        "color.foreground.info.subtle.on.elevation.base" to r0_2.h(foreground.info.subtle.on.elevation.base),

        // Neutral
        "color.foreground.neutral.intense.on.elevation.base" to r0_2.h(foreground.neutral.intense.on.elevation.base),
        "color.foreground.neutral.emphasis.on.elevation.base" to r0_2.h(foreground.neutral.emphasis.on.elevation.base),
        "color.foreground.neutral.normal.on.elevation.base" to r0_2.h(foreground.neutral.normal.on.elevation.base),
        "color.foreground.neutral.normal.on.neutral.intense" to r0_2.h(foreground.neutral.normal.on.neutral.intense),
        "color.foreground.neutral.normal.on.neutral.emphasis" to r0_2.h(foreground.neutral.normal.on.neutral.emphasis),
        "color.foreground.neutral.normal.on.neutral.normal" to r0_2.h(foreground.neutral.normal.on.neutral.normal),
        "color.foreground.neutral.normal.on.neutral.subtle" to r0_2.h(foreground.neutral.normal.on.neutral.subtle),
        "color.foreground.neutral.normal.on.neutral.muted" to r0_2.h(foreground.neutral.normal.on.neutral.muted),
        "color.foreground.neutral.normal.on.action.subtle" to r0_2.h(foreground.neutral.normal.on.action.subtle),
        "color.foreground.neutral.normal.on.action.muted" to r0_2.h(foreground.neutral.normal.on.action.muted),
        "color.foreground.neutral.normal.on.accent.subtle" to r0_2.h(foreground.neutral.normal.on.accent.subtle),
        "color.foreground.neutral.normal.on.accent.muted" to r0_2.h(foreground.neutral.normal.on.accent.muted),
        "color.foreground.neutral.normal.on.info.subtle" to r0_2.h(foreground.neutral.normal.on.info.subtle),
        "color.foreground.neutral.normal.on.info.muted" to r0_2.h(foreground.neutral.normal.on.info.muted),
        "color.foreground.neutral.normal.on.callout.subtle" to r0_2.h(foreground.neutral.normal.on.callout.subtle),
        "color.foreground.neutral.normal.on.callout.muted" to r0_2.h(foreground.neutral.normal.on.callout.muted),
        "color.foreground.neutral.normal.on.critical.subtle" to r0_2.h(foreground.neutral.normal.on.critical.subtle),
        "color.foreground.neutral.normal.on.critical.muted" to r0_2.h(foreground.neutral.normal.on.critical.muted),
        "color.foreground.neutral.normal.on.plus.subtle" to r0_2.h(foreground.neutral.normal.on.plus.subtle),
        "color.foreground.neutral.normal.on.plus.muted" to r0_2.h(foreground.neutral.normal.on.plus.muted),
        "color.foreground.neutral.normal.on.positive.subtle" to r0_2.h(foreground.neutral.normal.on.positive.subtle),
        "color.foreground.neutral.normal.on.positive.muted" to r0_2.h(foreground.neutral.normal.on.positive.muted),
        "color.foreground.neutral.normal.on.warning.subtle" to r0_2.h(foreground.neutral.normal.on.warning.subtle),
        "color.foreground.neutral.normal.on.warning.muted" to r0_2.h(foreground.neutral.normal.on.warning.muted),
        "color.foreground.neutral.normal.on.feature.subtle" to r0_2.h(foreground.neutral.normal.on.feature.subtle),
        "color.foreground.neutral.normal.on.feature.muted" to r0_2.h(foreground.neutral.normal.on.feature.muted),
        "color.foreground.neutral.normal.on.highlight.subtle" to r0_2.h(foreground.neutral.normal.on.highlight.subtle),
        "color.foreground.neutral.normal.on.highlight.muted" to r0_2.h(foreground.neutral.normal.on.highlight.muted),
        "color.foreground.neutral.normal.on.app" to r0_2.h(foreground.neutral.normal.on.app),
        "color.foreground.neutral.subtle.on.elevation.base" to r0_2.h(foreground.neutral.subtle.on.elevation.base),
        "color.foreground.neutral.subtle.on.neutral.intense" to r0_2.h(foreground.neutral.subtle.on.neutral.intense),
        "color.foreground.neutral.subtle.on.neutral.emphasis" to r0_2.h(foreground.neutral.subtle.on.neutral.emphasis),
        "color.foreground.neutral.subtle.on.neutral.normal" to r0_2.h(foreground.neutral.subtle.on.neutral.normal),
        "color.foreground.neutral.subtle.on.neutral.subtle" to r0_2.h(foreground.neutral.subtle.on.neutral.subtle),
        "color.foreground.neutral.subtle.on.neutral.muted" to r0_2.h(foreground.neutral.subtle.on.neutral.muted),
        "color.foreground.neutral.subtle.on.action.subtle" to r0_2.h(foreground.neutral.subtle.on.action.subtle),
        "color.foreground.neutral.subtle.on.action.muted" to r0_2.h(foreground.neutral.subtle.on.action.muted),
        "color.foreground.neutral.subtle.on.accent.subtle" to r0_2.h(foreground.neutral.subtle.on.accent.subtle),
        "color.foreground.neutral.subtle.on.accent.muted" to r0_2.h(foreground.neutral.subtle.on.accent.muted),
        "color.foreground.neutral.subtle.on.info.subtle" to r0_2.h(foreground.neutral.subtle.on.info.subtle),
        "color.foreground.neutral.subtle.on.info.muted" to r0_2.h(foreground.neutral.subtle.on.info.muted),
        "color.foreground.neutral.subtle.on.callout.subtle" to r0_2.h(foreground.neutral.subtle.on.callout.subtle),
        "color.foreground.neutral.subtle.on.callout.muted" to r0_2.h(foreground.neutral.subtle.on.callout.muted),
        "color.foreground.neutral.subtle.on.critical.subtle" to r0_2.h(foreground.neutral.subtle.on.critical.subtle),
        "color.foreground.neutral.subtle.on.critical.muted" to r0_2.h(foreground.neutral.subtle.on.critical.muted),
        "color.foreground.neutral.subtle.on.plus.subtle" to r0_2.h(foreground.neutral.subtle.on.plus.subtle),
        "color.foreground.neutral.subtle.on.plus.muted" to r0_2.h(foreground.neutral.subtle.on.plus.muted),
        "color.foreground.neutral.subtle.on.positive.subtle" to r0_2.h(foreground.neutral.subtle.on.positive.subtle),
        "color.foreground.neutral.subtle.on.positive.muted" to r0_2.h(foreground.neutral.subtle.on.positive.muted),
        "color.foreground.neutral.subtle.on.warning.subtle" to r0_2.h(foreground.neutral.subtle.on.warning.subtle),
        "color.foreground.neutral.subtle.on.warning.muted" to r0_2.h(foreground.neutral.subtle.on.warning.muted),
        "color.foreground.neutral.subtle.on.feature.subtle" to r0_2.h(foreground.neutral.subtle.on.feature.subtle),
        "color.foreground.neutral.subtle.on.feature.muted" to r0_2.h(foreground.neutral.subtle.on.feature.muted),
        "color.foreground.neutral.subtle.on.highlight.subtle" to r0_2.h(foreground.neutral.subtle.on.highlight.subtle),
        "color.foreground.neutral.subtle.on.highlight.muted" to r0_2.h(foreground.neutral.subtle.on.highlight.muted),
        "color.foreground.neutral.subtle.on.app" to r0_2.h(foreground.neutral.subtle.on.app),
        "color.foreground.neutral.muted.on.elevation.base" to r0_2.h(foreground.neutral.muted.on.elevation.base),
        "color.foreground.neutral.muted.on.neutral.subtle" to r0_2.h(foreground.neutral.muted.on.neutral.subtle),
        "color.foreground.neutral.muted.on.neutral.muted" to r0_2.h(foreground.neutral.muted.on.neutral.muted),
        "color.foreground.neutral.muted.on.app" to r0_2.h(foreground.neutral.muted.on.app),

        // Plus
        "color.foreground.plus.intense.on.elevation.base" to r0_2.h(foreground.plus.intense.on.elevation.base),
        "color.foreground.plus.emphasis.on.elevation.base" to r0_2.h(foreground.plus.emphasis.on.elevation.base),
        "color.foreground.plus.normal.on.elevation.base" to r0_2.h(foreground.plus.normal.on.elevation.base),
        "color.foreground.plus.normal.on.plus.intense" to r0_2.h(foreground.plus.normal.on.plus.intense),
        "color.foreground.plus.normal.on.plus.emphasis" to r0_2.h(foreground.plus.normal.on.plus.emphasis),
        "color.foreground.plus.normal.on.plus.normal" to r0_2.h(foreground.plus.normal.on.plus.normal),
        "color.foreground.plus.normal.on.plus.subtle" to r0_2.h(foreground.plus.normal.on.plus.subtle),
        "color.foreground.plus.normal.on.plus.muted" to r0_2.h(foreground.plus.normal.on.plus.muted),
        "color.foreground.plus.normal.on.neutral.intense" to r0_2.h(foreground.plus.normal.on.neutral.intense),
        "color.foreground.plus.normal.on.neutral.normal" to r0_2.h(foreground.plus.normal.on.neutral.normal),
        "color.foreground.plus.normal.on.neutral.subtle" to r0_2.h(foreground.plus.normal.on.neutral.subtle),
        "color.foreground.plus.normal.on.neutral.muted" to r0_2.h(foreground.plus.normal.on.neutral.muted),
        "color.foreground.plus.normal.on.app" to r0_2.h(foreground.plus.normal.on.app),
        "color.foreground.plus.subtle.on.elevation.base" to r0_2.h(foreground.plus.subtle.on.elevation.base),

        // Positive
        "color.foreground.positive.emphasis.on.elevation.base" to r0_2.h(foreground.positive.emphasis.on.elevation.base),
        "color.foreground.positive.normal.on.elevation.base" to r0_2.h(foreground.positive.normal.on.elevation.base),
        "color.foreground.positive.normal.on.positive.intense" to r0_2.h(foreground.positive.normal.on.positive.intense),
        "color.foreground.positive.normal.on.positive.emphasis" to r0_2.h(foreground.positive.normal.on.positive.emphasis),
        "color.foreground.positive.normal.on.positive.normal" to r0_2.h(foreground.positive.normal.on.positive.normal),
        "color.foreground.positive.normal.on.positive.subtle" to r0_2.h(foreground.positive.normal.on.positive.subtle),
        "color.foreground.positive.normal.on.positive.muted" to r0_2.h(foreground.positive.normal.on.positive.muted),
        "color.foreground.positive.normal.on.neutral.intense" to r0_2.h(foreground.positive.normal.on.neutral.intense),
        "color.foreground.positive.normal.on.neutral.normal" to r0_2.h(foreground.positive.normal.on.neutral.normal),
        "color.foreground.positive.normal.on.neutral.subtle" to r0_2.h(foreground.positive.normal.on.neutral.subtle),
        "color.foreground.positive.normal.on.neutral.muted" to r0_2.h(foreground.positive.normal.on.neutral.muted),
        "color.foreground.positive.normal.on.app" to r0_2.h(foreground.positive.normal.on.app),
        "color.foreground.positive.subtle.on.elevation.base" to r0_2.h(foreground.positive.subtle.on.elevation.base),

        // Warning
        "color.foreground.warning.emphasis.on.elevation.base" to r0_2.h(foreground.warning.emphasis.on.elevation.base),
        "color.foreground.warning.normal.on.elevation.base" to r0_2.h(foreground.warning.normal.on.elevation.base),
        "color.foreground.warning.normal.on.warning.intense" to r0_2.h(foreground.warning.normal.on.warning.intense),
        "color.foreground.warning.normal.on.warning.emphasis" to r0_2.h(foreground.warning.normal.on.warning.emphasis),
        "color.foreground.warning.normal.on.warning.normal" to r0_2.h(foreground.warning.normal.on.warning.normal),
        "color.foreground.warning.normal.on.warning.subtle" to r0_2.h(foreground.warning.normal.on.warning.subtle),
        "color.foreground.warning.normal.on.warning.muted" to r0_2.h(foreground.warning.normal.on.warning.muted),
        "color.foreground.warning.normal.on.neutral.intense" to r0_2.h(foreground.warning.normal.on.neutral.intense),
        "color.foreground.warning.normal.on.neutral.normal" to r0_2.h(foreground.warning.normal.on.neutral.normal),
        "color.foreground.warning.normal.on.neutral.subtle" to r0_2.h(foreground.warning.normal.on.neutral.subtle),
        "color.foreground.warning.normal.on.neutral.muted" to r0_2.h(foreground.warning.normal.on.neutral.muted),
        "color.foreground.warning.normal.on.app" to r0_2.h(foreground.warning.normal.on.app),

        "color.foreground.warning.subtle.on.elevation.base" to r0_2.h(foreground.warning.subtle.on.elevation.base),

        // Background Tokens
        // Accent
        "color.background.accent.intense" to r0_2.h(background.accent.intense),
        "color.background.accent.emphasis" to r0_2.h(background.accent.emphasis),
        "color.background.accent.normal" to r0_2.h(background.accent.normal),
        "color.background.accent.subtle" to r0_2.h(background.accent.subtle),
        "color.background.accent.muted" to r0_2.h(background.accent.muted),

        // Action
        "color.background.action.intense" to r0_2.h(background.action.intense),
        "color.background.action.emphasis" to r0_2.h(background.action.emphasis),
        "color.background.action.normal" to r0_2.h(background.action.normal),
        "color.background.action.subtle" to r0_2.h(background.action.subtle),
        "color.background.action.muted" to r0_2.h(background.action.muted),

        // App
        "color.background.app" to r0_2.h(background.app),

        // Brand
        "color.background.brand.intense" to r0_2.h(background.brand.intense),
        "color.background.brand.emphasis" to r0_2.h(background.brand.emphasis),
        "color.background.brand.normal" to r0_2.h(background.brand.normal),
        "color.background.brand.subtle" to r0_2.h(background.brand.subtle),
        "color.background.brand.muted" to r0_2.h(background.brand.muted),

        // Callout
        "color.background.callout.intense" to r0_2.h(background.callout.intense),
        "color.background.callout.emphasis" to r0_2.h(background.callout.emphasis),
        "color.background.callout.normal" to r0_2.h(background.callout.normal),
        "color.background.callout.subtle" to r0_2.h(background.callout.subtle),
        "color.background.callout.muted" to r0_2.h(background.callout.muted),

        // Critical
        "color.background.critical.intense" to r0_2.h(background.critical.intense),
        "color.background.critical.emphasis" to r0_2.h(background.critical.emphasis),
        "color.background.critical.normal" to r0_2.h(background.critical.normal),
        "color.background.critical.subtle" to r0_2.h(background.critical.subtle),
        "color.background.critical.muted" to r0_2.h(background.critical.muted),

        // Elevation
        "color.background.elevation.base" to r0_2.h(background.elevation.base),
        "color.background.elevation.base-alt" to r0_2.h(background.elevation.baseAlt),

        // Feature
        "color.background.feature.intense" to r0_2.h(background.feature.intense),
        "color.background.feature.emphasis" to r0_2.h(background.feature.emphasis),
        "color.background.feature.normal" to r0_2.h(background.feature.normal),
        "color.background.feature.subtle" to r0_2.h(background.feature.subtle),
        "color.background.feature.muted" to r0_2.h(background.feature.muted),

        // Highlight
        "color.background.highlight.emphasis" to r0_2.h(background.highlight.emphasis),
        "color.background.highlight.normal" to r0_2.h(background.highlight.normal),
        "color.background.highlight.subtle" to r0_2.h(background.highlight.subtle),
        "color.background.highlight.muted" to r0_2.h(background.highlight.muted),

        // Info
        "color.background.info.intense" to r0_2.h(background.info.intense),
        "color.background.info.emphasis" to r0_2.h(background.info.emphasis),
        "color.background.info.normal" to r0_2.h(background.info.normal),
        "color.background.info.subtle" to r0_2.h(background.info.subtle),
        "color.background.info.muted" to r0_2.h(background.info.muted),

        // Plus
        "color.background.plus.intense" to r0_2.h(background.plus.intense),
        "color.background.plus.emphasis" to r0_2.h(background.plus.emphasis),
        "color.background.plus.normal" to r0_2.h(background.plus.normal),
        "color.background.plus.subtle" to r0_2.h(background.plus.subtle),
        "color.background.plus.muted" to r0_2.h(background.plus.muted),

        // Positive
        "color.background.positive.intense" to r0_2.h(background.positive.intense),
        "color.background.positive.emphasis" to r0_2.h(background.positive.emphasis),
        "color.background.positive.normal" to r0_2.h(background.positive.normal),
        "color.background.positive.subtle" to r0_2.h(background.positive.subtle),
        "color.background.positive.muted" to r0_2.h(background.positive.muted),

        // Neutral
        "color.background.neutral.intense" to r0_2.h(background.neutral.intense),
        "color.background.neutral.emphasis" to r0_2.h(background.neutral.emphasis),
        "color.background.neutral.normal" to r0_2.h(background.neutral.normal),
        "color.background.neutral.subtle" to r0_2.h(background.neutral.subtle),
        "color.background.neutral.muted" to r0_2.h(background.neutral.muted),

        // Warning
        "color.background.warning.intense" to r0_2.h(background.warning.intense),
        "color.background.warning.emphasis" to r0_2.h(background.warning.emphasis),
        "color.background.warning.normal" to r0_2.h(background.warning.normal),
        "color.background.warning.subtle" to r0_2.h(background.warning.subtle),
        "color.background.warning.muted" to r0_2.h(background.warning.muted),

        // Border Tokens
        // Accent
        "color.border.accent.intense" to r0_2.h(border.accent.intense),
        "color.border.accent.emphasis" to r0_2.h(border.accent.emphasis),
        "color.border.accent.normal" to r0_2.h(border.accent.normal),
        "color.border.accent.subtle" to r0_2.h(border.accent.subtle),
        "color.border.accent.muted" to r0_2.h(border.accent.muted),

        // Action
        "color.border.action.intense" to r0_2.h(border.action.intense),
        "color.border.action.emphasis" to r0_2.h(border.action.emphasis),
        "color.border.action.normal" to r0_2.h(border.action.normal),
        "color.border.action.subtle" to r0_2.h(border.action.subtle),
        "color.border.action.muted" to r0_2.h(border.action.muted),

        // Callout
        "color.border.callout.intense" to r0_2.h(border.callout.intense),
        "color.border.callout.emphasis" to r0_2.h(border.callout.emphasis),
        "color.border.callout.normal" to r0_2.h(border.callout.normal),
        "color.border.callout.subtle" to r0_2.h(border.callout.subtle),
        "color.border.callout.muted" to r0_2.h(border.callout.muted),

        // Critical
        "color.border.critical.intense" to r0_2.h(border.critical.intense),
        "color.border.critical.emphasis" to r0_2.h(border.critical.emphasis),
        "color.border.critical.normal" to r0_2.h(border.critical.normal),
        "color.border.critical.subtle" to r0_2.h(border.critical.subtle),
        "color.border.critical.muted" to r0_2.h(border.critical.muted),

        // Feature
        "color.border.feature.intense" to r0_2.h(border.feature.intense),
        "color.border.feature.emphasis" to r0_2.h(border.feature.emphasis),
        "color.border.feature.normal" to r0_2.h(border.feature.normal),
        "color.border.feature.subtle" to r0_2.h(border.feature.subtle),
        "color.border.feature.muted" to r0_2.h(border.feature.muted),

        // Info
        "color.border.info.intense" to r0_2.h(border.info.intense),
        "color.border.info.emphasis" to r0_2.h(border.info.emphasis),
        "color.border.info.normal" to r0_2.h(border.info.normal),
        "color.border.info.subtle" to r0_2.h(border.info.subtle),
        "color.border.info.muted" to r0_2.h(border.info.muted),

        // Neutral
        "color.border.neutral.intense" to r0_2.h(border.neutral.intense),
        "color.border.neutral.emphasis" to r0_2.h(border.neutral.emphasis),
        "color.border.neutral.normal" to r0_2.h(border.neutral.normal),
        "color.border.neutral.subtle" to r0_2.h(border.neutral.subtle),
        "color.border.neutral.muted" to r0_2.h(border.neutral.muted),

        // Plus
        "color.border.plus.intense" to r0_2.h(border.plus.intense),
        "color.border.plus.emphasis" to r0_2.h(border.plus.emphasis),
        "color.border.plus.normal" to r0_2.h(border.plus.normal),
        "color.border.plus.subtle" to r0_2.h(border.plus.subtle),
        "color.border.plus.muted" to r0_2.h(border.plus.muted),

        // Positive
        "color.border.positive.intense" to r0_2.h(border.positive.intense),
        "color.border.positive.emphasis" to r0_2.h(border.positive.emphasis),
        "color.border.positive.normal" to r0_2.h(border.positive.normal),
        "color.border.positive.subtle" to r0_2.h(border.positive.subtle),
        "color.border.positive.muted" to r0_2.h(border.positive.muted),

        // Warning
        "color.border.warning.intense" to r0_2.h(border.warning.intense),
        "color.border.warning.emphasis" to r0_2.h(border.warning.emphasis),
        "color.border.warning.normal" to r0_2.h(border.warning.normal),
        "color.border.warning.subtle" to r0_2.h(border.warning.subtle),
        "color.border.warning.muted" to r0_2.h(border.warning.muted)
    )

    // Throws IllegalArgumentException when the token is unknown.
    fun getColorValue(colorToken: String): Long {
        // requireNotNull without a lazy message throws IllegalArgumentException with the stock
        // text "Required value was null.". The unknown token string is not included, so a caller
        // that needs it in logs has to catch and rethrow or check with findToken first.
        return requireNotNull(tokenMap[colorToken]).z()
    }

    /**
     * This is the non-throwing counterpart of getColorValue: it returns null for any key that has
     * no line in tokenMap, including empty or mis-cased strings. Callers that accept input from
     * outside this file can use it to test a key before converting.
     */
    fun findToken(colorToken: String): r0_2? {
        // A plain map read; no default value is substituted and no fallback key such as a parent
        // path is tried, so "color.foreground.neutral.normal" without an "on" part returns null.
        return tokenMap[colorToken]
    }
}
