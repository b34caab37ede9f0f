/*
 * Shows one day's earnings, loading them in onCreate by passing the day id from the launching
 * intent to presenter.loadDay. render hides the loader, error view and list, then shows one of
 * them for the state. EmptyContent shows the loader, DaySection titles the toolbar with the date
 * and fills the list, and ErrorContent shows the error view. That view's retry calls loadDay again
 * with the same id.
 */
package com.jalravo.driverapp.feature.earnings.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import earnings.binding.ActivityEarningsDailyBinding
import app.earnings2.EarningsContent
import app.earnings2.EarningsDailyPresenter

class EarningsDailyActivity : Hilt_EarningsDailyActivity(), EarningsScreen {

  lateinit var presenter: EarningsDailyPresenter

  private val binding: ActivityEarningsDailyBinding by lazy(LazyThreadSafetyMode.NONE) {
    ActivityEarningsDailyBinding.inflate(layoutInflater)
  }

  override fun render(viewModel: EarningsContent) {
    binding.apply {
      loader.visibility = View.GONE
      errorView.visibility = View.GONE
      recyclerView.visibility = View.GONE
    }

    when (viewModel) {
      is EarningsContent.EmptyContent -> binding.loader.visibility = View.VISIBLE
      is EarningsContent.DaySection -> {
        binding.apply {
          toolbar.title = viewModel.date
          recyclerView.visibility = View.VISIBLE
          // Tapping a transaction opens the delivery detail screen with this activity's own day
          // id, so the detail is loaded for the same day.
          recyclerView.adapter = EarningsAdapter(
            card = viewModel.card,
            sections = viewModel.session,
            onTransactionClick = { deliveryId ->
              EarningsDeliveryDetailActivity.launch(
                activity = this@EarningsDailyActivity,
                deliveryId = deliveryId!!,
                dayId = intent.getStringExtra(EARNINGS_DAY_ID)
              )
            }
          )
        }
      }
      is EarningsContent.ErrorContent -> {
        binding.errorView.apply {
          visibility = View.VISIBLE
          bindErrorData(viewModel.errorDataFullscreen) {
            presenter.loadDay(intent.getStringExtra(EARNINGS_DAY_ID))
          }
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
      // The title stays blank until a DaySection sets the date, so no default label shows while
      // loading.
      title = ""
    }
    binding.toolbar.setNavigationOnClickListener { finish() }
    presenter.loadDay(intent.getStringExtra(EARNINGS_DAY_ID))
  }

  companion object {
    private const val EARNINGS_DAY_ID = "EARNINGS_DAY_ID"

    /**
     * With the default null dayId the extra is stored as null, so getStringExtra returns null and
     * loadDay receives null.
     */
    fun launch(activity: Activity, dayId: String? = null) {
      Intent(activity, EarningsDailyActivity::class.java)
        .apply {
          putExtra(EARNINGS_DAY_ID, dayId)
        }
        .also { intent -> activity.startActivity(intent) }
    }
  }
}
