package overlay

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes

/** How a zone is drawn: colour resources for its fill and outline, a dimension for the outline. */
data class ZoneOverlayStyle(
    @ColorRes val fillColor: Int,
    @ColorRes val strokeColor: Int,
    @DimenRes val strokeWidth: Int,
)
