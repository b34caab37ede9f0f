/*
 * A property delegate that casts the presenter's host to SelfHelpLeaveOrderDestructiveScreen the
 * first time it is read and returns the cached result after that.
 */
package com.jalravo.driverapp.feature.selfhelp.presenter

import com.jalravo.driverapp.feature.selfhelp.view.SelfHelpLeaveOrderDestructiveScreen
import com.jalravo.driverapp.view.DomainPresenter
import kotlin.reflect.KProperty

class ScreenLazyDelegate(
    private val presenter: DomainPresenter
) : DomainPresenter.ViewDelegateFactory {
    private val screenLazy = lazy { presenter.host as SelfHelpLeaveOrderDestructiveScreen }
    private val lazyScreen: SelfHelpLeaveOrderDestructiveScreen by screenLazy

    /**
     * The presenter argument is ignored. The host always comes from the constructor's presenter,
     * and the cast throws on first access if the host is another type.
     */
    override operator fun getValue(presenter: DomainPresenter, property: KProperty<*>): SelfHelpLeaveOrderDestructiveScreen {
        return lazyScreen
    }
}
