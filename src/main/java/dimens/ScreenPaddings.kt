package dimens

import androidx.compose.ui.unit.Dp
import cyrator.Dimens

/** Padding around the icon row of a welcome-style screen. */
val iconPadding: Dp = Dimens.defaultPadding

/** Padding around the body text of a welcome-style screen. */
val textPadding: Dp = Dimens.contentPadding
