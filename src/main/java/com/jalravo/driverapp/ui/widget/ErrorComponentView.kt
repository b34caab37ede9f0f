/*
 * Inflates the error component layout into itself, binds its title, message and retry views once
 * inflation finishes, and starts hidden so callers decide when to show it.
 */
package com.jalravo.driverapp.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.getSystemService
import androidx.core.view.isVisible
import com.jalravo.common.ui.UiKitButton
import com.jalravo.driverapp.domain.R

internal class ErrorComponentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    lateinit var title: TextView
    lateinit var message: TextView
    lateinit var retry: UiKitButton

    init {
        // If the inflater service is null, nothing is inflated and the casts in onFinishInflate
        // then fail.
        val inflater = context.getSystemService<LayoutInflater>()
        inflater?.inflate(R.layout.view_component_error, this, true)
    }

    /**
     * Android calls this only after inflating the view from XML, so a view built in code never
     * binds its fields and reading them throws.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        with(this.findViewById(R.id.error_message) as TextView) {
            this@ErrorComponentView.message = this
        }
        with(this.findViewById(R.id.error_title) as TextView) {
            this@ErrorComponentView.title = this
        }
        with(this.findViewById(R.id.error_retry) as UiKitButton) {
            this@ErrorComponentView.retry = this
        }
        isVisible = false
    }
}
