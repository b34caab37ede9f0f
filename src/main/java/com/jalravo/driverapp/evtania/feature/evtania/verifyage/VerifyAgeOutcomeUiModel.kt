package com.jalravo.driverapp.evtania.feature.evtania.verifyage

import com.jalravo.driverapp.model.StringSpecification

/**
 * Bundles everything the outcome screen renders: warning, screen title, title, action button,
 * grouped items and a no-argument callback.
 */
internal data class VerifyAgeOutcomeUiModel(
    val warning: StringSpecification,
    val screenTitle: StringSpecification,
    val title: StringSpecification,
    val action: VerifyAgeButtonModel,
    val items: List<VerifyAgeItemGroup>,
    val callback: () -> Unit,
)
