package diff

/** Where the other item of a comparison stood in the old list, against this item's new place. */
enum class DiffItemPosition {
    ABOVE,
    SAME,
    BELOW,
}

/**
 * A list item that decides which item of the old list it is, so a list update moves or changes
 * that row instead of replacing it.
 */
interface DiffItem {
    fun isSameItem(otherItem: DiffItem, otherItemPosition: DiffItemPosition): Boolean = this == otherItem
}
