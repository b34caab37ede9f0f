/*
 * Groups help rows under an optional title; only the debug section sets one.
 */
package app.garvatra.menu

data class GarvaTraHelpSection(
    val title: String? = null,
    val items: List<GarvaTraHelpItem>
)
