/*
 * Holds a composable lambda that draws the flip-camera drawable as an icon with a null content
 * description, so accessibility services treat it as decorative.
 */
package app.camera.capture

import Q0.r0_2
import androidx.compose.foundation.layout.t_2
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.jalravo.driverapp.core.compose.R

object CameraIconSingletons {
    /**
     * Stored as a value, so it can be passed straight into any composable slot.
     */
    val flipCameraIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_flip_camera),
            contentDescription = null,
            modifier = t_2.p(Modifier, 50.dp),
            tint = r0_2.b.g()
        )
    }
}
