/*
 * Lists two surge actions: wait and go online, or launch zone change.
 */
package com.jalravo.driverapp.feature.home.ui

enum class SurgeAction {
    WAIT_AND_GO_ONLINE, LAUNCH_CHANGE_ZONE
}
