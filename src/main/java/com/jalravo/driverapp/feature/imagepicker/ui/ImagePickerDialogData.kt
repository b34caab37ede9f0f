/*
 * Describes the picker bottom sheet as a title plus an ordered list of buttons. It flattens itself
 * into a Parcel by hand, so it can be passed between Android components.
 */
package com.jalravo.driverapp.feature.imagepicker.ui

import android.os.Parcel
import android.os.Parcelable

data class ImagePickerDialogData(
    val title: String,
    val actions: ArrayList<ButtonAction>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        // The count is written before the items so that createFromParcel knows how many
        // ButtonAction records to read back.
        dest.writeInt(actions.size)
        actions.forEach { it.writeToParcel(dest, flags) }
    }

    data class ButtonAction(val title: String, val actionType: DialogActionType, val buttonType: ButtonType) : Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            // Enums are written by name and restored with valueOf, so a renamed constant fails on
            // read. Fields must be read back in exactly the order they are written.
            dest.writeString(actionType.name)
            dest.writeString(buttonType.name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ButtonAction> {
            override fun createFromParcel(parcel: Parcel): ButtonAction {
                return ButtonAction(
                    parcel.readString()!!,
                    DialogActionType.valueOf(parcel.readString()!!),
                    ButtonType.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<ButtonAction?> {
                return arrayOfNulls(size)
            }
        }
    }

    enum class DialogActionType {
        TAKE_PHOTO, PICK_PHOTO, CANCEL, DISMISS
    }

    enum class ButtonType {
        PRIMARY, SECONDARY
    }

    companion object CREATOR : Parcelable.Creator<ImagePickerDialogData> {
        override fun createFromParcel(parcel: Parcel): ImagePickerDialogData {
            val title = parcel.readString()!!
            val numOfActions = parcel.readInt()
            // Reading mirrors writeToParcel exactly: title, then count, then each button. For
            // example, two buttons read one string, the int 2, then two sets of three strings.
            val actions = ArrayList<ButtonAction>(numOfActions)
            repeat(numOfActions) {
                actions.add(ButtonAction.CREATOR.createFromParcel(parcel))
            }
            return ImagePickerDialogData(title, actions)
        }

        override fun newArray(size: Int): Array<ImagePickerDialogData?> {
            return arrayOfNulls(size)
        }
    }
}
