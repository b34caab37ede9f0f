/*
 * Builds the Material color sets for checkboxes, radio buttons and switches, with every default
 * read from ThemeAccessors.colorTokens so callers get theme colors without naming tokens and can
 * still override any single one. Each function forwards its parameters to the matching
 * Defaults.colors call. Because the defaults read theme tokens, the functions are composable and
 * must be called from composition.
 */
package app.theme2

import androidx.compose.ui.graphics.Color

import androidx.compose.ui.graphics.compositeOver

import androidx.compose.material.CheckboxColors

import androidx.compose.material.CheckboxDefaults

import androidx.compose.material.ContentAlpha

import androidx.compose.material.RadioButtonColors

import androidx.compose.material.RadioButtonDefaults

import androidx.compose.material.SwitchColors

import androidx.compose.material.SwitchDefaults

import ui.kit.theme.ThemeAccessors

import androidx.compose.runtime.Composable

/**
 * The checked fill here and the radio selection share background.action.normal, and the disabled
 * states of both share border.neutral.subtle, so retuning one of those tokens changes both
 * controls.
 */
@Composable
fun checkboxColors(
  checkedColor: Color = ThemeAccessors.colorTokens.background.action.normal,
  uncheckedColor: Color = ThemeAccessors.colorTokens.border.neutral.normal,
  checkmarkColor: Color = ThemeAccessors.colorTokens.foreground.neutral.intense.on.action.normal,
  disabledColor: Color = ThemeAccessors.colorTokens.border.neutral.subtle,
  disabledIndeterminateColor: Color = ThemeAccessors.colorTokens.border.neutral.subtle
): CheckboxColors {
  // Disabled and disabled-indeterminate take separate parameters but default to the same token, so
  // the two look alike unless a caller splits them.
  return CheckboxDefaults.colors(
    checkedColor = checkedColor,
    uncheckedColor = uncheckedColor,
    checkmarkColor = checkmarkColor,
    disabledColor = disabledColor,
    disabledIndeterminateColor = disabledIndeterminateColor
  )
}

/**
 * The unselected ring uses the same normal neutral border as the unchecked checkbox box, which
 * keeps the two controls matched by default.
 */
@Composable
fun radioButtonColors(
  selectedColor: Color = ThemeAccessors.colorTokens.background.action.normal,
  unselectedColor: Color = ThemeAccessors.colorTokens.border.neutral.normal,
  disabledColor: Color = ThemeAccessors.colorTokens.border.neutral.subtle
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
 * that is passed too. Each faded color is composited over background.elevation.base.
 */
@Composable
fun switchColors(
  checkedThumbColor: Color = ThemeAccessors.colorTokens.background.action.normal,
  checkedTrackColor: Color = ThemeAccessors.colorTokens.background.action.subtle,
  uncheckedTrackColor: Color = ThemeAccessors.colorTokens.background.neutral.subtle,
  uncheckedThumbColor: Color = ThemeAccessors.colorTokens.static.white,
  disabledCheckedThumbColor: Color = checkedThumbColor.copy(
    alpha = ContentAlpha.disabled
  )
    .compositeOver(
      ThemeAccessors.colorTokens.background.elevation.base
    ),
  disabledCheckedTrackColor: Color = checkedTrackColor.copy(
    alpha = ContentAlpha.disabled
  )
    .compositeOver(
      ThemeAccessors.colorTokens.background.elevation.base
    ),
  disabledUncheckedThumbColor: Color = uncheckedThumbColor.copy(
    alpha = ContentAlpha.disabled
  )
    .compositeOver(
      ThemeAccessors.colorTokens.background.elevation.base
    ),
  disabledUncheckedTrackColor: Color = uncheckedTrackColor.copy(
    alpha = ContentAlpha.disabled
  )
    .compositeOver(
      ThemeAccessors.colorTokens.background.elevation.base
    ),
): SwitchColors {
  // Both track alphas are fixed at 1f, so the enabled and disabled track colors passed here are
  // drawn at full opacity instead of being made translucent again by the track alpha.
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
