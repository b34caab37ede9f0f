/*
 * Loading, error or success state; unlike Lce, Data carries no value.
 */
package com.jalravo.driverapp.model

sealed class Lse {
    class Error(val throwable: Throwable) : Lse()
    object Data : Lse()
    object Loading : Lse()
}
