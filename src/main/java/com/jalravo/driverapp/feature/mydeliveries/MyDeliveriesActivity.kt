/*
 * Shows delivery pages in a WebView and forwards every page event to the presenter, which decides
 * whether the loading, error or content panel is visible. onCreate attaches itself as the
 * presenter's view before asking it to build the page types and load the selected one, because
 * building them calls back into configureWebView. The options menu is created later, so its picker
 * submenu stays empty until onCreateOptionsMenu calls refreshMenu. Picked submenu entries are
 * mapped back to a page type through typeIds.
 */
package com.jalravo.driverapp.feature.mydeliveries

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import app.rider.GlobalInfoStore
import app.util.DeviceInfo2
import app.util.WebViewSetup
import auth2.AuthRepository
import androidx.collection.SparseArrayCompat
import com.jalravo.driverapp.model.MyDeliveriesItem
import databinding.MyDeliveriesBinding
import java.io.BufferedInputStream
import javax.inject.Inject
import logging2.logThrowable

class MyDeliveriesActivity : Hilt_MyDeliveriesActivity(), MyDeliveriesScreen {

  /**
   * Opens the screen with a plain explicit intent and no extras; the page shown comes from the
   * type the presenter has stored.
   */
  companion object Launcher {
    fun start(activity: Activity) {
      activity.startActivity(
          Intent(
              activity,
              MyDeliveriesActivity::class.java
          )
      )
    }
  }

  @Inject
  lateinit var globalInfoRepository: GlobalInfoStore
  @Inject
  lateinit var presenter: MyDeliveriesPresenter
  @Inject
  lateinit var authRepo: AuthRepository
  @Inject
  lateinit var appInfoProvider: DeviceInfo2

  /**
   * Maps each submenu item id, which is the entry's title string resource id, to its page type;
   * rebuilt by updateMenu and read by onOptionsItemSelected.
   */
  private val typeIds = SparseArrayCompat<MyDeliveriesItem.Type>()
  /**
   * Null until onCreateOptionsMenu runs, so setMenuTitle and updateMenu calls made before then
   * change nothing.
   */
  private var urlPickerMenuItem: MenuItem? = null

  /**
   * First used by setContentView in onCreate, so the layout is inflated there.
   */
  private val binding by lazy(LazyThreadSafetyMode.NONE) { MyDeliveriesBinding.inflate(layoutInflater) }

  override fun configureWebView() {

    binding.webView.settings.javaScriptEnabled = true
    binding.webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)

    binding.webView.webViewClient = object : WebViewClient() {

      // The title is passed on even after a failed load; the presenter reveals the WebView only if
      // no error was flagged.
      override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        presenter.onPageTitle(binding.webView.title ?: "")
      }

      // Any navigation, including reload, goes back to the loading panel until the page finishes.
      override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        presenter.onPageStarted()
      }

      override fun onReceivedError(
          view: WebView?,
          request: WebResourceRequest?,
          error: WebResourceError?
      ) {
        super.onReceivedError(view, request, error)
        // A null error gives a null code, which the presenter treats as a generic error.
        presenter.onPageError(error?.errorCode)
      }

      override fun onReceivedHttpError(
          view: WebView,
          request: WebResourceRequest?,
          errorResponse: WebResourceResponse
      ) {
        super.onReceivedHttpError(view, request, errorResponse)
        presenter.onPageError(errorResponse.statusCode)
      }

      // Links outside the configured origins return false and are followed by the WebView itself;
      // links inside them are handed to the presenter, which loads them through loadUrl so the
      // auth headers are sent again.
      override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        if (!presenter.isConfiguredOrigin(url)) {
          return false
        }
        presenter.onUrlChanged(url)
        return true
      }

      // Runs off the main thread, so it reads resources through the view's context and does not
      // touch binding; null lets the request proceed normally.
      override fun shouldInterceptRequest(
          view: WebView,
          url: String
      ): WebResourceResponse? {

        if (url.contains("/favicon.ico")) {

          try {
            val inputStream = view.context.resources.openRawResource(R.raw.empty_favicon)
            return WebResourceResponse("image/png", null, BufferedInputStream(inputStream))
          } catch (e: Resources.NotFoundException) {
            logThrowable(e)
          }
        }
        return null
      }
    }

    WebViewSetup.setUp(binding.webView)
  }

  override fun showLoading() {
    binding.loadingIndicator.visibility = View.VISIBLE
    binding.webView.visibility = View.GONE
    binding.errorView.visibility = View.GONE
  }

  override fun reloadPage() {
    binding.webView.reload()
  }

  override fun setTitle(title: String) {
    supportActionBar?.title = title
  }

  /**
   * Only this error panel shows the retry button.
   */
  override fun showLocalError() {
    binding.loadingIndicator.visibility = View.GONE
    binding.webView.visibility = View.GONE
    binding.errorView.visibility = View.VISIBLE
    binding.retryButton.visibility = View.VISIBLE
    binding.errorMessage.setText(R.string.could_not_get_data_local_error_message)
  }

  override fun loadUrl(url: String) {
    showLoading()
    loadUrlWithHeaders(url)
  }

  /**
   * The id is a string resource, inserted into the pointer_menu_item format.
   */
  override fun setMenuTitle(title: Int) {
    urlPickerMenuItem?.setTitle(getString(R.string.pointer_menu_item, getString(title)))
  }

  override fun showError() {
    binding.loadingIndicator.visibility = View.GONE
    binding.webView.visibility = View.GONE
    binding.errorView.visibility = View.VISIBLE
    binding.retryButton.visibility = View.GONE
    binding.errorMessage.setText(R.string.could_not_get_data)
  }

  override fun showWebView() {
    binding.webView.visibility = View.VISIBLE
    binding.loadingIndicator.visibility = View.GONE
    binding.errorView.visibility = View.GONE
  }

  /**
   * Each entry uses its title resource as both item id and title, so two items with the same title
   * would share one typeIds slot and the later one would win.
   */
  override fun updateMenu(items: Array<MyDeliveriesItem>) {
    urlPickerMenuItem?.subMenu?.clear()
    typeIds.clear()
    items.forEach { (type, titleId) ->
      urlPickerMenuItem?.subMenu?.add(Menu.NONE, titleId, Menu.NONE, titleId)
      typeIds.put(titleId, type)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setContentView(binding.root)

    // Must be set before loadMenuItems, which calls configureWebView on this screen and sets the
    // URL that loadSelectedPage loads.
    presenter.view = this
    setSupportActionBar(binding.toolbar)
    supportActionBar?.setDisplayShowTitleEnabled(true)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.title = ""
    binding.toolbar.setNavigationOnClickListener(this::onNavigateUpClick)

    presenter.loadMenuItems()
    presenter.loadSelectedPage()

    binding.retryButton.setOnClickListener(this::onRetryClick)

    presenter.trackSelectedType()
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    menuInflater.inflate(R.menu.my_deliveries_menu, menu)
    urlPickerMenuItem = menu.findItem(R.id.menu_url_picker)
    presenter.refreshMenu()
    return true
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // Ids not in typeIds, such as the picker item itself, go to the default handling.
    typeIds.get(item.itemId)?.let {
      presenter.selectType(it)
      return true
    }
    return super.onOptionsItemSelected(item)
  }

  private fun onRetryClick(@Suppress("UNUSED_PARAMETER") view: View) {
    // A full refresh loads the URL again with headers instead of calling WebView.reload.
    presenter.onRefresh(true)
  }

  private fun loadUrlWithHeaders(url: String) {
    // Headers go only on this top-level request, not on the page's subresources.
    binding.webView.loadUrl(
        url,
        mapOf(
            "Authorization" to "Bearer " + authRepo.getCachedAccessToken(),
            "X-Installation-ID" to globalInfoRepository.installationId,
            "Accept-Language" to appInfoProvider.timeZone
        )
    )
  }

  private fun onNavigateUpClick(@Suppress("UNUSED_PARAMETER") view: View) {
    // Closes the screen rather than navigating to a parent.
    finish()
  }
}
