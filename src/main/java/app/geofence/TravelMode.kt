/*
 * Travel modes whose toString yields lowercase names such as "driving".
 */
package app.geofence

enum class TravelMode(private val type: String) {
    DRIVING("driving"),
    BICYCLING("bicycling"),
    WALKING("walking");

    override fun toString(): String = type
}
