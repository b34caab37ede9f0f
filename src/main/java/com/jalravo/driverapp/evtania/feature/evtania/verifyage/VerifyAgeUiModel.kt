/*
 * The two states the verification screen can show. AgeUiModel asks a question about a challenge
 * age. CheckIdUiModel takes a date of birth, and its actionEnabled flag decides whether the
 * continue button can be pressed.
 */
package com.jalravo.driverapp.evtania.feature.evtania.verifyage

import com.jalravo.driverapp.model.StringSpecification

internal sealed class VerifyAgeUiModel {
    class AgeUiModel(val displayAge: StringSpecification,
                     val question: StringSpecification,
                     val age: Int,
                     val actionText: StringSpecification
    ) : VerifyAgeUiModel()

    class CheckIdUiModel(val actionEnabled: Boolean,
                         val actionText: StringSpecification,
                         val question: StringSpecification,
                         val date: StringSpecification
    ) : VerifyAgeUiModel()
}
