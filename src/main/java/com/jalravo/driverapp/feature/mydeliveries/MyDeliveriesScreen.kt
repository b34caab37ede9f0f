/*
 * Lists the calls the presenter uses to configure the WebView, load pages, switch loading, error
 * and content panels, and fill the page picker.
 */
package com.jalravo.driverapp.feature.mydeliveries

import app.ui.common.PresenterView
import com.jalravo.driverapp.model.MyDeliveriesItem

interface MyDeliveriesScreen : PresenterView {

  fun showError()

  fun configureWebView()

  fun updateMenu(items: Array<MyDeliveriesItem>)

  fun showWebView()

  fun showLocalError()

  fun setTitle(title: String)

  fun reloadPage()

  fun showLoading()

  fun loadUrl(url: String)

  fun setMenuTitle(titleRes: Int)
}
