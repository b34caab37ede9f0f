package com.jalravo.common.ui

import android.content.Context
import android.util.AttributeSet

/** The service flavour of the banner building block: a neutral card with a border. */
internal class UiKitServiceBanner @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = R.attr.uiKitBaseBannerStyle,
) : BaseBanner(context, attributeSet, defStyleAttr) {

    override val cardDrawable: Int get() = R.drawable.banner_card_service_background

    override val ctaTint: Int get() = R.attr.uikit_text_secondary
}
