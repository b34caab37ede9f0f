/*
 * Wraps home feed items in a list declared with a non-nullable type.
 */
package com.jalravo.driverapp.api.model

internal class ApiHomeFeed(
  val items: List<ApiHomeFeedItem>
)
