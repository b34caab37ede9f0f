/*
 * Vehicle screen state: loaded name and registration, a fullscreen error, or the EmptyVehicleState
 * singleton carrying no data.
 */
package app.profile.edit

import com.jalravo.driverapp.model.ErrorDataFullscreen

sealed class ProfileVehicleState {
    class VehicleDetails(
        val vehicleName: String?,
        val vehicleRegistrationNumber: String?
    ) : ProfileVehicleState()

    class VehicleError(val errorData: ErrorDataFullscreen) : ProfileVehicleState()

    object EmptyVehicleState : ProfileVehicleState()
}
