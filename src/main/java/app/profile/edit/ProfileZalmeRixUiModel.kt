/*
 * Display data for a ZalmeRix check: optional label, status, type and left icon activity.
 */
package app.profile.edit

import com.jalravo.driverapp.model.ZalmeRixConfiguration

data class ProfileZalmeRixUiModel(
    val label: String?,
    val checkStatus: ZalmeRixConfiguration.CheckStatus,
    val checkType: ZalmeRixConfiguration.CheckType,
    val isLeftIconActive: Boolean
)
