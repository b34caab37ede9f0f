package app.navigation.compose2

import android.os.Bundle
import androidx.compose.runtime.saveable.SaverScope
import u2.x_2

/**
 * Whatever Bundle this returns is what navControllerSaver's restore casts back and passes to i0.
 */
object NavControllerSaveState : (SaverScope, x_2) -> Bundle? {

    override fun invoke(scope: SaverScope, navController: x_2) = navController.k0()
}
