package rebounds.ui

import app.navigation4.Destination

/**
 * Route definitions for the rebounds feature.
 */
internal object ReboundRoutes {
    /**
     * Main rebounds screen route (lazy).
     */
    val mainRoute: Destination by lazy { Destination("rebounds_main") }

    /**
     * Pick rebound time screen route (lazy).
     */
    val pickTimeRoute: Destination by lazy { Destination("rebounds_pick_rebound_time") }
}
