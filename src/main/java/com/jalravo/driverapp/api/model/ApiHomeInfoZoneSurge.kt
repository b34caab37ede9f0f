/*
 * Describes a zone surge by title, timezone, start and end, all kept as nullable strings and not
 * parsed here.
 */
package com.jalravo.driverapp.api.model

class ApiHomeInfoZoneSurge(val timezone: String?,
                           val title: String?,
                           val starts_at: String?,
                           val ends_at: String?)
