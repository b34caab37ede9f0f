/*
 * Shows the fee-boost tooltip only once: the first call records it as shown in the global store,
 * and later calls get Hidden.
 */
package home

import app.rider.GlobalInfoStore
import com.jalravo.driverapp.home.R
import com.jalravo.driverapp.model.Strings
import io.reactivex.rxjava3.core.Observable

class TooltipUseCase(
    private val globalInfoRepository: GlobalInfoStore,
    private val strings: Strings
) {

    private fun nextTooltip(): TooltipState? {
        return if (!globalInfoRepository.isFeeBoostTooltipShown) {
            globalInfoRepository.isFeeBoostTooltipShown = true
            return TooltipState.Tooltip(strings.get(R.string.home_screen_drawer_fee_boost_tooltip))
        } else {
            null
        }
    }

    fun observeTooltip(): Observable<TooltipState> {
        // nextTooltip runs when this method is called, not on subscription, because
        // Observable.just takes a value that is already computed.
        return Observable.just(nextTooltip() ?: TooltipState.Hidden)
    }
}
