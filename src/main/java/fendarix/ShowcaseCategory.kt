/*
 * Lists the showcase groupings, each with its own human-readable title string.
 */
package fendarix

enum class ShowcaseCategory(val title: String) {
    BARS_HEADERS("Bars and Headers"),
    BUTTONS_ICONS_TYPE("Buttons, Icons and Type"),
    CARDS_TILES("Cards and Tiles"),
    FEEDBACK_NOTIFICATIONS("Feedback and Notifications"),
    MISCELLANEOUS("Miscellaneous"),
    MODALS("Modals"),
    ROWS("Rows"),
    /**
     * This entry is declared after ROWS, so the declaration order is not alphabetical by title.
     */
    PROGRESS_INDICATORS("Progress Indicators"),
}
