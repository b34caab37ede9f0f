/*
 * Models the steps a driver may have to complete at handover as a sealed hierarchy: age
 * verification, cash collection, code validation and restaurant payment. Each subtype passes a
 * fixed priority to the base class. VerifyAge, CollectCash and ValidateCode also carry var status
 * fields that can be reassigned after creation.
 */
package com.jalravo.driverapp.model

/**
 * Fixed per subtype and not part of any subtype's equality. The values are ValidateCode -1,
 * VerifyAge 0, CollectCash 1 and RestaurantPayment Int.MAX_VALUE, so an ascending sort puts code
 * validation first and restaurant payment last.
 */
sealed class DeliveryAction(
    val priority: Int
) {

    data class VerifyAge(
        val challengeAge: Int,
        var outcome: AgeVerificationOutcome
    ) : DeliveryAction(ACTION_PRIORITY_VERIFY_AGE)

    data class CollectCash(
        val amount: Double,
        val denominations: DoubleArray,
        val denominationsFormatter: SignCurrencyFormatter,
        val amountFormatter: SignCurrencyFormatter,
        var collectionStatus: CollectionStatus
    ) : DeliveryAction(ACTION_PRIORITY_COLLECT_CASH) {

        // Denominations are compared by content rather than by array reference.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as CollectCash

            if (amount != other.amount) return false
            if (!denominations.contentEquals(other.denominations)) return false
            if (denominationsFormatter != other.denominationsFormatter) return false
            if (amountFormatter != other.amountFormatter) return false
            if (collectionStatus != other.collectionStatus) return false

            return true
        }

        override fun hashCode(): Int {
            var result = amount.hashCode()
            // Uses contentHashCode to match the contentEquals check above. Two instances whose
            // denominations arrays hold the same values in the same order therefore hash alike, as
            // equals requires.
            result = 31 * result + denominations.contentHashCode()
            result = 31 * result + denominationsFormatter.hashCode()
            result = 31 * result + amountFormatter.hashCode()
            result = 31 * result + collectionStatus.hashCode()
            return result
        }

        sealed class CollectionStatus {
            data object Collected : CollectionStatus()
            data object NotCollected : CollectionStatus()
            /**
             * Only the partial case carries data, the amount still remaining; Collected and
             * NotCollected are singletons.
             */
            data class PartiallyCollected(val remainingAmount: Double) : CollectionStatus()
        }
    }

    data class ValidateCode(
        var maxNumberAttemptsReached: Boolean,
        var confirmed: Boolean
    ) : DeliveryAction(ACTION_PRIORITY_VALIDATE_CODE)

    data class RestaurantPayment(
        val amount: Double,
        val amountFormatter: SignCurrencyFormatter
    ) : DeliveryAction(Int.MAX_VALUE)

    private companion object {
        const val ACTION_PRIORITY_VALIDATE_CODE = -1
        const val ACTION_PRIORITY_VERIFY_AGE = 0
        const val ACTION_PRIORITY_COLLECT_CASH = 1
    }
}
