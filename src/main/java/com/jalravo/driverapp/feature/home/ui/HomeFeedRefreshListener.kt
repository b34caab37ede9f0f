package com.jalravo.driverapp.feature.home.ui

/**
 * Single callback for a home feed refresh request.
 */
interface HomeFeedRefreshListener {
  fun refresh()
}
