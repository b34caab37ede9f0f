/*
 * Expansion event payload: the screen and the surge groups shown.
 */
package home

data class SwipeyPanelExpandedData(
    val screen: String,
    val surgeGroups: SurgeGroupsData2
)
