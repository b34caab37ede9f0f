package rebounds.ui

import androidx.navigation.NavGraphBuilder
import app.navigation4.Destination

/**
 * Implementation of [ReboundsNavGraph].
 *
 * Starts at the main rebounds route and delegates to the
 * [registerRoutes] extension function.
 */
public class ReboundsNavGraphImpl : ReboundsNavGraph {

    /**
     * The start destination is the main route, and every read returns the same lazy instance.
     */
    override fun destination(): Destination = ReboundRoutes.mainRoute

    /**
     * This resolves to the top-level NavGraphBuilder extension, because this member needs an
     * argument.
     */
    override fun registerRoutes(builder: NavGraphBuilder): Unit =
        builder.registerRoutes()
}
