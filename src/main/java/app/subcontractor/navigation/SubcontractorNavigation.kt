/*
 * Defines the route Destinations for the subcontractor navigation graphs. Each one is built lazily
 * the first time it is read and then reused for that SubcontractorNavigation instance.
 */
package app.subcontractor.navigation

import androidx.navigation.NavType
import app.navigation4.Destination
import app.navigation4.Destination.RiderNavigationParam

class SubcontractorNavigation {
    val subcontractorListRoute by lazy {
        Destination(destination = "subcontractorList")
    }

    val addSubcontractorRoute by lazy {
        Destination(destination = "addSubcontractor")
    }

    val createSubcontractorLoginRoute by lazy {
        Destination(destination = "createSubcontractorLogin")
    }

    /**
     * This route declares a string argument called name, with no optional flag or default value
     * given.
     */
    val createSubcontractorSuccessRoute by lazy {
        Destination(
            destination = "createSubcontractorSuccess",
            RiderNavigationParam(valueName = "name", type = NavType.StringType),
        )
    }

    /**
     * Both self-creation routes declare the same optional Boolean subs_self_creation argument with
     * a default of true, so navigating without it still reads true.
     */
    val subsSelfCreationCreateAccountRoute by lazy {
        Destination(
            destination = "subsSelfCreationCreateAccount",
            RiderNavigationParam(
                valueName = "subs_self_creation",
                type = NavType.BoolType,
                optional = true,
                defaultValue = true,
            ),
        )
    }

    val subsSelfCreationSuccessfulRoute by lazy {
        Destination(
            destination = "subsSelfCreationSuccessful",
            RiderNavigationParam(
                valueName = "subs_self_creation",
                type = NavType.BoolType,
                optional = true,
                defaultValue = true,
            ),
        )
    }

    companion object
}
