/*
 * Throwable that carries only a message and takes no cause.
 */
package com.jalravo.driverapp.error

class ViewConverterError(message: String): Throwable(message)
