package app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/** A row of a [BasicRecyclerAdapter] that shows one item of type [T]. */
open class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    constructor(parent: ViewGroup, @LayoutRes layoutResId: Int) :
        this(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false))

    val context: Context get() = itemView.context

    private var item: T? = null

    /** Shows [item]; subclasses call super first, so [getItem] returns the item bound last. */
    open fun bind(item: T, payloads: List<Any>) {
        this.item = item
    }

    @Suppress("UNCHECKED_CAST")
    fun getItem(): T = item as T
}
