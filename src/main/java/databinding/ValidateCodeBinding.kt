/*
 * Binds the code-validation screen, which holds two numbered input pairs, each an EditText with
 * its TextInputLayout. It also binds a title, an error message, a submit TextView, a loading bar
 * and a confirm-delivery UiKitButton under a MaterialToolbar. inflate creates the views and bind
 * resolves them by id.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textfield.TextInputLayout
import com.jalravo.common.ui.UiKitButton
import com.jalravo.driverapp.feature.validatecode.R

/** View binding of res/layout/validate_code.xml, written as the view-binding generator would. */
internal class ValidateCodeBinding private constructor(
    private val rootView: LinearLayout,
    val toolbar: MaterialToolbar,
    val loading: ProgressBar,
    val validateCodeTitle: TextView,
    val validateCodeNumberLayout1: TextInputLayout,
    val validateCodeNumber1: EditText,
    val validateCodeNumberLayout2: TextInputLayout,
    val validateCodeNumber2: EditText,
    val validateCodeErrorMessage: TextView,
    val submit: TextView,
    val validateCodeNumberConfirmDelivery: UiKitButton,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): ValidateCodeBinding =
            bind(inflater.inflate(R.layout.validate_code, parent, attachToParent))

        /**
         * Each layout and its EditText are bound as separate fields. Error and hint styling belong
         * on validateCodeNumberLayout1 or validateCodeNumberLayout2, while the typed text is read
         * from validateCodeNumber1 or validateCodeNumber2. submit is a TextView, not a Button.
         */
        @JvmStatic
        fun bind(root: View): ValidateCodeBinding = ValidateCodeBinding(
            root as LinearLayout,
            root.findViewById(R.id.toolbar),
            root.findViewById(R.id.loading),
            root.findViewById(R.id.validate_code_title),
            root.findViewById(R.id.validate_code_number_layout_1),
            root.findViewById(R.id.validate_code_number_1),
            root.findViewById(R.id.validate_code_number_layout_2),
            root.findViewById(R.id.validate_code_number_2),
            root.findViewById(R.id.validate_code_error_message),
            root.findViewById(R.id.submit),
            root.findViewById(R.id.validate_code_number_confirm_delivery),
        )
    }
}
