/*
 * Derives a theme variant's colour tokens from the ColorPalette scales. paletteTokens maps each
 * semantic role to a scale, then takes fixed steps of that scale for the background and border
 * levels. Foreground inks come last, because each one is chosen against a finished background
 * surface: Background.map walks every surface, and ink uses contrast to pick the scale's dark or
 * light end. The theme-variant objects call paletteTokens with their three flags; every other
 * member here is private.
 */
package app.palette

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import app.theme.ColorTokens
import app.theme.colors.BasicColors
import app.theme.colors.ColorPalette
import app.theme4.Background
import app.theme4.ForegroundColors
import theme.Border
import theme.Static

/** A ColorPalette scale: index 0 is its 50 step, 1 to 9 are 100 to 900, 10 is 950. */
private typealias Scale = List<Color>

/**
 * Each of these is a getter, so each read builds a new eleven-colour list from ColorPalette; index
 * 5 is the 500 step and index 10 the 950 step.
 */
private val violet: Scale get() = with(ColorPalette) { listOf(violet50, violet100, violet200, violet300, violet400, violet500, violet600, violet700, violet800, violet900, violet950) }
private val gray: Scale get() = with(ColorPalette) { listOf(gray50, gray100, gray200, gray300, gray400, gray500, gray600, gray700, gray800, gray900, gray950) }
private val pink: Scale get() = with(ColorPalette) { listOf(pink50, pink100, pink200, pink300, pink400, pink500, pink600, pink700, pink800, pink900, pink950) }
private val purple: Scale get() = with(ColorPalette) { listOf(purple50, purple100, purple200, purple300, purple400, purple500, purple600, purple700, purple800, purple900, purple950) }
private val blue: Scale get() = with(ColorPalette) { listOf(blue50, blue100, blue200, blue300, blue400, blue500, blue600, blue700, blue800, blue900, blue950) }
private val cyan: Scale get() = with(ColorPalette) { listOf(cyan50, cyan100, cyan200, cyan300, cyan400, cyan500, cyan600, cyan700, cyan800, cyan900, cyan950) }
private val teal: Scale get() = with(ColorPalette) { listOf(teal50, teal100, teal200, teal300, teal400, teal500, teal600, teal700, teal800, teal900, teal950) }
private val green: Scale get() = with(ColorPalette) { listOf(green50, green100, green200, green300, green400, green500, green600, green700, green800, green900, green950) }
private val yellow: Scale get() = with(ColorPalette) { listOf(yellow50, yellow100, yellow200, yellow300, yellow400, yellow500, yellow600, yellow700, yellow800, yellow900, yellow950) }
private val orange: Scale get() = with(ColorPalette) { listOf(orange50, orange100, orange200, orange300, orange400, orange500, orange600, orange700, orange800, orange900, orange950) }
private val red: Scale get() = with(ColorPalette) { listOf(red50, red100, red200, red300, red400, red500, red600, red700, red800, red900, red950) }

/** Scale steps of the five levels intense, emphasis, normal, subtle and muted. */
private val lightBackgroundSteps = listOf(7, 6, 5, 1, 0)
/**
 * Dark backgrounds use steps 300, 400, 500, 800 and 900, so intense is the lightest tone there,
 * the mirror of light's 700, 600, 500, 100 and 50.
 */
private val darkBackgroundSteps = listOf(3, 4, 5, 8, 9)
/**
 * Borders follow the same five levels: light uses 700, 600, 400, 200 and 100, and dark uses 200,
 * 300, 500, 700 and 800.
 */
private val lightBorderSteps = listOf(7, 6, 4, 2, 1)
private val darkBorderSteps = listOf(2, 3, 5, 7, 8)
/**
 * Inks by level: the dark end is 950, 900, 800, 600 and 500, the light end 50 to 400; level 0 is
 * the outermost step on each end.
 */
private val darkInkSteps = listOf(10, 9, 8, 6, 5)
private val lightInkSteps = listOf(0, 1, 2, 3, 4)

/**
 * Builds the tokens of one theme variant and palette. The legacy palette takes teal for brand and
 * action, the new one violet; a plus theme takes the plus scale for brand. Every foreground
 * token is the role's ink on its background: from the dark end of the role's scale on a light
 * background, from the light end on a dark one, whichever contrasts more.
 */
internal fun paletteTokens(isLight: Boolean, isNewPalette: Boolean, isPlusTheme: Boolean): ColorTokens {
    // The plus scale is pink, so in the new palette the accent role, the plus role and a plus
    // theme's brand all share one scale.
    val plus = pink
    // getValue throws NoSuchElementException for a name missing here, so a misspelt role fails as
    // soon as the tokens are built.
    val roles = mapOf(
        "accent" to if (isNewPalette) pink else cyan,
        "action" to if (isNewPalette) violet else teal,
        "brand" to if (isPlusTheme) plus else if (isNewPalette) violet else teal,
        "callout" to if (isNewPalette) cyan else blue,
        "critical" to red,
        "feature" to purple,
        "highlight" to yellow,
        "info" to blue,
        "neutral" to gray,
        "plus" to plus,
        "positive" to green,
        "warning" to orange,
    )
    // Only these step lists differ between light and dark; the role scales stay the same for both.
    val backgroundSteps = if (isLight) lightBackgroundSteps else darkBackgroundSteps
    val borderSteps = if (isLight) lightBorderSteps else darkBorderSteps
    // Neutral surfaces come from gray: app is 100 light or 950 dark, base is white or 900, and
    // baseAlt is 50 or 800.
    val background = background(
        tones = { role -> backgroundSteps.map { roles.getValue(role)[it] } },
        app = if (isLight) gray[1] else gray[10],
        base = if (isLight) BasicColors.white else gray[9],
        baseAlt = if (isLight) gray[0] else gray[8],
    )
    fun role(name: String): ForegroundColors.Role {
        val scale = roles.getValue(name)
        // For each level, background.map computes one ink per background surface, so every Level
        // is a full Background-shaped set of inks; for example, neutral level 0 on white is gray
        // 950 whenever gray 950 contrasts with white at least as much as gray 50 does.
        val levels = (0..4).map { level -> ForegroundColors.Level(background.map { surface -> ink(scale, level, surface) }) }
        return ForegroundColors.Role(levels[0], levels[1], levels[2], levels[3], levels[4])
    }
    // Only ten roles get borders; brand and highlight have none.
    fun border(name: String) = borderSteps.map { roles.getValue(name)[it] }
    // Roles reach ForegroundColors by position, so this order has to match its constructor's
    // parameters.
    return ColorTokens(
        isLight = isLight,
        isNewPalette = isNewPalette,
        isPlusTheme = isPlusTheme,
        foreground = ForegroundColors(
            role("accent"), role("action"), role("brand"), role("callout"), role("critical"), role("feature"),
            role("highlight"), role("info"), role("neutral"), role("plus"), role("positive"), role("warning"),
        ),
        background = background,
        border = Border(
            border("accent").let { Border.Accent(it[0], it[1], it[2], it[3], it[4]) },
            border("action").let { Border.Action(it[0], it[1], it[2], it[3], it[4]) },
            border("callout").let { Border.Callout(it[0], it[1], it[2], it[3], it[4]) },
            border("critical").let { Border.Critical(it[0], it[1], it[2], it[3], it[4]) },
            border("feature").let { Border.Feature(it[0], it[1], it[2], it[3], it[4]) },
            border("info").let { Border.Info(it[0], it[1], it[2], it[3], it[4]) },
            border("neutral").let { Border.Neutral(it[0], it[1], it[2], it[3], it[4]) },
            border("plus").let { Border.Plus(it[0], it[1], it[2], it[3], it[4]) },
            border("positive").let { Border.Positive(it[0], it[1], it[2], it[3], it[4]) },
            border("warning").let { Border.Warning(it[0], it[1], it[2], it[3], it[4]) },
        ),
        static = Static(white = BasicColors.white, black = BasicColors.black),
    )
}

/**
 * This is the luminance contrast ratio: 1 for two equal luminances and 21 for white against black,
 * computed as (1 + 0.05) / (0 + 0.05).
 */
private fun contrast(first: Color, second: Color): Float {
    val lighter = maxOf(first.luminance(), second.luminance())
    val darker = minOf(first.luminance(), second.luminance())
    // Adding 0.05 to both sides keeps the ratio finite when the darker colour has zero luminance.
    return (lighter + 0.05f) / (darker + 0.05f)
}

/** The role's ink of the given level (0 intense to 4 muted) on the surface. */
private fun ink(scale: Scale, level: Int, surface: Color): Color {
    // The side is decided only by the extremes, step 950 against step 50, with ties going to the
    // dark side, so all five levels on one surface come from the same end.
    val darkInk = contrast(scale[darkInkSteps[0]], surface) >= contrast(scale[lightInkSteps[0]], surface)
    // Level 2, for example, gives step 800 on the dark side and step 200 on the light side.
    return scale[if (darkInk) darkInkSteps[level] else lightInkSteps[level]]
}

/**
 * tones returns a role's five background-step colours; highlight keeps only the last four, so it
 * has no intense tone.
 */
private fun background(tones: (String) -> List<Color>, app: Color, base: Color, baseAlt: Color): Background {
    return Background(
        accent = tones("accent").let { Background.Accent(it[0], it[1], it[2], it[3], it[4]) },
        action = tones("action").let { Background.Action(it[0], it[1], it[2], it[3], it[4]) },
        app = app,
        brand = tones("brand").let { Background.Brand(it[0], it[1], it[2], it[3], it[4]) },
        callout = tones("callout").let { Background.Callout(it[0], it[1], it[2], it[3], it[4]) },
        critical = tones("critical").let { Background.Critical(it[0], it[1], it[2], it[3], it[4]) },
        elevation = Background.Elevation(base = base, baseAlt = baseAlt),
        feature = tones("feature").let { Background.Feature(it[0], it[1], it[2], it[3], it[4]) },
        highlight = tones("highlight").let { Background.Highlight(it[1], it[2], it[3], it[4]) },
        info = tones("info").let { Background.Info(it[0], it[1], it[2], it[3], it[4]) },
        plus = tones("plus").let { Background.Plus(it[0], it[1], it[2], it[3], it[4]) },
        positive = tones("positive").let { Background.Positive(it[0], it[1], it[2], it[3], it[4]) },
        neutral = tones("neutral").let { Background.Neutral(it[0], it[1], it[2], it[3], it[4]) },
        warning = tones("warning").let { Background.Warning(it[0], it[1], it[2], it[3], it[4]) },
    )
}

/** The same shape with every background color replaced by [transform] of it. */
private fun Background.map(transform: (Color) -> Color): Background {
    // f only shortens the calls; every field is mapped in place, keeping highlight's four levels
    // and elevation's two.
    val f = transform
    return Background(
        accent = Background.Accent(f(accent.intense), f(accent.emphasis), f(accent.normal), f(accent.subtle), f(accent.muted)),
        action = Background.Action(f(action.intense), f(action.emphasis), f(action.normal), f(action.subtle), f(action.muted)),
        app = f(app),
        brand = Background.Brand(f(brand.intense), f(brand.emphasis), f(brand.normal), f(brand.subtle), f(brand.muted)),
        callout = Background.Callout(f(callout.intense), f(callout.emphasis), f(callout.normal), f(callout.subtle), f(callout.muted)),
        critical = Background.Critical(f(critical.intense), f(critical.emphasis), f(critical.normal), f(critical.subtle), f(critical.muted)),
        elevation = Background.Elevation(f(elevation.base), f(elevation.baseAlt)),
        feature = Background.Feature(f(feature.intense), f(feature.emphasis), f(feature.normal), f(feature.subtle), f(feature.muted)),
        highlight = Background.Highlight(f(highlight.emphasis), f(highlight.normal), f(highlight.subtle), f(highlight.muted)),
        info = Background.Info(f(info.intense), f(info.emphasis), f(info.normal), f(info.subtle), f(info.muted)),
        plus = Background.Plus(f(plus.intense), f(plus.emphasis), f(plus.normal), f(plus.subtle), f(plus.muted)),
        positive = Background.Positive(f(positive.intense), f(positive.emphasis), f(positive.normal), f(positive.subtle), f(positive.muted)),
        neutral = Background.Neutral(f(neutral.intense), f(neutral.emphasis), f(neutral.normal), f(neutral.subtle), f(neutral.muted)),
        warning = Background.Warning(f(warning.intense), f(warning.emphasis), f(warning.normal), f(warning.subtle), f(warning.muted)),
    )
}
