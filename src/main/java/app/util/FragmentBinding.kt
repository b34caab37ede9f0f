/*
 * Creates ViewBinding properties for a fragment, either binding the fragment's existing root view
 * or inflating a fresh binding from its context. Each factory call is wrapped in a
 * ViewBindingProperty. Private helpers watch the fragment's view lifecycles and reject access once
 * the view is destroyed.
 */
package app.util

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import android.content.Context

val <T : ViewBinding> T.context: Context get() = this.root.context

// Runs the block whenever the fragment's view lifecycle is destroyed.
private fun observeViewLifecycle(
    fragment: Fragment,
    block: () -> Unit,
) {
    // Once the fragment is created, each new view lifecycle owner gets its own onDestroy observer,
    // so block runs once per destroyed view rather than once per fragment.
    fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) {
            fragment.viewLifecycleOwnerLiveData.observe(owner) {
                it.lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        block()
                    }
                })
            }
        }
    })
}

private fun checkViewsAlive(
    fragment: Fragment,
) {
    // Every state except DESTROYED is at least INITIALIZED, so this throws only after the view
    // lifecycle has ended.
    fragment.viewLifecycleOwner.lifecycle.currentState.takeIf { it.isAtLeast(Lifecycle.State.INITIALIZED) }
        ?: throw IllegalStateException("Fragment (${fragment.javaClass.simpleName}) tries getting ViewBinding when views are destroyed.")
}

fun <T : ViewBinding> Fragment.viewBindingBinder(
    viewBindingFactory: (View) -> T
): ViewBindingProperty<T> {
    return ViewBindingProperty { bindViewBinding(viewBindingFactory) }
}

private fun <T : ViewBinding> Fragment.bindViewBinding(viewBindingFactory: (View) -> T) =
    viewBindingFactory(requireView())

fun <T : ViewBinding> Fragment.viewBindingInflater(
    viewBindingInflaterFactory: (LayoutInflater) -> T
): ViewBindingProperty<T> {
    return ViewBindingProperty { inflateBinding(viewBindingInflaterFactory) }
}

private fun <T : ViewBinding> Fragment.inflateBinding(viewBindingInflaterFactory: (LayoutInflater) -> T) =
    LayoutInflater.from(requireContext()).run(viewBindingInflaterFactory)
