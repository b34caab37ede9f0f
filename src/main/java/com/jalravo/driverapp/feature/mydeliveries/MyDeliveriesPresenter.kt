/*
 * Builds the day, week and month page entries from feature configuration, remembers the chosen
 * type in GlobalInfoStore under "my_delivery_type", and drives the screen through loading, error
 * and content states. loadMenuItems must run before loadSelectedPage, since it sets currentUrl.
 * hasError is set on any page error and cleared only by loadSelectedPage, so a finished page after
 * an error keeps the error panel.
 */
package com.jalravo.driverapp.feature.mydeliveries

import app.analytics.AppEvents
import app.featureconfig.FeatureConfigurations
import app.rider.GlobalInfoStore
import app.ui.common.BasePresenter
import app.util.lazyNone
import com.jalravo.driverapp.model.MyDeliveriesItem
import com.jalravo.driverapp.model.MyDeliveriesItem.Type
import java.net.URI
import java.net.URISyntaxException
import javax.inject.Inject

class MyDeliveriesPresenter @Inject constructor(
  private val featureConfigurations: FeatureConfigurations,
  private val globalInfoRepository: GlobalInfoStore,
  private val analyticsProvider: AppEvents
) : BasePresenter() {

  private val configuration by lazyNone { featureConfigurations.getMyDeliveriesConfiguration() }
  /**
   * Insertion order is DAY, WEEK, MONTH, so the first entry is the first configured type.
   */
  private val items = LinkedHashMap<Type, MyDeliveriesItem>()
  private var hasError = false
  private val screen by screen<MyDeliveriesScreen>()
  private var currentUrl: String? = null

  fun onUrlChanged(url: String) {
    this.currentUrl = url
    loadCurrentUrl()
  }

  fun isConfiguredOrigin(url: String): Boolean {
    val origin = originOf(url) ?: return false
    return items.values.any { originOf(it.url) == origin }
  }

  /**
   * Gives null for a malformed URL or one without a scheme or host.
   */
  private fun originOf(url: String): String? {
    return try {
      val uri = URI(url)
      val scheme = uri.scheme ?: return null
      val host = uri.host ?: return null
      "${scheme.lowercase()}://${host.lowercase()}:${uri.port}"
    } catch (e: URISyntaxException) {
      null
    }
  }

  /**
   * Does nothing while currentUrl is null or empty.
   */
  fun loadSelectedPage() {
    if (!currentUrl.isNullOrEmpty()) {
      hasError = false
      screen.showLoading()
      loadCurrentUrl()
    }
  }

  fun selectType(type: Type) {
    if (items.containsKey(type)) {
      currentUrl = items[type]?.url
      // Stored before updateTitle and loadSelectedPage, because both read the selected type back
      // from the store.
      globalInfoRepository.putString("my_delivery_type", type.name)
      updateTitle()
      loadSelectedPage()
      trackType(type)
    }
  }

  fun refreshMenu() {
    screen.updateMenu(items.values.toTypedArray())
    updateTitle()
  }

  fun onPageError(errorCode: Int?) {
    hasError = true
    if (isErrorCode(errorCode)) {
      showLocalError()
    } else {
      showError()
    }
  }

  fun onPageTitle(title: String) {
    if (!hasError) {
      screen.showWebView()
      screen.setTitle(title)
    }
  }

  fun onPageStarted() {
    screen.showLoading()
  }

  /**
   * A full refresh also clears hasError through loadSelectedPage; a plain reload keeps it.
   */
  fun onRefresh(fullRefresh: Boolean) {
    if (fullRefresh) {
      loadSelectedPage()
    } else {
      screen.reloadPage()
    }
  }

  fun loadMenuItems() {
    // Runs first so the WebView client is installed before any URL is loaded.
    screen.configureWebView()

    configuration.dayUrl.takeIf { it.isNotEmpty() }?.run { items[Type.DAY] = MyDeliveriesItem(Type.DAY, R.string.my_deliveries_day, this) }
    configuration.weekUrl.takeIf { it.isNotEmpty() }?.run { items[Type.WEEK] = MyDeliveriesItem(Type.WEEK, R.string.my_deliveries_week, this) }
    configuration.monthUrl.takeIf { it.isNotEmpty() }?.run { items[Type.MONTH] = MyDeliveriesItem(Type.MONTH, R.string.my_deliveries_month, this) }

    // Example: only weekUrl set and DAY stored: WEEK is stored and currentUrl becomes the week
    // URL.
    if (items.containsKey(selectedType).not()) {
      globalInfoRepository.putString("my_delivery_type", items.values.iterator().next().type.name)
    }

    currentUrl = items[selectedType]?.url
  }

  fun trackSelectedType() {
    trackType(selectedType)
  }

  private fun loadCurrentUrl() {
    if (currentUrl != null) {
      screen.loadUrl(currentUrl!!)
    }
  }

  private fun showLocalError() {
    screen.showLocalError()
  }

  private fun showError() {
    screen.showError()
  }

  private fun trackType(currentType: Type) {
    analyticsProvider.viewedMyDeliveriesEvent(currentType.name)
  }

  private fun updateTitle() {
    items[selectedType]?.run {
      screen.setMenuTitle(titleRes)
    }
  }

  /**
   * Read from the store on each access, defaulting to DAY when nothing is stored.
   */
  private val selectedType: Type
    get() {
      val typeId = globalInfoRepository.getString("my_delivery_type", Type.DAY.name)
      return Type.valueOf(typeId)
    }

  // WebView error codes that are shown as a local (connection) error
  private fun isErrorCode(errorCode: Int?) = errorCode == -2 ||
      errorCode == -5 ||
      errorCode == -6 ||
      errorCode == -7
}
