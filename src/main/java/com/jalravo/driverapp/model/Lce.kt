/*
 * Loading, data or error state; covariant, so Loading and Error fit any Lce<T>.
 */
package com.jalravo.driverapp.model

sealed class Lce<out T> {
    object Loading : Lce<Nothing>()
    class Data<out T>(val data: T): Lce<T>()
    class Error(val throwable: Throwable) : Lce<Nothing>()
}
