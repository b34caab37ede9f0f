/*
 * Shows a list of twenty dialog variants and opens the chosen one when an entry is tapped.
 * onCreate fills the inherited adapter with DialogItem entries, each pairing a display label with
 * a DialogType. onItemClick casts the tapped item back to DialogItem, picks the private
 * configuration function for its type, passes it to buildButton and shows the result on the
 * support fragment manager, tagged with the type's name. Button presses come back through
 * onButtonClicked, which shows a toast and dismisses only for the FIRST button. The Launcher
 * companion opens this screen from any Context.
 */
package com.jalravo.common.fendarix.modals

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import app.fendarix.ComponentAdapter.ListItem.ComponentItem
import app.fendarix.FendaRixActivity
import app.ui.button.ButtonBuilder
import app.ui.button.UiKitDialogFragment
import app.ui.button.buildButton
import com.jalravo.common.fendarix.R
import com.jalravo.common.fendarix.modals.DialogActivity.DialogType.*
import com.jalravo.common.ui.UiKitButton

/**
 * Both the list screen and the UiKitDialogFragment.DialogListener, so this activity itself
 * supplies the onButtonClicked callback.
 */
class DialogActivity : FendaRixActivity(), UiKitDialogFragment.DialogListener {

    /**
     * Dispatch is driven only by DialogItem.type; the label text passed to the item plays no part
     * in choosing the dialog.
     */
    override fun onItemClick(item: ComponentItem) {

        // The unchecked cast throws ClassCastException for any ComponentItem that is not a
        // DialogItem; it holds as long as onCreate puts only DialogItem entries in the adapter.
        val dialogItem = item as DialogItem

        // The branches cover all 20 DialogType constants, so every list entry opens exactly one
        // dialog variant. A new constant needs both a branch here and an entry in onCreate.
        when (dialogItem.type) {
            // Every branch follows the same shape: a (ButtonBuilder) -> Unit function reference
            // goes to buildButton, and show uses dialogItem.type.name as the tag. For example,
            // this entry is tagged "DIALOG_TITLE_PRIMARY_BUTTON".
            DIALOG_TITLE_PRIMARY_BUTTON -> buildButton(this, ::titlePrimaryButton).show(
                supportFragmentManager,
                dialogItem.type.name
            )
            DIALOG_TITLE_PRIMARY_SECONDARY_BUTTON -> buildButton(this, ::titlePrimarySecondary).show(
                supportFragmentManager,
                dialogItem.type.name
            )
            DIALOG_TITLE_PRIMARY_SECONDARY_ADDITIONAL_SECONDARY_BUTTON -> buildButton(
                this,
                ::titlePrimarySecondaryAdditional
            ).show(supportFragmentManager, dialogItem.type.name)
            DIALOG_BACKGROUND_TITLE_SUBTITLE_PRIMARY_BUTTON -> buildButton(
                this,
                ::backgroundTitleSubtitlePrimary
            ).show(supportFragmentManager, dialogItem.type.name)
            DIALOG_BACKGROUND_TITLE_SUBTITLE_PRIMARY_SECONDARY_BUTTON -> buildButton(
                this,
                ::backgroundTitlePrimarySecondary
            ).show(supportFragmentManager, dialogItem.type.name)
            DIALOG_BACKGROUND_TITLE_SUBTITLE_PRIMARY_SECONDARY_ADDITIONAL_SECONDARY_BUTTON -> buildButton(
                this,
                ::backgroundTitlePrimarySecondaryAdditional
            ).show(
                supportFragmentManager, dialogItem.type.name
            )
            DIALOG_ICON_TITLE_SUBTITLE_PRIMARY_BUTTON -> buildButton(
                this,
                ::iconTitlePrimary
            ).show(supportFragmentManager, dialogItem.type.name)
            DIALOG_ICON_TITLE_SUBTITLE_PRIMARY_SECONDARY_BUTTON -> buildButton(
                this,
                ::iconTitlePrimarySecondaryLongSubtitle
            ).show(supportFragmentManager, dialogItem.type.name)
            DIALOG_ICON_TITLE_SUBTITLE_PRIMARY_SECONDARY_ADDITIONAL_SECONDARY_BUTTON -> buildButton(
                this,
                ::iconTitlePrimarySecondaryAdditional
            ).show(supportFragmentManager, dialogItem.type.name)
            DIALOG_PLUS_HEADER_ICON_TITLE_SUBTITLE_PRIMARY_SECONDARY_BUTTON -> buildButton(
                this,
                ::plusHeaderIconPrimarySecondary
            ).show(supportFragmentManager, dialogItem.type.name)
            DIALOG_PLUS_HEADER_PLUS_LOGO_TITLE_SUBTITLE_PRIMARY_SECONDARY_BUTTON -> buildButton(
                this,
                ::plusHeaderPlusLogoPrimarySecondary
            ).show(supportFragmentManager, dialogItem.type.name)
            DIALOG_PLUS_HEADER_PLUS_LOGO_ICON_TITLE_SUBTITLE_PRIMARY_SECONDARY_BUTTON -> buildButton(
                this,
                ::plusHeaderPlusLogoIconPrimarySecondary
            ).show(supportFragmentManager, dialogItem.type.name)
            DIALOG_TITLE_DESTRUCTIVE_PRIMARY_BUTTON -> buildButton(
                this,
                ::destructivePrimary
            ).show(supportFragmentManager, dialogItem.type.name)
            DIALOG_TITLE_PRIMARY_DESTRUCTIVE_SECONDARY_BUTTON -> buildButton(
                this,
                ::titlePrimaryDestructiveSecondary
            ).show(supportFragmentManager, dialogItem.type.name)
            DIALOG_TITLE_PRIMARY_SECONDARY_DESTRUCTIVE_ADDITIONAL_SECONDARY_BUTTON -> buildButton(
                this,
                ::titlePrimarySecondaryDestructiveAdditional
            ).show(
                supportFragmentManager,
                dialogItem.type.name
            )
            DIALOG_TITLE_BACKGROUND_BUTTON -> buildButton(this, ::titleBackground).show(
                supportFragmentManager,
                dialogItem.type.name
            )
            // The confetti variant has its own branch even though its enum constant is declared
            // between the plus-header constants. The menu order comes from the list in onCreate,
            // not from enum order.
            DIALOG_PLUS_HEADER_ICON_TITLE_SUBTITLE_PRIMARY_SECONDARY_BUTTON_CONFETTI -> buildButton(
                this,
                ::plusHeaderIconConfetti
            ).show(supportFragmentManager, dialogItem.type.name)
            DIALOG_TITLE_SUBTITLE_PRIMARY_BUTTON_WITH_ICON -> buildButton(
                this,
                ::titleSubtitlePrimaryWithIcon
            ).show(supportFragmentManager, dialogItem.type.name)
            DIALOG_TITLE_SUBTITLE_PRIMARY_SECONDARY_BUTTON_WITH_ICON -> buildButton(
                this,
                ::titleSubtitlePrimarySecondaryWithIcon
            ).show(supportFragmentManager, dialogItem.type.name)
            DIALOG_TITLE_SUBTITLE_PRIMARY_SECONDARY_TERTIARY_BUTTON_WITH_ICON -> buildButton(
                this,
                ::titleSubtitleAllButtonsWithIcon
            ).show(supportFragmentManager, dialogItem.type.name)
        }
    }

    /**
     * super.onCreate must run first so the inherited adapter and activity state exist before the
     * title and items are set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.dialog_title)

        // The list order here is the on-screen order. Each of the 20 DialogType constants appears
        // exactly once, and each label is only display text.
        adapter.setItems(
            listOf(
                DialogItem("Dialog: Title and Primary Button", DIALOG_TITLE_PRIMARY_BUTTON),
                DialogItem(
                    "Dialog: Title, Primary and Secondary Button",
                    DIALOG_TITLE_PRIMARY_SECONDARY_BUTTON
                ),
                DialogItem(
                    "Dialog: Title, Primary, Secondary and Additional Secondary Button",
                    DIALOG_TITLE_PRIMARY_SECONDARY_ADDITIONAL_SECONDARY_BUTTON
                ),
                DialogItem(
                    "Dialog: Background image, Title, Subtitle and Primary Button",
                    DIALOG_BACKGROUND_TITLE_SUBTITLE_PRIMARY_BUTTON
                ),
                DialogItem(
                    "Dialog: Background image, Title, Subtitle Primary and Secondary Button",
                    DIALOG_BACKGROUND_TITLE_SUBTITLE_PRIMARY_SECONDARY_BUTTON
                ),
                DialogItem(
                    "Dialog: Background image, Title, Subtitle, Primary, Secondary and Additional Secondary Button",
                    DIALOG_BACKGROUND_TITLE_SUBTITLE_PRIMARY_SECONDARY_ADDITIONAL_SECONDARY_BUTTON
                ),
                DialogItem(
                    "Dialog: Icon, Title, Subtitle and Primary Button",
                    DIALOG_ICON_TITLE_SUBTITLE_PRIMARY_BUTTON
                ),
                DialogItem(
                    "Dialog: Icon, Title, Subtitle Primary and Secondary Button",
                    DIALOG_ICON_TITLE_SUBTITLE_PRIMARY_SECONDARY_BUTTON
                ),
                DialogItem(
                    "Dialog: Icon, Title, Subtitle, Primary, Secondary, Additional Secondary Button",
                    DIALOG_ICON_TITLE_SUBTITLE_PRIMARY_SECONDARY_ADDITIONAL_SECONDARY_BUTTON
                ),
                DialogItem(
                    "Dialog: Plus background, Icon, Title, Subtitle Primary and Secondary Button",
                    DIALOG_PLUS_HEADER_ICON_TITLE_SUBTITLE_PRIMARY_SECONDARY_BUTTON
                ),
                DialogItem(
                    "Dialog: Plus background, Plus logo, Title, Subtitle Primary and Secondary Button",
                    DIALOG_PLUS_HEADER_PLUS_LOGO_TITLE_SUBTITLE_PRIMARY_SECONDARY_BUTTON
                ),
                DialogItem(
                    "Dialog: Plus background, Plus logo, Icon, Title, Subtitle Primary and Secondary Button",
                    DIALOG_PLUS_HEADER_PLUS_LOGO_ICON_TITLE_SUBTITLE_PRIMARY_SECONDARY_BUTTON
                ),
                DialogItem(
                    "Dialog: Title destructive Primary Button ",
                    DIALOG_TITLE_DESTRUCTIVE_PRIMARY_BUTTON
                ),
                DialogItem(
                    "Dialog: Title, Primary and destructive Secondary Button",
                    DIALOG_TITLE_PRIMARY_DESTRUCTIVE_SECONDARY_BUTTON
                ),
                DialogItem(
                    "Dialog: Title, Primary, Secondary and destructive Additional Secondary Button",
                    DIALOG_TITLE_PRIMARY_SECONDARY_DESTRUCTIVE_ADDITIONAL_SECONDARY_BUTTON
                ),
                DialogItem("Dialog: Full Background Image", DIALOG_TITLE_BACKGROUND_BUTTON),
                DialogItem(
                    "Dialog: Plus background, Icon, Title, Subtitle Primary and Secondary Button, Confetti",
                    DIALOG_PLUS_HEADER_ICON_TITLE_SUBTITLE_PRIMARY_SECONDARY_BUTTON_CONFETTI
                ),
                DialogItem(
                    "Dialog: Title and Primary Button with Icon",
                    DIALOG_TITLE_SUBTITLE_PRIMARY_BUTTON_WITH_ICON
                ),
                DialogItem(
                    "Dialog: Title, Primary Button and Secondary Button with Icon",
                    DIALOG_TITLE_SUBTITLE_PRIMARY_SECONDARY_BUTTON_WITH_ICON
                ),
                DialogItem(
                    "Dialog: Title, Primary Button, Secondary Button and Tertiary Button with Icon",
                    DIALOG_TITLE_SUBTITLE_PRIMARY_SECONDARY_TERTIARY_BUTTON_WITH_ICON
                )
            )
        )
    }

    /**
     * Smallest configuration: only setText and setSubtitle. The variants below build on this with
     * more setters, so comparing them shows which call each extra element comes from.
     */
    private fun titlePrimaryButton(builder: ButtonBuilder) {
        with(builder) {
            setText("Title")
            setSubtitle("Button")
        }
    }

    /**
     * Same as titlePrimaryButton plus setAccessibilityLabel("Button 2"), and the subtitle text
     * becomes "Button 1".
     */
    private fun titlePrimarySecondary(builder: ButtonBuilder) {
        with(builder) {
            setText("Title")
            setSubtitle("Button 1")
            setAccessibilityLabel("Button 2")
        }
    }

    /**
     * Adds setLabel("Button 3") on top of titlePrimarySecondary, giving the three-text pattern
     * that the other "Additional" variants reuse.
     */
    private fun titlePrimarySecondaryAdditional(builder: ButtonBuilder) {
        with(builder) {
            setText("Title")
            setSubtitle("Button 1")
            setAccessibilityLabel("Button 2")
            setLabel("Button 3")
        }
    }

    /**
     * The background family starts with setIconResId(R.drawable.background_dark) and adds
     * setContentDescription("Subtitle"). The rest mirrors the title-only variants.
     */
    private fun backgroundTitleSubtitlePrimary(builder: ButtonBuilder) {
        with(builder) {
            setIconResId(R.drawable.background_dark)
            setText("Title")
            setContentDescription("Subtitle")
            setSubtitle("Button")
        }
    }

    /**
     * backgroundTitleSubtitlePrimary plus setAccessibilityLabel("Button 2"), with the subtitle
     * text changed to "Button 1".
     */
    private fun backgroundTitlePrimarySecondary(builder: ButtonBuilder) {
        with(builder) {
            setIconResId(R.drawable.background_dark)
            setText("Title")
            setContentDescription("Subtitle")
            setSubtitle("Button 1")
            setAccessibilityLabel("Button 2")
        }
    }

    /**
     * The fullest background variant: it adds setLabel("Button 3") to
     * backgroundTitlePrimarySecondary.
     */
    private fun backgroundTitlePrimarySecondaryAdditional(builder: ButtonBuilder) {
        with(builder) {
            setIconResId(R.drawable.background_dark)
            setText("Title")
            setContentDescription("Subtitle")
            setSubtitle("Button 1")
            setAccessibilityLabel("Button 2")
            setLabel("Button 3")
        }
    }

    /**
     * The icon family uses setStyleResId with R.drawable.ic_moto_rider_36 in place of the
     * background family's setIconResId call. The texts match the background variants.
     */
    private fun iconTitlePrimary(builder: ButtonBuilder) {
        with(builder) {
            setStyleResId(R.drawable.ic_moto_rider_36)
            setText("Title")
            setContentDescription("Subtitle")
            setSubtitle("Button 1")
        }
    }

    /**
     * Differs from iconTitlePrimarySecondaryAdditional only by its longer content description and
     * by having no setLabel call. The long string exercises a text longer than the plain
     * "Subtitle".
     */
    private fun iconTitlePrimarySecondaryLongSubtitle(builder: ButtonBuilder) {
        with(builder) {
            setStyleResId(R.drawable.ic_moto_rider_36)
            setText("Title")
            setContentDescription("Subtitle this is a long title for what ever reason ")
            setSubtitle("Button 1")
            setAccessibilityLabel("Button 2")
        }
    }

    /**
     * Icon variant with all three texts: the same setter sequence as
     * backgroundTitlePrimarySecondaryAdditional, but with setStyleResId and the icon drawable.
     */
    private fun iconTitlePrimarySecondaryAdditional(builder: ButtonBuilder) {

        with(builder) {
            setStyleResId(R.drawable.ic_moto_rider_36)
            setText("Title")
            setContentDescription("Subtitle")
            setSubtitle("Button 1")
            setAccessibilityLabel("Button 2")
            setLabel("Button 3")
        }
    }

    /**
     * Same as iconTitlePrimarySecondaryLongSubtitle apart from the extra setEnabled(true) and the
     * short "Subtitle" description. setEnabled(true) is the call shared by all the plus-header
     * variants.
     */
    private fun plusHeaderIconPrimarySecondary(builder: ButtonBuilder) {
        with(builder) {
            setStyleResId(R.drawable.ic_moto_rider_36)
            setEnabled(true)
            setText("Title")
            setContentDescription("Subtitle")
            setSubtitle("Button 1")
            setAccessibilityLabel("Button 2")
        }
    }

    /**
     * The only plus-header variant without setStyleResId. It pairs setEnabled(true) with
     * setLoading(true).
     */
    private fun plusHeaderPlusLogoPrimarySecondary(builder: ButtonBuilder) {
        with(builder) {
            setEnabled(true)
            setLoading(true)
            setText("Title")
            setContentDescription("Subtitle")
            setSubtitle("Button 1")
            setAccessibilityLabel("Button 2")
        }
    }

    /**
     * Combines the two variants above: it has setStyleResId like plusHeaderIconPrimarySecondary
     * and setLoading(true) like plusHeaderPlusLogoPrimarySecondary.
     */
    private fun plusHeaderPlusLogoIconPrimarySecondary(builder: ButtonBuilder) {
        with(builder) {
            setStyleResId(R.drawable.ic_moto_rider_36)
            setEnabled(true)
            setLoading(true)
            setText("Title")
            setContentDescription("Subtitle")
            setSubtitle("Button 1")
            setAccessibilityLabel("Button 2")
        }
    }

    /**
     * Each destructive variant is its non-destructive counterpart plus one boolean flag. Here that
     * flag is setFullWidth(true), and the subtitle text is "Button 1" rather than "Button".
     */
    private fun destructivePrimary(builder: ButtonBuilder) {
        with(builder) {
            setText("Title")
            setSubtitle("Button 1")
            setFullWidth(true)
        }
    }

    /**
     * titlePrimarySecondary plus setOutlined(true).
     */
    private fun titlePrimaryDestructiveSecondary(builder: ButtonBuilder) {
        with(builder) {
            setText("Title")
            setSubtitle("Button 1")
            setAccessibilityLabel("Button 2")
            setOutlined(true)
        }
    }

    /**
     * titlePrimarySecondaryAdditional plus setSelected(true).
     */
    private fun titlePrimarySecondaryDestructiveAdditional(builder: ButtonBuilder) {
        with(builder) {
            setText("Title")
            setSubtitle("Button 1")
            setAccessibilityLabel("Button 2")
            setLabel("Button 3")
            setSelected(true)
        }
    }

    /**
     * Uses the same setters as backgroundTitlePrimarySecondary but with
     * R.drawable.ic_test_background as the icon resource.
     */
    private fun titleBackground(builder: ButtonBuilder) {
        with(builder) {
            setIconResId(R.drawable.ic_test_background)
            setText("Title")
            setContentDescription("Subtitle")
            setSubtitle("Button 1")
            setAccessibilityLabel("Button 2")
        }
    }

    /**
     * Matches plusHeaderIconPrimarySecondary except that setHasIcon(true) replaces the
     * setAccessibilityLabel call, so this dialog has no "Button 2" text.
     */
    private fun plusHeaderIconConfetti(builder: ButtonBuilder) {
        with(builder) {
            setStyleResId(R.drawable.ic_moto_rider_36)
            setEnabled(true)
            setText("Title")
            setContentDescription("Subtitle")
            setSubtitle("Button 1")
            setHasIcon(true)
        }
    }

    /**
     * The "with icon" trio passes R.drawable.uikit_ic_jalravo to a different setter in each
     * variant: setWidth here, setHeight and setElevation below.
     */
    private fun titleSubtitlePrimaryWithIcon(builder: ButtonBuilder) {
        with(builder) {
            setText("Title")
            setContentDescription("Subtitle")
            setSubtitle("Button")
            setWidth(R.drawable.uikit_ic_jalravo)
        }
    }

    /**
     * Adds setAccessibilityLabel("Button 2") to the previous variant and passes the drawable id
     * through setHeight instead of setWidth.
     */
    private fun titleSubtitlePrimarySecondaryWithIcon(builder: ButtonBuilder) {
        with(builder) {
            setText("Title")
            setContentDescription("Subtitle")
            setSubtitle("Button 1")
            setAccessibilityLabel("Button 2")
            setHeight(R.drawable.uikit_ic_jalravo)
        }
    }

    /**
     * The only configuration that calls setTertiaryStyle, passing UiKitButton.ButtonType.TERTIARY
     * along with all three texts.
     */
    private fun titleSubtitleAllButtonsWithIcon(builder: ButtonBuilder) {
        with(builder) {
            setText("Title")
            setContentDescription("Subtitle")
            setSubtitle("Button 1")
            setAccessibilityLabel("Button 2")
            setLabel("Button 3")
            setElevation(R.drawable.uikit_ic_jalravo)
            setTertiaryStyle(UiKitButton.ButtonType.TERTIARY)
        }
    }

    /**
     * Called with the tag given to show in onItemClick, the pressed DialogButton and the dialog's
     * DialogInterface, which is the handle used to close it.
     */
    override fun onButtonClicked(
        fragmentTag: String?,
        buttonType: UiKitDialogFragment.DialogButton,
        dialogInterface: DialogInterface
    ) {
        // The toast runs for every button type before the dismiss check. A null fragmentTag is
        // printed as "null" by the string template rather than throwing.
        Toast.makeText(this, "$buttonType Button from Dialog: $fragmentTag clicked", Toast.LENGTH_SHORT).show()
        // Only the first button closes the dialog
        if (buttonType == UiKitDialogFragment.DialogButton.FIRST) {
            dialogInterface.dismiss()
        }
    }

    companion object Launcher {
        @JvmStatic
        fun start(context: Context) {
            // The explicit Intent carries no extras or flags; the screen needs no input, because
            // its items are built in onCreate.
            context.startActivity(Intent(context, DialogActivity::class.java))
        }
    }

    /**
     * One constant per dialog variant, and each constant's name doubles as the fragment tag passed
     * to show. Renaming a constant therefore changes the tag shown in onButtonClicked's toast.
     */
    enum class DialogType {
        DIALOG_TITLE_PRIMARY_BUTTON,
        DIALOG_TITLE_PRIMARY_SECONDARY_BUTTON,
        DIALOG_TITLE_PRIMARY_SECONDARY_ADDITIONAL_SECONDARY_BUTTON,
        DIALOG_BACKGROUND_TITLE_SUBTITLE_PRIMARY_BUTTON,
        DIALOG_BACKGROUND_TITLE_SUBTITLE_PRIMARY_SECONDARY_BUTTON,
        DIALOG_BACKGROUND_TITLE_SUBTITLE_PRIMARY_SECONDARY_ADDITIONAL_SECONDARY_BUTTON,
        DIALOG_ICON_TITLE_SUBTITLE_PRIMARY_BUTTON,
        DIALOG_ICON_TITLE_SUBTITLE_PRIMARY_SECONDARY_BUTTON,
        DIALOG_ICON_TITLE_SUBTITLE_PRIMARY_SECONDARY_ADDITIONAL_SECONDARY_BUTTON,
        DIALOG_PLUS_HEADER_ICON_TITLE_SUBTITLE_PRIMARY_SECONDARY_BUTTON,
        DIALOG_PLUS_HEADER_ICON_TITLE_SUBTITLE_PRIMARY_SECONDARY_BUTTON_CONFETTI,
        DIALOG_PLUS_HEADER_PLUS_LOGO_TITLE_SUBTITLE_PRIMARY_SECONDARY_BUTTON,
        DIALOG_PLUS_HEADER_PLUS_LOGO_ICON_TITLE_SUBTITLE_PRIMARY_SECONDARY_BUTTON,
        DIALOG_TITLE_DESTRUCTIVE_PRIMARY_BUTTON,
        DIALOG_TITLE_PRIMARY_DESTRUCTIVE_SECONDARY_BUTTON,
        DIALOG_TITLE_PRIMARY_SECONDARY_DESTRUCTIVE_ADDITIONAL_SECONDARY_BUTTON,
        DIALOG_TITLE_BACKGROUND_BUTTON,
        DIALOG_TITLE_SUBTITLE_PRIMARY_BUTTON_WITH_ICON,
        DIALOG_TITLE_SUBTITLE_PRIMARY_SECONDARY_BUTTON_WITH_ICON,
        DIALOG_TITLE_SUBTITLE_PRIMARY_SECONDARY_TERTIARY_BUTTON_WITH_ICON,
    }

    /**
     * title goes straight to the ComponentItem constructor and is not kept as a property here.
     * type is the only field onItemClick reads.
     */
    class DialogItem(
        title: String,
        val type: DialogType
    ) : ComponentItem(title)
}
