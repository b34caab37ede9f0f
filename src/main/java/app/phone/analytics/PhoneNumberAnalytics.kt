/*
 * Translates the callbacks of a DeclarationVisitor into analytics events: each visit method sends
 * one fixed event name through the injected AnalyticsTracker with default properties. Only
 * visitDeclaration branches. It chooses its event by the kind of Declaration it receives and, for
 * a Declaration.Declaration, adds that item's declarationId to the properties it sends.
 */
package app.phone.analytics

import app.analytics.AnalyticsTracker
import declaration.api.DeclarationVisitor
import declaration.api.DeclarationVisitor.Type as Declaration
import app.analytics.eventProperties

class PhoneNumberAnalytics(private val trackingHelper: AnalyticsTracker) : DeclarationVisitor {

    override fun visitEnd() =
        trackingHelper.trackEventDefaults("Viewed Invalid Phone Number Error")

    override fun visitDeclaration(type: Declaration) {
        when (type) {
            // UnitDeclaration is matched by equality. Declaration is matched by type, so its
            // declarationId can be read.
            Declaration.UnitDeclaration -> trackingHelper.trackEventDefaults(
                "Clicked Confirm Phone Number And Go Online"
            )
            is Declaration.Declaration -> trackingHelper.trackEventDefaults(
                name = "Clicked Agree And Continue Self Declaration Sheet",
                properties = trackingHelper.eventProperties.apply {
                    declaration_id = type.declarationId
                }
            )
        }
    }

    override fun visitFile() =
        trackingHelper.trackEventDefaults("Clicked Checklist")

    override fun visitProperty() =
        trackingHelper.trackEventDefaults("Clicked Save Phone Number")

    override fun visitFunction() =
        trackingHelper.trackEventDefaults("Clicked Edit Phone Number")

    override fun visitPackage() =
        trackingHelper.trackEventDefaults("Viewed No Number Entered Error")

    private companion object
}
