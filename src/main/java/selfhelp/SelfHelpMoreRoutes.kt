package selfhelp

import app.navigation4.Destination

/**
 * Navigation routes for the self-help More Details flow.
 */
object SelfHelpMoreRoutes {
    /**
     * Route for the single detail screen in the more details flow.
     */
    val moreDetailsRoute by lazy { Destination("self_help_more_details") }
}
