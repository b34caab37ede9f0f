/*
 * Holds one titled amount line of a delivery, and its cash-paid text defaults to
 * StringSpecification.Null.
 */
package earnings

import com.jalravo.driverapp.model.StringSpecification

class DeliveryComponent(
    val title: String,
    val amount: String,
    val formattedPaidInCash: StringSpecification = StringSpecification.Null
)
