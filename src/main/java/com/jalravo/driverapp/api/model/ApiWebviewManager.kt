/*
 * Combines a nullable base_url with a nullable list of ApiView entries.
 */
package com.jalravo.driverapp.api.model

class ApiWebviewManager(
    val base_url: String?,
    val views: List<ApiView>?)
