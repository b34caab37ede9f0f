/*
 * Creates a fragment's view binding on first read from its current view and caches it until that
 * view's lifecycle is destroyed. When the fragment reaches ON_CREATE, the delegate starts
 * observing viewLifecycleOwnerLiveData. Each view lifecycle owner it receives gets an observer
 * that clears the cache on destroy, so the next read binds the new view.
 */
package com.jalravo.driverapp.util

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

@Suppress("TooGenericExceptionThrown")
internal class FragmentViewBindingDelegate<T : ViewBinding>(
    val fragment: Fragment,
    private val viewBindingFactory: (View) -> T
) : ReadOnlyProperty<Fragment, T> {
    /**
     * Null before the first read, and again after each view destruction.
     */
    private var binding: T? = null

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                fragment.viewLifecycleOwnerLiveData.observe(fragment, Observer { onViewLifecycleOwner(it) })
            }
        })
    }

    // Drops the cached binding once the fragment's view lifecycle is destroyed.
    private fun onViewLifecycleOwner(owner: LifecycleOwner) {
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                binding = null
            }
        })
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // A cached binding is returned without any lifecycle check.
        binding?.let { return it }

        val viewLifecycle = fragment.viewLifecycleOwner.lifecycle
        // isAtLeast(INITIALIZED) is false only in DESTROYED, so reads against a destroyed view
        // lifecycle throw.
        if (!viewLifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            throw IllegalStateException(
                "Fragment (${fragment::class.java.simpleName}) tries getting ViewBinding when views are destroyed."
            )
        }
        return viewBindingFactory(thisRef.requireView()).also { this.binding = it }
    }
}
