/*
 * Two singleton cases, Single and Stacked, that tell kinds of journey apart.
 */
package com.jalravo.driverapp.model

sealed class JourneyType {
    data object Single : JourneyType()
    data object Stacked : JourneyType()
}
