/*
 * Defines three preset welcome screens and a composable that draws any BaseScreenIconAndTextState
 * inside BaseScreen. The presets differ in icon, icon size, body text, and whether a secondary
 * Retry button is present, and all their button and close actions are empty lambdas. Content
 * passes the title, close icon and navigation action to OrderTopBar and hands both button states
 * to BaseScreen. It then fills the body with a scrolling column holding an optional centred icon
 * followed by optional styled text.
 */
package app.camera.capture

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.banner.Icon
import app.banner.IconState
import app.banner.OrderTopBar
import app.home.state.ButtonColors
import app.home.state.UiKitButtonState
import com.jalravo.driverapp.core.compose.R
import dimens.iconPadding
import dimens.textPadding
import androidx.compose.ui.text.font.FontWeight
import ui.kit.theme.ThemeAccessors
import androidx.compose.ui.text.style.TextAlign

/**
 * No topIconSize is given here, so Content stretches this badge icon to the full width rather than
 * a fixed square. The body is the plain, unstyled LOREM_TEXT.
 */
private val firstScreenState = BaseScreenIconAndTextState(
    topBarTitle = "Welcome to our App",
    topIconState = IconState(R.drawable.uikit_illustration_badge_camera),
    topBarIcon = R.drawable.uikit_ic_cross,
    mainText = AnnotatedString(LOREM_TEXT),
    mainButtonState = UiKitButtonState("Next", buttonClickListener = {}),
    topBarNavigationAction = { }
)

/**
 * Tinted clock icon drawn at 80 by 80 dp, with a body whose first sentence is bold.
 */
private val secondScreenState = BaseScreenIconAndTextState(
    topBarTitle = "Welcome to our App",
    topIconState = IconState(R.drawable.uikit_ic_clock, tint = { ThemeAccessors.uiKitColors.primary }),
    topBarIcon = R.drawable.uikit_ic_cross,
    topIconSize = 80,
    mainText = toAnnotatedString(),
    mainButtonState = UiKitButtonState("Next", buttonClickListener = {}),
    topBarNavigationAction = { }
)

/**
 * Same as the second preset plus an outlined Retry button, which BaseScreen receives as
 * secondaryButtonState.
 */
private val thirdScreenState = BaseScreenIconAndTextState(
    topBarTitle = "Welcome to our App",
    topIconState = IconState(R.drawable.uikit_ic_clock, tint = { ThemeAccessors.uiKitColors.primary }),
    topBarIcon = R.drawable.uikit_ic_cross,
    topIconSize = 80,
    mainText = toAnnotatedString(),
    mainButtonState = UiKitButtonState("Next", buttonClickListener = {}),
    secondaryButtonState = UiKitButtonState(
        "Retry", type = ButtonColors.Outlined, buttonClickListener = {}),
    topBarNavigationAction = { }
)

/**
 * Raw string, so every line break and leading space inside the quotes becomes part of the
 * displayed text.
 */
private const val LOREM_TEXT = """        Lorem Ipsum is simply dummy text of the printing and typesetting industry.
        Lorem Ipsum has been the industry's standard dummy text ever since the 1500s, when an unknown printer took a galley of type and scrambled it to make a type specimen book. 
        
        It has survived not only five centuries, but also the leap into electronic typesetting, remaining essentially unchanged. 
        It was popularised in the 1960s with the release of Letraset sheets containing Lorem Ipsum passages, 
        and more recently with desktop publishing software like Aldus PageMaker including versions of Lorem Ipsum."""

// Sample text whose first sentence gets its own font weight.
private fun toAnnotatedString() = buildAnnotatedString {
    // The bold span covers only text appended inside this block, so only the first sentence is
    // bold.
    withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
        append("Lorem Ipsum is simply dummy text of the printing and typesetting industry.")
    }

    // Two newlines leave an empty line between the bold lead sentence and the rest.
    append("\n\n")
    // Each explicit \n is followed by eight spaces in the next piece, so the continuation lines
    // render indented.
    append(
        "It has survived not only five centuries, but also the leap into electronic typesetting, remaining essentially unchanged. \n" +
                "        It was popularised in the 1960s with the release of Letraset sheets containing Lorem Ipsum passages, \n" +
                "        and more recently with desktop publishing software like Aldus PageMaker including versions of Lorem Ipsum."
    )
}

@Composable
fun Content(screenState: BaseScreenIconAndTextState, textAlign: TextAlign = TextAlign.Center) {
    // BaseScreen takes the top bar slot first, then the main and secondary button states by
    // position, with the trailing lambda as the body.
    BaseScreen(
        topBarContent = {
            OrderTopBar(
                screenState.topBarTitle,
                icon = screenState.topBarIcon,
                goBack = screenState.topBarNavigationAction

            )
        },
        screenState.mainButtonState,
        screenState.secondaryButtonState,
    ) {
        // Vertical scrolling lets long body text scroll instead of being clipped when it exceeds
        // the height BaseScreen gives.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The icon row is emitted only when topIconState is non-null. Otherwise the text
            // starts at the top of the column.
            screenState.topIconState?.let {
                Row(
                    modifier = Modifier
                        .padding(iconPadding)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                ) {
                    // A set topIconSize becomes a square, so 80 gives 80.dp by 80.dp. A null size
                    // falls through to the full-width modifier.
                    Icon(
                        it,
                        modifier = screenState.topIconSize?.let { size ->
                            Modifier.size(size.dp)
                        } ?: run {
                            Modifier.fillMaxWidth()
                        }
                    )
                }
            }

            // Text is skipped when mainText is null. textAlign defaults to Center, so callers pass
            // another value for left-aligned copy.
            screenState.mainText?.let {
                Text(
                    text = it,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(textPadding),
                    textAlign = textAlign,
                    style = ThemeAccessors.uiKitTypography.bodyMedium,
                )
            }
        }
    }
}
