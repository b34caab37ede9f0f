/*
 * Builds the support screen state for an entry point and turns errors into alert dialog state.
 * getSupportScreen picks one of three section providers, asks it for its help sections, and maps
 * every section item to a row state whose click runs navigateToAction. A click goes through the
 * caller's navigateTo callback to one of three targets: a plain destination, the call screen, or
 * the VoIP call screen. Failures while navigating are logged and swallowed. An unknown entry point
 * or an empty result is logged and thrown.
 */
package garvatra

import app.call.state.VoipCallService2
import com.jalravo.common.ui.UiKitDefaultRow
import com.jalravo.driverapp.error.ErrorConverter
import com.jalravo.driverapp.feature.in_app_support.ui.base.SupportUiState
import com.jalravo.driverapp.feature.in_app_support.ui.base.HelpSection
import com.jalravo.driverapp.model.Strings
import app.dialog.RiderAlertDialogState
import javax.inject.Provider
import kotlinx.collections.immutable.toImmutableList
import logging.logNonFatalThrowable
import logging.logNonFatalWithAttributes
import app.garvatra.menu.AboutSectionProvider
import app.garvatra.menu.GarvaTraHelpItem
import app.garvatra.menu.GarvaTraHelpItem.HelpDestination
import app.garvatra.menu.GarvaTraHelpSection
import app.garvatra.menu.RiderSupportSectionProvider
import app.garvatra.menu.SelfHelpMenuBuilder
import app.navigation4.BackDestination
import app.navigation4.Destination
import app.support2.SupportRoutes
import app.support.SupportEntryPoint
import app.ui.UiKitDefaultRowState
import voip.analytics.VoipCallAnalytics

class GarvaTraMapper(
    private val strings: Strings,
    private val homeHelp: Provider<RiderSupportSectionProvider>,
    private val evtaNiaHelpData: Provider<SelfHelpMenuBuilder>,
    private val loginHelpData: Provider<AboutSectionProvider>,
    private val errorConverter: ErrorConverter,
    private val voipCallProvider: VoipCallService2,
    private val voipCallDataTracker: VoipCallAnalytics,
) {
    /**
     * Passes BackDestination with no parameters; this is the callback handed to buildSections.
     */
    private fun navigateToHomeScreen(navigateTo: (Destination, List<String?>) -> Unit) {
        navigateTo(BackDestination, emptyList())
    }

    /**
     * Text labels carry their own string, and Res labels are looked up through strings.
     */
    private fun resolveText(label: GarvaTraHelpItem.HelpLabel) = when (label) {
        is GarvaTraHelpItem.HelpLabel.Text -> label.title
        is GarvaTraHelpItem.HelpLabel.Res -> strings.get(label.title)
    }

    /**
     * Every branch returns Unit. Any Exception from navigation or tracking is logged against the
     * destination and not rethrown, so a row click does not propagate it.
     */
    private fun navigateToAction(
        destination: GarvaTraHelpItem.HelpDestination,
        navigateTo: (Destination, List<String?>) -> Unit,
    ) = try {
        when (destination) {
            is HelpDestination.Destination ->
                navigateTo(destination.destination, destination.params)

            is HelpDestination.Call -> destination.run {
                navigateTo(
                    SupportRoutes.getCallScreen(),
                    listOf(phone, routingCode),
                )
            }

            is HelpDestination.VoipCall -> destination.run {
                // An ongoing call is resumed without tracking, and only a new call is recorded by
                // voipCallDataTracker before navigating. Both paths send the same five params in
                // this order: action, relationDrn, orderNumber, phone, routingCode.
                if (voipCallProvider.hasActiveCall()) {
                    navigateTo(
                        SupportRoutes.getVoipCallScreen(),
                        listOf(
                            "VOIP_ACTION_RESUME_CALL",
                            relationDrn,
                            orderNumber,
                            phone, routingCode,
                        ),
                    )
                } else {
                    voipCallDataTracker.onCallCustomerWithVoip()
                    navigateTo(
                        SupportRoutes.getVoipCallScreen(),
                        listOf(
                            "VOIP_ACTION_START_CALL",
                            relationDrn,
                            orderNumber,
                            phone, routingCode,
                        ),
                    )
                }
            }
        }
    } catch (e: Exception) {
        destination.logNonFatalWithAttributes(e) { "Could not navigate to help section" }
    }

    private fun toSection(
        section: GarvaTraHelpSection,
        navigateTo: (Destination, List<String?>) -> Unit,
    ): HelpSection =
        HelpSection(section.items.map { toUiKitDefaultRowState(it, navigateTo) }.toImmutableList(), section.title)

    /**
     * Each icon option is ICON only when its icon is non-null; for example, a null startIcon gives
     * LeftOption.NONE. Items without a destination get a null onClickAction, so the row has no
     * click handler. The click lambda ignores the row it receives.
     */
    private fun toUiKitDefaultRowState(
        item: GarvaTraHelpItem,
        navigateTo: (Destination, List<String?>) -> Unit,
    ): UiKitDefaultRowState = UiKitDefaultRowState(
        title = resolveText(item.title),
        titleType = item.type,
        subtitle = item.subtitle?.let { resolveText(it) },
        leftOption = if (item.startIcon == null) UiKitDefaultRow.LeftOption.NONE else UiKitDefaultRow.LeftOption.ICON,
        leftIconType = UiKitDefaultRow.LeftIconType.ACTION,
        leftIcon = item.startIcon,
        rightIcon = item.endIcon,
        rightOption = if (item.endIcon == null) UiKitDefaultRow.RightOption.NONE else UiKitDefaultRow.RightOption.ICON,
        rightIconType = UiKitDefaultRow.RightIconType.ACTION,
        onClickAction = item.destination?.let { destination ->
            { _: UiKitDefaultRowState -> navigateToAction(destination, navigateTo) }
        },
    )

    /**
     * Delegates to errorConverter and wraps goBack in the lambda passed to the converter.
     */
    fun toErrorState(throwable: Throwable, goBack: () -> Unit): RiderAlertDialogState {
        return errorConverter.convert(throwable) { goBack() }
    }

    fun getSupportScreen(
        supportScreenType: SupportEntryPoint?,
        navigateTo: (Destination, List<String?>) -> Unit,
    ): SupportUiState {
        // get() is called only on the chosen Provider, so the other section builders are never
        // requested. A null entry point, or any other value, falls to else, which logs and throws
        // IllegalStateException.
        return when (supportScreenType) {
            SupportEntryPoint.Home -> homeHelp
            SupportEntryPoint.EvtaNia -> evtaNiaHelpData

            SupportEntryPoint.Login -> loginHelpData

            else -> {
                val nonFatalError =
                    IllegalStateException("Support Screen Type($supportScreenType) Not Found.")
                logNonFatalThrowable(this, nonFatalError)
                throw nonFatalError
            }
        }.get().buildSections {
            // The lambda given to buildSections navigates back through the caller's navigateTo.
            navigateToHomeScreen(
                navigateTo,
            )
        }.map {
            toSection(it, navigateTo)
        }.run {
            // An empty section list counts as an error: it is logged as non-fatal and then thrown,
            // so no empty screen state is returned.
            if (isEmpty()) {
                IllegalStateException("No Support Items").also {
                    logNonFatalThrowable(this@GarvaTraMapper, it)
                    throw it
                }
            }

            SupportUiState(toImmutableList())
        }
    }
}
