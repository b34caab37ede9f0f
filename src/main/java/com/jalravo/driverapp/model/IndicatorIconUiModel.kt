/*
 * An indicator icon is either a drawable with an optional tint colour and size in dp, or None.
 */
package com.jalravo.driverapp.model

import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import androidx.annotation.DrawableRes

sealed class IndicatorIconUiModel {

    /**
     * @property dp specifies the size of icon in dp.
     */
    class Icon internal constructor(
        @DrawableRes var drawable: Int,
        @ColorInt var color: Int?,
        @Dimension(unit = Dimension.DP) var dp: Int?
    ) : IndicatorIconUiModel()

    /**
     * None carries no state, so one shared object serves every use.
     */
    @Suppress("EmptyClassBlock")
    object None : IndicatorIconUiModel()
}
