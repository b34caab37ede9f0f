/*
 * The home panel button is loading, disabled or active.
 */
package com.jalravo.driverapp.model

enum class HomePanelButtonState {
    LOADING,
    DISABLED,
    ACTIVE
}
