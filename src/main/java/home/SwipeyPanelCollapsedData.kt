/*
 * Collapse event payload: screen, surge groups, time open in milliseconds and reason.
 */
package home

data class SwipeyPanelCollapsedData(
    val screen: String,
    val surgeGroups: SurgeGroupsData2,
    val timeSpentInMillis: Long,
    val reason: CollapseReason
)
