package app.util

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ViewBindingProperty<T : ViewBinding>(
    private val viewBindingFactory: () -> T
) : ReadOnlyProperty<Fragment, T> {
    private var value: T? = null

    private fun clearValue() {
        value = null
    }

    /**
     * The binding is cached until the registered callback clears it, so the next read after that
     * builds a fresh one from the factory.
     */
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        return value ?: run {
            thisRef.whenViewLifecycleCreated {
                clearValue()
            }
            thisRef.ensureViewsAlive()
            val factoryResult = viewBindingFactory()
            value = factoryResult
            factoryResult
        }
    }
}

/**
 * Runs [onViewDestroyed] when the view that the fragment creates next (or has now) is destroyed.
 */
fun Fragment.whenViewLifecycleCreated(onViewDestroyed: () -> Unit) {
    viewLifecycleOwnerLiveData.observe(this) { owner ->
        owner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) = onViewDestroyed()
        })
    }
}

/**
 * The views live from onCreateView, where an inflated binding is read to make the view, until
 * onDestroyView: the span of the fragment's view lifecycle owner.
 */
fun Fragment.ensureViewsAlive() {
    check(runCatching { viewLifecycleOwner }.isSuccess) { "${javaClass.simpleName}: views are read outside the fragment's view lifecycle" }
}
