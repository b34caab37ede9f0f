/*
 * Chooses between full-screen view and dialog wording for error specs.
 */
package com.jalravo.driverapp.exception.behaviour

sealed class ErrorDataType {

    data object View : ErrorDataType()

    data object Dialog : ErrorDataType()
}
