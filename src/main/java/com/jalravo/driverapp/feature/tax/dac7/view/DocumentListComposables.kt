package com.jalravo.driverapp.feature.tax.dac7.view

import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.SnackbarData
import app.ui.DefaultRow
import app.ui.UiKitDefaultRowState

// Shows the error banner when no PDF viewer is available to open a report.
internal val pdfViewerErrorContent: @Composable (SnackbarData) -> Unit = { data ->
    if (data.message == "no_pdf_viewer") {
        // Only the exact "no_pdf_viewer" message shows the banner. Any other message draws
        // nothing.
        ErrorBanner()
    }
}

/**
 * Each row is drawn entirely from its own state.
 */
internal val documentItemContent: @Composable LazyItemScope.(UiKitDefaultRowState) -> Unit = { docState ->
    DefaultRow(state = docState)
}
