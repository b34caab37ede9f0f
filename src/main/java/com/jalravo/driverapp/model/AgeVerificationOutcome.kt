/*
 * Lists age check results: NoId, Over25 and None carry nothing, while Passed and Failed each carry
 * a LocalDate.
 */
package com.jalravo.driverapp.model

import java.time.LocalDate

sealed class AgeVerificationOutcome {
    object NoId : AgeVerificationOutcome()
    object Over25 : AgeVerificationOutcome()
    class Passed(val date: LocalDate) : AgeVerificationOutcome()
    class Failed(val date: LocalDate) : AgeVerificationOutcome()
    object None : AgeVerificationOutcome()
}
