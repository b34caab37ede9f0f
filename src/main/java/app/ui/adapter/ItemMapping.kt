package app.ui.adapter

import android.view.ViewGroup

/** Pairs a class of list items with the factory of the holders that show them. */
class ItemMapping<out T : Any, out VH : BaseViewHolder<*>>(
    val itemClass: Class<out T>,
    val parent: (ViewGroup) -> VH,
) {
    companion object {
        inline fun <reified T : Any> of(noinline parent: (ViewGroup) -> BaseViewHolder<*>): ItemMapping<T, BaseViewHolder<*>> =
            ItemMapping(T::class.java, parent)
    }
}
