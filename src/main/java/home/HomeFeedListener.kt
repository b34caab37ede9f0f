/*
 * Callback interface through which the home feed reports events to its implementer: errors and
 * retries, action choices, going-online attempts, and loaded prompt, panel and feed data.
 */
package home

import com.jalravo.driverapp.api.model.GoingOnlineAttemptData

interface HomeFeedListener {

    fun onError(errorMessage: String)

    fun onPromptLoaded(data: SurgeGroupTapData)

    fun onRetry()

    fun onActionSelected(homeFeedActionType: String)

    fun onGoOnlineAction(homeFeedActionType: String, isGoOnlineBlocking: Boolean)

    fun onDismiss()

    fun onDataLoaded(data: SwipeyPanelExpandedData)

    fun onGoingOnlineAttempt(data: GoingOnlineAttemptData)

    fun onRefresh()

    fun onFeedLoaded(data: SwipeyPanelCollapsedData)
}
