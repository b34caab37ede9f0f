/*
 * Hosts the feedback screen. It links the injected presenter to itself, sets up the toolbar and
 * list, loads feedback and presets a cancelled result. The presenter responds through
 * showFeedbackReasons and close. Submitting sets an OK result before handing off to the presenter.
 */
package com.jalravo.driverapp.feature.orderfeedback.ui.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalravo.driverapp.api.model.request.OrderFeedbackItem
import com.jalravo.driverapp.feature.orderfeedback.data.model.FeedbackReason
import orderfeedback.ui.ActivityOrderFeedbackBinding
import javax.inject.Inject
import app.orderfeedback.presentation.OrderFeedbackPresenter

class OrderFeedbackActivity : Hilt_OrderFeedbackActivity(), OrderFeedbackView {

    private val binding: ActivityOrderFeedbackBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityOrderFeedbackBinding.inflate(layoutInflater)
    }

    @Inject
    lateinit var presenter: OrderFeedbackPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Assigned before loadFeedback runs, so callbacks from loading have a view to reach.
        presenter.view = this

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.toolbar.setNavigationOnClickListener(::onBackClicked)

        binding.recyclerView.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@OrderFeedbackActivity)
        }

        presenter.loadFeedback()

        // Default result, so leaving without submitting reports cancellation.
        setResult(Activity.RESULT_CANCELED)

        binding.sendButton.setOnClickListener(::onSubmitClicked)
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    override fun close() {
        // Hides any open soft keyboard, using the content view's window token, before finishing.
        val imm: InputMethodManager? = ContextCompat.getSystemService(this, InputMethodManager::class.java)
        imm?.hideSoftInputFromWindow(findViewById<View>(android.R.id.content).windowToken, 0)
        finish()
    }

    private fun onSubmitClicked(view: View) {
        // Set before submitting, so the OK result already stands if the presenter closes the
        // screen right away.
        setResult(Activity.RESULT_OK)
        presenter.submitFeedback()
    }

    override fun showFeedbackReasons(
        feedbackReasons: Array<FeedbackReason>,
        selectedReasons: MutableMap<Int, OrderFeedbackItem>
    ) {
        // The map is passed by reference, so selections made in the list are visible to whoever
        // supplied it.
        binding.recyclerView.adapter = FeedbackAdapter(feedbackReasons, selectedReasons)
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, OrderFeedbackActivity::class.java)
        }
    }
}
