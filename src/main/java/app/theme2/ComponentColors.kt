package app.theme2

import Q0.Color

import Q0.compositeOver

import r0.CheckboxColors

import r0.CheckboxDefaults

import r0.ContentAlpha

import r0.RadioButtonColors

import r0.RadioButtonDefaults

import r0.SwitchColors

import r0.SwitchDefaults

import ui.kit.theme.ThemeAccessors

import x0.Composable

/**
 * Defaults are read from the current theme on each composition. disabledColor and
 * disabledIndeterminateColor default to the same border token.
 */
@Composable
fun checkboxColors(
  checkedColor: Color = ThemeAccessors.current().background
    .base()
    .value(),
  uncheckedColor: Color = ThemeAccessors.current().border
    .strong()
    .base(),
  checkmarkColor: Color = ThemeAccessors.current().foreground
    .variant()
    .tone()
    .value()
    .value()
    .value(),
  disabledColor: Color = ThemeAccessors.current().border
    .strong()
    .accent(),
  disabledIndeterminateColor: Color = ThemeAccessors.current().border
    .strong()
    .accent()
): CheckboxColors {
  return CheckboxDefaults.colors(
    checkedColor = checkedColor,
    uncheckedColor = uncheckedColor,
    checkmarkColor = checkmarkColor,
    disabledColor = disabledColor,
    disabledIndeterminateColor = disabledIndeterminateColor
  )
}

/**
 * Uses the same token choices as checkboxColors for selected, unselected and disabled, so both
 * controls match unless overridden.
 */
@Composable
fun radioButtonColors(
  selectedColor: Color = ThemeAccessors.current().background
    .base()
    .value(),
  unselectedColor: Color = ThemeAccessors.current().border
    .strong()
    .base(),
  disabledColor: Color = ThemeAccessors.current().border
    .strong()
    .accent()
): RadioButtonColors {
  return RadioButtonDefaults.colors(
    selectedColor = selectedColor,
    unselectedColor = unselectedColor,
    disabledColor = disabledColor
  )
}

/**
 * Kotlin evaluates defaults left to right, so the disabled defaults are built from the enabled
 * colors as passed. Overriding checkedThumbColor also changes disabledCheckedThumbColor unless
 * that is passed too. Each faded color is composited over background.bright().tone().
 */
@Composable
fun switchColors(
  checkedThumbColor: Color = ThemeAccessors.current().background
    .base()
    .value(),
  checkedTrackColor: Color = ThemeAccessors.current().background
    .base()
    .accent(),
  uncheckedTrackColor: Color = ThemeAccessors.current().background
    .disabled()
    .base(),
  uncheckedThumbColor: Color = ThemeAccessors.current().staticTokens
    .variant(),
  disabledCheckedThumbColor: Color = checkedThumbColor.copy(
    alpha = ContentAlpha.disabled
  )
    .compositeOver(
      ThemeAccessors.current().background
        .bright()
        .tone()
    ),
  disabledCheckedTrackColor: Color = checkedTrackColor.copy(
    alpha = ContentAlpha.disabled
  )
    .compositeOver(
      ThemeAccessors.current().background
        .bright()
        .tone()
    ),
  disabledUncheckedThumbColor: Color = uncheckedThumbColor.copy(
    alpha = ContentAlpha.disabled
  )
    .compositeOver(
      ThemeAccessors.current().background
        .bright()
        .tone()
    ),
  disabledUncheckedTrackColor: Color = uncheckedTrackColor.copy(
    alpha = ContentAlpha.disabled
  )
    .compositeOver(
      ThemeAccessors.current().background
        .bright()
        .tone()
    ),
): SwitchColors {
  // Track alphas of 1f draw the track colors exactly as given instead of fading them.
  return SwitchDefaults.colors(
    checkedThumbColor = checkedThumbColor,
    checkedTrackColor = checkedTrackColor,
    checkedTrackAlpha = 1f,
    uncheckedThumbColor = uncheckedThumbColor,
    uncheckedTrackColor = uncheckedTrackColor,
    uncheckedTrackAlpha = 1f,
    disabledCheckedThumbColor = disabledCheckedThumbColor,
    disabledCheckedTrackColor = disabledCheckedTrackColor,
    disabledUncheckedThumbColor = disabledUncheckedThumbColor,
    disabledUncheckedTrackColor = disabledUncheckedTrackColor
  )
}
