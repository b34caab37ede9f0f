package com.jalravo.driverapp

/**
 * Runs [onSuccess] with a success's data and gives null, or gives a failure's error without
 * running it.
 */
inline fun <S, E : Throwable> Result2<S, E>.foldToError(onSuccess: (S) -> Unit): Throwable? =
    when (this) {
        is Result2.ResultSuccess -> {
            onSuccess(data)
            null
        }
        is Result2.ResultFailure -> error
    }
