package app.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment

/**
 * Base of the order feedback sheet's Hilt fragment (Hilt_OrderFeedbackFragment): a dialog fragment
 * whose content is the layout that layoutRes names; a subclass that returns 0 builds its own view.
 */
abstract class ErrorDialog : AppCompatDialogFragment() {

    abstract fun layoutRes(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        if (layoutRes() != 0) inflater.inflate(layoutRes(), container, false) else super.onCreateView(inflater, container, savedInstanceState)
}
