/*
 * Holds one nullable flag, so a missing show_check_details_dialog stays distinct from false.
 */
package com.jalravo.driverapp.api.model

class ApiProfileSetup(
        val show_check_details_dialog: Boolean?
)
