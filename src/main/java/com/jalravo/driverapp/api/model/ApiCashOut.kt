/*
 * Declares a type with no properties, so instances hold no data.
 */
package com.jalravo.driverapp.api.model

class ApiCashOut
