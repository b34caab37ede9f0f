package app.subcontractor.navigation

import androidx.navigation.NavType
import app.navigation4.Destination
import app.navigation4.Destination.Param

/**
 * Lazy routes are built on first access and then reused, so a start route and its registered
 * destination are one instance.
 */
class SubcontractorNavigation {
    val subcontractorListRoute by lazy {
        Destination(id = "subcontractorList")
    }

    val addSubcontractorRoute by lazy {
        Destination(id = "addSubcontractor")
    }

    val createSubcontractorLoginRoute by lazy {
        Destination(id = "createSubcontractorLogin")
    }

    /**
     * Carries a string argument called name that the caller supplies when navigating here.
     */
    val createSubcontractorSuccessRoute by lazy {
        Destination(
            id = "createSubcontractorSuccess",
            params = arrayOf(Param(name = "name", type = NavType.StringType)),
        )
    }

    /**
     * The flag is optional with default true, so navigating without it still reads as true.
     */
    val subsSelfCreationCreateAccountRoute by lazy {
        Destination(
            id = "subsSelfCreationCreateAccount",
            params = arrayOf(
                Param(
                    name = "subs_self_creation",
                    type = NavType.BoolType,
                    optional = true,
                    defaultValue = true,
                ),
            ),
        )
    }

    /**
     * Uses the same optional flag and default as the create-account route.
     */
    val subsSelfCreationSuccessfulRoute by lazy {
        Destination(
            id = "subsSelfCreationSuccessful",
            params = arrayOf(
                Param(
                    name = "subs_self_creation",
                    type = NavType.BoolType,
                    optional = true,
                    defaultValue = true,
                ),
            ),
        )
    }

    companion object
}
