/*
 * Self-help setup with global actions and per-item entries.
 */
package com.jalravo.driverapp.feature.selfhelp.model

data class SelfHelp(
    val global: List<SelfHelpAction> = emptyList(),
    val items: List<SelfHelpItem> = emptyList(),
) {
    /**
     * False only when both lists are empty.
     */
    fun isEnabled(): Boolean = items.isNotEmpty() || global.isNotEmpty()
}
