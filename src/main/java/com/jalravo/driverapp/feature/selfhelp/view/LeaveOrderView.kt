package com.jalravo.driverapp.feature.selfhelp.view

import com.jalravo.driverapp.feature.selfhelp.model.LeaveOrderPopupInfo
import com.jalravo.driverapp.model.ErrorDataMessage
import app.ui.common.PresenterView
import app.ui.base.BaseView

interface LeaveOrderView: PresenterView, BaseView {

    fun showOrderCode(orderId: Long, code: String)

    /**
     * The picture message may be null when the reason asks for no picture.
     */
    fun showLeaveOrderPopup(popupInfo: LeaveOrderPopupInfo, leaveOrderLocationCode: String, uploadPicture: Boolean, uploadPictureMessage: String?)

    fun showLocationWarning(leaveOrderLocationCode: String, message: String)

    fun showLocationInfo(leaveOrderLocationCode: String, message: String)

    fun showLocationMessage(leaveOrderLocationCode: String, message: String)

    fun showRetry()

    fun hideLeaveOrderDialog()

    fun showError()

    fun close()

    fun finishAndClearOrder(clearOrder: Boolean)

    fun setDividers(withTopDivider: Boolean, withBottomDivider: Boolean)

    fun showProgress()

    fun hideProgress()

    /**
     * The note and the picture message may be null, so a submission can lack a note or a picture
     * message.
     */
    fun submitLeaveOrder(leaveOrderReasonCode: String, leaveOrderNote: String?, uploadPictureMessage: String?)

    fun showErrorDialog(errorDataMessage: ErrorDataMessage)
}
