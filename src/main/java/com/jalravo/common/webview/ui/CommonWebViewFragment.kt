package com.jalravo.common.webview.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

internal fun <T : Any> LiveData<SingleEvent<T>>.observeSingleEvent(owner: LifecycleOwner, observe: (T) -> Unit) {
    val lifecycleOwner = object : LifecycleOwner {
        override val lifecycle get() = owner.lifecycle
    }
    observe(lifecycleOwner) {
        // Null contentIfNotHandled is skipped, so observe only ever gets non-null content.
        it.getContentIfNotHandled()?.let(observe)
    }
}
