/*
 * Holds the composable column contents used by TagSampleComponents. tagTypesContent lists the
 * sample blocks in display order, and tagOfferContent fills the default tag block.
 */
package sample.tags

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalravo.common.componentbrowsercompose.R
import ui.kit.theme.ThemeAccessors
import ui.tags.TagFromState
import ui.tags.UIKitTagState

object TagSampleScreens {

  /**
   * The four header blocks cover each pairing of icon present or absent with inverted or not.
   */
  val tagTypesContent: @Composable ColumnScope.() -> Unit = {
    TagSampleComponents.showDefaultTag()
    TagSampleComponents.showTagWithHeader("TAG TYPES", R.drawable.uikit_ic_star_fill, false)
    TagSampleComponents.showTagWithHeader("TAG WITHOUT ICON", null, false)
    TagSampleComponents.showTagWithHeader("TAGS INVERTED", R.drawable.uikit_ic_star_fill, true)
    TagSampleComponents.showTagWithHeader("TAG INVERTED NO ICONS", null, true)
  }

  /**
   * Shows the same "Offer" tag with and without its icon. In a column only the Spacer's height
   * separates the two tags.
   */
  val tagOfferContent: @Composable ColumnScope.() -> Unit = {
    val tag = UIKitTagState(
      label = "Offer",
      icon = R.drawable.uikit_ic_star_fill
    )
    TagFromState(tag)
    Spacer(modifier = Modifier.width(ThemeAccessors.uiKitDimensions.regular).height(ThemeAccessors.uiKitDimensions.xSmall))
    TagFromState(tag.copy(icon = null))
  }
}
