/*
 * Describes one view by its type, enabled flag and data, all nullable.
 */
package com.jalravo.driverapp.api.model

class ApiView(
    val type: String?,
    val enabled: Boolean?,
    val data: ApiViewData?)
