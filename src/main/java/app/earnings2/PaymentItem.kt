/*
 * One earnings entry row; the presenter marks only delivery entries clickable, and id may be null.
 */
package app.earnings2

import com.jalravo.driverapp.model.StringSpecification

class PaymentItem(
        val id: Long?,
        val title: String,
        val subtitle: String?,
        val amount: String,
        val formattedPaidCash: StringSpecification,
        val collectedInCash: Boolean,
        val isClickable: Boolean
)
