/*
 * Shows a full-screen camera: a live preview, a shutter button and an optional front/back switch.
 * Each time the lens changes, a LaunchedEffect rebinds the same Preview and ImageCapture through
 * CameraBinder on the IO dispatcher. If binding fails, the error screen is shown instead. The
 * shutter writes a JPEG to a temp file, and PhotoSaveCallback reports the result to
 * TakePhotoState. resizeImage can then shrink that file in place.
 */
package app.camera.capture

import ui.kit.theme.ThemeAccessors
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.exifinterface.media.ExifInterface
import com.jalravo.driverapp.core.compose.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging2.logError
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.Executor

@Composable
fun TakePhotoContent(takePhotoState: TakePhotoState) {
    // This only drives the switch icon's half-turn animation. It flips on each tap and does not
    // track which lens is active.
    var isRotated by remember { mutableStateOf(false) }
    val isInPreview = LocalInspectionMode.current
    // Goes from 0 to 180 degrees and back over 500 ms at constant speed, following isRotated.
    val rotateAngle by animateFloatAsState(
        targetValue = if (isRotated) 180f else 0f,
        animationSpec = tween(500, easing = LinearEasing),
        label = "Rotate Angle Anim"
    )

    val lifecycleOwner = LocalLifecycleOwner.current

    val context = LocalContext.current

    // Binding and capture callbacks run on the main thread through this executor.
    val cameraExecutor = remember { ContextCompat.getMainExecutor(context) }

    // Remembered, so a lens switch rebinds this same use case and does not create a new one.
    val imageCapture = remember { ImageCapture.Builder().build() }

    val lensFacing = remember {
        // The starting lens comes from the state. Because this is observable state, changing it
        // recomposes the screen and restarts the effect below.
        mutableIntStateOf(if (takePhotoState.useFrontCamera) CameraSelector.LENS_FACING_FRONT else CameraSelector.LENS_FACING_BACK)
    }

    // Not remembered: it is rebuilt on every composition from the current lensFacing, so the
    // effect captures the selector for the lens that triggered it.
    val cameraSelector =
        CameraSelector.Builder().requireLensFacing(
            lensFacing.intValue
        ).build()

    // Created once and handed to AndroidView, so the preview's surface provider stays attached to
    // the view that is on screen.
    val previewView = remember { PreviewView(context) }

    val preview = remember {
        Preview.Builder().build().also { it.setSurfaceProvider(previewView.surfaceProvider) }
    }
    val cameraProviderFailed = remember { mutableStateOf(false) }

    // Keyed on the lens value. A switch cancels the previous effect and binds again with the new
    // selector.
    LaunchedEffect(lensFacing.intValue) {
        // Compose previews have no camera, so binding is skipped there.
        if (isInPreview) return@LaunchedEffect
        try {
            val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
            // bind() blocks on futures, so it runs off the main thread. The binding itself still
            // runs on cameraExecutor.
            withContext(Dispatchers.IO) {
                CameraBinder(
                    cameraProviderFuture,
                    cameraExecutor,
                    lifecycleOwner,
                    cameraSelector,
                    preview,
                    imageCapture
                ).bind()
            }
        } catch (e: Throwable) {
            logError(e) { "Camera failed to open" }
            cameraProviderFailed.value = true
        }
    }

    // Once set, the camera UI is replaced by the error screen.
    if (cameraProviderFailed.value) {
        CantAccessCameraScreen()
    } else {
        Column(modifier = Modifier.fillMaxSize()) {
            // The preview takes the full width and 80% of the height, with rounded bottom corners.
            // The Box below fills the rest.
            val previewModifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.8f)
                .background(Color.Black)
                .clip(
                    RoundedCornerShape(
                        bottomEnd = ThemeAccessors.uiKitDimensions.medium,
                        bottomStart = ThemeAccessors.uiKitDimensions.medium
                    )
                )
            if (isInPreview) {
                // Placeholder for Compose previews, where no camera is available
                Box(
                    modifier = previewModifier.background(
                        Color.Cyan
                    )
                )
            } else {
                AndroidView(factory = {
                    previewView
                }, modifier = previewModifier)
            }

            Box(modifier = Modifier
                .fillMaxSize()
                .background(Color.Black)) {
                // Each tap starts a separate capture into a new temp file.
                IconButton(onClick = {
                    takePhotoState.takePicture(imageCapture, cameraExecutor)
                }, modifier = Modifier
                    .padding(bottom = ThemeAccessors.uiKitDimensions.medium)
                    .align(Alignment.BottomCenter)) {
                    Box(contentAlignment = Alignment.Center) {
                        Icon(
                            painter = painterResource(R.drawable.ic_lens),
                            contentDescription = null,
                            modifier = Modifier
                                .size(72.dp)
                                .padding(ThemeAccessors.uiKitDimensions.small)
                                .border(4.dp, Color.LightGray, CircleShape),
                            tint = Color.LightGray
                        )

                        // Drawn centred over the lens ring only when the state supplies a drawable
                        // id.
                        takePhotoState.cameraCaptureInsideIcon?.let {
                            Icon(
                                painter = painterResource(id = it),
                                contentDescription = null,
                                modifier = Modifier.size(36.dp),
                                tint = Color(0xFF2E3333)
                            )
                        }
                    }
                }
                // When this is hidden, the lens stays at the one chosen from useFrontCamera.
                if (takePhotoState.isCameraSwitchVisible) {
                    IconButton(
                        onClick = {
                            isRotated = !isRotated

                            lensFacing.intValue = if (lensFacing.intValue != CameraSelector.LENS_FACING_FRONT) CameraSelector.LENS_FACING_FRONT
                            else CameraSelector.LENS_FACING_BACK
                        },
                        modifier = Modifier
                            .padding(40.dp)
                            .align(Alignment.BottomEnd)
                            .rotate(rotateAngle),
                    ) {
                        Icon(imageVector = Icons.Default.Refresh, contentDescription = null)
                    }
                }
            }
        }
    }
}

private fun TakePhotoState.takePicture(imageCapture: ImageCapture, cameraExecutor: Executor) {
    // The file name prefix is the current epoch milliseconds. createTempFile places the file in
    // the default temp directory and adds its own suffix before ".jpg".
    val file = File.createTempFile(dateTimeUtils.nowZoned().toInstant().toEpochMilli().toString(), ".jpg")

    val outputFileOptions = ImageCapture.OutputFileOptions.Builder(file).build()

    // The callback runs on cameraExecutor once the file is written or the capture fails.
    imageCapture.takePicture(
        outputFileOptions,
        cameraExecutor,
        PhotoSaveCallback(this, file)
    )
}

// Downscales the saved JPEG so its shorter side is at most maxPortraitWidth, keeping its EXIF orientation.
internal fun File.resizeImage(maxPortraitWidth: Int) {
    // A zero or negative limit turns resizing off.
    if (maxPortraitWidth <= 0) return
    val bitmap: Bitmap = BitmapFactory.decodeFile(path)
    val orientation = ExifInterface(path).getAttribute(ExifInterface.TAG_ORIENTATION)
    // The shorter side is what gets limited. For example, 3000x4000 with a limit of 1080 gives a
    // scale of 0.36, so the output is 1080x1440.
    val scale = maxPortraitWidth.toFloat() / bitmap.width.coerceAtMost(bitmap.height)
    // Images already at or under the limit are left unchanged and are never enlarged.
    if (scale >= 1f) return
    val scaledBitmap = Bitmap.createScaledBitmap(
        bitmap,
        (bitmap.width * scale).toInt(),
        (bitmap.height * scale).toInt(),
        true
    )
    // Overwrites the original file at full JPEG quality. The re-encoded file carries no EXIF data.
    FileOutputStream(this).use { stream ->
        scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
    }
    // The decoded pixels keep their stored orientation, so restoring the saved tag is what keeps
    // the image displaying the right way up.
    if (orientation != null) {
        val exif = ExifInterface(path)
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, orientation)
        exif.saveAttributes()
    }
}
