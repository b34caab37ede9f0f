package app.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import diff.DiffItem
import diff.DiffItemPosition

/**
 * Diffs two lists of [Diffable] items: [DiffItem]s decide which old item they are (others are the
 * same item when equal), and [Diffable.hasSameContentAs] whether the row changed.
 */
class DiffUtilCallback<T : Diffable<T>>(
    private val oldList: List<T>,
    private val newList: List<T>,
) : DiffUtil.Callback() {
    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        if (newItem !is DiffItem || oldItem !is DiffItem) return oldItem == newItem
        val position = when {
            oldItemPosition < newItemPosition -> DiffItemPosition.ABOVE
            oldItemPosition > newItemPosition -> DiffItemPosition.BELOW
            else -> DiffItemPosition.SAME
        }
        return newItem.isSameItem(oldItem, position)
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        newList[newItemPosition].hasSameContentAs(oldList[oldItemPosition])
}
