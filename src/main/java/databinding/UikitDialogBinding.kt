/*
 * Binds the shared UI-kit dialog layout. It holds a background FrameLayout, a ConstraintLayout of
 * content with header, logo and icon images, a title and subtitle, three UiKitButtons and a
 * confetti view. The class is public, so code in other modules can use it. inflate passes the
 * views to bind, which casts the root to FrameLayout and finds the eleven children by id.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.jalravo.common.ui.R
import com.jalravo.common.ui.UiKitButton
import com.jalravo.common.ui.UiKitConfettiView

/** View binding of res/layout/uikit_dialog.xml, written as the view-binding generator would. */
class UikitDialogBinding private constructor(
    private val rootView: FrameLayout,
    val uikitDialogBackground: FrameLayout,
    val uikitDialogContent: ConstraintLayout,
    val uikitDialogHeaderImage: ImageView,
    val uikitDialogLogoImage: ImageView,
    val uikitDialogIconImage: ImageView,
    val uikitDialogTitle: TextView,
    val uikitDialogSubtitle: TextView,
    val uikitDialogFirstButton: UiKitButton,
    val uikitDialogSecondButton: UiKitButton,
    val uikitDialogThirdButton: UiKitButton,
    val uikitDialogConfetti: UiKitConfettiView,
) : ViewBinding {

    override fun getRoot(): FrameLayout = rootView

    companion object {
        /**
         * Unlike the other bindings here, parent and attachToParent have no defaults, so every
         * caller must pass both.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): UikitDialogBinding =
            bind(inflater.inflate(R.layout.uikit_dialog, parent, attachToParent))

        /**
         * The buttons are bound in first, second, third order. Because each is a UiKitButton,
         * swapping two ids in this list would still compile and connect taps to the wrong button.
         */
        @JvmStatic
        fun bind(root: View): UikitDialogBinding = UikitDialogBinding(
            root as FrameLayout,
            root.findViewById(R.id.uikit_dialog_background),
            root.findViewById(R.id.uikit_dialog_content),
            root.findViewById(R.id.uikit_dialog_header_image),
            root.findViewById(R.id.uikit_dialog_logo_image),
            root.findViewById(R.id.uikit_dialog_icon_image),
            root.findViewById(R.id.uikit_dialog_title),
            root.findViewById(R.id.uikit_dialog_subtitle),
            root.findViewById(R.id.uikit_dialog_first_button),
            root.findViewById(R.id.uikit_dialog_second_button),
            root.findViewById(R.id.uikit_dialog_third_button),
            root.findViewById(R.id.uikit_dialog_confetti),
        )
    }
}
