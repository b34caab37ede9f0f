/*
 * Loads the tax documents for the reporting year when the view model is created and maps the
 * result into a loading, valid or error screen state. The mapper receives this class's banner and
 * document tap handlers, so taps in the rendered state call back here to open a link or a PDF. A
 * failed PDF open is sent as a one-off NoPdfViewer event on the effects flow. A failed link open
 * shows an install-browser dialog instead. The error state carries a retry action that starts the
 * fetch again.
 */
package com.jalravo.driverapp.feature.tax.dac7.view

import app.analytics.DocumentEvents
import com.jalravo.driverapp.Result2
import com.jalravo.driverapp.error.DomainException
import com.jalravo.driverapp.error.ErrorScreenState
import com.jalravo.driverapp.model.Strings
import app.coroutines.launchWithErrorHandler
import app.banner.createInstallBrowserDialog
import app.featureconfig.FeatureConfigurations
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import logging.logMessage
import logging.logInfo
import logging.logWarning
import app.mvi.BaseViewModel2
import app.navigation4.CommonRoutes
import app.navigation4.IntentLauncher
import app.tax.documents.BelmeMexRepository
import app.util.WebBrowserLauncher

class Dac7ViewModel(
    private val taxDocRepo: BelmeMexRepository,
    private val stateHandler: Dac7ScreenMapper,
    private val uriNavigationUtils: IntentLauncher,
    featureConfigurations: FeatureConfigurations,
    private val analyticsProvider: DocumentEvents,
    private val googlePlayHelper: WebBrowserLauncher,
    private val strings: Strings,
) : BaseViewModel2<Dac7ViewModel.ScreenState>() {

    /**
     * A missing configuration at any level gives an empty title rather than null.
     */
    private val screenTitle: String =
        featureConfigurations.belmeMexConfiguration?.dac7Configuration?.title.orEmpty()

    /**
     * This must stay below screenTitle because property initializers run in declaration order, so
     * moving it above would read the title before it is set.
     */
    private val state: ScreenState = ScreenState.Loading(screenTitle)

    sealed interface PdfViewerEvent {
        data object NoPdfViewer : PdfViewerEvent
    }

    private val effectChannel: Channel<PdfViewerEvent> by lazy {
        // A conflated channel keeps only the newest unreceived event, so send never suspends and
        // repeated failures before collection collapse into one event.
        Channel(Channel.CONFLATED)
    }
    override fun createInitialState(): ScreenState {
        return state
    }

    sealed interface ScreenState {
        data class Valid(
            override val screenTitle: String,
            val state: TaxReportScreenState,
        ) : ScreenState

        data class Error(
            override val screenTitle: String,
            val errorScreenState: ErrorScreenState,
        ) : ScreenState

        data class Loading(override val screenTitle: String) : ScreenState

        val screenTitle: String
    }

    /**
     * receiveAsFlow hands each event to a single collector once.
     */
    val effects: Flow<PdfViewerEvent> = effectChannel.receiveAsFlow()

    init {
        analyticsProvider.refreshDocument()
        fetchBelmeMex()
    }

    private fun fetchBelmeMex() {
        logMessage(tag = "dac7") { "Fetching tax documents" }

        // This is set first so that a retry from the error state shows loading again while the
        // request runs.
        enqueueState { ScreenState.Loading(screenTitle) }

        scope.launchWithErrorHandler {
            val result = taxDocRepo.fetchBelmeMex(TAX_DOCUMENT_REPORTING_YEAR)

            when (result) {
                is Result2.ResultSuccess -> {
                    logMessage(tag = "dac7") { "Tax documents fetched successfully" }

                    enqueueState {
                        stateHandler.toScreenState(result.data, ::onBannerTapped, ::onDocumentTapped)
                    }
                }

                is Result2.ResultFailure -> {
                    logWarning(result.error, "dac7") { "Fetch Tax documents failed" }

                    enqueueState {
                        // closeDocument is reported only when the error is a DomainException whose
                        // isHttpError is true, and any other throwable skips it.
                        if (isRetryableError(result.error)) {
                            analyticsProvider.closeDocument()
                        }

                        // The retry lambda calls this method again, which repeats the whole load
                        // including the loading state.
                        stateHandler.toErrorState(result.error) { fetchBelmeMex() }
                    }
                }
            }
        }
    }

    fun closeScreen() {
        navigate(CommonRoutes.closeRoute)
    }

    private fun onBannerTapped(url: String) {
        logMessage(tag = "dac7") { "Banner tapped $url" }
        // runCatching catches any exception from openUrl, and the dialog's action opens a browser
        // search.
        runCatching { uriNavigationUtils.openUrl(url) }
            .onFailure {
                logInfo(tag = "dac7") { "Unable to open link $url" }
                showDialog(
                    createInstallBrowserDialog(strings, googlePlayHelper::openWebBrowserSearch),
                )
            }
    }

    private fun onDocumentTapped(documentDrn: String, url: String) {
        logMessage(tag = "dac7") { "Open document tapped, drn = $documentDrn" }

        analyticsProvider.openDocument(documentDrn)

        uriNavigationUtils.openPdf(url) { throwable ->
            scope.launchWithErrorHandler {
                logWarning(throwable, "dac7") { "Failed to open document, drn = $documentDrn" }
                effectChannel.send(PdfViewerEvent.NoPdfViewer)
            }
        }
    }

    private fun isRetryableError(throwable: Throwable): Boolean {
        return (throwable as? DomainException)?.isHttpError() == true
    }

    private companion object {
        private const val TAX_DOCUMENT_REPORTING_YEAR = 1
    }
}
