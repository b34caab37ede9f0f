package app.checklist

import app.navigation2.NavControllerAccess
import app.navgraph.NavGraphBuilder
import app.navigation4.ComposeNavigator
import app.navigation.ComposeNavHost
import app.navigation.addComposableDestination
import app.runtime.ChangedFlags
import app.runtime.Composer

fun ChecklistNavHost(composeActivityNavigator: ComposeNavigator, composer: Composer, changed: Int) {
    val groupComposer = composer.startRestartGroup(-1298251473)
    // Mark the navigator argument as changed or unchanged unless the caller already did.
    val dirty = if ((changed and 14) == 0) {
        (if (groupComposer.changed(composeActivityNavigator)) 4 else 2) or changed
    } else {
        changed
    }
    // Skip only when the navigator is reported unchanged (value 2 under mask 11) and the composer
    // allows skipping.
    if ((dirty and 11) == 2 && groupComposer.skipping) {
        groupComposer.skipToGroupEnd()
    } else {
        ComposeNavHost(
            NavControllerAccess.navController(groupComposer, 6),
            null,
            composeActivityNavigator,
            ChecklistDestinations.checklistRoute,
            null,
            { navGraphBuilder: NavGraphBuilder ->
                navGraphBuilder.addComposableDestination(
                    ChecklistDestinations.checklistRoute,
                    ChecklistComposables.checklistScreenLambda
                )
                // Reaching this route renders content that closes the activity.
                navGraphBuilder.addComposableDestination(
                    ChecklistDestinations.closeRoute,
                    ChecklistComposables.checklistCloseLambda
                )
            },
            groupComposer,
            ((dirty shl 6) and 896) or 196616,
            18
        )
    }
    // On recomposition, the restart scope calls this function again with the caller's original
    // flags plus bit 1.
    groupComposer.endRestartGroup()?.updateScope { nextComposer: Composer, _: Int ->
        ChecklistNavHost(composeActivityNavigator, nextComposer, ChangedFlags.update(changed or 1))
    }
}
