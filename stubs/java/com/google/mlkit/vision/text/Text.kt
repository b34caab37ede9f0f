package com.google.mlkit.vision.text

/**
 * Stand-in for ML Kit's recognized text (an engine's result, not served): the whole text read.
 */
class Text(val text: String)
