/*
 * Callback that a planner row invokes when its click area is tapped.
 */
package app.home.list

interface PlannerClickListener {
    fun onClick()
}
