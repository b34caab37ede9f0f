/*
 * Defines how a plain string or an ApiEventPropertiesRequest is encoded into a string.
 */
package app.util

import com.jalravo.driverapp.api.model.ApiEventPropertiesRequest

interface EventEncoder {
    fun encode(input: String): String
    fun encodeEventProperties(input: ApiEventPropertiesRequest): String
}
