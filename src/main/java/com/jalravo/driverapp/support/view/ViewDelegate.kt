/*
 * Supplies a presenter's screen property through Kotlin property delegation.
 */
package com.jalravo.driverapp.support.view

import app.ui.common.BasePresenter
import kotlin.reflect.KProperty

// Resolves the presenter's attached view once, as a ZendeskViewerScreen
class ViewDelegate(private val basePresenter: BasePresenter) : BasePresenter.PresenterViewDelegate<ZendeskViewerScreen> {
    override operator fun getValue(presenter: BasePresenter, property: KProperty<*>): ZendeskViewerScreen = lazyView
    /**
     * The cast runs on first read, so a view must be attached by then; a view of another type
     * throws ClassCastException.
     */
    private val lazyView by lazy { basePresenter.view as ZendeskViewerScreen }
}
