package com.jalravo.driverapp.feature.chat

/**
 * Lists the screen-level actions: going back, retrying and opening help, each a singleton object
 * with no data.
 */
sealed class ChatScreenAction {
    object Back : ChatScreenAction()
    object Retry : ChatScreenAction()
    object Help : ChatScreenAction()
}
