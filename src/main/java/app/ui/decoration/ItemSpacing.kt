package app.ui.decoration

/**
 * The space an [ItemDecoration] puts above and below one row, in pixels, and the divider line it
 * draws along the row's top, bottom or both.
 */
object ItemSpacing {
    enum class BorderType { TOP, BOTTOM, BOTH }

    data class Border(val type: BorderType)

    data class ItemOffsets(val top: Int = 0, val bottom: Int = 0, val border: Border? = null)
}
