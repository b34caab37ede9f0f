package com.jalravo.common.webview.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.q

/**
 * Each event reaches at most one observe call; later deliveries of the same event, such as after
 * re-subscription, are dropped.
 */
fun <T> LiveData<SingleEvent<T>>.observeSingleEvent(owner: LifecycleOwner, observe: (T) -> Unit) {
    this.observe(
        owner::getLifecycle,
        q { event ->
            event.contentIfNotHandled?.let { observe(it) }
        }
    )
}
