/*
 * Forwards rollout state changes to crash-report metadata. Each rollout assignment is converted
 * field by field into a ReportRolloutAssignment, and the whole list is passed to
 * updateRolloutsState before a debug line is logged.
 */
package app.observability

import metadata.ReportRolloutAssignment
import metadata.UserMetadata
import rollouts.RolloutsState
import rollouts.RolloutsStateSubscriber

class CrashlyticsRolloutsListener(
  private val userMetadata: UserMetadata,
) : RolloutsStateSubscriber {

  override fun onRolloutsStateChanged(rolloutsState: RolloutsState) {
    userMetadata.updateRolloutsState(
      rolloutsState.rolloutAssignments.map { rollout ->
        ReportRolloutAssignment.create(
          rollout.rolloutId,
          rollout.parameterKey,
          rollout.parameterValue,
          rollout.variantId,
          rollout.templateVersion,
        )
      },
    )
    Logger.getLogger().debug("Updated Crashlytics Rollout State")
  }
}
