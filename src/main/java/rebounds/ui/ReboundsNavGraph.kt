package rebounds.ui

import androidx.navigation.NavGraphBuilder
import app.navigation4.DestinationProvider

/**
 * Navigation graph for the rebounds routes.
 */
public interface ReboundsNavGraph : DestinationProvider {
    /**
     * Registers all rebounds routes to the navigation graph.
     *
     * @param builder The builder to add routes to
     */
    public fun registerRoutes(builder: NavGraphBuilder)
}
