/*
 * Holds the help rows and the debug section shared by the section providers. Each value is created
 * on first access and then reused as the same instance. RiderSupportSectionProvider derives its
 * phone row from supportItem through copy, which builds a new item and leaves the shared one
 * unchanged.
 */
package app.garvatra.menu

import app.navigation4.CommonRoutes
import app.support2.SupportRoutes
import com.jalravo.common.ui.UiKitDefaultRow
import com.jalravo.driverapp.feature.in_app_support.R

object GarvaTraMenu {
    private val feedbackItem: GarvaTraHelpItem by lazy {
        GarvaTraHelpItem(
            title = GarvaTraHelpItem.HelpLabel.Res(R.string.app_feedback),
            endIcon = R.drawable.uikit_ic_chevron_right,
            destination = SupportRoutes.appFeedbackScreen.destinationAction()
        )
    }

    val faqItem: GarvaTraHelpItem by lazy {
        GarvaTraHelpItem(
            title = GarvaTraHelpItem.HelpLabel.Res(R.string.title_faq),
            endIcon = R.drawable.uikit_ic_chevron_right,
            destination = SupportRoutes.faqsScreen.destinationAction()
        )
    }

    /**
     * Styled as an ACTION row with a bubble icon. When used as is, it opens the rider support
     * screen.
     */
    val supportItem: GarvaTraHelpItem by lazy {
        GarvaTraHelpItem(
            title = GarvaTraHelpItem.HelpLabel.Res(R.string.rider_support),
            startIcon = R.drawable.uikit_ic_bubble_text,
            destination = SupportRoutes.riderSupportScreen.destinationAction(),
            type = UiKitDefaultRow.TitleType.ACTION
        )
    }

    /**
     * The label is literal text instead of a string resource. The row routes to
     * CommonRoutes.debugRoute with no params.
     */
    private val debugItem: GarvaTraHelpItem by lazy {
        GarvaTraHelpItem(
            title = GarvaTraHelpItem.HelpLabel.Text("Debug Menu"),
            startIcon = R.drawable.debug_icon,
            endIcon = R.drawable.uikit_ic_chevron_right,
            destination = GarvaTraHelpItem.HelpDestination.Destination(CommonRoutes.debugRoute)
        )
    }

    /**
     * Both section providers return this one object when isFlag66 is true.
     */
    val debugSection: GarvaTraHelpSection by lazy {
        GarvaTraHelpSection("Debug Section", listOf(debugItem))
    }
}
