/*
 * Turns a device security check result into the content of the lockout screen. buildScreenState
 * assembles a text block from five per-event string lookups, styling the title and subtitle in
 * bold, and attaches a primary button chosen by the same event. AdbEnabledState and
 * VirtualSpaceState share one set of strings and a settings button. RootedState uses a second set
 * and gets a disabled button with no label. ClearState produces empty text and a disabled button,
 * and logs non-fatal errors along the way.
 */
package com.jalravo.driverapp.feature.lockout.ui

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import app.banner.IconState
import app.camera.capture.BaseScreenIconAndTextState
import com.jalravo.driverapp.feature.lockout.R
import com.jalravo.driverapp.feature.lockout.ui.LockoutViewModel.LockoutViewState
import com.jalravo.driverapp.model.Strings
import security.devicecheck.DeviceCheckState
import logging.logNonFatalWithAttributes
import app.home.state.UiKitButtonState

/**
 * Handles the logic to build the lockout screen state and exposes an initial state
 * @param strings The centralized string helper
 */
class LockoutStateHandler(
    private val strings: Strings
) {

  /**
   * Return an initial lockout view state, which contains the title
   */
  fun getInitialState(): LockoutViewState.Initialisation =
      LockoutViewState.Initialisation(strings.get(R.string.identity_check_process_jailbreak_block_title))

  /**
   * Build the lockout screen state based on the environmental security status
   * @param event The environmental security status
   * @param navigateToSettingsClickListener The onClick listener for the go to settings button
   */
  fun buildScreenState(
      event: DeviceCheckState,
      navigateToSettingsClickListener: () -> Unit
  ): LockoutViewState {
    // With ClearState, this log is followed by one more each from getTitle and getSubtitle, so a
    // single call records three non-fatal entries.
    if (event == DeviceCheckState.ClearState) {
      logNonFatalWithAttributes { "Lockout event is none" }
    }

    // The title repeats the one in getInitialState, so the heading stays the same when the screen
    // moves from Initialisation to Data.
    val baseScreenState = BaseScreenIconAndTextState(
        strings.get(R.string.identity_check_process_jailbreak_block_title),
        null,
        topIconSize = 88,
        topIconState = IconState(R.drawable.global_badge_megaphone),
        mainText = buildAnnotatedString {
          // The layout is the title, a blank line, the first description, the subtitle, a blank
          // line, then the second and third descriptions. For ClearState every part is empty, so
          // mainText is just the six newline characters.
          withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
            append(getTitle(event) + "\n\n")
          }
          append(getFirstDescription(event) + "\n")
          withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
            append(getSubtitle(event) + "\n\n")
          }
          append(getSecondDescription(event) + "\n")
          append(getThirdDescription(event))
        },
        primaryButtonState = buildPrimaryButton(event, navigateToSettingsClickListener)
    )

    // The result is always Data, even for ClearState; there the screen has an empty body and a
    // disabled button.
    return LockoutViewState.Data(baseScreenState)
  }

  /**
   * Build the primary button for the lockout screen based on the environmental security status
   * @param event The environmental security status
   * @param navigateToSettingsClickListener The onClick listener for the go to settings button
   */
  private fun buildPrimaryButton(
    event: DeviceCheckState,
    navigateToSettingsClickListener: () -> Unit
  ): UiKitButtonState {
    // This when is used as an expression with no else, so every DeviceCheckState case must have a
    // branch here.
    return when (event) {
      DeviceCheckState.ClearState -> UiKitButtonState(text = "", enabled = false, buttonClickListener = {})
      // The lambda calls navigateToSettingsClickListener only when the button is clicked, not
      // while the state is being built.
      DeviceCheckState.AdbEnabledState,
      DeviceCheckState.VirtualSpaceState -> UiKitButtonState(
          text = strings.get(R.string.go_to_settings),
          enabled = true,
          buttonClickListener = { navigateToSettingsClickListener() }
      )
      // RootedState gets an empty, disabled button, so the lockout screen offers no action.
      DeviceCheckState.RootedState -> UiKitButtonState(text = "", enabled = false, buttonClickListener = {})
    }
  }

  /**
   * The same event-to-string mapping is repeated in each getter below, so a change to one case has
   * to be made in all five.
   */
  private fun getTitle(event: DeviceCheckState) = when (event) {
    DeviceCheckState.ClearState -> {
      logNonFatalWithAttributes { "lockout screen resolved with None event" }
      ""
    }
    // AdbEnabledState and VirtualSpaceState share the alternative strings; only RootedState uses
    // the other set.
    DeviceCheckState.AdbEnabledState,
    DeviceCheckState.VirtualSpaceState -> strings.get(R.string.identity_check_process_jailbreak_block_message_android_alternative_title)
    DeviceCheckState.RootedState -> strings.get(R.string.identity_check_process_jailbreak_block_message_android_title)
  }

  private fun getSubtitle(event: DeviceCheckState) = when (event) {
    DeviceCheckState.ClearState -> {
      logNonFatalWithAttributes { "lockout screen resolved with None event" }
      ""
    }
    DeviceCheckState.AdbEnabledState,
    DeviceCheckState.VirtualSpaceState -> strings.get(R.string.identity_check_process_jailbreak_block_message_android_alternative_subtitle)
    DeviceCheckState.RootedState -> strings.get(R.string.identity_check_process_jailbreak_block_message_android_subtitle)
  }

  /**
   * Unlike getTitle and getSubtitle, the description getters return an empty string for ClearState
   * without logging.
   */
  private fun getFirstDescription(event: DeviceCheckState) = when (event) {
    DeviceCheckState.ClearState -> ""
    DeviceCheckState.AdbEnabledState,
    DeviceCheckState.VirtualSpaceState -> strings.get(R.string.identity_check_process_jailbreak_block_message_android_alternative_description1)
    DeviceCheckState.RootedState -> strings.get(R.string.identity_check_process_jailbreak_block_message_android_description1)
  }

  private fun getSecondDescription(event: DeviceCheckState) = when (event) {
    DeviceCheckState.ClearState -> ""
    DeviceCheckState.AdbEnabledState,
    DeviceCheckState.VirtualSpaceState -> strings.get(R.string.identity_check_process_jailbreak_block_message_android_alternative_description2)
    DeviceCheckState.RootedState -> strings.get(R.string.identity_check_process_jailbreak_block_message_android_description2)
  }

  private fun getThirdDescription(event: DeviceCheckState) = when (event) {
    DeviceCheckState.ClearState -> ""
    DeviceCheckState.AdbEnabledState,
    DeviceCheckState.VirtualSpaceState -> strings.get(R.string.identity_check_process_jailbreak_block_message_android_alternative_description3)
    DeviceCheckState.RootedState -> strings.get(R.string.identity_check_process_jailbreak_block_message_android_description3)
  }
}
