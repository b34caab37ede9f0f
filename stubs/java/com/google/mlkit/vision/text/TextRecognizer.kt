package com.google.mlkit.vision.text

import androidx.lifecycle.DefaultLifecycleObserver
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.common.InputImage

/**
 * Stand-in for ML Kit's on-device text recognizer (an engine, not served): it finds no text in any
 * image, so the receipt scanner gets no result and the rider takes the manual receipt path.
 */
class TextRecognizer internal constructor() : DefaultLifecycleObserver {
    fun process(image: InputImage): Task<Text> = Tasks.forResult(Text(""))
}
