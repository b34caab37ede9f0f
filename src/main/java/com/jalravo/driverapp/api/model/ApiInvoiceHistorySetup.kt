/*
 * Empty class with no fields, so its instances carry no data.
 */
package com.jalravo.driverapp.api.model

class ApiInvoiceHistorySetup()
