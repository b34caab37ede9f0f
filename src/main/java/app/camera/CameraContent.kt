/*
 * Shows a live back-camera scanner: a CameraX preview fills the box, an ImageAnalysis use case
 * passes frames to a TextRecognitionAnalyzer that reports through state.scannerCallback, and a
 * Canvas dims everything outside a rounded cutout whose border colour follows
 * state.scanningStatus. renderContent builds each camera object once with remember, then a
 * LaunchedEffect binds them to the lifecycle owner; a failure there is logged and sets the shared
 * failedState to true, which the caller reads to swap screens. In inspection mode no analysis is
 * built and binding is skipped. The cutout path is made on the first draw and reused, and its top
 * edge is handed to showPillLayout through boxTop.
 */
package app.camera

import app.camera.ScannerOCRState as ScannerOcrState
import android.view.Surface
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import app.textscan.closestAspectRatio
import app.textscan.overlaySizes
import app.textscan.rememberScanExecutor
import app.textscan.rememberTextRecognizer
import app.textscan.TextRecognitionAnalyzer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging2.logNonFatalWithAttributes
import ui.appbar.UiKitAppBar
import ui.kit.theme.ThemeAccessors

/**
 * Colour of the scrim drawn over the whole canvas except the cutout.
 */
private val scrimColor = Color(0x80000000)

/**
 * Reads the scanner state and writes failedState, which it only ever sets to true.
 */
internal class CameraContent(
    private val state: ScannerOcrState,
    private val failedState: MutableState<Boolean>,
) {
    @Composable
    fun BoxScope.renderContent() {
        val density = LocalDensity.current
        // Converted to pixels once, with the density at first composition; remember has no key, so
        // a later density change does not update it.
        val strokeWidth = remember { mutableFloatStateOf(with(density) { 4.dp.toPx() }) }
        // The same value is used for x and y, so each corner is a circular arc.
        val cornerRadius = remember { mutableStateOf(with(density) { 8.dp.toPx() }.run { CornerRadius(x = this, y = this) }) }
        val pillOffset = remember { mutableFloatStateOf(with(density) { 16.dp.toPx() }) }

        val context = LocalContext.current
        val lifecycleOwner = LocalLifecycleOwner.current
        // True when rendered by tooling rather than on a device; it gates every camera call below.
        val inPreview = LocalInspectionMode.current // Preview mode

        // Main-thread executor for the bind listener, since CameraX binding must run on the main
        // thread.
        val executor = remember { ContextCompat.getMainExecutor(context) }
        val cameraSelector =
            remember {
                CameraSelector
                    .Builder()
                    .requireLensFacing(CameraSelector.LENS_FACING_BACK)
                    .build()
            }
        val previewView =
            remember {
                // The same remembered view is returned by the AndroidView factory, so the surface
                // provider set below feeds the view that is on screen.
                PreviewView(context).apply {
                    if (inPreview) {
                        setBackgroundColor(android.graphics.Color.TRANSPARENT)
                        implementationMode = PreviewView.ImplementationMode.COMPATIBLE
                    }
                }
            }

        // Compute target aspect ratio and match ImageAnalysis rotation to the preview's
        val targetAspectRatio =
            remember {
                // Uses the display's pixel size, so preview and analysis request the same ratio.
                val metrics = context.resources.displayMetrics
                closestAspectRatio(
                    width = metrics.widthPixels,
                    height = metrics.heightPixels,
                )
            }
        val previewUseCase =
            remember {
                Preview
                    .Builder()
                    .setTargetAspectRatio(targetAspectRatio)
                    .setTargetRotation(Surface.ROTATION_0)
                    .build()
                    .also { preview -> preview.setSurfaceProvider(previewView.surfaceProvider) }
            }
        // Both the analysis background work and the analyzer run on this executor.
        val scanExecutor = rememberScanExecutor()

        val textRecognizer = rememberTextRecognizer()
        val imageAnalysis =
            remember {
                if (inPreview) {
                    null
                } else {
                    ImageAnalysis
                        .Builder()
                        .setTargetAspectRatio(targetAspectRatio)
                        .setTargetRotation(Surface.ROTATION_0)
                        .setBackgroundExecutor(scanExecutor)
                        .setImageQueueDepth(2)
                        .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                        .build()
                        .also { imageAnalysis ->
                            imageAnalysis.setAnalyzer(
                                scanExecutor,
                                TextRecognitionAnalyzer(requireNotNull(textRecognizer), state.scannerCallback),
                            )
                        }
                }
            }
        // Bind the camera use cases to the lifecycle; on failure show the error screen
        LaunchedEffect(Unit) {
            // Tooling has no camera, so binding is skipped entirely.
            if (inPreview) return@LaunchedEffect
            val exception =
                runCatching {
                    val cameraProviderFuture = ProcessCameraProvider.getInstance(context)

                    // Potentially blocking call to find the camera provider
                    withContext(Dispatchers.Default) {
                        // get() blocks until the provider is ready, which is why it runs on
                        // Dispatchers.Default; a failure to obtain it is caught by runCatching.
                        val cameraProvider = cameraProviderFuture.get()

                        // The future is already complete here, so the listener runs soon after on
                        // the main executor.
                        cameraProviderFuture.addListener({
                            // Clears earlier bindings on this provider so that the two use cases
                            // below are the only ones bound.
                            cameraProvider.unbindAll()
                            // imageAnalysis is non-null here because the preview case returned
                            // above.
                            cameraProvider.bindToLifecycle(
                                lifecycleOwner,
                                cameraSelector,
                                previewUseCase,
                                imageAnalysis,
                            )
                        }, executor)
                    }
                }.exceptionOrNull()

            // Only failures from getInstance or get reach this check.
            if (exception != null) {
                logNonFatalWithAttributes(exception) { "Camera failed to open" }
                failedState.value = true
            }
        }
        AndroidView(
            factory = { createPreviewView(previewView, it) },
            modifier = Modifier.fillMaxSize(),
        )
        // Zero means the cutout top has not been computed yet.
        val boxTop = remember { mutableFloatStateOf(0f) }
        // Null until the first draw pass computes the cutout.
        val path = remember { mutableStateOf<Path?>(null) }
        // Theme colours are read here, in composition, for the overlay's border.
        val primary = ThemeAccessors.uiKitColors.primary
        val negative = ThemeAccessors.uiKitColors.negative
        // The first pass only builds the path; because path is read in this lambda, setting it
        // makes the Canvas draw again with scrim and border.
        Canvas(modifier = Modifier.fillMaxSize()) { drawOverlay(state, path, boxTop, cornerRadius, strokeWidth, primary, negative) }
        // boxTop is read during composition, so the pill layout recomposes once the first draw
        // sets it.
        showPillLayout(boxTop.floatValue, pillOffset.floatValue, state)
        showLabel(
            text = state.note,
            modifier =
                Modifier.align(
                    Alignment.BottomCenter,
                ),
        )
        UiKitAppBar(
            modifier =
                Modifier.padding(
                    top = ThemeAccessors.uiKitDimensions.large,
                ),
            state = state.appBarState,
        )
    }

    // Ignores the factory's context and returns the remembered view.
    private fun createPreviewView(
        previewView: PreviewView,
        context: android.content.Context,
    ): PreviewView = previewView

    private fun DrawScope.drawOverlay(
        state: ScannerOcrState,
        path: MutableState<Path?>,
        boxTop: MutableFloatState,
        cornerRadius: MutableState<CornerRadius>,
        strokeWidth: MutableFloatState,
        primary: Color,
        negative: Color,
    ) {
        // Truncated to whole pixels for overlaySizes, which takes height before width.
        val width = size.width.toInt()
        val height = size.height.toInt()
        val canvasSize = size
        // The path is never reset, so the cutout keeps the geometry computed from the first canvas
        // size.
        if (path.value == null) {
            val theOverlay = overlaySizes(height, width)
            val theRect = Rect(theOverlay.left, theOverlay.top, theOverlay.right, theOverlay.bottom)
            if (boxTop.floatValue == 0f) boxTop.floatValue = theOverlay.top
            path.value = Path().apply { addRoundRect(RoundRect(theRect, cornerRadius.value)) }
        } else {
            val savedPath = requireNotNull(path.value)
            // Saving before the Difference clip and restoring afterwards limits the clip to the
            // scrim, so the border drawn later is not cut away.
            drawContext.canvas.save()
            drawContext.canvas.clipPath(savedPath, ClipOp.Difference)
            drawRect(color = scrimColor)
            drawContext.canvas.restore()
            drawContext.size = canvasSize
            // For example, UnsuccessfulStatus draws the border in negative, while NoneStatus and
            // SuccessfulStatus both use primary.
            val borderColor =
                when (state.scanningStatus) {
                    ScanningStatus.NoneStatus,
                    ScanningStatus.SuccessfulStatus,
                    -> primary
                    ScanningStatus.UnsuccessfulStatus -> negative
                }

            // The stroke is centred on the path, so half its width lies inside the cutout and half
            // over the scrim.
            drawPath(
                path = savedPath,
                color = borderColor,
                style = Stroke(width = strokeWidth.floatValue),
            )
        }
    }
}
