package com.jalravo.common.ui

import android.content.Context
import android.util.AttributeSet

/** The promotional flavour of the banner building block: a card outlined in the action colour. */
internal class UiKitPromoBanner @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = R.attr.uiKitBaseBannerStyle,
) : BaseBanner(context, attributeSet, defStyleAttr) {

    override val cardDrawable: Int get() = R.drawable.banner_card_promo_background

    override val ctaTint: Int get() = R.attr.uikit_action
}
