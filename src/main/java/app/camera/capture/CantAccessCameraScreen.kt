/*
 * Shows a full-screen message saying the camera is busy. The screen builds one
 * BaseScreenIconAndTextState and hands it to Content. That state is created once inside remember,
 * which also logs the screen opening. Both the top-bar cross and the main button pop the back
 * stack to leave the screen.
 */
package app.camera.capture

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import app.banner.IconState
import app.home.state.UiKitButtonState
import app.navigation2.NavControllerAccess
import app.ui.text.defaultStyle
import com.jalravo.driverapp.core.compose.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import logging2.logMessage
import ui.typography.AppFonts

@Composable
fun CantAccessCameraScreen() {
    val navController = NavControllerAccess.navHostController
    // Bold 22 sp headline style, read only once while the remembered text is built, so the
    // headline keeps its first-composition value.
    val s2Midnight900TextStyle = remember { mutableStateOf(SpanStyle(fontSize = 22.sp, fontWeight = FontWeight.Bold, fontFamily = AppFonts.ibmPlexSansFamily)) }

    // Because the log call sits inside remember, the message is written once when the screen
    // enters composition, not on each recomposition.
    val currentDialog = remember {
        "CantAccessCamera".logMessage { "Can't Access Camera screen open." }
        mutableStateOf(
            BaseScreenIconAndTextState(
                topBarTitle = "Can’t access camera",
                topBarIcon = R.drawable.uikit_ic_cross,
                topBarNavigationAction = { navController.popBackStack() },
                topIconState = IconState(id = R.drawable.uikit_illustration_badge_camera),
                topIconSize = 68,
                mainText = buildAnnotatedString {
                    withStyle(style = s2Midnight900TextStyle.value) { append("Other apps are using your camera") }
                    // Three line breaks leave the widest gap below the bold headline, while the
                    // later blocks use two breaks and then one.
                    append("\n\n\n")
                    append("Close all other apps that are using the camera and restart the Rider app.")
                    append("\n\n")
                    append("If that doesn’t work, you can:")
                    append("\n")
                    // The bullet marker and its text are appended inside the same defaultStyle
                    // span, so both take that style.
                    withStyle(style = defaultStyle) { append(" • ").apply { append("Make sure your camera app is up to date") } }
                    withStyle(style = defaultStyle) { append(" • ").apply { append("Restart your device") } }
                    withStyle(style = defaultStyle) { append(" • ").apply { append("Force stop your camera app and clear the cache") } }
                },
                mainButtonState = UiKitButtonState(
                    text = "Okey",
                    buttonClickListener = { navController.popBackStack() },
                ),
            )
        )
    }

    // The Scaffold padding plus the status and navigation bar insets keep the content clear of the
    // system bars, and Content receives start-aligned text.
    Scaffold { paddingValues ->
        Column(
            modifier = Modifier.padding(paddingValues).statusBarsPadding().navigationBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) { Content(screenState = currentDialog.value, textAlign = TextAlign.Start) }
    }
}
