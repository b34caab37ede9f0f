/*
 * Renders a list of T in a RecyclerView. A row's view type is the index of the first item mapping
 * whose class matches its item. That mapping creates the holder, which binds the item along with
 * any change payloads. setItems diffs the current and new lists through a replaceable callback
 * factory, swaps the list, then dispatches the changes.
 */
package app.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import diff.DiffItem
import diff.DiffItemPosition

/**
 * Shows a list of [T]: each item's class picks, through [itemMappings], the holder that shows it,
 * and [setItems] updates only the rows that changed.
 */
open class BasicRecyclerAdapter<T>(
    private vararg val itemMappings: ItemMapping<out T>,
) : RecyclerView.Adapter<BaseViewHolder<T>>() {

    var items: List<T> = emptyList()
        private set

    /**
     * Defaults to ItemDiff. A replacement takes effect from the next setItems call.
     */
    private var diffCalculator: (List<T>, List<T>) -> DiffUtil.Callback = ::ItemDiff

    fun setDiffCalculator(calculator: (oldList: List<T>, newList: List<T>) -> DiffUtil.Callback) {
        diffCalculator = calculator
    }

    fun setItems(newItems: List<T>) {
        // The diff runs against the old list before items is replaced. The swap happens before
        // dispatching because the notifications make RecyclerView read items at the new positions.
        val result = DiffUtil.calculateDiff(diffCalculator(items, newItems))
        items = newItems
        result.dispatchUpdatesTo(this)
    }

    fun getItem(position: Int): T = items[position]

    override fun getItemCount(): Int = items.size

    /** The index of the first mapping whose class the item is an instance of. */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        // Order matters: if mappings exist for a subclass and its parent, the one listed first
        // wins.
        val index = itemMappings.indexOfFirst { it.itemClass.isInstance(item) }
        // An unmapped item fails here with its class in the message, or null for a null item.
        check(index >= 0) { "No item mapping for ${item?.let { it::class.java }}" }
        return index
    }

    /**
     * viewType is always an index returned by getItemViewType, so this is the mapping chosen for
     * the item's class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T> =
        itemMappings[viewType].createViewHolder(parent) as BaseViewHolder<T>

    override fun onBindViewHolder(holder: BaseViewHolder<T>, position: Int) =
        holder.bind(items[position], emptyList())

    override fun onBindViewHolder(holder: BaseViewHolder<T>, position: Int, payloads: MutableList<Any>) =
        holder.bind(items[position], payloads)

    /** Items that are [DiffItem]s decide their identity; others are the same when equal. */
    private class ItemDiff<T>(private val oldList: List<T>, private val newList: List<T>) : DiffUtil.Callback() {
        override fun getOldListSize() = oldList.size

        override fun getNewListSize() = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]
            // If either item is not a DiffItem, identity falls back to equality.
            if (newItem !is DiffItem || oldItem !is DiffItem) return oldItem == newItem
            // For example, an item at old index 2 compared with new index 5 gets ABOVE, because it
            // sat above that position before.
            val position = when {
                oldItemPosition < newItemPosition -> DiffItemPosition.ABOVE
                oldItemPosition > newItemPosition -> DiffItemPosition.BELOW
                else -> DiffItemPosition.SAME
            }
            return newItem.isSameItem(oldItem, position)
        }

        // Items judged the same but no longer equal are rebound as changed.
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            oldList[oldItemPosition] == newList[newItemPosition]
    }
}
