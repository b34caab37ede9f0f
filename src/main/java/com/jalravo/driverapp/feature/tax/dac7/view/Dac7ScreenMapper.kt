/*
 * Turns a BelmeMexFeed into the valid DAC7 tax-report screen state, and a thrown error into its
 * error state. toScreenState builds a documents section (one row per document, or an empty
 * placeholder), an optional banner and the footer, and wires taps back to callbacks the caller
 * passes in. Both states take their screen title from feature configuration, so the valid and
 * error screens show the same title.
 */
package com.jalravo.driverapp.feature.tax.dac7.view

import app.banner.BannerCardState
import app.banner.IconState
import app.home.state.UiKitButtonState
import com.jalravo.common.ui.UiKitDefaultRow
import com.jalravo.driverapp.domain.R
import com.jalravo.driverapp.error.ErrorScreenState
import com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour
import com.jalravo.driverapp.model.Strings
import app.featureconfig.FeatureConfigurations
import app.fenvenix.BelmeMexFeed
import app.ui.EndContent
import app.ui.TitleContent
import app.ui.UiKitDefaultRowState

/**
 * Holds no mutable state of its own; strings, error behaviour and configuration are read again on
 * each call.
 */
class Dac7ScreenMapper(
    private val strings: Strings,
    private val simpleErrorBehaviour: SimpleErrorBehaviour,
    private val featureConfigurations: FeatureConfigurations,
) {

    fun toScreenState(
        feed: BelmeMexFeed,
        onBannerTapped: (String) -> Unit,
        onDocumentTapped: (String, String) -> Unit,
    ): Dac7ViewModel.ScreenState.Valid = setupContent(feed, onBannerTapped, onDocumentTapped)

    fun toErrorState(throwable: Throwable, action: () -> Unit): Dac7ViewModel.ScreenState.Error {
        // When the error dialog has no image, it falls back to a generic mobile-error badge; its
        // primary action text labels the single button, and that button runs the caller's action.
        val errorState = simpleErrorBehaviour.dialog(throwable).run {
            ErrorScreenState(
                icon = IconState(image ?: R.drawable.global_badge_mobile_error),
                title = title,
                message = message,
                buttonState = UiKitButtonState(
                    text = primaryAction,
                    buttonClickListener = action,
                ),
            )
        }

        return Dac7ViewModel.ScreenState.Error(
            screenTitle = resolveTitle(featureConfigurations),
            errorScreenState = errorState,
        )
    }

    private fun setupContent(
        feed: BelmeMexFeed,
        onBannerTapped: (String) -> Unit,
        onDocumentTapped: (String, String) -> Unit,
    ): Dac7ViewModel.ScreenState.Valid {
        val documents = feed.body.documents
        // An empty document list gives the Empty section, built from localized strings and an
        // illustration, so the feed header is used as a title only when at least one document
        // exists.
        val section = if (documents.isNotEmpty()) {
            DocumentsSectionState.Loaded(
                title = feed.header,
                documents = documents.map { document ->
                    with(document) {
                        UiKitDefaultRowState(
                            titleContent = TitleContent(title = title, subtitle = subtitle),
                            rightContent = EndContent.Icon(UiKitDefaultRow.RightIconType.ACTION, R.drawable.uikit_ic_chevron_right),
                            onClickAction = { onDocumentRowClicked(onDocumentTapped, document, it) },
                        )
                    }
                },
            )
        } else {
            DocumentsSectionState.Empty(
                title = strings[R.string.earnings_tax_reports_empty_states_title],
                subtitle = strings[R.string.earnings_tax_reports_empty_states_subtitle],
                icon = IconState(R.drawable.uikit_illustration_badge_no_activity),
            )
        }
        return Dac7ViewModel.ScreenState.Valid(
            screenTitle = resolveTitle(featureConfigurations),
            state = TaxReportScreenState(
                documentsSectionState = section,
                bannerState = feed.banner?.let {
                    BannerCardState(
                        title = it.title,
                        subtitle = it.subtitle,
                        icon = it.icon?.let(::IconState),
                        onClick = {
                            onBannerClicked(onBannerTapped, it)
                        },
                    )
                },
                footer = feed.footer,
            ),
        )
    }

    private fun onBannerClicked(onBannerTapped: (String) -> Unit, banner: BelmeMexFeed.Banner) {
        // Only the banner URL is passed on, so opening it is left to the caller.
        onBannerTapped(banner.url)
    }

    private fun onDocumentRowClicked(
        onDocumentTapped: (String, String) -> Unit,
        document: BelmeMexFeed.Document,
        state: UiKitDefaultRowState,
    ) {
        onDocumentTapped(document.drnId, document.docUrl)
    }

    /**
     * A missing belmeMexConfiguration, dac7Configuration or title resolves to an empty string
     * rather than null.
     */
    private fun resolveTitle(featureConfigurations: FeatureConfigurations) =
        featureConfigurations.belmeMexConfiguration?.dac7Configuration?.title ?: ""
}
