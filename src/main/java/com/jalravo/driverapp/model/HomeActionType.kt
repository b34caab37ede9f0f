/*
 * Defines a closed set of home action kinds: ApiDriven entries with optional display fields, and
 * the Checklist and Unknown singletons.
 */
package com.jalravo.driverapp.model

sealed class HomeActionType {
    data class ApiDriven(
        val uri: String?,
        val title: String?,
        val subtitle: String?,
        val leftIcon: Int?,
        val leftIconColor: String?,
        val rightIcon: Int?,
        val rightIconColor: String?,
        val type: Type = Type.UNKNOWN
    ) : HomeActionType() {
        /**
         * UNKNOWN is the value used when no type is passed.
         */
        enum class Type { VERIFY_IDENTITY, RIGHT_TO_WORK, UNKNOWN }
    }

    data object Checklist : HomeActionType()
    data object Unknown : HomeActionType()
}
