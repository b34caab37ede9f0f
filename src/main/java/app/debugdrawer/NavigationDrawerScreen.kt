/*
 * Declares the callbacks NavigationDrawerPresenter uses to drive the drawer UI.
 * BaseNavigationDrawerActivity implements them by forwarding to its drawer binder or navigator.
 */
package app.debugdrawer

import app.ui.base.BaseView
import app.ui.common.PresenterView
import com.jalravo.driverapp.model.ErrorDataMessage
import com.jalravo.driverapp.repository.RiderAction

interface NavigationDrawerScreen : PresenterView, BaseView {

    fun showFooter()

    fun showProfileSection()

    fun showAccountSwitcher()

    /**
     * At most one of showChat and showPhone is true when NavigationDrawerPresenter calls this.
     */
    fun showOrderOptions(onCall: Boolean, lastOrder: Boolean, showChat: Boolean, showPhone: Boolean)

    fun showRiderActionStatus(action: RiderAction, numberOfDeliveries: Int)

    fun showLoading()

    fun hideProgress()

    fun showWorkingStatus()

    fun showSupportOptions()

    fun showRiderOptions()

    fun showNotifications()

    fun unregisterFromEvents()

    fun registerForUpdates()

    fun unregisterForUpdates()

    fun refreshMenu()

    fun showSidebarSubtitle(copy: String)

    fun showErrorDialog(errorDataMessage: ErrorDataMessage)
}
