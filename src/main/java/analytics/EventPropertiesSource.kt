/*
 * Declares how ApiEventPropertiesRequest values are fetched, given location, and flattened into a
 * key-value map.
 */
package analytics

import com.jalravo.driverapp.api.model.ApiEventPropertiesRequest

interface EventPropertiesSource {
    fun toMap(properties: ApiEventPropertiesRequest): Map<String, Any?>
    fun addLocation(properties: ApiEventPropertiesRequest)
    fun get(): ApiEventPropertiesRequest
}
