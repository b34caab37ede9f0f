/*
 * Lets a LifecycleOwner observe a LiveData with a plain lambda, wrapping it in an Observer bound
 * to that owner's lifecycle.
 */
package app.ui.common

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

public fun <T, L : LiveData<T>> LifecycleOwner.observe(
  liveData: L,
  body: (T) -> Unit
) {
  liveData.observe(this, Observer(body))
}
