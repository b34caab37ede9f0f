/*
 * Builds a ColorScheme for each ThemeVariant, or from a ColorTokens set. Each builder first makes
 * a Colors value, then fills the 65 positional colors of ColorScheme from AppTheme palette
 * accessors or from tokens. It then copies twelve Colors fields plus isLight into the named slots
 * from selected to contrast. The plus variants start from the plain light or dark scheme and
 * recolor a fixed set of fields with Danger. Nothing is cached, so every call rebuilds the whole
 * scheme.
 */
package app.theme2

import app.theme.ColorTokens

import r0.Colors

import r0.darkColors

import r0.lightColors

import ui.kit.theme.AppTheme.Brand

import ui.kit.theme.AppTheme.ColorPalette

import ui.kit.theme.AppTheme.Danger

import ui.kit.theme.AppTheme.Info

import ui.kit.theme.AppTheme.Neutral

import ui.kit.theme.AppTheme.Primary

import ui.kit.theme.AppTheme.Secondary

import ui.kit.theme.AppTheme.Success

import ui.kit.theme.AppTheme.Surface

import ui.kit.theme.AppTheme.ThemeColors

import ui.kit.theme.AppTheme.Warning

import ui.kit.theme.ThemeVariant

/**
 * Create a full light theme
 */
private fun lightTheme(): ColorScheme {
  // Only six slots are set here; secondaryVariant, error and the on-colors other than onPrimary
  // keep the defaults of lightColors, and those defaults then feed disabled, base, soft, accent,
  // bright and strong below. As a worked case, secondary repeats Primary.value(), so pressed ends
  // up equal to selected, while weak is Neutral.value() and tone is Brand.tone().
  val colors = lightColors(
    primary = Primary.value(),
    primaryVariant = Primary.tone(),
    secondary = Primary.value(),
    background = Brand.tone(),
    surface = Neutral.value(),
    onPrimary = Neutral.value()
  )
  // The first 65 colors are passed in declaration order; the flag after them keeps its default.
  return ColorScheme(
    Brand.tone(),
    Neutral.value(),
    Info.value(),
    Info.strong(),
    Brand.value(),
    Primary.value(),
    Primary.base(),
    ThemeColors.variant(),
    Success.value(),
    Warning.value(),
    Info.value(),
    Info.base(),
    Info.variant(),
    ThemeColors.variant(),
    Warning.value(),
    Success.variant(),
    Primary.variant(),
    Neutral.value(),
    Info.value(),
    Info.base(),
    Brand.base(),
    ThemeColors.variant(),
    Success.value(),
    Warning.value(),
    Primary.value(),
    Neutral.value(),
    Surface.base(),
    Brand.value(),
    Primary.value(),
    Warning.value(),
    Brand.value(),
    Neutral.value(),
    Neutral.value(),
    Neutral.value(),
    Info.variant(),
    Primary.value(),
    Brand.value(),
    Brand.value(),
    Brand.value(),
    Brand.value(),
    Neutral.value(),
    Neutral.value(),
    Info.variant(),
    Primary.variant(),
    Warning.value(),
    Info.variant(),
    Primary.variant(),
    Warning.value(),
    Info.variant(),
    Surface.tone(),
    ThemeColors.tone(),
    Warning.variant(),
    Success.tone(),
    Info.tone(),
    Surface.variant(),
    ThemeColors.variant(),
    Warning.value(),
    Success.variant(),
    Info.base(),
    Info.value(),
    Info.value(),
    ThemeColors.variant(),
    Success.variant(),
    Warning.value(),
    Primary.tone(),
    selected = colors.primary,
    hovered = colors.primaryVariant,
    pressed = colors.secondary,
    disabled = colors.secondaryVariant,
    tone = colors.background,
    focused = colors.surface,
    base = colors.error,
    weak = colors.onPrimary,
    soft = colors.onSecondary,
    accent = colors.onBackground,
    bright = colors.onSurface,
    strong = colors.onError,
    contrast = colors.isLight
  )
}

/**
 * Create a full dark theme
 */
private fun darkTheme(): ColorScheme {
  // Same shape as lightTheme except that background and surface come from Secondary, so tone and
  // focused differ from the light scheme. primary, primaryVariant, secondary and onPrimary are set
  // identically in both, so selected, hovered, pressed and weak do not change between light and
  // dark.
  val colors = darkColors(
    primary = Primary.value(),
    primaryVariant = Primary.tone(),
    secondary = Primary.value(),
    background = Secondary.value(),
    surface = Secondary.tone(),
    onPrimary = Neutral.value()
  )
  // The first 65 colors are passed in declaration order; the flag after them keeps its default.
  return ColorScheme(
    Secondary.value(),
    Secondary.tone(),
    Neutral.value(),
    Neutral.strong(),
    Brand.variant(),
    Primary.value(),
    Primary.base(),
    ThemeColors.variant(),
    Success.value(),
    Warning.value(),
    Neutral.weak(),
    Neutral.accent(),
    Neutral.tone(),
    ThemeColors.base(),
    Warning.tone(),
    Success.base(),
    Primary.strong(),
    Info.value(),
    Neutral.value(),
    Brand.value(),
    Brand.variant(),
    ThemeColors.base(),
    Success.base(),
    Warning.tone(),
    Primary.strong(),
    Info.value(),
    Surface.base(),
    Brand.variant(),
    Primary.value(),
    Warning.base(),
    Neutral.variant(),
    Secondary.variant(),
    Secondary.variant(),
    Secondary.variant(),
    Info.base(),
    Primary.value(),
    Info.base(),
    Primary.value(),
    Warning.base(),
    Info.base(),
    Info.value(),
    Info.value(),
    Info.variant(),
    Primary.weak(),
    Warning.base(),
    Info.variant(),
    Primary.weak(),
    Warning.base(),
    Info.variant(),
    Surface.strong(),
    ThemeColors.accent(),
    Warning.accent(),
    Success.accent(),
    Info.accent(),
    Surface.accent(),
    ThemeColors.variant(),
    Warning.value(),
    Success.variant(),
    Info.base(),
    Info.value(),
    Brand.value(),
    ThemeColors.variant(),
    Success.variant(),
    Warning.value(),
    Primary.tone(),
    selected = colors.primary,
    hovered = colors.primaryVariant,
    pressed = colors.secondary,
    disabled = colors.secondaryVariant,
    tone = colors.background,
    focused = colors.surface,
    base = colors.error,
    weak = colors.onPrimary,
    soft = colors.onSecondary,
    accent = colors.onBackground,
    bright = colors.onSurface,
    strong = colors.onError,
    contrast = colors.isLight
  )
}

/**
 * Calls darkTheme() afresh, so any change to the dark palette carries into this variant except for
 * the fields replaced in the copy below.
 */
private fun darkPlusTheme(): ColorScheme {
  val colorScheme = darkTheme()
  // Danger.value() replaces nine colors plus selected, hovered and pressed; switchThumbColorOn
  // takes ColorPalette.value() instead. isLightTheme is set to false here whatever darkTheme()
  // produced.
  return colorScheme.copy(
    switchTrackColorOn = Danger.value(),
    switchThumbColorOn = ColorPalette.value(),
    tabFooterColorHome = Danger.value(),
    notificationsDotColor = Danger.value(),
    boxBackgroundColor = Danger.value(),
    onboardingSecondaryBackgroundColor = Danger.value(),
    tabIconTintColor = Danger.value(),
    tabTextColor = Danger.value(),
    primaryVariantColor = Danger.value(),
    isLightTheme = false,
    selected = Danger.value(),
    hovered = Danger.value(),
    pressed = Danger.value()
  )
}

private fun lightPlusTheme(): ColorScheme {
  val colorScheme = lightTheme()
  // Applies the same Danger and ColorPalette overrides as darkPlusTheme, but forces isLightTheme
  // to true. As a worked case, selected, hovered and pressed all become Danger.value(), while
  // disabled, tone and focused still come from lightColors.
  return colorScheme.copy(
    switchTrackColorOn = Danger.value(),
    switchThumbColorOn = ColorPalette.value(),
    tabFooterColorHome = Danger.value(),
    notificationsDotColor = Danger.value(),
    boxBackgroundColor = Danger.value(),
    onboardingSecondaryBackgroundColor = Danger.value(),
    tabIconTintColor = Danger.value(),
    tabTextColor = Danger.value(),
    primaryVariantColor = Danger.value(),
    isLightTheme = true,
    selected = Danger.value(),
    hovered = Danger.value(),
    pressed = Danger.value()
  )
}

/**
 * This is a when expression over ThemeVariant, so it must stay exhaustive and a new variant will
 * not compile until it is mapped here. Each call returns a newly built scheme.
 */
fun themeFor(theme: ThemeVariant) = when (theme) {
  ThemeVariant.LIGHT -> lightTheme()
  ThemeVariant.LIGHT_PLUS -> lightPlusTheme()
  ThemeVariant.DARK -> darkTheme()
  ThemeVariant.DARK_PLUS -> darkPlusTheme()
}

/**
 * Builds a scheme from a runtime token set instead of the fixed AppTheme palette, and
 * colorTokens.isLight reaches contrast only through colors.isLight. Both constructors here are
 * positional, and every color slot has type Color, so a swapped pair of arguments still compiles
 * and only shows up as a wrong color on screen.
 */
fun fromColorTokens(colorTokens: ColorTokens): ColorScheme {
  // The first and third arguments are the same token, as are the second and fourth, and the eighth
  // and ninth; isLight is passed last.
  val colors = Colors(
    colorTokens.background.base().base(),
    colorTokens.background.base().value(),
    colorTokens.background.base().base(),
    colorTokens.background.base().value(),
    colorTokens.background.accent(),
    colorTokens.background.bright().tone(),
    colorTokens.background.soft().base(),
    colorTokens.foreground.variant().variant().value().value().base(),
    colorTokens.foreground.variant().variant().value().value().base(),
    colorTokens.foreground.bright().base().value().tone(),
    colorTokens.foreground.bright().variant().value().value().value(),
    colorTokens.foreground.accent().variant().value().variant().base(),
    colorTokens.isLight
  )
  // The first 65 colors are passed in declaration order; the flag after them keeps its default.
  return ColorScheme(
    colorTokens.background.accent(),
    colorTokens.background.bright().tone(),
    colorTokens.background.disabled().variant(),
    colorTokens.border.strong().accent(),
    colorTokens.background.disabled().accent(),
    colorTokens.background.base().base(),
    colorTokens.background.base().tone(),
    colorTokens.background.selected().base(),
    colorTokens.background.pressed().base(),
    colorTokens.background.soft().base(),
    colorTokens.foreground.bright().variant().value().value().value(),
    colorTokens.foreground.bright().base().value().strong().value(),
    colorTokens.foreground.bright().accent().value().strong().value(),
    colorTokens.foreground.hovered().variant().value().variant().value(),
    colorTokens.foreground.accent().variant().value().tone().value(),
    colorTokens.foreground.pressed().value().value().value().value(),
    colorTokens.foreground.variant().variant().value().tone().value(),
    colorTokens.staticTokens.variant(),
    colorTokens.foreground.bright().variant().value().value().value(),
    colorTokens.foreground.bright().base().value().strong().value(),
    colorTokens.foreground.bright().accent().value().strong().value(),
    colorTokens.foreground.hovered().tone().value().value().value(),
    colorTokens.foreground.pressed().tone().value().value().value(),
    colorTokens.foreground.accent().tone().value().value().value(),
    colorTokens.foreground.variant().tone().value().variant().value(),
    colorTokens.staticTokens.variant(),
    colorTokens.foreground.disabled().tone().value().value().value(),
    colorTokens.foreground.bright().accent().value().selected().tone(),
    colorTokens.background.base().base(),
    colorTokens.background.soft().value(),
    colorTokens.background.disabled().accent(),
    colorTokens.background.bright().tone(),
    colorTokens.background.bright().tone(),
    colorTokens.background.bright().tone(),
    colorTokens.foreground.bright().tone().value().variant().value(),
    colorTokens.border.variant().tone(),
    colorTokens.border.strong().accent(),
    colorTokens.border.strong().accent(),
    colorTokens.border.strong().accent(),
    colorTokens.border.strong().accent(),
    colorTokens.foreground.variant().variant().value().value().base(),
    colorTokens.foreground.accent().variant().value().variant().value(),
    colorTokens.foreground.bright().tone().value().tone().variant(),
    colorTokens.foreground.variant().variant().value().tone().value(),
    colorTokens.foreground.accent().variant().value().tone().value(),
    colorTokens.foreground.bright().tone().value().tone().variant(),
    colorTokens.foreground.variant().variant().value().tone().value(),
    colorTokens.foreground.accent().variant().value().tone().value(),
    colorTokens.foreground.bright().tone().value().variant().value(),
    colorTokens.background.contrast().tone(),
    colorTokens.background.selected().tone(),
    colorTokens.background.soft().tone(),
    colorTokens.background.pressed().tone(),
    colorTokens.background.disabled().tone(),
    colorTokens.foreground.disabled().variant().value().variant().tone(),
    colorTokens.foreground.hovered().variant().value().base().tone(),
    colorTokens.foreground.accent().variant().value().variant().tone(),
    colorTokens.foreground.pressed().variant().value().base().tone(),
    colorTokens.foreground.bright().accent().value().selected().tone(),
    colorTokens.background.disabled().variant(),
    colorTokens.background.disabled().variant(),
    colorTokens.background.selected().base(),
    colorTokens.background.pressed().base(),
    colorTokens.background.soft().base(),
    colorTokens.background.base().value(),
    selected = colors.primary,
    hovered = colors.primaryVariant,
    pressed = colors.secondary,
    disabled = colors.secondaryVariant,
    tone = colors.background,
    focused = colors.surface,
    base = colors.error,
    weak = colors.onPrimary,
    soft = colors.onSecondary,
    accent = colors.onBackground,
    bright = colors.onSurface,
    strong = colors.onError,
    contrast = colors.isLight
  )
}
