/*
 * Builds the support navigation graph. SupportNavHost takes the shared NavHostController, starts
 * at the main screen and has registerSupportRoutes attach every route. The main screen and the
 * receipt-scan routes render composables. Most other routes render nothing: a one-shot effect
 * reads string arguments from the back stack entry, hands them to SelfHelpNavigator or a dial
 * helper, then finishes the activity. Every argument read goes through getBundleString.
 */
package app.selfhelp2

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import app.navigation2.NavControllerAccess
import app.navigation4.ComposeNavHost
import app.navigation4.ComposeNavigator
import app.navigation4.addComposableDestination
import app.support2.SupportRoutes
import app.textscan.ScreenComposables
import app.util.Base64Strings
import app.util.dialPhone
import app.util.dialPhoneWithRouting
import app.util.openLink
import com.jalravo.driverapp.feature.in_app_support.ui.base.GarvaTraScreen
import com.jalravo.driverapp.feature.in_app_support.ui.base.GarvaTraViewModel

@Composable
fun SupportNavHost(
    finishActivity: () -> Unit,
    navigation: SelfHelpNavigator,
    composeActivityNavigator: ComposeNavigator,
    viewModel: GarvaTraViewModel,
) {
    // The same controller is passed into the route builder, so the external-support route's
    // navigateUp acts on this host's back stack.
    val navHost = NavControllerAccess.navHostController

    ComposeNavHost(
        navHost,
        startDestination = SupportRoutes.getMainScreen(),
        composeActivityNavigator = composeActivityNavigator,
    ) {
        // The lambda's receiver is the NavGraphBuilder, passed on explicitly as this.
        registerSupportRoutes(composeActivityNavigator, viewModel, finishActivity, navigation, navHost, this)
    }
}
/**
 * Registers all navigation routes for the SupportNavGraph.
 */
private fun registerSupportRoutes(
    navigator: ComposeNavigator,
    viewModel : GarvaTraViewModel,
    finishActivity: () -> Unit,
    navigation: SelfHelpNavigator,
    navHost : NavHostController,
    navGraphBuilder: NavGraphBuilder,
) = with(navGraphBuilder) {
    with(SupportRoutes) {
        addComposableDestination(getMainScreen()) {
            GarvaTraScreen(viewModel)
        }
        addComposableDestination(getAppFeedbackScreen()) {
            // Called directly in the composable body rather than in an effect, so the activity is
            // closed as soon as this destination composes.
            finishActivity()
        }
        addComposableDestination(getFaqsScreen()) { backStackEntry ->
            val context = LocalContext.current
            // Keying on the back stack entry runs the block once per entry instead of on every
            // recomposition. The other screen is opened first and the activity finished only
            // afterwards.
            LaunchedEffect(backStackEntry) {
                navigation.openSupport(context)
                finishActivity()
            }
        }
        addComposableDestination(getRiderSupportScreen()) { backStackEntry ->
            val context = LocalContext.current
            LaunchedEffect(backStackEntry) {
                navigation.openHome(context)
                finishActivity()
            }
        }
        addComposableDestination(getSelfHelpDetailsScreen()) { backStackEntry ->
            val context = LocalContext.current
            LaunchedEffect(backStackEntry) {
                // A missing bundle or key gives an empty action id, while orderNumber stays
                // nullable.
                val selfHealActionId = backStackEntry.arguments?.let {
                    getBundleString(it, "selfHelpActionId")
                }.orEmpty()
                val orderId = backStackEntry.arguments?.let {
                    getBundleString(it, "orderId")
                }?.toLongOrNull()
                val orderNumber = backStackEntry.arguments?.let {
                    getBundleString(it, "orderNumber")
                }
                navigation.openTopicDetails(context, selfHealActionId, orderId, orderNumber)
                finishActivity()
            }
        }
        addComposableDestination(getCallScreen()) { backStackEntry ->
            val context = LocalContext.current
            LaunchedEffect(backStackEntry) {
                val phoneNumber = backStackEntry.arguments?.let {
                    getBundleString(it, "phoneNumber")
                }.orEmpty()
                val routingCode = backStackEntry.arguments?.let {
                    getBundleString(it, "routingCode")
                }.orEmpty()

                // A missing routing code reads as empty and selects a plain dial. For example,
                // phone "555" with routing "" calls dialPhone, and routing "9" calls
                // dialPhoneWithRouting.
                if(routingCode.isEmpty()) {
                    context.dialPhone(phoneNumber)
                } else {
                    context.dialPhoneWithRouting(phoneNumber, routingCode)
                }
                finishActivity()
            }
        }
        addComposableDestination(getVoipCallScreen()) { backStackEntry ->
            val context = LocalContext.current
            LaunchedEffect(backStackEntry) {
                // Each of the five VOIP arguments defaults to an empty string, so startVoipCall
                // always receives non-null values.
                val action = backStackEntry.arguments?.let {
                    getBundleString(it, "VOIP_CALL_ACTION")
                }.orEmpty()
                val voipCallRelationDrn = backStackEntry.arguments?.let {
                    getBundleString(it, "VOIP_CALL_RELATION_DRN")
                }.orEmpty()
                val voipCallOrderNumber = backStackEntry.arguments?.let {
                    getBundleString(it, "VOIP_CALL_ORDER_NUMBER")
                }.orEmpty()
                val voipCallCustomerPhoneNumber = backStackEntry.arguments?.let {
                    getBundleString(it, "VOIP_CALL_CUSTOMER_PHONE_NUMBER")
                }.orEmpty()
                val voipCallRoutingCode = backStackEntry.arguments?.let {
                    getBundleString(it, "VOIP_CALL_ROUTING_CODE")
                }.orEmpty()
                navigation.startVoipCall(
                    context,
                    action,
                    voipCallRelationDrn,
                    voipCallOrderNumber,
                    voipCallCustomerPhoneNumber,
                    voipCallRoutingCode
                )
                finishActivity()
            }
        }
        addComposableDestination(getExternalSupportScreen()) { backStackEntry ->
            val context = LocalContext.current
            LaunchedEffect(backStackEntry) {
               // A missing URL becomes an empty string before openLink is called.
               val url =  backStackEntry.arguments
                    ?.let { args -> getBundleString(args, "external_support_url") }
                context.openLink(url.orEmpty())
                // Unlike the other launching routes, this returns to the previous destination
                // instead of finishing the activity.
                navHost.navigateUp()
            }
        }
        addComposableDestination(getReceiptManualScanScreen()) {
            SelfHelpComposables.composable(it)
        }
        addComposableDestination(getCameraPermNotGrantedScreen()) {
            ScreenComposables.textScreen(it)
        }
        addComposableDestination(getReceiptManualScanCameraScreen()) {
            ScreenComposables.modelScreen(it)
        }
        addComposableDestination(getReceiptManualScanValidatePhotoScreen()) {
            ScreenComposables.scanScreen(it)
        }

        // addEmptyRoute is an extension in the navigator's scope, so the navigator is brought in
        // as receiver to call it on this builder.
        with(navigator) { navGraphBuilder.addEmptyRoute() }
    }
}

/**
 * Every route argument is read through this helper, so any change in decoding here affects all
 * destinations above.
 */
private fun getBundleString(bundle: Bundle, key: String): String? =
    bundle.getNonNullBundleString(key)

private fun Bundle.getNonNullBundleString(key: String) =
    Base64Strings.decodeBase64(getString(key))
