/*
 * onPlaced fires on every placement; the RunOnce guard lets the action run only on the first one.
 */
package common

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onPlaced

fun Modifier.runOnceOnLayout(rememberSingleInvoke: RunOnce): Modifier {
    return onPlaced { layoutCoordinates: LayoutCoordinates ->
        rememberSingleInvoke.runOnce()
    }
}
