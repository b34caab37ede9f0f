/*
 * Lets a presenter observe its view's lifecycle.
 */
package app.ui.common

import androidx.lifecycle.LifecycleObserver

interface PresenterView {

  fun addLifecycleObserver(observer: LifecycleObserver)

}
