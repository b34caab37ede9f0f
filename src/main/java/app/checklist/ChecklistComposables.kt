package app.checklist

import app.lambdas.ComposableLambdas
import app.navgraph.NavBackStackEntry
import app.runtime.Composer

/**
 * The unchecked casts narrow the generic lambda instances to the three-argument form that
 * addComposableDestination takes.
 */
@Suppress("UNCHECKED_CAST")
internal object ChecklistComposables {
    val checklistCloseLambda: Function3<NavBackStackEntry, Composer, Int, Unit> =
        ComposableLambdas.composableLambdaInstance(1561827860, false, ChecklistCloseContent::render)
            as Function3<NavBackStackEntry, Composer, Int, Unit>

    val checklistScreenLambda: Function3<NavBackStackEntry, Composer, Int, Unit> =
        ComposableLambdas.composableLambdaInstance(-152093269, false, ChecklistScreenContent::render)
            as Function3<NavBackStackEntry, Composer, Int, Unit>
}
