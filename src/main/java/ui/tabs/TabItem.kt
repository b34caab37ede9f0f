package ui.tabs

/** One tab of a UI-kit tab row: a label, an icon (a drawable resource) or both. */
data class TabItem(
    val label: String? = null,
    val badge: Int? = null,
    val contentDescription: String? = null,
)
