package com.jalravo.common.ui

/** What a UiKitBanner shows: a title and/or a second line, an icon or a spinner, its colours. */
data class BannerProperties(
    val title: String?,
    val subTitle: String?,
    val content: BannerContent,
    val type: BannerType,
    val isPersistent: Boolean,
)

enum class BannerContent { ICON, LOADING }

enum class BannerType { INFO, SUCCESS, WARNING, ERROR }

/** The edge of the parent that a banner is anchored to and slides in from. */
enum class BannerPosition { TOP, BOTTOM }
