/*
 * A rejection marker whose isOnCall flag is false when omitted.
 */
package com.jalravo.driverapp.model

class Reject(val isOnCall: Boolean = false)
