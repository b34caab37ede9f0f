/*
 * Carries another exception as its cause under a distinct type; its message comes from that
 * cause's toString.
 */
package com.jalravo.driverapp.passkey.feature

class PasskeyWrappedException(e: Exception) : Exception(e)
