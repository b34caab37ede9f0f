/*
 * States of the rider profile screen: a loaded rider and vehicle summary, a full-screen error, or
 * empty.
 */
package app.profile.edit

import com.jalravo.driverapp.model.ErrorDataFullscreen
import com.jalravo.driverapp.model.StringSpecification

sealed class RiderProfileUiState {
    /**
     * Text fields may be null, while the image resource, edit label and two visibility flags are
     * always set.
     */
    class Loaded(
        val riderName: String?,
        val riderEmail: String?,
        val riderPhone: String?,
        val vehicleName: String?,
        val vehicleRegistrationNumber: String?,
        val vehicleImageResource: Int,
        val editButtonLabel: StringSpecification.Resource,
        val paymentDetailsVisible: Boolean,
        val zalmeRixUiModel: ProfileZalmeRixUiModel?,
        val isSubcontractorMenuVisible: Boolean
    ) : RiderProfileUiState()

    class ErrorFullScreen(
        val errorDataFullscreen: ErrorDataFullscreen
    ) : RiderProfileUiState()

    object Empty : RiderProfileUiState()
}
