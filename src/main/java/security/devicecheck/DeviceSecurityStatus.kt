/*
 * Adds device-risk readings and a flow of the combined DeviceCheckState to SecurityStatus.
 */
package security.devicecheck

import guard.SecurityStatus
import kotlinx.coroutines.flow.Flow

interface DeviceSecurityStatus : SecurityStatus {
    val rootingProbability: Int?
    val isRooted: Boolean
    val isAdbActive: Boolean
    /**
     * This is the raw nullable reading; isRooted reduces it to true only for a definite true.
     */
    val rooted: Boolean?
    val isVirtualSpace: Boolean
    val state: Flow<DeviceCheckState>
}
