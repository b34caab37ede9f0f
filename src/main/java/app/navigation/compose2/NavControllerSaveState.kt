package app.navigation.compose2

import android.os.Bundle
import androidx.compose.runtime.saveable.SaverScope
import androidx.navigation.NavHostController

/**
 * Whatever Bundle this returns is what navControllerSaver's restore casts back and passes to restoreState.
 */
object NavControllerSaveState : (SaverScope, NavHostController) -> Bundle? {

    override fun invoke(scope: SaverScope, navController: NavHostController) = navController.saveState()
}
