/*
 * Builds the ui models for the age-check outcome screen in two cases: a customer without ID
 * (createNoIdOutcome, createOutcome) and a customer below an item's required age
 * (createTooYoungOutcome). Each model's texts, button style and steps depend on whether some items
 * are unaffected. Its callback captures the delivery and the VerifyAgeView, so confirming either
 * shows loading or submits a date-of-birth result. Steps come from shared builders: one unnumbered
 * dispose step when every item is affected, otherwise numbered remove-then-dispose steps listing
 * the affected items.
 */
package com.jalravo.driverapp.evtania.feature.evtania.verifyage

import com.jalravo.driverapp.model.Delivery
import com.jalravo.driverapp.model.DeliveryItem
import com.jalravo.driverapp.model.StringSpecification
import com.jalravo.driverapp.evtania.R
import java.time.LocalDate
import javax.inject.Inject
import app.util.DateTimeHelper

internal class VerifyAgeOutcomeFactory @Inject constructor(
    private val dateTimeUtils: DateTimeHelper
) {

    /**
     * partial defaults to hasRequiredAge, which is true when at least one item has no required
     * age. A partial outcome gets the partial texts and a non-destructive button without info.
     * Otherwise it gets the do-not-deliver texts, a destructive button and the info button.
     */
    fun createNoIdOutcome(
        delivery: Delivery,
        presenter: VerifyAgeView,
        partial: Boolean = delivery.hasRequiredAge
    ): VerifyAgeOutcomeUiModel =
        VerifyAgeOutcomeUiModel(
            warning = StringSpecification.Resource(R.string.transit_flow_no_id_warning),
            title = StringSpecification.Resource(R.string.transit_flow_no_id_title),
            screenTitle = if (partial) {
                StringSpecification.Resource(R.string.transit_flow_verify_age_outcome_partial_deliver)
            } else {
                StringSpecification.Resource(R.string.transit_flow_verify_age_outcome_do_not_deliver)
            },
            action = VerifyAgeButtonModel(
                action = if (partial) {
                    StringSpecification.Resource(R.string.transit_flow_customer_too_young_partial_action)
                } else {
                    StringSpecification.Resource(R.string.transit_flow_customer_too_young_action)
                },
                destructive = !partial,
                showInfo = !partial
            ),
            items = delivery.findItemsRequiringAge(),
            callback = { onNoIdConfirmed(partial, presenter, delivery) }
        )

    private fun onNoIdConfirmed(
        partial: Boolean,
        presenter: VerifyAgeView,
        delivery: Delivery
    ) {
        // In the partial case only loading is shown and nothing is submitted here. The other case
        // submits "NONE" with no date of birth.
        if (partial) {
            presenter.showLoading()
        } else {
            presenter.submitDateOfBirth(
                delivery,
                "NONE",
                partial = false,
                dateOfBirth = null
            )
        }
    }

    private fun Delivery.findItemsRequiringAge(): List<VerifyAgeItemGroup> {
        val itemsWithRequiredAge = items.filter { it.requiredAge != null }
        // When every item needs an age, one unnumbered dispose step is returned; an empty delivery
        // also lands here, since 0 equals 0. Example: three items, one with a required age, give
        // two numbered steps listing that one item.
        return if (itemsWithRequiredAge.size == items.size) {
            disposeItemsStep()
        } else {
            buildItemSteps(itemsWithRequiredAge)
        }
    }

    private fun Delivery.findItemsTooYoung(date: LocalDate): List<VerifyAgeItemGroup> {
        // An item counts only if it has a required age that the customer's date does not meet.
        // Example: required ages 18 and 21 and a 19-year-old customer list only the 21 item.
        val itemsTooYoung = items.filter { it.requiredAge != null && !dateTimeUtils.isAtLeastAge(it.requiredAge, date) }
        return if (itemsTooYoung.size == items.size) {
            disposeItemsStep()
        } else {
            // If no item is too young, the first step gets an empty list and the activity shows no
            // item block for it.
            buildItemSteps(itemsTooYoung)
        }
    }

    private fun buildItemSteps(items: List<DeliveryItem>): List<VerifyAgeItemGroup> {
        // Steps are numbered 1 and 2 through the bullet resource argument. Step 1 joins each
        // item's mods with newlines, so an item without mods gets "" and the activity hides its
        // modifier view.
        return listOf(
            VerifyAgeItemGroup(
                prefix = StringSpecification.Resource(R.string.verify_age_bullet_point_item, 1),
                text = StringSpecification.Resource(R.string.transit_flow_verify_age_outcome_remove_items),
                items = items.map { item ->
                    VerifyAgeItem(
                        name = item.name,
                        quantity = StringSpecification.Resource(R.string.order_item_quantity, item.quantity),
                        modifier = item.mods.joinToString("\n")
                    )
                }
            ),
            VerifyAgeItemGroup(
                prefix = StringSpecification.Resource(R.string.verify_age_bullet_point_item, 2),
                text = StringSpecification.Resource(R.string.transit_flow_verify_age_outcome_dispose_items),
                items = emptyList()
            )
        )
    }

    /**
     * True when at least one item has no required age; an empty item list gives false.
     */
    private val Delivery.hasRequiredAge: Boolean get() = items.any { it.requiredAge == null }

    private fun disposeItemsStep() = listOf(
        VerifyAgeItemGroup(
            prefix = StringSpecification.Null,
            text = StringSpecification.Resource(R.string.transit_flow_verify_age_outcome_dispose_items),
            items = emptyList()
        )
    )

    fun createTooYoungOutcome(
        delivery: Delivery,
        date: LocalDate,
        presenter: VerifyAgeView
    ): VerifyAgeOutcomeUiModel {
        // partial is false exactly when every item is too young. That is the same case in which
        // findItemsTooYoung returns the single dispose step, including an empty delivery.
        val partial = delivery.items.any { it.requiredAge == null || dateTimeUtils.isAtLeastAge(it.requiredAge, date) }
        return VerifyAgeOutcomeUiModel(
            warning = StringSpecification.Resource(R.string.transit_flow_customer_too_young_warning),
            title = StringSpecification.Resource(R.string.transit_flow_customer_too_young_title),
            screenTitle = if (partial) {
                StringSpecification.Resource(R.string.transit_flow_verify_age_outcome_partial_deliver)
            } else {
                StringSpecification.Resource(R.string.transit_flow_verify_age_outcome_do_not_deliver)
            },
            action = VerifyAgeButtonModel(
                action = if (partial) {
                    StringSpecification.Resource(R.string.transit_flow_customer_too_young_partial_action)
                } else {
                    StringSpecification.Resource(R.string.transit_flow_customer_too_young_action)
                },
                destructive = !partial,
                showInfo = !partial
            ),
            items = delivery.findItemsTooYoung(date),
            callback = { onTooYoungConfirmed(partial, presenter, delivery, date) }
        )
    }

    private fun onTooYoungConfirmed(
        partial: Boolean,
        presenter: VerifyAgeView,
        delivery: Delivery,
        date: LocalDate
    ) {
        if (partial) {
            presenter.showLoading()
        } else {
            // The non-partial case submits "FAILED", partial false and the entered date formatted
            // by formatSlashDate.
            presenter.submitDateOfBirth(
                delivery,
                "FAILED",
                false,
                dateTimeUtils.formatSlashDate(date)
            )
        }
    }

    fun createOutcome(delivery: Delivery, presenter: VerifyAgeView): VerifyAgeOutcomeUiModel {
        val hasRequiredAge = delivery.hasRequiredAge
        // When some items have no required age, copy keeps the partial texts and steps but swaps
        // the callback, so confirming calls showError instead of showing loading. Otherwise the
        // no-ID callback stays and submits "NONE".
        return createNoIdOutcome(delivery, presenter, hasRequiredAge).run {
            if (hasRequiredAge) {
                copy(callback = { onDismissed(presenter) })
            } else {
                this
            }
        }
    }

    private fun onDismissed(presenter: VerifyAgeView) {
        presenter.showError()
    }
}
