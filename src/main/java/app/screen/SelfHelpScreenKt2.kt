/*
 * Renders the leave-order self-help screen from the state and navigation events of
 * LeaveOrderViewModel. SelfHelpRoute collects readOnlyState and draws SelfHelpScaffold. While the
 * lifecycle is at least CREATED, it also collects navigationFlow, and a SettingsNavigation event
 * opens this app's system settings page through an activity-result launcher. The scaffold stacks
 * the top bar, header, body, a bordered photo frame and the action buttons. The frame shows the
 * taken photo when orderPhotoUri is set and the take-photo illustration otherwise, and
 * shouldShowSettingsButton decides which buttons appear.
 */
package app.screen

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.ui.text.ViewModelScreen
import app.selfhelp.leaveorder.LeaveOrderViewModel
import coil.compose.AsyncImage
import coil.request.ImageRequest
import app.banner.ButtonPair
import app.banner.ButtonWithState
import app.banner.OrderTopBar
import ui.kit.theme.ThemeAccessors
import com.jalravo.driverapp.feature.selfhelp.R

/**
 * Both the photo preview and the placeholder use this size and IllustrationHeight, so swapping one
 * for the other keeps the frame's dimensions.
 */
private val IllustrationWidth = 270.dp

private val IllustrationHeight = 256.dp

@Composable
private fun ScreenStateBody(screenState: LeaveOrderViewModel.ScreenState) {
    // The state chooses between two layouts: a single settings button, or the take-photo and
    // finish pair with no settings button.
    if (screenState.shouldShowSettingsButton) {
        ButtonWithState(screenState.openSettingsButtonState)
    } else {
        ButtonPair(screenState.takePhotoButtonState, screenState.finishButtonState)
    }
}

/**
 * An internal entry point to the private body, so code elsewhere in the module can render only the
 * button area for a given state.
 */
@Composable
internal fun ScreenStateContent(screenState: LeaveOrderViewModel.ScreenState) {
    ScreenStateBody(screenState)
}

/**
 * The main composable for the leave order screen.
 *
 * @param viewModel The ViewModel for the leave order screen. Responsible for providing
 * status information and performing actions.
 */
@Composable
internal fun SelfHelpRoute(viewModel: LeaveOrderViewModel) {
    ViewModelScreen(viewModel )

    // Each new value of readOnlyState triggers recomposition, so the scaffold and the launcher
    // callback below always see the latest state.
    val screenState by viewModel.readOnlyState.collectAsState()
    SelfHelpScaffold(
        screenState = screenState,
    )

    // The result code and returned data are ignored: any return from the launched settings
    // activity runs settingsPermissionCallback.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = { screenState.settingsPermissionCallback() },
    )

    val lifeCycleOwner = LocalLifecycleOwner.current
    // Despite its name, this holds only the package name string, which becomes the scheme-specific
    // part of a package: URI for the settings intent.
    val context = LocalContext.current.packageName
    // The effect is keyed on the lifecycle owner, so it restarts only if the owner changes.
    // repeatOnLifecycle cancels collection when the lifecycle falls below CREATED and starts it
    // again when the lifecycle returns to CREATED, so events emitted in between are not handled
    // here.
    LaunchedEffect(lifeCycleOwner) {
        lifeCycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            viewModel.navigationFlow.collect {
                // SettingsNavigation is the only event type handled, and it launches the intent
                // through the launcher so the result callback runs afterwards.
                when (it) {
                    // Opens this app's page in the system settings
                    is LeaveOrderViewModel.NavigationEvent.SettingsNavigation -> {
                        val intent = Intent().apply {
                            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            data = Uri.fromParts("package", context, null)
                        }
                        launcher.launch(intent)
                    }
                }
            }
        }
    }
}

/**
 * The scaffold of the leave order screen.
 *
 * This composable displays the screen title, the header and body texts, the taken
 * photo or a placeholder illustration, and the action buttons.
 *
 * @param screenState The current state of the leave order screen.
 */
@Composable
private fun SelfHelpScaffold(
    screenState: LeaveOrderViewModel.ScreenState,
) {
    // The column takes the scaffold's padding values so its content starts below the top bar
    // instead of under it.
    Scaffold(
        topBar = {
            OrderTopBar(
                title = screenState.title,
                goBack = screenState.close,
            )
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(modifier = Modifier.padding(top = ThemeAccessors.uiKitDimensions.medium))
            Text(
                text = screenState.header,
                modifier = Modifier
                    .padding(horizontal = ThemeAccessors.uiKitDimensions.large),
                style = ThemeAccessors.uiKitTypography.headingSmall,
            )
            Spacer(modifier = Modifier.padding(top = ThemeAccessors.uiKitDimensions.small))
            Text(
                text = screenState.body,
                modifier = Modifier
                    .padding(horizontal = ThemeAccessors.uiKitDimensions.large),
                style = ThemeAccessors.uiKitTypography.bodyMedium,
            )
            Spacer(modifier = Modifier.padding(top = 56.dp))
            // Modifier order matters here: the large padding is applied before clip and
            // background, so only the inner area is clipped and filled. The border is then drawn
            // with its own 8.dp rounded shape, not the clip shape.
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(ThemeAccessors.uiKitDimensions.large)
                    .clip(ThemeAccessors.uiKitShapes.materialShapes.medium)
                    .background(ThemeAccessors.uiKitColors.background)
                    .align(Alignment.CenterHorizontally)
                    .border(
                        BorderStroke(1.dp, ThemeAccessors.colorTokens.border.neutral.normal),
                        RoundedCornerShape(8.dp),
                    ),
            ) {
                // ShowPhotoPreview returns Unit, which is never null, so the elvis branch runs
                // only when orderPhotoUri is null.
                screenState.orderPhotoUri?.let { ShowPhotoPreview(it) }
                    ?: ShowPlaceholderIllustration()
            }
            // In a Column, weight(1f) takes all remaining height, which pushes the buttons to the
            // bottom of the screen.
            Spacer(modifier = Modifier.weight(1f))
            ScreenStateContent(screenState)
        }
    }
}

/**
 * Shows the taken photo, with the illustration as placeholder while it loads.
 */
@Composable
private fun PhotoPreview(uri: Uri) {
    // Coil loads the URI asynchronously. The illustration shows as a placeholder until the photo
    // decodes, and then the photo fades in.
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(uri)
            .crossfade(true)
            .placeholder(R.drawable.take_photo_illustration)
            .build(),
        contentDescription = null,
        modifier = Modifier
            .width(IllustrationWidth)
            .height(IllustrationHeight)
            .padding(ThemeAccessors.uiKitDimensions.large),
    )
}

/**
 * This static fallback shows when no photo URI is present. It has the same size and padding as the
 * preview so the frame does not resize.
 */
@Composable
private fun PlaceholderIllustration() {
    Image(
        painter = painterResource(R.drawable.take_photo_illustration),
        contentDescription = null,
        modifier = Modifier
            .width(IllustrationWidth)
            .height(IllustrationHeight)
            .padding(ThemeAccessors.uiKitDimensions.large),
    )
}

/**
 * This public wrapper makes the private photo preview callable from outside this file.
 */
@Composable
fun ShowPhotoPreview(uri: Uri) {
    PhotoPreview(uri)
}

@Composable
fun ShowPlaceholderIllustration() {
    PlaceholderIllustration()
}
