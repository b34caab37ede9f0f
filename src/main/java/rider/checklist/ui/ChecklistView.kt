/*
 * Lists what a checklist screen supports so a presenter can drive it: loading and error states,
 * short messages, a header, closing and refreshing. It also shows dialogs carrying a fraction,
 * percentage, value or vehicle type, each with a nullable title and body.
 */
package rider.checklist.ui

import app.ui.base.BaseView
import app.ui.common.PresenterView
import com.jalravo.driverapp.model.ErrorDataFullscreen
import com.jalravo.driverapp.model.VehicleType

interface ChecklistView : BaseView, PresenterView {

    fun showLoading()
    fun hideLoading()

    fun showError(errorDataFullscreen: ErrorDataFullscreen)
    fun showMessage(text: String)

    /**
     * Both highlight bounds default to -1 when the caller passes no range.
     */
    fun showHeader(text: String, highlightStart: Int = -1, highlightEnd: Int = -1)

    fun showFraction(title: String?, body: String?, numerator: String, denominator: String)
    fun showPercentage(title: String?, body: String?, percentage: String)
    fun showValueDialog(title: String?, body: String?, value: String)
    fun showVehicleDialog(title: String?, body: String?, vehicleType: VehicleType)
    fun showNotice(title: String?, body: String?)
    fun showAlert(title: String?, body: String?)

    fun close()
    fun dismiss()

    fun refresh()
}
