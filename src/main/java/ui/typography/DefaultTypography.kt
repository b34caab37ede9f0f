package ui.typography

import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** Platform style shared by every style of [defaultTypography]. */
private val platformTextStyle = PlatformTextStyle(includeFontPadding = true)

/**
 * The default [UiKitTypography] to be used in the app. This has plain [TextStyle] created with the
 * right font, weight, size and line height.
 */
val defaultTypography = UiKitTypography(
    headingXLarge = TextStyle(
        fontSize = 60.sp,
        fontWeight = FontWeight.SemiBold,
        lineHeight = 80.sp,
        fontFamily = AppFonts.stratosFamily,
        fontFeatureSettings = "ss01,ss02",
        platformStyle = platformTextStyle,
    ),
    headingLarge = TextStyle(
        fontSize = 40.sp,
        fontWeight = FontWeight.SemiBold,
        lineHeight = 48.sp,
        fontFamily = AppFonts.stratosFamily,
        fontFeatureSettings = "ss01,ss02",
        platformStyle = platformTextStyle,
    ),
    headingMedium = TextStyle(
        fontSize = 28.sp,
        fontWeight = FontWeight.SemiBold,
        lineHeight = 36.sp,
        fontFamily = AppFonts.stratosFamily,
        fontFeatureSettings = "ss01,ss02",
        platformStyle = platformTextStyle,
    ),
    headingSmall = TextStyle(
        fontSize = 22.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 28.sp,
        fontFamily = AppFonts.ibmPlexSansFamily,
        platformStyle = platformTextStyle,
    ),
    headingXSmall = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 24.sp,
        fontFamily = AppFonts.ibmPlexSansFamily,
        platformStyle = platformTextStyle,
    ),
    bodyMedium = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 24.sp,
        fontFamily = AppFonts.ibmPlexSansFamily,
        platformStyle = platformTextStyle,
    ),
    bodyMediumBold = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 24.sp,
        fontFamily = AppFonts.ibmPlexSansFamily,
        platformStyle = platformTextStyle,
    ),
    bodySmall = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 20.sp,
        fontFamily = AppFonts.ibmPlexSansFamily,
        platformStyle = platformTextStyle,
    ),
    bodySmallBold = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 20.sp,
        fontFamily = AppFonts.ibmPlexSansFamily,
        platformStyle = platformTextStyle,
    ),
    bodyXSmall = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 16.sp,
        fontFamily = AppFonts.ibmPlexSansFamily,
        platformStyle = platformTextStyle,
    ),
    bodyXSmallBold = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 16.sp,
        fontFamily = AppFonts.ibmPlexSansFamily,
        platformStyle = platformTextStyle,
    ),
)
