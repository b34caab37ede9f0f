/*
 * Provides composition-scoped scanning helpers: a thread pool for image analysis and a text
 * recognizer bound to the caller's lifecycle. Both are kept with remember, so each is created once
 * per call site and reused across recompositions.
 */
package app.textscan

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalLifecycleOwner
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * A cached pool makes threads on demand and reuses idle ones.
 */
@Composable
fun rememberScanExecutor(): Executor = remember { Executors.newCachedThreadPool() }

@Composable
fun rememberTextRecognizer(): TextRecognizer? {
    val lifecycleOwner = LocalLifecycleOwner.current
    val localInspectionMode = LocalInspectionMode.current
    // Previews and inspection get no recognizer, so callers must handle null.
    return if (localInspectionMode) {
        null
    } else {
        // remember has no key, so the recognizer is built and registered only with the lifecycle
        // owner seen on first composition.
        remember {
            TextRecognition
                .getClient(
                    TextRecognizerOptions
                        .Builder()
                        .build(),
                ).also { recognizer ->
                    // Lifecycle observers: Text Recognition API
                    lifecycleOwner.lifecycle.addObserver(recognizer)
                }
        }
    }
}
