/*
 * Builds a configurable dialog (header image, optional logo and icon, title, subtitle, up to three
 * buttons, confetti) from a Bundle of arguments and reports button clicks, cancels and dismissals
 * to a host that implements DialogListener. The companion factory or a subclass calls
 * buildArguments to pack the options under namespaced keys, and onViewCreated later reads the same
 * keys back and runs one setup step per option. The binding field is shared by every setup step
 * and exists only between onCreateView and onDestroyView, so each step null-checks it. The
 * callback is resolved from the context in onAttach and is absent when the host does not implement
 * the listener.
 */
package app.ui.button

import android.content.Context
import android.content.DialogInterface
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.jalravo.common.ui.R
import com.jalravo.common.ui.UiKitButton.ButtonType
import databinding.UikitDialogBinding
import compat.ContextDrawables
import app.ui.extensions.getThemeAttributeValue
import app.ui.extensions.setTextOrHide
import app.ui.extensions.setVisibleOrGone

open class UiKitDialogFragment : AppCompatDialogFragment() {

    /**
     * View binding for the inflated layout; set in onCreateView and cleared in onDestroyView, so
     * it is null outside the view's lifetime.
     */
    private var binding: UikitDialogBinding? = null
    /**
     * Host listener found in onAttach; when null, button clicks fall back to dismissing the
     * dialog.
     */
    private var callback: DialogListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is created, for the no-frame style and
        // theme to apply to it.
        setStyle(STYLE_NO_FRAME, R.style.UikitDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = UikitDialogBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A safe cast, so a host that does not implement DialogListener gives null instead of
        // throwing.
        callback = context as? DialogListener
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to stop it holding on
        // to destroyed views.
        binding = null
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // The fragment tag is passed along so a host that shows several dialogs can tell which one
        // was cancelled.
        callback?.onDialogCancelled(tag, dialog)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        callback?.onDialogDismissed(tag, dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without arguments nothing is configured and the layout is shown as inflated. The order
        // matters: the header, logo and icon steps set visibility first, and
        // adjustDialogLogoAndIconContentForPlus then reads those visibilities to decide on sizes,
        // bias and margins.
        arguments?.let {
            setupHeaderBackground(it)
            setupPlusHeaderBackground(it)
            setupPlusLogo(it)
            setupIcon(it)
            adjustDialogLogoAndIconContentForPlus(it)
            setupTitle(it)
            setupSubtitle(it)
            setupFirstButton(it)
            setupSecondButton(it)
            setupThirdButton(it)
            setupConfetti(it)
            setupOutsideTouch(it)
        }
    }

    /**
     * Shrinks the icon to the small dimension only while the logo is visible, so logo and icon fit
     * together in the header.
     */
    private fun setIconSmallSize(iconImage: ImageView, logoImage: ImageView) {
        if (logoImage.visibility == View.VISIBLE) {
            val iconSize = resources.getDimensionPixelSize(R.dimen.dialog_icon_small_size)
            // The cast assumes the icon sits inside a ConstraintLayout; the params are assigned
            // back so the view requests a new layout.
            val params = iconImage.layoutParams as ConstraintLayout.LayoutParams
            params.width = iconSize
            params.height = iconSize
            iconImage.layoutParams = params
        }
    }

    private fun setLogoHorizontalBias(logoImage: ImageView, iconImage: ImageView) {
        // Centers the logo horizontally (bias 0.5) only when an icon is also shown.
        if (iconImage.visibility == View.VISIBLE) {
            val params = logoImage.layoutParams as ConstraintLayout.LayoutParams
            params.horizontalBias = 0.5f
            logoImage.layoutParams = params
        }
    }

    /**
     * The flag defaults to true, so a Bundle without the key still cancels on outside touches.
     */
    private fun setupOutsideTouch(arguments: Bundle) {
        val cancelledOnTouchOutside =
            arguments.getBoolean(ARG_CANCELLED_ON_TOUCH_OUTSIDE, true)

        if (cancelledOnTouchOutside) {
            requireDialog().setCanceledOnTouchOutside(true)
            // Touches outside the dialog content cancel the dialog
            binding?.uikitDialogBackground?.setOnTouchListener { view, event ->
                val outRect = Rect()
                // The content's hit rectangle is compared with the touch point on the background;
                // a touch outside it cancels the dialog and the listener returns true to consume
                // the event.
                binding?.uikitDialogContent?.getHitRect(outRect)
                if (!outRect.contains(event.x.toInt(), event.y.toInt())) {
                    dialog?.cancel()
                    true
                } else {
                    // Touches inside the content rectangle are not consumed here; the listener
                    // returns whatever performClick reports.
                    view.performClick()
                }
            }
        }
    }

    /**
     * Acts only when the header is visible and flagged as the plus drawable; otherwise it returns
     * without touching the layout.
     */
    private fun adjustDialogLogoAndIconContentForPlus(arguments: Bundle, optionalIconImage: ImageView? = null) {
        // Returns quietly if the view has already been destroyed.
        val binding = this.binding ?: return
        val headerImage = binding.uikitDialogHeaderImage
        val isPlusDrawable = arguments.getBoolean(ARG_HEADER_IS_PLUS_DRAWABLE, false)

        if (headerImage.visibility == View.GONE || !isPlusDrawable) return

        val iconImage = optionalIconImage ?: binding.uikitDialogIconImage
        val plusImage = binding.uikitDialogLogoImage

        setLogoHorizontalBias(plusImage, iconImage)
        setIconSmallSize(iconImage, plusImage)
        setIconBottomMargin(iconImage, plusImage, headerImage)
    }

    /**
     * The first button is always configured, unlike the other two, which are shown only when their
     * text is present.
     */
    private fun setupFirstButton(arguments: Bundle) {
        binding?.uikitDialogFirstButton?.let { firstButton ->
            firstButton.text = arguments.getString(ARG_FIRST_BUTTON_TEXT)
                ?: firstButton.context.getString(android.R.string.ok)
            firstButton.setDestructive(arguments.getBoolean(ARG_IS_FIRST_BUTTON_DESTRUCTIVE))
            // A missing key or a stored null both read back as null, so the type falls back to
            // PRIMARY.
            firstButton.setType(arguments.getSerializable(ARG_FIRST_BUTTON_TYPE) as ButtonType? ?: ButtonType.PRIMARY)

            // Zero means no icon was supplied, because buildArguments omits the key when the icon
            // is null.
            arguments.getInt(ARG_FIRST_BUTTON_ICON, 0).let {
                if (it != 0) firstButton.icon = ContextDrawables.getDrawable(firstButton.context, it)
            }

            firstButton.setOnClickListener {
                // onButtonClicked returns Unit, so the elvis branch runs only when callback is
                // null, in which case the dialog dismisses itself.
                callback?.onButtonClicked(tag, DialogButton.FIRST, requireDialog()) ?: dismiss()
            }
        }
    }

    /**
     * Shows the header and paints it with the theme's plus background color; this runs after
     * setupHeaderBackground, so both a header image and this color can apply.
     */
    private fun setupPlusHeaderBackground(arguments: Bundle) {
        val isPlusDrawable = arguments.getBoolean(ARG_HEADER_IS_PLUS_DRAWABLE, false)
        if (isPlusDrawable) {
            binding?.uikitDialogHeaderImage?.let { headerImage ->
                headerImage.setVisibleOrGone(true)
                headerImage.setBackgroundColor(requireContext().getThemeAttributeValue(R.attr.background_plus_normal))
            }
        }
    }

    private fun setupHeaderBackground(arguments: Bundle) {
        // -1 marks an absent key, because buildArguments stores the resource only when it is
        // non-null.
        arguments.getInt(ARG_HEADER_BACKGROUND_RESOURCE, -1).takeIf { it != -1 }?.let { resId ->
            binding?.uikitDialogHeaderImage?.let { headerImage ->
                headerImage.setVisibleOrGone(true)
                headerImage.setImageResource(resId)
            }
        }
    }

    private fun setupIcon(arguments: Bundle) {
        // Example: iconResource = null means the key is never stored, getInt returns -1, takeIf
        // turns that into null, and the icon view keeps its inflated state.
        arguments.getInt(ARG_ICON_RESOURCE, -1).takeIf { it != -1 }?.let { resId ->
            binding?.uikitDialogIconImage?.let { iconImage ->
                iconImage.setVisibleOrGone(true)
                iconImage.setImageResource(resId)
            }
        }
    }

    /**
     * The second button is shown only when its text argument exists; without text, its visibility
     * is left as the layout sets it.
     */
    private fun setupSecondButton(arguments: Bundle) {
        arguments.getString(ARG_SECOND_BUTTON_TEXT)?.let { text ->
            binding?.uikitDialogSecondButton?.let { secondButton ->
                secondButton.setVisibleOrGone(true)

                secondButton.text = text
                secondButton.setDestructive(arguments.getBoolean(ARG_IS_SECOND_BUTTON_DESTRUCTIVE))
                // Unlike the first button, the fallback type here is SECONDARY.
                secondButton.setType(arguments.getSerializable(ARG_SECOND_BUTTON_TYPE) as ButtonType? ?: ButtonType.SECONDARY)

                arguments.getInt(ARG_SECOND_BUTTON_ICON, 0).let {
                    if (it != 0) secondButton.icon = ContextDrawables.getDrawable(secondButton.context, it)
                }

                secondButton.setOnClickListener {
                    // Same fallback as the first button: the dialog dismisses itself only when no
                    // listener is attached.
                    callback?.onButtonClicked(tag, DialogButton.SECOND, requireDialog()) ?: dismiss()
                }
            }
        }
    }

    /**
     * With confetti, the root and the confetti view are set to fit system windows, and the
     * confetti view's inset listener returns CONSUMED so the insets are not dispatched past it.
     */
    private fun setupConfetti(arguments: Bundle) {
        if (arguments.getBoolean(ARG_SHOW_CONFETTI, false)) {
            binding?.root?.setFitsSystemWindows(true)
            binding?.uikitDialogConfetti?.let { confettiView ->
                confettiView.setFitsSystemWindows(true)
                // Consume all window insets for the confetti view
                ViewCompat.setOnApplyWindowInsetsListener(confettiView) { _, _ ->
                    WindowInsetsCompat.CONSUMED
                }
                confettiView.setVisibleOrGone(true)
                // The view is made visible before it starts, so the effect is on screen as soon as
                // it begins.
                confettiView.startFalling()
            }
        }
    }

    private fun setupPlusLogo(arguments: Bundle) {
        // Only turns the logo on; it is never hidden here, so any visibility it has from the
        // layout otherwise stays.
        if (arguments.getBoolean(ARG_SHOW_PLUS_LOGO, false)) {
            binding?.uikitDialogLogoImage?.setVisibleOrGone(true)
        }
    }

    private fun setupSubtitle(arguments: Bundle) {
        // The subtitle string may be null when the key is absent.
        binding?.uikitDialogSubtitle?.let { subtitleText ->
            subtitleText.setTextOrHide(arguments.getString(ARG_SUBTITLE))
        }
    }

    private fun setupThirdButton(arguments: Bundle) {
        arguments.getString(ARG_THIRD_BUTTON_TEXT)?.let { text ->
            binding?.uikitDialogThirdButton?.let { thirdButton ->
                thirdButton.setVisibleOrGone(true)

                thirdButton.text = text
                thirdButton.setDestructive(arguments.getBoolean(ARG_IS_THIRD_BUTTON_DESTRUCTIVE))
                thirdButton.setType(arguments.getSerializable(ARG_THIRD_BUTTON_TYPE) as ButtonType? ?: ButtonType.SECONDARY)

                arguments.getInt(ARG_THIRD_BUTTON_ICON, 0).let {
                    if (it != 0) thirdButton.icon = ContextDrawables.getDrawable(thirdButton.context, it)
                }

                thirdButton.setOnClickListener {
                    callback?.onButtonClicked(tag, DialogButton.THIRD, requireDialog()) ?: dismiss()
                }
            }
        }
    }

    private fun setupTitle(arguments: Bundle) {
        // The title string may be null when the key is absent.
        binding?.uikitDialogTitle?.let {
            it.setTextOrHide(arguments.getString(ARG_TITLE))
        }
    }

    private fun setIconBottomMargin(iconImage: ImageView, plusImage: ImageView, headerImage: ImageView) {
        // The larger bottom margin applies only when a header is shown without the plus logo.
        if (headerImage.visibility == View.VISIBLE && plusImage.visibility != View.VISIBLE) {
            val params = iconImage.layoutParams as ConstraintLayout.LayoutParams
            params.bottomMargin = resources.getDimensionPixelSize(R.dimen.dialog_icon_bottom_margin_header_without_logo)
            iconImage.layoutParams = params
        }
    }

    /**
     * Packs the options into a Bundle. Nullable Ints and Strings are stored only when non-null,
     * which the readers detect through their -1 or 0 defaults or a null string; booleans and
     * button types are always stored, with a null type kept as null. Protected so subclasses can
     * build the same arguments.
     */
    protected fun buildArguments(
        @DrawableRes headerBackgroundResource: Int?,
        @DrawableRes iconResource: Int?,
        headerBackgroundIsPlusDrawable: Boolean,
        showPlusLogo: Boolean,
        title: String?,
        subtitle: String?,
        firstButtonText: String?,
        secondButtonText: String?,
        thirdButtonText: String?,
        cancelledOnTouchOutside: Boolean,
        isFirstButtonDestructive: Boolean,
        isSecondButtonDestructive: Boolean,
        isThirdDestructive: Boolean,
        firstButtonType: ButtonType?,
        secondButtonType: ButtonType?,
        thirdButtonTypeAdditional: ButtonType?,
        showConfetti: Boolean,
        firstButtonIcon: Int?,
        secondButtonIcon: Int?,
        thirdButtonIcon: Int?
    ) = Bundle().apply {
        headerBackgroundResource?.let { putInt(ARG_HEADER_BACKGROUND_RESOURCE, it) }
        putBoolean(ARG_HEADER_IS_PLUS_DRAWABLE, headerBackgroundIsPlusDrawable)
        putBoolean(ARG_SHOW_PLUS_LOGO, showPlusLogo)
        iconResource?.let { putInt(ARG_ICON_RESOURCE, it) }
        title?.let { putString(ARG_TITLE, it) }
        subtitle?.let { putString(ARG_SUBTITLE, it) }
        firstButtonText?.let { putString(ARG_FIRST_BUTTON_TEXT, it) }
        secondButtonText?.let { putString(ARG_SECOND_BUTTON_TEXT, it) }
        thirdButtonText?.let { putString(ARG_THIRD_BUTTON_TEXT, it) }
        putBoolean(ARG_CANCELLED_ON_TOUCH_OUTSIDE, cancelledOnTouchOutside)
        putBoolean(ARG_IS_FIRST_BUTTON_DESTRUCTIVE, isFirstButtonDestructive)
        putBoolean(ARG_IS_SECOND_BUTTON_DESTRUCTIVE, isSecondButtonDestructive)
        putBoolean(ARG_IS_THIRD_BUTTON_DESTRUCTIVE, isThirdDestructive)
        putSerializable(ARG_FIRST_BUTTON_TYPE, firstButtonType)
        putSerializable(ARG_SECOND_BUTTON_TYPE, secondButtonType)
        putSerializable(ARG_THIRD_BUTTON_TYPE, thirdButtonTypeAdditional)
        putBoolean(ARG_SHOW_CONFETTI, showConfetti)
        firstButtonIcon?.let { putInt(ARG_FIRST_BUTTON_ICON, it) }
        secondButtonIcon?.let { putInt(ARG_SECOND_BUTTON_ICON, it) }
        thirdButtonIcon?.let { putInt(ARG_THIRD_BUTTON_ICON, it) }
    }

    /**
     * Implemented by the host context; only onButtonClicked is required, and the cancel and
     * dismiss hooks default to doing nothing.
     */
    interface DialogListener {
        fun onButtonClicked(fragmentTag: String?, buttonType: DialogButton, dialogInterface: DialogInterface)
        /**
         * Invoked from onCancel with the fragment tag.
         */
        fun onDialogCancelled(fragmentTag: String?, dialog: DialogInterface) {}
        fun onDialogDismissed(fragmentTag: String?, dialog: DialogInterface) {}
    }

    /**
     * Identifies which of the three buttons was clicked, in the order they are set up.
     */
    enum class DialogButton {
        FIRST,
        SECOND,
        THIRD
    }

    companion object {
        /**
         * Keys shared by buildArguments and the setup steps; each writer and reader must use the
         * same constant for an option to round-trip.
         */
        private const val ARG_HEADER_BACKGROUND_RESOURCE = "com.jalravo.common.ui.dialog.uiKitDialogFragment.headerBackgroundResource"
        private const val ARG_HEADER_IS_PLUS_DRAWABLE = "com.jalravo.common.ui.dialog.uiKitDialogFragment.headerIsPlusDrawable"
        private const val ARG_SHOW_PLUS_LOGO = "com.jalravo.common.ui.dialog.uiKitDialogFragment.showPlusLogo"
        private const val ARG_ICON_RESOURCE = "com.jalravo.common.ui.dialog.uiKitDialogFragment.iconResource"
        private const val ARG_TITLE = "com.jalravo.common.ui.dialog.uiKitDialogFragment.title"
        private const val ARG_SUBTITLE = "com.jalravo.common.ui.dialog.uiKitDialogFragment.subtitle"
        private const val ARG_FIRST_BUTTON_TEXT = "com.jalravo.common.ui.dialog.uiKitDialogFragment.firstButtonText"
        private const val ARG_SECOND_BUTTON_TEXT = "com.jalravo.common.ui.dialog.uiKitDialogFragment.secondButtonText"
        private const val ARG_THIRD_BUTTON_TEXT = "com.jalravo.common.ui.dialog.uiKitDialogFragment.thirdButtonText"
        private const val ARG_CANCELLED_ON_TOUCH_OUTSIDE = "com.jalravo.common.ui.dialog.uiKitDialogFragment.cancelledOnTouchOutside"
        private const val ARG_IS_FIRST_BUTTON_DESTRUCTIVE = "com.jalravo.common.ui.dialog.uiKitDialogFragment.isFirstButtonDestructive"
        private const val ARG_IS_SECOND_BUTTON_DESTRUCTIVE = "com.jalravo.common.ui.dialog.uiKitDialogFragment.isSecondButtonDestructive"
        private const val ARG_IS_THIRD_BUTTON_DESTRUCTIVE = "com.jalravo.common.ui.dialog.uiKitDialogFragment.isThirdButtonDestructive"
        private const val ARG_FIRST_BUTTON_TYPE = "com.jalravo.common.ui.dialog.uiKitDialogFragment.firstButtonType"
        private const val ARG_SECOND_BUTTON_TYPE = "com.jalravo.common.ui.dialog.uiKitDialogFragment.SecondButtonType"
        private const val ARG_THIRD_BUTTON_TYPE = "com.jalravo.common.ui.dialog.uiKitDialogFragment.thirdButtonType"
        private const val ARG_SHOW_CONFETTI = "com.jalravo.common.ui.dialog.uiKitDialogFragment.showConfetti"
        private const val ARG_FIRST_BUTTON_ICON = "com.jalravo.common.ui.dialog.uiKitDialogFragment.firstButtonIcon"
        private const val ARG_SECOND_BUTTON_ICON = "com.jalravo.common.ui.dialog.uiKitDialogFragment.secondButtonIcon"
        private const val ARG_THIRD_BUTTON_ICON = "com.jalravo.common.ui.dialog.uiKitDialogFragment.thirdButtonIcon"

        /**
         * The factory only forwards every parameter to buildArguments by name and sets the result
         * as the new fragment's arguments; most content parameters are nullable to mean not set.
         */
        @Suppress("LongParameterList")
        fun newInstance(
            @DrawableRes headerBackgroundResource: Int?,
            @DrawableRes iconResource: Int?,
            headerBackgroundIsPlusDrawable: Boolean,
            showPlusLogo: Boolean,
            title: String?,
            subtitle: String?,
            firstButtonText: String?,
            secondButtonText: String?,
            thirdButtonText: String?,
            cancelledOnTouchOutside: Boolean,
            isFirstButtonDestructive: Boolean,
            isSecondButtonDestructive: Boolean,
            isThirdButtonDestructive: Boolean,
            firstButtonType: ButtonType?,
            secondButtonType: ButtonType?,
            thirdButtonType: ButtonType?,
            showConfetti: Boolean,
            firstButtonIcon: Int?,
            secondButtonIcon: Int?,
            thirdButtonIcon: Int?
        ) = UiKitDialogFragment().apply {
            // Arguments set here are kept by the fragment framework and read again in
            // onViewCreated, including after the fragment is recreated.
            arguments = buildArguments(
                headerBackgroundResource = headerBackgroundResource,
                iconResource = iconResource,
                headerBackgroundIsPlusDrawable = headerBackgroundIsPlusDrawable,
                showPlusLogo = showPlusLogo,
                title = title,
                subtitle = subtitle,
                firstButtonText = firstButtonText,
                secondButtonText = secondButtonText,
                thirdButtonText = thirdButtonText,
                cancelledOnTouchOutside = cancelledOnTouchOutside,
                isFirstButtonDestructive = isFirstButtonDestructive,
                isSecondButtonDestructive = isSecondButtonDestructive,
                isThirdDestructive = isThirdButtonDestructive,
                firstButtonType = firstButtonType,
                secondButtonType = secondButtonType,
                thirdButtonTypeAdditional = thirdButtonType,
                showConfetti = showConfetti,
                firstButtonIcon = firstButtonIcon,
                secondButtonIcon = secondButtonIcon,
                thirdButtonIcon = thirdButtonIcon
            )
        }
    }
}
