package app.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows a list of items, each with the holder of the first mapping whose class the item is an
 * instance of.
 */
open class BasicRecyclerAdapter<T : Any>(
    private val itemMappings: Array<out ItemMapping<T, BaseViewHolder<*>>>,
) : RecyclerView.Adapter<BaseViewHolder<*>>() {

    constructor(first: ItemMapping<T, BaseViewHolder<*>>, vararg rest: ItemMapping<T, BaseViewHolder<*>>) :
        this(arrayOf(first, *rest))

    constructor(itemMappings: List<ItemMapping<T, BaseViewHolder<*>>>) : this(itemMappings.toTypedArray())

    private var items: List<T> = emptyList()

    fun setItems(items: List<T>) {
        this.items = items.toList()
        notifyDataSetChanged()
    }

    fun getItem(position: Int): T = items[position]

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        val index = itemMappings.indexOfFirst { it.itemClass.isInstance(item) }
        check(index >= 0) { "No item mapping for ${item.javaClass.name}" }
        return index
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> =
        itemMappings[viewType].parent(parent)

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) =
        onBindViewHolder(holder, position, emptyList())

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int, payloads: List<Any>) {
        (holder as BaseViewHolder<T>).bind(items[position], payloads)
    }
}
