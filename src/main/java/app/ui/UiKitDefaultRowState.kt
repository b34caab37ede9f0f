/*
 * Holds the immutable description of one UiKitDefaultRow: a title block, a start slot, an end
 * slot, an optional form element, click handlers and an id. The primary constructor takes the
 * structured TitleContent, StartContent, EndContent and FormElementContent values. A deprecated
 * constructor instead takes the flat legacy enums and values and turns them into those structures
 * through the companion's build functions. fromLegacyArgs goes the other way: it reads each flat
 * value back out of the current structures through the private extractor functions and passes them
 * to the deprecated constructor. The read-only properties reach into the nested content so callers
 * need not null-check formElement themselves.
 */
package app.ui

import com.jalravo.common.ui.UiKitDefaultRow

/**
 * onClickAction defaults to the form element's toggle action, read once from the formElement
 * argument when the state is built. Because the data class copy() passes the current onClickAction
 * as its default, copying with a different formElement keeps the old click action unless
 * onClickAction is passed too.
 */
data class UiKitDefaultRowState(
    val isVisible: Boolean = true,
    val titleContent: TitleContent,
    val leftContent: StartContent = StartContent.Hidden,
    val rightContent: EndContent = EndContent.Blank,
    val formElement: FormElementContent? = null,
    val onLongClickAction: ((UiKitDefaultRowState) -> Unit)? = null,
    val onClickAction: ((UiKitDefaultRowState) -> Unit)? = formElement?.toggleAction,
    val id: Int = DEFAULT_ID,
) {

    /**
     * A row with no form element reads as unchecked.
     */
    val isFormElementChecked: Boolean
        get() = formElement?.checked ?: false

    /**
     * A row with no form element reads as enabled.
     */
    val isFormElementEnabled: Boolean
        get() = formElement?.enabled ?: true

    /**
     * Null both when there is no form element and when the element has no action; it can differ
     * from onClickAction, which may be set separately.
     */
    val formElementToggleAction: ((UiKitDefaultRowState) -> Unit)?
        get() = formElement?.toggleAction

    /**
     * Title and subtitle may each be null; both come straight from titleContent.
     */
    val title: String?
        get() = titleContent.title

    val subtitle: String?
        get() = titleContent.subtitle

    /**
     * True for a missing element and for one whose type is NONE; the deprecated constructor only
     * yields the first case because buildFormElement returns null for NONE, but the primary
     * constructor accepts either.
     */
    val isFormElementEmpty: Boolean
        get() = formElement == null || formElement.type == UiKitDefaultRow.FormElementType.NONE

    /**
     * onClickAction defaults to formElementToggleAction here, so with formElementType NONE a
     * passed toggle action still becomes the click action even though the form element itself is
     * dropped; for example, type NONE with toggleAction f gives formElement null and onClickAction
     * f.
     */
    @Deprecated("Please use the primary constructor instead.")
    constructor(
        isVisible: Boolean = true,
        title: String?,
        titleType: UiKitDefaultRow.TitleType = UiKitDefaultRow.TitleType.PRIMARY,
        subtitle: String? = null,
        subtitleType: UiKitDefaultRow.SubtitleType = UiKitDefaultRow.SubtitleType.SECONDARY,
        leftOption: UiKitDefaultRow.LeftOption = UiKitDefaultRow.LeftOption.NONE,
        leftNumberType: UiKitDefaultRow.LeftNumberType = UiKitDefaultRow.LeftNumberType.PRIMARY,
        leftIconType: UiKitDefaultRow.LeftIconType = UiKitDefaultRow.LeftIconType.DECORATIVE,
        leftNumber: String? = null,
        leftIcon: Int? = null,
        leftIconGravity: UiKitDefaultRow.LeftIconGravity = UiKitDefaultRow.LeftIconGravity.TOP,
        rightText: String? = null,
        rightIcon: Int? = null,
        rightOption: UiKitDefaultRow.RightOption = UiKitDefaultRow.RightOption.NONE,
        rightNumberType: UiKitDefaultRow.RightNumberType = UiKitDefaultRow.RightNumberType.PRIMARY,
        rightTextType: UiKitDefaultRow.RightTextType = UiKitDefaultRow.RightTextType.ACTION,
        rightIconType: UiKitDefaultRow.RightIconType = UiKitDefaultRow.RightIconType.ACTION,
        formElementType: UiKitDefaultRow.FormElementType = UiKitDefaultRow.FormElementType.NONE,
        formElementChecked: Boolean = false,
        formElementEnabled: Boolean = true,
        formElementToggleAction: ((UiKitDefaultRowState) -> Unit)? = null,
        onLongClickAction: ((UiKitDefaultRowState) -> Unit)? = null,
        onClickAction: ((UiKitDefaultRowState) -> Unit)? = formElementToggleAction,
        id: Int = DEFAULT_ID,
    ) : this(
        isVisible = isVisible,
        titleContent = TitleContent(
            title = title,
            titleType = titleType,
            subtitle = subtitle,
            subtitleType = subtitleType,
        ),
        leftContent = buildLeftContent(
            option = leftOption,
            numberType = leftNumberType,
            iconType = leftIconType,
            number = leftNumber,
            icon = leftIcon,
            gravity = leftIconGravity,
        ),
        rightContent = buildRightContent(
            option = rightOption,
            numberType = rightNumberType,
            textType = rightTextType,
            iconType = rightIconType,
            text = rightText,
            icon = rightIcon,
        ),
        formElement = buildFormElement(
            type = formElementType,
            checked = formElementChecked,
            enabled = formElementEnabled,
            toggleAction = formElementToggleAction,
        ),
        onLongClickAction = onLongClickAction,
        onClickAction = onClickAction,
        id = id,
    )

    /** Builds a new state from the legacy flat arguments, defaulting to this state's values (the id defaults to 0). */
    @Suppress("DEPRECATION")
    @Deprecated("Use primary constructor data structure")
    fun fromLegacyArgs(
        isVisible: Boolean = this.isVisible,
        title: String? = titleContent.title,
        titleType: UiKitDefaultRow.TitleType = titleContent.titleType,
        subtitle: String? = titleContent.subtitle,
        subtitleType: UiKitDefaultRow.SubtitleType = titleContent.subtitleType,
        leftOption: UiKitDefaultRow.LeftOption = this.leftOption(leftContent),
        leftNumberType: UiKitDefaultRow.LeftNumberType = this.leftNumberType(leftContent),
        leftIconType: UiKitDefaultRow.LeftIconType = this.leftIconType(leftContent),
        leftNumber: String? = leftText(leftContent),
        leftIcon: Int? = this.leftNumber(leftContent),
        leftIconGravity: UiKitDefaultRow.LeftIconGravity = this.leftIconGravity(leftContent),
        rightText: String? = this.rightText(rightContent),
        rightIcon: Int? = rightNumber(rightContent),
        rightOption: UiKitDefaultRow.RightOption = this.rightOption(rightContent),
        rightNumberType: UiKitDefaultRow.RightNumberType = this.rightNumberType(rightContent),
        rightTextType: UiKitDefaultRow.RightTextType = this.rightTextType(rightContent),
        rightIconType: UiKitDefaultRow.RightIconType = this.rightIconType(rightContent),
        formElementType: UiKitDefaultRow.FormElementType = this.formElementType(formElement),
        formElementChecked: Boolean = isFormElementChecked,
        formElementEnabled: Boolean = isFormElementEnabled,
        formElementToggleAction: ((UiKitDefaultRowState) -> Unit)? = this.formElementToggleAction,
        onLongClickAction: ((UiKitDefaultRowState) -> Unit)? = this.onLongClickAction,
        onClickAction: ((UiKitDefaultRowState) -> Unit)? = this.onClickAction,
        id: Int = DEFAULT_ID,
    ): UiKitDefaultRowState = UiKitDefaultRowState(
        isVisible = isVisible,
        title = title,
        titleType = titleType,
        subtitle = subtitle,
        subtitleType = subtitleType,
        leftOption = leftOption,
        leftNumberType = leftNumberType,
        leftIconType = leftIconType,
        leftNumber = leftNumber,
        leftIcon = leftIcon,
        leftIconGravity = leftIconGravity,
        rightText = rightText,
        rightIcon = rightIcon,
        rightOption = rightOption,
        rightNumberType = rightNumberType,
        rightTextType = rightTextType,
        rightIconType = rightIconType,
        formElementType = formElementType,
        formElementChecked = formElementChecked,
        formElementEnabled = formElementEnabled,
        formElementToggleAction = formElementToggleAction,
        onLongClickAction = onLongClickAction,
        onClickAction = onClickAction,
        id = id,
    )

    /**
     * Number type of a Number end, or PRIMARY for any other end, matching the deprecated
     * constructor's default.
     */
    @Suppress("DEPRECATION")
    private fun rightNumberType(rightContent: EndContent): UiKitDefaultRow.RightNumberType {
        return (rightContent as? EndContent.Number)?.type ?: UiKitDefaultRow.RightNumberType.PRIMARY
    }

    /**
     * Text type of a Text end, or ACTION for any other end.
     */
    @Suppress("DEPRECATION")
    private fun rightTextType(rightContent: EndContent): UiKitDefaultRow.RightTextType {
        return (rightContent as? EndContent.Text)?.type ?: UiKitDefaultRow.RightTextType.ACTION
    }

    /**
     * Supplies the single rightText value that buildRightContent reads for both NUMBER and TEXT
     * ends; for example, EndContent.Number with "3" gives "3", while Icon and Blank give null.
     */
    private fun rightText(rightContent: EndContent) = when (rightContent) {
        is EndContent.Number -> rightContent.number
        is EndContent.Text -> rightContent.text
        else -> null
    }

    /**
     * Inverse of buildLeftContent's option mapping, so a state rebuilt by fromLegacyArgs keeps the
     * same kind of start.
     */
    @Suppress("DEPRECATION")
    private fun leftOption(leftContent: StartContent): UiKitDefaultRow.LeftOption {
        // The when has no else branch, so it compiles only while it names every StartContent case.
        return when (leftContent) {
            // A Blank start stands for LOADING, since buildLeftContent builds Blank from LOADING.
            StartContent.Blank -> UiKitDefaultRow.LeftOption.LOADING
            is StartContent.IllustrationBadge -> {
                UiKitDefaultRow.LeftOption.ILLUSTRATION_BADGE
            }

            is StartContent.Number -> UiKitDefaultRow.LeftOption.NUMBER
            is StartContent.Image -> UiKitDefaultRow.LeftOption.IMAGE
            // Hidden maps back to NONE, the constructor's default option.
            StartContent.Hidden -> UiKitDefaultRow.LeftOption.NONE
            is StartContent.Icon -> UiKitDefaultRow.LeftOption.ICON
        }
    }

    /**
     * A null element maps to NONE, which buildFormElement turns back into null.
     */
    @Suppress("DEPRECATION")
    private fun formElementType(formElement: FormElementContent?): UiKitDefaultRow.FormElementType =
        formElement?.type ?: UiKitDefaultRow.FormElementType.NONE

    /**
     * Returns the icon of an Icon end and null for any other end; fromLegacyArgs uses it as the
     * default rightIcon.
     */
    private fun rightNumber(rightContent: EndContent) = (rightContent as? EndContent.Icon)?.icon

    /**
     * Returns the icon only for an Icon start, so for an Image or IllustrationBadge start
     * fromLegacyArgs' default leftIcon is null.
     */
    private fun leftNumber(leftContent: StartContent) = (leftContent as? StartContent.Icon)?.icon

    /**
     * Gravity exists only on Icon starts.
     */
    @Suppress("DEPRECATION")
    private fun leftIconGravity(leftContent: StartContent): UiKitDefaultRow.LeftIconGravity {
        // Any other start falls back to TOP, the deprecated constructor's default.
        return (leftContent as? StartContent.Icon)?.gravity ?: UiKitDefaultRow.LeftIconGravity.TOP
    }

    /**
     * Only an Icon start supplies its type here; Image and IllustrationBadge starts also fall back
     * to DECORATIVE.
     */
    @Suppress("DEPRECATION")
    private fun leftIconType(leftContent: StartContent): UiKitDefaultRow.LeftIconType {
        return (leftContent as? StartContent.Icon)?.type ?: UiKitDefaultRow.LeftIconType.DECORATIVE
    }

    /**
     * Number text of a Number start, used by fromLegacyArgs as the default leftNumber.
     */
    private fun leftText(leftContent: StartContent): String? = (leftContent as? StartContent.Number)?.number

    /**
     * Number type of a Number start, otherwise PRIMARY.
     */
    @Suppress("DEPRECATION")
    private fun leftNumberType(leftContent: StartContent): UiKitDefaultRow.LeftNumberType {
        return (leftContent as? StartContent.Number)?.type ?: UiKitDefaultRow.LeftNumberType.PRIMARY
    }

    /**
     * Inverse of buildRightContent; Blank is the only end mapped to NONE, and like leftOption the
     * when must cover every EndContent case because it has no else.
     */
    @Suppress("DEPRECATION")
    private fun rightOption(rightContent: EndContent): UiKitDefaultRow.RightOption = when (rightContent) {
        EndContent.Blank -> UiKitDefaultRow.RightOption.NONE
        is EndContent.Icon -> UiKitDefaultRow.RightOption.ICON
        is EndContent.Number -> UiKitDefaultRow.RightOption.NUMBER
        is EndContent.Text -> UiKitDefaultRow.RightOption.TEXT
    }

    /**
     * Icon type of an Icon end, otherwise ACTION.
     */
    @Suppress("DEPRECATION")
    private fun rightIconType(rightContent: EndContent): UiKitDefaultRow.RightIconType {
        return (rightContent as? EndContent.Icon)?.type ?: UiKitDefaultRow.RightIconType.ACTION
    }

    /**
     * These builders are used only by the deprecated constructor, whose delegation arguments
     * cannot call instance members, so they live on the companion.
     */
    companion object {
        /** The id of a row that sets none. */
        const val DEFAULT_ID = 0

        /**
         * Each option picks one StartContent case, and arguments that case does not use are
         * ignored; for example, NONE discards number, icon and gravity.
         */
        @Suppress("DEPRECATION")
        private fun buildLeftContent(
            option: UiKitDefaultRow.LeftOption,
            numberType: UiKitDefaultRow.LeftNumberType,
            iconType: UiKitDefaultRow.LeftIconType,
            number: String?,
            icon: Int?,
            gravity: UiKitDefaultRow.LeftIconGravity,
        ): StartContent = when (option) {
            UiKitDefaultRow.LeftOption.NONE -> StartContent.Hidden
            // A null number becomes an empty string.
            UiKitDefaultRow.LeftOption.NUMBER -> StartContent.Number(
                type = numberType,
                number = number.orEmpty(),
            )

            // Image keeps a nullable icon, unlike the other icon cases, which default a missing
            // icon to 0.
            UiKitDefaultRow.LeftOption.IMAGE -> StartContent.Image(
                type = iconType,
                icon = icon,
            )

            // A missing icon becomes 0.
            UiKitDefaultRow.LeftOption.ILLUSTRATION_BADGE -> StartContent.IllustrationBadge(
                type = iconType,
                icon = icon ?: 0,
            )

            // Only this case carries gravity; ICON with a null icon and default arguments gives an
            // Icon of type DECORATIVE, icon 0 and gravity TOP.
            UiKitDefaultRow.LeftOption.ICON -> StartContent.Icon(
                type = iconType,
                icon = icon ?: 0,
                gravity = gravity,
            )

            // LOADING is represented by a Blank start.
            UiKitDefaultRow.LeftOption.LOADING -> StartContent.Blank
        }

        /**
         * NUMBER and TEXT both read the one text argument and differ only in which type enum they
         * keep.
         */
        @Suppress("DEPRECATION")
        private fun buildRightContent(
            option: UiKitDefaultRow.RightOption,
            numberType: UiKitDefaultRow.RightNumberType,
            textType: UiKitDefaultRow.RightTextType,
            iconType: UiKitDefaultRow.RightIconType,
            text: String?,
            icon: Int?,
        ): EndContent = when (option) {
            // NONE discards text and icon.
            UiKitDefaultRow.RightOption.NONE -> EndContent.Blank
            UiKitDefaultRow.RightOption.NUMBER -> EndContent.Number(
                type = numberType,
                number = text.orEmpty(),
            )

            UiKitDefaultRow.RightOption.TEXT -> EndContent.Text(
                type = textType,
                text = text.orEmpty(),
            )

            // A missing icon becomes 0.
            UiKitDefaultRow.RightOption.ICON -> EndContent.Icon(
                type = iconType,
                icon = icon ?: 0,
            )
        }

        /**
         * Returns null for NONE and discards checked, enabled and toggleAction, so a form element
         * exists only for a real type.
         */
        @Suppress("DEPRECATION")
        private fun buildFormElement(
            type: UiKitDefaultRow.FormElementType,
            checked: Boolean,
            enabled: Boolean,
            toggleAction: ((UiKitDefaultRowState) -> Unit)?,
        ): FormElementContent? {
            if (type == UiKitDefaultRow.FormElementType.NONE) return null

            return FormElementContent(
                type = type,
                checked = checked,
                enabled = enabled,
                toggleAction = toggleAction,
            )
        }
    }
}
