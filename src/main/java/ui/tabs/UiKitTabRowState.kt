package ui.tabs

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * @param tabs collection of tabs which should be placed as a row within a tab
 * @param selectedIndex index of tab which should be marked as selected
 */
data class UiKitTabRowState(
    val tabs: ImmutableList<TabItem> = persistentListOf(),
    val selectedIndex: Int = 0,
    val enabled: Boolean = true,
    val onTabClick: (index: Int) -> Unit = ::ignoreTabSelection
) {
    /**
     * Wraps each label in a TabItem in the same order, so label n becomes tab n. Other TabItem
     * fields keep their defaults, and selectedIndex is not checked against the label count.
     */
    constructor(
        tabLabels: List<String> = emptyList(),
        selectedIndex: Int = 0,
        enabled: Boolean = true,
        onTabClick: (index: Int) -> Unit = ::ignoreTabClick
    ) : this(
        tabLabels.map { TabItem(label = it) }.toImmutableList(),
        selectedIndex = selectedIndex,
        enabled = enabled,
        onTabClick = onTabClick
    )
}

private fun ignoreTabSelection(index: Int) {
    // Do nothing
}

/**
 * This no-op and ignoreTabSelection both discard the index.
 */
private fun ignoreTabClick(index: Int) {
    // Do nothing
}
