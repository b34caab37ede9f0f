/*
 * Shows payment detail fields as a list of tappable rows and opens a separate screen to edit them.
 * The presenter is attached in onCreate, but loadFields runs on every onResume. As a result the
 * list is fetched again each time the user returns, including from
 * ProfileEditPaymentDetailsActivity. showField switches between a progress state, the loaded list
 * and a full-screen error with retry. renderContent rebuilds the rows from
 * PaymentDetailsFieldUiModel items.
 */
package com.jalravo.driverapp.feature.profile.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import app.profile.binding.ProfilePaymentDetailsBinding
import com.jalravo.driverapp.feature.profile.R
import com.jalravo.driverapp.model.resolve
import com.jalravo.driverapp.ui.widget.DialogResult
import app.profile.edit.PaymentDetailsFieldUiModel
import app.profile.edit.PaymentDetailsUiState
import emergencycontact.ProfilePaymentDetailsPresenter
import javax.inject.Inject
import app.util.dpToPx

class ProfilePaymentDetailsActivity :
    ProfilePaymentDetailsActivityBase(),
    ProfilePaymentDetailsScreen {

    @Inject
    lateinit var presenter: ProfilePaymentDetailsPresenter

    private val binding: ProfilePaymentDetailsBinding by lazy(LazyThreadSafetyMode.NONE) { ProfilePaymentDetailsBinding.inflate(layoutInflater) }

    private fun onErrorDialogAction(result: DialogResult) {
        presenter.loadFields()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        presenter.view = this

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }
        binding.toolbar.setNavigationOnClickListener { handleNavigationClick(it) }
    }

    override fun onResume() {
        super.onResume()
        // Loading here rather than in onCreate covers the first start and also refreshes the list
        // after returning from the edit screen.
        presenter.loadFields()
    }

    private fun handleNavigationClick(v: View) {
        finish()
    }

    private fun onFieldClicked(field: PaymentDetailsFieldUiModel, view: View) {
        // A row tap passes only the field id, and it goes to the presenter's removeField.
        presenter.removeField(field.fieldId)
    }

    override fun showField(uiModel: PaymentDetailsUiState) {
        when (uiModel) {
            is PaymentDetailsUiState.Empty -> {
                binding.progressBar.isVisible = true
                binding.scrollContent.isVisible = false
                binding.errorView.isVisible = false
            }

            is PaymentDetailsUiState.Loaded -> {
                binding.progressBar.isVisible = false
                binding.errorView.isVisible = false
                binding.scrollContent.isVisible = true
                // Visibility is set before renderContent, so the scroll content is shown even when
                // the list turns out empty.
                renderContent(uiModel)
            }

            is PaymentDetailsUiState.ErrorFullScreen -> {
                binding.progressBar.isVisible = false
                binding.errorView.isVisible = true
                binding.errorView.bindErrorData(uiModel.errorDataFullscreen) { onErrorDialogAction(it) }
                binding.scrollContent.isVisible = false
            }
        }
    }

    override fun highlightField(fieldId: String) {
        // Opens the edit screen for this field id. When that screen closes, onResume reloads the
        // list.
        ProfileEditPaymentDetailsActivity.start(this, fieldId)
    }

    private fun renderContent(uiModel: PaymentDetailsUiState.Loaded) {
        // An empty list only hides the container. Rows from an earlier load stay in place, hidden.
        if (uiModel.paymentFields.isEmpty()) {
            binding.paymentDetailsContainer.isVisible = false
        } else {
            // Rows are rebuilt on each load. With three fields, the old children are removed, then
            // three new rows are added in list order before the container is shown.
            binding.paymentDetailsContent.removeAllViews()
            uiModel.paymentFields.forEach { field ->
                val fieldView = createFieldView(field)
                binding.paymentDetailsContent.addView(fieldView)
            }
            binding.paymentDetailsContainer.isVisible = true
        }
    }

    private fun createFieldView(field: PaymentDetailsFieldUiModel): View {
        val inflater = LayoutInflater.from(this)
        // The row is inflated with no parent, so the layout's own root params are dropped.
        // setTopMargin supplies fresh ones below.
        val fieldView = inflater.inflate(R.layout.list_item_profile_account_details, null, false)
        fieldView.setTopMargin(this.dpToPx(16))
        // Each click handler captures its own field model, so every row reports its own fieldId.
        fieldView.setOnClickListener { onFieldClicked(field, it) }
        fieldView.findViewById<TextView>(R.id.hint).text = resolve(field.hint)
        fieldView.findViewById<TextView>(R.id.content).text = resolve(field.content)
        return fieldView
    }

    private fun View.setTopMargin(topMarginPx: Int?) {
        // Width fills the parent and height wraps the content. A null margin leaves all four
        // margins at zero.
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        topMarginPx?.let { layoutParams.setMargins(0, it, 0, 0) }
        this.layoutParams = layoutParams
    }

    companion object Navigator {
        fun start(activity: Activity) {
            val intent = Intent(activity, ProfilePaymentDetailsActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
