package com.jalravo.driverapp.feature.home.ui

/**
 * Callbacks of the home screen's dialogs: a home feed refresh request and the soft update's store link.
 */
interface HomeFeedRefreshListener {
  fun refresh()

  fun openPlayStore()
}
