/*
 * Socket settings: a nullable enabled flag defaulting to null, plus nullable base settings.
 */
package com.jalravo.driverapp.api.model

internal class ApiConfigSocket(
  val enabled: Boolean? = null,
  val base: ApiConfigSocketBase?
)
