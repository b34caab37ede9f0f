package com.google.mlkit.common

/**
 * Stand-in for ML Kit's exception (not served): a failure of the recognition engine with its code.
 */
class MlKitException(message: String, val errorCode: Int) : Exception(message)
