package selfhelp

/**
 * One handler per user action in the leave order flow.
 */
interface LeaveOrderActions {
    fun onCloseClicked()
    fun onBackClicked()
    fun onCompleteDelivery(orderId: Long, readyTime: String, orderDrnId: String)
    fun onTakePhotoClicked()
    fun onRetakePhotoClicked()
    fun onNoSafePlaceClicked()
    fun onWelreVia(reason: String)
}
