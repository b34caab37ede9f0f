/*
 * Checks that Destination builds route patterns with required parameters as path segments and
 * optional ones as query parameters in declared order, then fills them with values in that same
 * order.
 */
package app.navigation4

import androidx.navigation.NavType
import org.junit.Assert.assertEquals
import org.junit.Test

class DestinationTest {

    @Test
    fun requiredArgumentsArePathSegmentsAndOptionalOnesQueryParameters() {
        val destination = Destination(
            "order",
            Destination.RiderNavigationParam("id", NavType.StringType),
            Destination.RiderNavigationParam("tab", NavType.StringType, optional = true),
            Destination.RiderNavigationParam("mode", NavType.StringType, optional = true),
        )

        assertEquals("order/{id}?tab={tab}&mode={mode}", destination.buildRoute())
        // The space in "4 2" is encoded as %20 in the path segment.
        assertEquals("order/4%202?tab=info&mode=map", destination.fillRoute(arrayOf("4 2", "info", "map")))
        assertEquals("order", Destination("order").fillRoute(emptyArray()))
    }
}
