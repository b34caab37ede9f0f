package app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/** A view holder that keeps the item it was last bound to. */
open class BaseViewHolder<T>(view: View) : RecyclerView.ViewHolder(view) {

    constructor(parent: ViewGroup, @LayoutRes layoutRes: Int) :
        this(LayoutInflater.from(parent.context).inflate(layoutRes, parent, false))

    private var item: T? = null

    /** The bound item; only valid after the first bind. */
    @Suppress("UNCHECKED_CAST")
    fun getItem(): T = item as T

    open fun bind(item: T, payloads: List<Any>) {
        this.item = item
    }
}
