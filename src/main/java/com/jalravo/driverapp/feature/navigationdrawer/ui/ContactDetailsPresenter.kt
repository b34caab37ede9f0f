/*
 * Routes contact-detail actions to the attached ContactDetailsScreen and to analytics. The screen
 * comes from a delegate that casts the presenter's host on first read, so the host must be a
 * ContactDetailsScreen by then. Both a phone call and a map display close the screen after acting.
 */
package com.jalravo.driverapp.feature.navigationdrawer.ui

import com.jalravo.driverapp.feature.navigation_drawer.R
import com.jalravo.driverapp.tracking.events.contacts.AnalyticsContactsProvider
import com.jalravo.driverapp.model.MakePhoneCall
import com.jalravo.driverapp.model.StringSpecification
import com.jalravo.driverapp.util.Logger
import com.jalravo.driverapp.view.DomainPresenter
import com.google.android.gms.maps.model.LatLng
import kotlin.reflect.KProperty

class ContactDetailsPresenter(
    private val analyticsContactsProvider: AnalyticsContactsProvider,
    private val logger: Logger
) : DomainPresenter() {

    // Resolves the attached screen once, on first access
    private class ContactScreenDelegate(holder: DomainPresenter): DomainPresenter.ViewDelegateFactory<ContactDetailsScreen> {
        /**
         * The cast result is cached, so a later change of host is not seen.
         */
        private val screenDelegate by lazy { holder.host as ContactDetailsScreen }
        override operator fun getValue(presenter: DomainPresenter, property: KProperty<*>): ContactDetailsScreen = screenDelegate
    }

    val screen: ContactDetailsScreen by ContactScreenDelegate(this)

    fun onPhoneCall(phoneCallDetails: MakePhoneCall) {
        screen.callNumber(phoneCallDetails.phone)
        screen.close()
        // Tracking runs after the screen has already been closed.
        trackCallType(phoneCallDetails.type)
    }

    fun showOrderNumber(orderNumber: Long?) {
        // Null, zero and negative numbers show no label at all.
        if (orderNumber != null && orderNumber > 0) {
            screen.showOrderLabel(StringSpecification.Resource(R.string.order_number_format, orderNumber))
        }
    }

    fun showMap(latitude: Double?, longitude: Double?, mapLabel: String?) {
        if (latitude != null && longitude != null) {
            screen.showMapLocation(LatLng(latitude, longitude), mapLabel)
            screen.close()
        } else {
            // If either coordinate is missing, the error is logged and the screen stays open.
            logger.log(MissingLocationError())
        }
    }

    private fun trackCallType(type: MakePhoneCall.Type) {
        when(type) {
            MakePhoneCall.Type.CUSTOMER -> analyticsContactsProvider.trackCustomerCall()
            else -> analyticsContactsProvider.trackOtherCall()
        }
    }
}
