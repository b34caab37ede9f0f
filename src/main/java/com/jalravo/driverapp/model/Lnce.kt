/*
 * Loading, data or error state, built the same way as Lce and covariant through Nothing.
 */
package com.jalravo.driverapp.model

sealed class Lnce<out T> {
    object Loading : Lnce<Nothing>()
    class Data<out T>(val data: T): Lnce<T>()
    class Error(val throwable: Throwable) : Lnce<Nothing>()
}
