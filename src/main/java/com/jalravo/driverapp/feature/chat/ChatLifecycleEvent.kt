/*
 * Lifecycle signals for the chat screen: opened, closed, paused and resumed.
 */
package com.jalravo.driverapp.feature.chat

sealed class ChatLifecycleEvent {
    object Opened : ChatLifecycleEvent()
    object Closed : ChatLifecycleEvent()
    object Paused : ChatLifecycleEvent()
    object Resumed : ChatLifecycleEvent()
}
