/*
 * Lists the screen states for one delivery's details: content carrying the loaded data,
 * full-screen error, or loading.
 */
package app.earnings2

import com.jalravo.driverapp.model.ErrorDataFullscreen
import earnings.DeliveryDetails

sealed class EarningsOrderDetailState {
    class Content(val data: DeliveryDetails) : EarningsOrderDetailState()
    class ErrorState(val errorDataFullScreen: ErrorDataFullscreen) : EarningsOrderDetailState()
    object Loading : EarningsOrderDetailState()
}
