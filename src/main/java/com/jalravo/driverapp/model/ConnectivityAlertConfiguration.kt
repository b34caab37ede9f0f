/*
 * Holds three counts for connectivity alerts; their values are never validated here.
 */
package com.jalravo.driverapp.model

class ConnectivityAlertConfiguration(val retriesBeforeWarning: Int,
                                     val retriesBeforeError: Int,
                                     val correctCallsBeforeNormal: Int)
