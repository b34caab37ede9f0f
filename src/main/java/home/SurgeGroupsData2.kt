/*
 * Says whether surge groups are visible, with an optional count and overall time span.
 */
package home

data class SurgeGroupsData2(val visible: Boolean, val count: Int? = null,
                           val firstStartsAt: String? = null, val lastEndsAt: String? = null)
