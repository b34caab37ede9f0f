/*
 * Renders the manual review upload screen from the upload view model's state. showScreen registers
 * the view model, collects its read-only state and hands each snapshot to drawScreen. drawScreen
 * lays out a top bar, a framed preview box, a take-photo button and body text inside BaseScreen.
 * The preview box delegates to TopIconContent, which calls back into showRiderPhoto when the state
 * holds a rider photo and into showTopIcon when it does not. The photo path reports a successful
 * image load through the state's photoLoadingListener, and the isRiderPhotoLoaded flag decides
 * whether the loading spinner is visible.
 */
package app.accounttype.clarification

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.banner.IconState
import app.banner.OrderTopBar
import app.camera.capture.BaseScreen
import app.home.state.UiKitButton
import app.manualreview.ManualReviewUploadViewModel
import app.manualreview.RequestManualReviewUploadState
import app.manualreview.RiderPhotoState
import ui.kit.theme.ThemeAccessors
import app.ui.text.ViewModelScreen
import coil.compose.AsyncImage
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult

public object RiderScreens {

    @Composable
    public fun showScreen(viewModel: ManualReviewUploadViewModel) {
        // The view model is passed to ViewModelScreen before its state is read, so both happen on
        // every recomposition of this screen.
        ViewModelScreen(viewModel)
        // collectAsState recomposes the screen whenever readOnlyState emits, so every part of the
        // layout follows the newest upload state.
        val screenState = viewModel.readOnlyState.collectAsState().readScreenState()
        drawScreen(screenState)
    }

    private fun State<RequestManualReviewUploadState>.readScreenState(): RequestManualReviewUploadState = value

    @Composable
    private fun drawScreen(screenState: RequestManualReviewUploadState) {
        // The submit button state is passed to BaseScreen positionally, so BaseScreen decides
        // where that button is placed.
        BaseScreen(
            topBarContent = {
                OrderTopBar(
                    title = screenState.topBarTitle,
                    icon = screenState.topBarIcon,
                    goBack = screenState.topBarNavigationAction
                )
            },
            screenState.submitButtonState,
        ) { p ->
            val scrollState = rememberScrollState()
            // verticalScroll lets the content scroll when the 240dp preview box, the button and
            // the text are taller than the screen.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Modifier order matters here: padding comes before clip, background and border.
                // As a result, the rounded 8dp frame and its background sit inside the padding
                // within the 240dp height. For example, small padding of 8dp would leave a 224dp
                // tall framed area.
                Surface(
                    modifier = Modifier
                        .height(240.dp)
                        .fillMaxWidth()
                        .padding(ThemeAccessors.uiKitDimensions.small)
                        .clip(RoundedCornerShape(8.dp))
                        .background(ThemeAccessors.colorTokens.background.elevation.baseAlt)
                        .align(alignment = Alignment.CenterHorizontally)
                        .border(
                            BorderStroke(1.dp, ThemeAccessors.colorTokens.border.neutral.normal),
                            RoundedCornerShape(8.dp)
                        ),
                ) {
                    // TopIconContent chooses between the rider photo and the plain icon based on
                    // whether riderPhotoState is null.
                    TopIconContent(screenState).renderContent()
                }
                UiKitButton(
                    uiKitButtonState = screenState.takePhotoButtonState,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = ThemeAccessors.uiKitDimensions.small)
                )
                Text(
                    text = screenState.mainText,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(ThemeAccessors.uiKitDimensions.small),
                    style = ThemeAccessors.uiKitTypography.bodyMedium
                )
            }
        }
    }

    @Composable
    private fun drawRiderPhoto(riderPhotoState: RiderPhotoState, topIconState: IconState) {
        // The spinner is fully transparent (alpha 0) once isRiderPhotoLoaded is true and opaque
        // (alpha 1) before that. The Row keeps its 28dp slot in either case, so the layout does
        // not shift when the photo finishes loading.
        Row(
            modifier = Modifier.size(28.dp)
                .padding(ThemeAccessors.uiKitDimensions.small)
                .alpha(if (riderPhotoState.isRiderPhotoLoaded) 0f else 1f),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            CircularProgressIndicator()
        }
        // The request is built from the composition's context and loads
        // riderPhotoState.riderPhoto. Crossfade fades the loaded image in over the placeholder.
        val inAsyncImageRequestBuilder = ImageRequest.Builder(LocalContext.current)
            .data(riderPhotoState.riderPhoto)
            .crossfade(true)
        // Only onSuccess does anything. Cancel, start and error leave the state untouched, so
        // after a failed load isRiderPhotoLoaded keeps whatever value the state already had.
        inAsyncImageRequestBuilder.listener(object : ImageRequest.Listener {
            override fun onCancel(request: ImageRequest) {
            }

            override fun onError(
                request: ImageRequest,
                result: ErrorResult
            ) {
            }

            override fun onStart(request: ImageRequest) {
            }

            override fun onSuccess(
                request: ImageRequest,
                result: SuccessResult
            ) {
                // This listener is the only signal sent back to the state when the image has
                // finished loading.
                riderPhotoState.photoLoadingListener.invoke()
            }
        })
        // The top icon's drawable resource is shown while the photo loads, so the box is not empty
        // before the image arrives.
        inAsyncImageRequestBuilder.placeholder(topIconState.id)
        // The photo uses the same 270 by 208dp size and padding as drawTopIcon, so both branches
        // take up the same area in the preview box.
        AsyncImage(
            model = inAsyncImageRequestBuilder.build(),
            contentDescription = null,
            modifier = Modifier
                .width(270.dp)
                .height(208.dp)
                .padding(ThemeAccessors.uiKitDimensions.small),
        )
    }
    @Composable
    private fun drawTopIcon(topIconState: IconState) {
        // The icon's painter and tint both come from the IconState, so the state fully controls
        // which drawable is shown and how it is coloured.
        Icon(
            painter = painterResource(id = topIconState.id),
            modifier = Modifier
                .width(270.dp)
                .height(208.dp)
                .padding(ThemeAccessors.uiKitDimensions.small),
            contentDescription = null,
            tint = topIconState.tint(),
        )
    }

    /**
     * This is a public entry point that TopIconContent uses when a rider photo is present.
     */
    @Composable
    public fun showRiderPhoto(
        riderPhotoState: RiderPhotoState,
        topIconState: IconState
    ) {
        drawRiderPhoto(riderPhotoState, topIconState)
    }

    /**
     * This is a public entry point that TopIconContent uses when there is no rider photo.
     */
    @Composable
    public fun showTopIcon(topIconState: IconState) {
        drawTopIcon(topIconState)
    }
}
