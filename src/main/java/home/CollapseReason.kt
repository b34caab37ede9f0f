/*
 * Names the reasons a panel collapse can have, carried by SwipeyPanelCollapsedData.
 */
package home

enum class CollapseReason {
    MANUALLY,
    SURGE_GROUP_TAPPED,
    OTHER
}
