/*
 * Holds the data for a screen with a top bar, an optional top icon and size, optional main text, a
 * required main button and an optional second button. The top bar has a title, a navigation icon
 * that defaults to a left arrow, and an action that defaults to a no-op. Both secondary
 * constructors forward to the primary one. So every instance stores its text as AnnotatedText and
 * its button under mainButtonState, whichever form the caller used.
 */
package app.camera.capture

import androidx.annotation.DrawableRes
import app.banner.IconState2
import app.banner.IconState
import app.home.state.UiKitButtonState
import androidx.compose.ui.text.AnnotatedString as AnnotatedText
import com.jalravo.android.iconset.R

/**
 * Primary constructor stores the general IconState2 and an already-built AnnotatedText; the
 * secondary constructors accept the narrower IconState and name the main button
 * primaryButtonState.
 */
data class BaseScreenIconAndTextState(
    val topBarTitle: String,
    val topBarIcon: Int? = R.drawable.uikit_ic_arrow_left,
    val topBarNavigationAction: () -> Unit = { },
    val topIconState: IconState2?,
    val topIconSize: Int? = null,
    val mainText: AnnotatedText? = null,
    val mainButtonState: UiKitButtonState,
    val secondaryButtonState: UiKitButtonState? = null,
) {
    // Wraps a plain String into an unstyled AnnotatedText and leaves null as null; the positional
    // call puts topIconState ahead of topIconSize to match the primary order.
    constructor(
        topBarTitle: String,
        @DrawableRes topBarIcon: Int? = R.drawable.uikit_ic_arrow_left,
        topBarNavigationAction: () -> Unit = { },
        topIconSize: Int? = null,
        topIconState: IconState? = null,
        mainText: String? = null,
        primaryButtonState: UiKitButtonState,
        secondaryButtonState: UiKitButtonState? = null,
    ) : this(
        topBarTitle,
        topBarIcon,
        topBarNavigationAction,
        topIconState,
        topIconSize,
        mainText?.let { AnnotatedText.Builder().apply { append(it) }.toAnnotatedString() },
        primaryButtonState,
        secondaryButtonState,
    )

    // Passes an already styled AnnotatedText through unchanged, and named arguments keep the
    // differing parameter order from mixing up the icon state and size.
    constructor(
        topBarTitle: String,
        @DrawableRes topBarIcon: Int? = R.drawable.uikit_ic_arrow_left,
        topBarNavigationAction: () -> Unit = { },
        topIconSize: Int? = null,
        topIconState: IconState? = null,
        mainText: AnnotatedText? = null,
        primaryButtonState: UiKitButtonState,
        secondaryButtonState: UiKitButtonState? = null,
    ) : this(
        topBarTitle = topBarTitle,
        topBarIcon = topBarIcon,
        topBarNavigationAction = topBarNavigationAction,
        topIconState = topIconState,
        topIconSize = topIconSize,
        mainText = mainText,
        mainButtonState = primaryButtonState,
        secondaryButtonState = secondaryButtonState,
    )
}
