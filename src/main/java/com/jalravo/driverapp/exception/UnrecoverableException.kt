/*
 * Exception with no message or cause, kept through code shrinking by @Keep.
 */
package com.jalravo.driverapp.exception

import androidx.annotation.Keep

@SuppressWarnings("unused")
@Keep
class UnrecoverableException : Exception()
