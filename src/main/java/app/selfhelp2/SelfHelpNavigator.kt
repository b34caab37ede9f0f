/*
 * Sends self-help actions to their destinations by handing each one to an injected collaborator.
 * SupportProvider opens support, AppNavigator opens the care web view as home, and the activity's
 * launch helper opens topic details. VoIP calls start the intent that IntentFactory builds. Every
 * method needs a Context from the caller, and the class keeps no state of its own.
 */
package app.selfhelp2

import android.content.Context
import app.support.SupportProvider
import voip.call.IntentFactory
import com.jalravo.driverapp.AppNavigator
import com.jalravo.driverapp.feature.selfhelp.view.SelfHelpTopicDetailsActivity

class SelfHelpNavigator(
    private val supportProvider: SupportProvider,
    private val navigator: AppNavigator,
    private val voipCallIntent: IntentFactory,
) {
    fun openSupport(context: Context) {
        supportProvider.openSupport(context)
    }

    fun openHome(context: Context) {
        navigator.startCareWebViewScreen(context)
    }

    /**
     * orderId and orderNumber may be null and are passed to the activity launcher unchanged.
     */
    fun openTopicDetails(
        context: Context,
        selfHelpActionId: String,
        orderId: Long?,
        orderNumber: String?
    ) {
        SelfHelpTopicDetailsActivity.launch(context, selfHelpActionId, orderId, orderNumber)
    }

    /**
     * Builds the call intent from the factory and starts it with the given Context.
     */
    fun startVoipCall(
        context: Context,
        action: String,
        relationDrn: String,
        orderNumber: String,
        customerPhoneNumber: String,
        routingCode: String,
    ) {
        context.startActivity(
            voipCallIntent.intent(
                action = action,
                relationDrn = relationDrn,
                orderNumber = orderNumber,
                customerPhoneNumber = customerPhoneNumber,
                routingCode = routingCode,
            ),
        )
    }
}
