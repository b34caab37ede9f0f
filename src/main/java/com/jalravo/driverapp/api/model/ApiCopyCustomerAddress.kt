/*
 * Declares an empty model type with no properties or behaviour.
 */
package com.jalravo.driverapp.api.model

class ApiCopyCustomerAddress
