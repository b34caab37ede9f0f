package com.jalravo.driverapp.feature.selfhelp.view

import com.jalravo.driverapp.feature.selfhelp.model.LeaveOrderPopupInfo
import app.ui.common.PresenterView
import app.ui.base.BaseView

interface LeaveOrderView: PresenterView, BaseView {

    fun showOrderCode(orderId: Long, code: String)

    /**
     * The location code may be null here, but it is non-null in the warning, info and message
     * calls below.
     */
    fun showLeaveOrderPopup(popupInfo: LeaveOrderPopupInfo, leaveOrderLocationCode: String?, uploadPicture: Boolean, uploadPictureMessage: String)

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
     * All three values may be null, so a submission can lack a reason code, a note or a picture
     * message.
     */
    fun submitLeaveOrder(leaveOrderReasonCode: String?, leaveOrderNote: String?, uploadPictureMessage: String?)
}
