package com.google.mlkit.vision.text

import com.google.mlkit.vision.text.latin.TextRecognizerOptions

/**
 * Stand-in for ML Kit's text recognition entry point (an engine, not served): it hands out the
 * stand-in [TextRecognizer], which finds no text.
 */
object TextRecognition {
    @JvmStatic
    fun getClient(options: TextRecognizerOptions): TextRecognizer = TextRecognizer()
}
