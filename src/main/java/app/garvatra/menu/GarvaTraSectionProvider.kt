/*
 * Contract for the help menu's section sources: each one returns its sections in display order.
 * Neither AboutSectionProvider nor RiderSupportSectionProvider reads closeCallback.
 */
package app.garvatra.menu

interface GarvaTraSectionProvider {
    fun buildSections(closeCallback: () -> Unit): List<GarvaTraHelpSection>
}
