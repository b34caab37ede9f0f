/*
 * Pairs an enabled switch with a socket configuration that may be null.
 */
package com.jalravo.driverapp.model

class SetupSocketConfiguration(val enabled: Boolean, val conf: SocketConfiguration?)
