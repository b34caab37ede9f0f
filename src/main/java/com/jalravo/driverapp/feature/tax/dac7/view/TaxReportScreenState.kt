/*
 * Gathers the documents section, an optional banner and an optional footer into one screen state.
 */
package com.jalravo.driverapp.feature.tax.dac7.view

import app.banner.BannerCardState

data class TaxReportScreenState(
    val documentsSectionState: DocumentsSectionState,
    val bannerState: BannerCardState?,
    val footer: String?
)
