/*
 * Shows the breakdown of one delivery: onCreate reads the delivery id and day id from the
 * launching intent and calls loadOrderDetail. The error view's retry repeats that call with the
 * same extras. renderList hides the error view, loader and content group, then shows the one that
 * matches the state. For content it inflates rows straight into container in a fixed order: every
 * order, a spacer, every fee component, a spacer, a divider, then the total.
 */
package com.jalravo.driverapp.feature.earnings.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import earnings.binding.ActivityEarningsDeliveryBinding
import earnings.binding.EarningsDividerBinding
import earnings.binding.EarningsOrderBinding
import earnings.binding.EarningsOrderComponentBinding
import earnings.binding.EarningsSpaceBinding
import earnings.binding.EarningsTransactionTotalBinding
import com.jalravo.driverapp.feature.earnings.R
import com.jalravo.driverapp.model.StringSpecification
import com.jalravo.driverapp.model.resolve
import earnings.DeliveryComponent
import earnings.DeliveryOrder
import app.earnings2.EarningsOrderDetailPresenter
import app.earnings2.EarningsOrderDetailState

class EarningsDeliveryDetailActivity : Hilt_EarningsDeliveryDetailActivity(), EarningsListView {

  lateinit var presenter: EarningsOrderDetailPresenter

  private val binding: ActivityEarningsDeliveryBinding by lazy(LazyThreadSafetyMode.NONE) {
    ActivityEarningsDeliveryBinding.inflate(layoutInflater)
  }

  /**
   * Inflating with attachToRoot true appends the row to container at once, so rows appear in the
   * order this method is called.
   */
  private fun addComponentRow(component: DeliveryComponent) {
    EarningsOrderComponentBinding.inflate(layoutInflater, binding.container, true)
      .apply {
        orderComponentTitle.text = component.title
        orderComponentAmount.text = component.amount

        // The cash tag becomes visible only when formattedPaidInCash is not Null; otherwise it
        // keeps the visibility set in the layout.
        if (component.formattedPaidInCash != StringSpecification.Null) {
          orderComponentTag.visibility = View.VISIBLE
          orderComponentTag.label = resolve(component.formattedPaidInCash)
        }
      }
  }

  private fun addOrderRow(order: DeliveryOrder) {
    EarningsOrderBinding.inflate(layoutInflater, binding.container, true)
      .apply {
        orderTitle.text = order.title
        orderSubtitle.text = order.time
        orderZone.text = order.zone
        orderNumber.text = order.number
        orderCashCollected.label = order.collectedInCash
        // orEmpty turns a null amount into an empty string, so null, empty or whitespace-only
        // values such as "  " all hide the cash label.
        orderCashCollected.visibility =
          if (order.collectedInCash.orEmpty().isNotBlank()) View.VISIBLE else View.GONE
      }
  }

  override fun renderList(viewModel: EarningsOrderDetailState) {
    binding.apply {
      errorView.visibility = View.GONE
      loader.visibility = View.GONE
      contentGroup.visibility = View.GONE
    }

    when (viewModel) {
      is EarningsOrderDetailState.Loading -> {
        binding.loader.visibility = View.VISIBLE
      }
      is EarningsOrderDetailState.Content -> {
        binding.contentGroup.visibility = View.VISIBLE

        viewModel.data.orders.forEach { order ->
          addOrderRow(order)
        }
        // This spacer separates the order rows from the component rows.
        EarningsSpaceBinding.inflate(layoutInflater, binding.container, true)

        viewModel.data.components.forEach { component ->
          addComponentRow(component)
        }
        EarningsSpaceBinding.inflate(layoutInflater, binding.container, true)
        // A second spacer and a divider set the total apart from the components above it.
        EarningsDividerBinding.inflate(layoutInflater, binding.container, true)

        EarningsTransactionTotalBinding.inflate(layoutInflater, binding.container, true)
          .earningsTransactionTotal.apply { text = viewModel.data.total }
      }
      is EarningsOrderDetailState.ErrorState -> {
        binding.errorView.bindErrorData(viewModel.errorDataFullScreen) {
          presenter.loadOrderDetail(
            intent.getLongExtra(EARNINGS_DELIVERY_ID, -1),
            intent.getStringExtra(EARNINGS_DELIVERY_DAY)
          )
        }
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)
    presenter.view = this
    setSupportActionBar(binding.toolbar)
    supportActionBar?.apply {
      setDisplayHomeAsUpEnabled(true)
      setDisplayShowHomeEnabled(true)
      title = getString(R.string.earnings_order_detail_title)
    }

    binding.toolbar.setNavigationOnClickListener {
      finish()
    }
    // getLongExtra falls back to -1 when the id extra is absent; launch always puts it, so -1
    // reaches the presenter only if the activity is started without launch.
    presenter.loadOrderDetail(
      intent.getLongExtra(EARNINGS_DELIVERY_ID, -1),
      intent.getStringExtra(EARNINGS_DELIVERY_DAY)
    )
  }

  companion object {
    private const val EARNINGS_DELIVERY_ID = "EARNINGS_DELIVERY_ID"
    private const val EARNINGS_DELIVERY_DAY = "EARNINGS_DELIVERY_DAY"

    /**
     * deliveryId is required, while dayId defaults to null, which is stored as a null extra and
     * read back as null.
     */
    fun launch(
      activity: Activity,
      deliveryId: Long,
      dayId: String? = null
    ) {
      Intent(activity, EarningsDeliveryDetailActivity::class.java).apply {
        putExtra(EARNINGS_DELIVERY_ID, deliveryId)
        putExtra(EARNINGS_DELIVERY_DAY, dayId)
      }.also { intent -> activity.startActivity(intent) }
    }
  }
}
