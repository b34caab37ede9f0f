package app.ui.once

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import common.RunOnce

/**
 * Runs [runOnce] when the element is tapped, the first tap only. The tap is watched before the
 * element's own click handling and not consumed, so a button inside still gets its click.
 */
fun Modifier.clickableOnce(runOnce: RunOnce): Modifier = pointerInput(runOnce) {
    awaitEachGesture {
        awaitFirstDown(pass = PointerEventPass.Initial)
        if (waitForUpOrCancellation(pass = PointerEventPass.Initial) != null) runOnce.runOnce()
    }
}
