/*
 * Declares a class with no properties, so its instances carry no data.
 */
package com.jalravo.driverapp.api.model

class ApiReferralSetup
