package app.ui.adapter

import android.view.ViewGroup

/** Pairs an item class with the factory of the holder that shows its items. */
class ItemMapping<T>(
    val itemClass: Class<T>,
    parent: (ViewGroup) -> BaseViewHolder<in T>,
) {
    val createViewHolder: (ViewGroup) -> BaseViewHolder<in T> = parent
}
