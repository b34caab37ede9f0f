/*
 * Closed set of two marker objects, for exhaustive when checks.
 */
package com.jalravo.driverapp.repository

sealed interface ActionKind {

    object NoneKind : ActionKind

    object SkipKind : ActionKind
}
