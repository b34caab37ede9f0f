/*
 * Declares no properties, so an instance carries no data.
 */
package com.jalravo.driverapp.api.model

class ApiEarningsSetup
