/*
 * A label is either Data, with text, an icon and a text style resource, or None.
 */
package com.jalravo.driverapp.model

import androidx.annotation.StyleRes

sealed class IndicatorLabelUiModel {
    /**
     * The internal constructor limits creation of Data to this module.
     */
    class Data internal constructor(
        val text: StringSpecification,
        val icon: IndicatorIconUiModel,
        @StyleRes val textAppearance: Int
    ) : IndicatorLabelUiModel()

    object None : IndicatorLabelUiModel()
}
