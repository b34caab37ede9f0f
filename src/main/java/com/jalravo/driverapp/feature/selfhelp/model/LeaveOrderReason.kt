/*
 * Leave-order reasons form a closed set: single-choice entries add popup, highlight and
 * picture-upload options, while link entries carry only a code and message.
 */
package com.jalravo.driverapp.feature.selfhelp.model

/**
 * Sealed, so a when over both variants needs no else branch.
 */
sealed interface LeaveOrderReason {
    val code: String
    val message: String

    data class SingleChoice(
        override val code: String,
        override val message: String,
        val popupInfo: LeaveOrderPopupInfo?,
        val light: Boolean,
        val uploadPicture: Boolean,
        val uploadPictureMessage: String?
    ) : LeaveOrderReason

    data class Link(
        override val code: String,
        override val message: String
    ) : LeaveOrderReason
}
