/*
 * Either shows demand with a colour int and text, or hides it entirely.
 */
package com.jalravo.driverapp.feature.zonepicker

import androidx.annotation.ColorInt
import com.jalravo.driverapp.model.StringSpecification

sealed class DemandIndicator {
    class DemandShown(@ColorInt val color: Int, val text: StringSpecification) : DemandIndicator()

    object DemandHidden : DemandIndicator()
}
