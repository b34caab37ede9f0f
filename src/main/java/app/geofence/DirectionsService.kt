package app.geofence

import Kh.u_2
import Qj.f_2
import Qj.t_2
import com.jalravo.driverapp.api.model.DirectionsApi

interface DirectionsService {
    @f_2("/maps/api/directions/json")
    fun getDirections(
        @t_2("origin") origin: String,
        @t_2("destination") destination: String,
        @t_2("mode") mode: TravelMode,
        @t_2("key") key: String,
        @t_2("avoid") avoid: String
    ): u_2<DirectionsApi>

    /**
     * Same path as getDirections. This variant differs only by the waypoints argument.
     */
    @f_2("/maps/api/directions/json")
    fun getDirectionsWithWaypoints(
        @t_2("origin") origin: String,
        @t_2("destination") destination: String,
        @t_2("mode") mode: TravelMode,
        @t_2("waypoints") waypoints: String,
        @t_2("key") key: String,
        @t_2("avoid") avoid: String
    ): u_2<DirectionsApi>
}
