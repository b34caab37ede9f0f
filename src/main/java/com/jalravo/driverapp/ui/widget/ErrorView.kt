/*
 * Shows a full-screen error described by ErrorDataFullscreen. The layout is inflated in the
 * constructor and child views are bound in onFinishInflate. bindErrorData then fills them, makes
 * the view visible and routes button clicks to one callback as a Primary or Secondary result.
 * bindErrorData therefore needs onFinishInflate to have run first, which happens only when the
 * view comes from XML.
 */
package com.jalravo.driverapp.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.getSystemService
import androidx.core.view.isVisible
import com.jalravo.common.ui.UiKitButton
import com.jalravo.driverapp.domain.R
import com.jalravo.driverapp.model.ErrorDataFullscreen

internal class ErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    lateinit var title: TextView
    lateinit var message: TextView
    lateinit var image: ImageView
    lateinit var primaryAction: UiKitButton
    lateinit var secondaryAction: UiKitButton
    lateinit var debug: UiKitButton
    /**
     * Keeps the most recently bound data and stays null until bindErrorData is first called.
     */
    var errorData: ErrorDataFullscreen? = null

    init {
        val inflater = context.getSystemService<LayoutInflater>()
        inflater?.inflate(R.layout.view_error, this, true)
    }

    private fun onPrimaryActionClick(buttonCallback: (DialogResult) -> Unit, view: View) {
        buttonCallback(DialogResult.Primary)
    }

    private fun onSecondaryActionClick(buttonCallback: (DialogResult) -> Unit, view: View) {
        buttonCallback(DialogResult.Secondary)
    }

    /**
     * Each call overwrites the texts and click listeners, so rebinding replaces callbacks rather
     * than adding to them.
     */
    fun bindErrorData(errorData: ErrorDataFullscreen, buttonCallback: (DialogResult) -> Unit) {
        this.errorData = errorData
        isVisible = true

        title.text = errorData.title

        message.text = errorData.message

        // The image is shown only for a non-null resource id; otherwise the slot is hidden.
        if (errorData.image != null) {
            image.isVisible = true
            image.setImageResource(errorData.image)
        } else {
            image.isVisible = false
        }

        primaryAction.text = errorData.primaryAction

        primaryAction.setOnClickListener { view ->
            onPrimaryActionClick(buttonCallback, view)
        }

        val secondaryText = errorData.secondaryAction

        // A null secondary label hides that button, while a non-null one shows it and wires it to
        // report Secondary.
        if (secondaryText != null) {
            secondaryAction.isVisible = true
            secondaryAction.text = secondaryText

            secondaryAction.setOnClickListener { view ->
                onSecondaryActionClick(buttonCallback, view)
            }
        } else {
            secondaryAction.isVisible = false
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        with(this.findViewById(R.id.error_message) as TextView) {
            message = this
        }
        with(this.findViewById(R.id.error_title) as TextView) {
            title = this
        }
        with(this.findViewById(R.id.error_image) as ImageView) {
            image = this
        }
        with(this.findViewById(R.id.error_button_primary) as UiKitButton) {
            primaryAction = this
        }
        with(this.findViewById(R.id.error_button_secondary) as UiKitButton) {
            secondaryAction = this
        }
        // Starts hidden; only bindErrorData makes it visible.
        isVisible = false
    }
}
