/*
 * Render state for the rejection screen: the button title text and the reason rows.
 */
package app.nordavo

import com.jalravo.driverapp.model.StringSpecification

data class RejectionPickupViewModel(val button: StringSpecification, val reasons:List<RejectionReasonViewModel>)
