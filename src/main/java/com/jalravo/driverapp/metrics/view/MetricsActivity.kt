/*
 * Shows a list of metric rows driven by MetricsPresenter, which calls back into this activity
 * through the overridden view methods. onCreate inflates the overlay layout, binds the nested
 * metrics layout, registers the activity as the presenter's view and starts loading. Each row
 * callback inflates a MetricValueBinding into the metrics container and passes its value frame to
 * a binder that renders a dash, a number, a fraction, a percentage or a vehicle icon, or hides it.
 * The loader, error view and metrics body are toggled by separate callbacks, and an error offers a
 * retry that reloads metrics.
 */
package com.jalravo.driverapp.metrics.view

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.ui.extensions.getThemeAttributeValue
import app.util.applyBoldColor
import app.util.setImageTintColor
import app.util.setRelativeSize
import com.jalravo.driverapp.metrics.R
import com.jalravo.driverapp.model.ErrorDataFullscreen
import com.jalravo.driverapp.model.VehicleType
import com.jalravo.driverapp.ui.widget.DialogResult
import planner.metrics2.MetricsPresenter
import rider.checklist.ui.ChecklistView
import binding.MetricNoticeBinding
import binding.MetricValueBinding
import binding.MetricsBinding
import binding.MetricsOverlayBinding

class MetricsActivity : MetricsActivityBase(), ChecklistView {

    /**
     * Must be assigned before onCreate runs; onCreate reads it immediately, and lateinit throws if
     * it is still unset.
     */
    lateinit var presenter: MetricsPresenter

    /**
     * Inflated on first access, which is setContentView in onCreate; NONE skips locking, so access
     * must stay on one thread.
     */
    private val overlayBinding by lazy(LazyThreadSafetyMode.NONE, OverlayBindingFactory(this))
    private lateinit var metricsBinding: MetricsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(overlayBinding.root)
        metricsBinding = MetricsBinding.bind(overlayBinding.metricsLayout.root)
        // The view is set before loadMetrics so presenter callbacks during loading have an
        // activity to draw into.
        presenter.view = this
        setSupportActionBar(overlayBinding.toolbar)
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }
        overlayBinding.toolbar.setNavigationOnClickListener(::onNavigationClick)
        presenter.onExit()
        presenter.loadMetrics()
    }

    // region [ **[onClick]** ]

    private fun onRetryClicked(result: DialogResult) = presenter.loadMetrics()

    // region [ **[Navigation]** ]

    private fun onNavigationClick(v: View) = finish()

    // endregion [ **[Navigation]** endregion ]

    // endregion [ **[onClick]** endregion ]

    // region [ **[Metrics]** ]

    override fun refresh() {
        // refresh only shows the loader; hideLoading is what hides it again.
        overlayBinding.loader.isVisible = true
    }

    override fun close() {
        // close hides the metrics body and dismiss shows it again; neither touches the loader or
        // the error view.
        metricsBinding.root.isVisible = false
    }

    override fun dismiss() {
        metricsBinding.root.isVisible = true
    }

    override fun showLoading() {
        // showLoading only hides the error view; the loader itself is shown by refresh.
        overlayBinding.errorView.isVisible = false
    }

    override fun hideLoading() {
        overlayBinding.loader.isVisible = false
    }

    override fun showHeader(text: String, highlightStart: Int, highlightEnd: Int) {
        val builder = SpannableStringBuilder(text)
        // The highlight is applied only for a non-empty range starting at 0 or later: for text "3
        // of 5 days" with start 0 and end 1, only "3" is colored, while start -1 leaves the text
        // plain.
        if (highlightStart > -1 && highlightEnd > highlightStart) {
            builder.applyBoldColor(highlightStart, highlightEnd, getThemeAttributeValue(R.attr.textColorAttention))
        }
        metricsBinding.headerText.text = builder
    }

    /**
     * Each of these callbacks appends one row and differs only in how the value frame is filled.
     */
    override fun showNotice(title: String?, body: String?) =
        inflateMetric(title, body) { bindNoValue(it) }

    override fun showAlert(title: String?, body: String?) =
        inflateMetric(title, body) { hideMetricValue(it) }

    override fun showValueDialog(title: String?, body: String?, value: String) =
        inflateMetric(title, body) { bindValue(value, it) }

    override fun showFraction(title: String?, body: String?, numerator: String, denominator: String) =
        inflateMetric(title, body) { bindFraction(numerator, denominator, it) }

    override fun showVehicleDialog(title: String?, body: String?, vehicleType: VehicleType) =
        inflateMetric(title, body) { bindVehicleIcon(vehicleType, it) }

    override fun showPercentage(title: String?, body: String?, percentage: String) =
        inflateMetric(title, body) { bindPercentage(percentage, it) }

    override fun showMessage(text: String) {
        // Notices go into the same container as metric rows, so they appear interleaved with them
        // in call order.
        val container = metricsBinding.container
        val value = MetricNoticeBinding.inflate(layoutInflater, container, true)
        value.root.text = text
    }

    override fun showError(errorDataFullscreen: ErrorDataFullscreen) {
        // Retry ignores the dialog result and simply reloads metrics through the presenter.
        overlayBinding.errorView.bindErrorData(errorDataFullscreen, ::onRetryClicked)
    }

    // endregion [ **[Metrics]** endregion ]

    // region [ **[Binding]** ]

    private fun inflateMetric(title: String?, body: String?, suffix: (FrameLayout) -> Unit) {
        // attachToRoot is true, so every call appends a new row to the container and rows
        // accumulate in call order; the suffix lambda then customises that row's value frame.
        val container = metricsBinding.container
        val value = MetricValueBinding.inflate(layoutInflater, container, true)
        value.titleText.text = title
        value.bodyText.text = body
        suffix(value.metricValue)
    }

    private fun bindNoValue(value: FrameLayout) {
        // A missing value gets the disabled circle background and a single bold dash at 1.3x size.
        value.background = ContextCompat.getDrawable(this, R.drawable.circle_seaweed_disabled)
        val textView = value.findViewById<TextView>(R.id.metric_value_text)
        val text = SpannableStringBuilder("-")
        text.applyBoldColor(0, 1)
        text.setRelativeSize(1.3f, 0, 1)
        textView.text = text
    }

    private fun hideMetricValue(value: FrameLayout) {
        value.isVisible = false
    }

    private fun bindValue(newValue: String, value: FrameLayout) {
        val textView = value.findViewById<TextView>(R.id.metric_value_text)
        val text = SpannableStringBuilder(newValue)
        // The whole string is styled, so for "42" the spans cover 0..2.
        text.applyBoldColor(0, newValue.length)
        text.setRelativeSize(1.3f, 0, newValue.length)
        textView.text = text
    }

    private fun bindFraction(numerator: String, denominator: String, value: FrameLayout) {
        val textView = value.findViewById<TextView>(R.id.metric_value_text)
        val text = SpannableStringBuilder(numerator)
        // Only the numerator is styled, and the spans are set before "/denominator" is appended;
        // for 3 and 5 the text reads "3/5" with the spans set over 0..1.
        text.applyBoldColor(0, numerator.length)
        text.setRelativeSize(1.3f, 0, numerator.length)
        text.append("/$denominator")
        textView.text = text
    }

    private fun bindPercentage(newValue: String, value: FrameLayout) {
        val textView = value.findViewById<TextView>(R.id.metric_value_text)
        val text = SpannableStringBuilder(newValue)
        // Styling covers the number before "%" is appended, so "85" becomes "85%" with the spans
        // set over 0..2.
        text.applyBoldColor(0, newValue.length)
        text.setRelativeSize(1.3f, 0, newValue.length)
        text.append("%")
        textView.text = text
    }

    private fun bindVehicleIcon(value: VehicleType, drawable: FrameLayout) {
        when (value) {
            // Bicycle and ElectricBicycle share the same icon, and any other type hides the whole
            // value frame.
            VehicleType.Bicycle -> setIconDrawable(drawable, R.drawable.uikit_ic_bicycle)
            VehicleType.PedestrianWalker -> setIconDrawable(drawable, R.drawable.uikit_ic_shoe)
            VehicleType.ElectricBicycle -> setIconDrawable(drawable, R.drawable.uikit_ic_bicycle)
            VehicleType.MotorVehicle -> setIconDrawable(drawable, R.drawable.uikit_ic_car)
            VehicleType.ScooterOrMotorcycle -> setIconDrawable(drawable, R.drawable.uikit_ic_scooter)
            VehicleType.EScooter -> setIconDrawable(drawable, R.drawable.uikit_ic_e_scooter)
            else -> drawable.isVisible = false
        }
    }

    private fun setIconDrawable(drawable: FrameLayout, @DrawableRes icon: Int) {
        val textView = drawable.findViewById<View>(R.id.metric_value_text)
        // The text view and the image share the value frame, so the text is hidden before the
        // tinted icon is shown.
        textView.isVisible = false
        val imageView = drawable.findViewById<ImageView>(R.id.metric_value_image)
        imageView.setImageTintColor(R.color.white)
        imageView.setImageResource(icon)
        imageView.isVisible = true
    }

    // endregion [ **[Binding]** endregion ]

    private class OverlayBindingFactory(private val activity: AppCompatActivity) : () -> MetricsOverlayBinding {
        /**
         * Supplies the lazy overlayBinding; the activity's layoutInflater is read only on first
         * access, after the activity exists.
         */
        override fun invoke() = MetricsOverlayBinding.inflate(activity.layoutInflater)
    }
}
