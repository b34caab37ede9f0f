/*
 * Home panel view of a ZalmeRix check: label, status, type, visibility and whether going online
 * requires it. Equal fields mean equal instances.
 */
package com.jalravo.driverapp.model

data class HomePanelZalmeRixUiModel(
    val label: String?,
    val checkStatus: ZalmeRixConfiguration.CheckStatus,
    val checkType: ZalmeRixConfiguration.CheckType,
    val isRequiredToGoOnline: Boolean,
    val isCheckVisible: Boolean
)
