/*
 * A closed set of code-check results, so a `when` can cover both cases without an else branch.
 */
package com.jalravo.driverapp.model

sealed class ValidationCodeOutcome {

    object Confirmed : ValidationCodeOutcome()

    object MaxNumberOfAttemptsReached : ValidationCodeOutcome()

}
