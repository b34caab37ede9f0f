/*
 * Pairs an action type string with its optional data payload.
 */
package com.jalravo.driverapp.api.model

class ApiOrderAction(val type: String?, val data: ApiOrderActionData?)
