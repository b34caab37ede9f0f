package com.google.mlkit.vision.text.latin

/**
 * Stand-in for ML Kit's Latin-script recognizer options (not served); the stand-in recognizer
 * has nothing to set.
 */
class TextRecognizerOptions private constructor() {
    class Builder {
        fun build(): TextRecognizerOptions = TextRecognizerOptions()
    }
}
