/*
 * A self-help action pairs a code and texts with information components, soft actions and optional
 * hard actions.
 */
package com.jalravo.driverapp.feature.selfhelp.model

data class SelfHelpAction(
    val code: SelfHelpActionCode,
    val title: String,
    val subtitle: String?,
    val components: List<SelfHelpInformationComponent>,
    val softActions: List<SelfHelpSoftAction>,
    val hardAction: List<SelfHelpHardAction>?
) {
    /**
     * Derived from title, so two actions with equal titles share an id.
     */
    val id: String
        get() = title
}
