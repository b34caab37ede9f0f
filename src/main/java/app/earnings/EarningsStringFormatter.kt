package app.earnings

import app.earnings.EarningsResponseMapper.DeliveryDetailsBuilder
import com.jalravo.driverapp.DevFlagStore
import com.jalravo.driverapp.api.model.ApiEarningsMetaData
import com.jalravo.driverapp.api.model.ApiEarningsTransaction
import com.jalravo.driverapp.api.model.getMetaDataByType
import com.jalravo.driverapp.feature.earnings.R
import com.jalravo.driverapp.model.StringSpecification
import com.jalravo.driverapp.model.Strings

internal class EarningsStringFormatter(
    private val currencyFormatter: CurrencyFormatter,
    private val featureFlag: DevFlagStore,
    private val strings: Strings
) {

  /**
   * Formats the cash collected string for a delivery. This is the amount of cash collected by the
   * rider.
   *
   * @param orderBuilder Order builder holding the cash owed for the delivery
   * @param country Currency properties for formatting
   * @return Cash collected string formatted currency or null if there is no cash collected
   */
  fun formatCashCollected(
      orderBuilder: DeliveryDetailsBuilder,
      country: ApiEarningsMetaData?
  ): String? {
    // A null cashOwed counts as zero, so null, zero and negative amounts all give null.
    return (orderBuilder.cashOwed ?: 0.0).let {
      if (it > 0.0) {
        strings.get(
            R.string.earnings_collected_in_cash,
            currencyFormatter.formatAmount(it, country))
      } else {
        null
      }
    }
  }

  /**
   * Creates a cash payment specification for the given cash amount when the flag is enabled.
   *
   * @param paidInCash The amount of transaction amount for the cash balance.
   * @param country Currency properties for formatting
   * @return Cash payment string formatted for the collected cash or null string if there is no
   * collected cash.
   */
  fun cashPaymentSpecification(
      paidInCash: Double?,
      country: ApiEarningsMetaData?
  ): StringSpecification {
    // Text is produced only when the flag is on and the amount is positive; null, zero or negative
    // give StringSpecification.Null.
    return if (featureFlag.isFlag34() && paidInCash != null && paidInCash > 0) {
      StringSpecification.Resource(
          R.string.earnings_overview_recent_orders_cash_payment,
          currencyFormatter.formatAmount(paidInCash, country))
    } else {
      StringSpecification.Null
    }
  }

  /**
   * Find the transaction corresponding to the cash payment for the delivery (order) and returns the
   * amount from that cash payment transaction.
   *
   * @param orderId The id of the order corresponding to the delivery
   * @param deliveryTransaction The delivery type transaction to find the cash payment for
   * @param transactions List of transactions to search through for cash payment transaction
   * @param metaDataList List of metadata to relate cash payment transactions to orders
   * @return The amount of the cash payment transaction related to the order
   */
  fun findCashPaymentForOrder(
      orderId: Long,
      deliveryTransaction: ApiEarningsTransaction,
      transactions: List<ApiEarningsTransaction>,
      metaDataList: List<ApiEarningsMetaData>
  ): Double? {
    // Empty transactions or metadata give null before any search.
    return if (transactions.isNotEmpty() && metaDataList.isNotEmpty()) {
      transactions
          .firstOrNull {
            // The first cash_payment whose order metadata id equals orderId is used; later matches
            // are ignored.
            it.event_type == "cash_payment" &&
                it.getMetaDataByType("order", metaDataList)?.id == orderId
          }
          ?.amount
    } else {
      null
    }
  }

  /**
   * Find the transaction corresponding to the cash payment for the delivery and returns the amount
   * from that cash payment transaction.
   *
   * @param deliveryTransaction The delivery type transaction to find the cash payment for
   * @param transactions List of transactions to search through for cash payment transaction
   * @param metaDataList List of metadata to relate cash payment transactions to orders
   * @return The amount of the cash payment transaction related to the order
   */
  fun findCashPaymentForDelivery(
      deliveryTransaction: ApiEarningsTransaction,
      transactions: List<ApiEarningsTransaction>,
      metaDataList: List<ApiEarningsMetaData>
  ): Double? {
    return if (transactions.isNotEmpty() && metaDataList.isNotEmpty()) {
      // The order id comes from the delivery transaction's own order metadata; a delivery without
      // it gives null.
      deliveryTransaction.getMetaDataByType("order", metaDataList)?.let { orderMetaData ->
        transactions
            .firstOrNull {
              // The first cash_payment linked to the same order wins; later ones are ignored.
              it.event_type == "cash_payment" &&
                  it.getMetaDataByType("order", metaDataList)?.id == orderMetaData.id
            }
            ?.amount
      }
    } else {
      null
    }
  }

  /**
   * Creates a specification of the delivery order(s) fees that were paid in cash.
   *
   * @param orderBuilders List of order (delivery) builders aggregating data from the API grouped by
   * order.
   * @param country Currency properties for formatting
   * @return Fees paid in cash string formatted for delivery order(s) or null string if there are
   * none.
   */
  fun orderFeesSpecification(
      orderBuilders: List<DeliveryDetailsBuilder>,
      country: ApiEarningsMetaData?
  ): StringSpecification {
    return if (featureFlag.isFlag34()) {
      val deliveryFeesPaidInCash =
          orderBuilders.filter { it.cashPaid != null }.map { it.cashPaid ?: 0.0 }.sum()

      // A zero or negative total gives StringSpecification.Null, as does the flag being off.
      if (deliveryFeesPaidInCash > 0) {
        StringSpecification.Resource(
            R.string.earnings_current_balance_order_fees_cash_payment,
            currencyFormatter.formatAmount(deliveryFeesPaidInCash, country))
      } else {
        StringSpecification.Null
      }
    } else {
      StringSpecification.Null
    }
  }
}
