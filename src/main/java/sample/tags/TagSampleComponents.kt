/*
 * Builds the Compose tag sample screen. composeTags passes TagSampleScreens.tagTypesContent to
 * SampleScreen, and that content calls back into showDefaultTag and showTagWithHeader here, so the
 * two objects depend on each other. Every block is a SampleColumnBlockWithHeader with the same
 * small horizontal and xSmall vertical paddings. tagWithHeader builds one UIKitTagState and
 * derives its color variants with copy, so the label, icon and inversion stay the same across the
 * five tags in a block.
 */
package sample.tags

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import fendarix.SampleColumnBlockWithHeader
import fendarix.SampleScreen
import ui.kit.theme.ThemeAccessors
import ui.tags.TagColors
import ui.tags.TagFromState
import ui.tags.UIKitTagState

object TagSampleComponents {

  @Composable
  fun composeTags(navController: NavHostController = rememberNavController()) {
    SampleScreen(
      title = "Tags (Compose)",
      navController = navController,
      content = TagSampleScreens.tagTypesContent
    )
  }

  @Composable
  private fun defaultTag() {
    SampleColumnBlockWithHeader(
      title = "DEFAULT TAG",
      backgroundColor = ThemeAccessors.uiKitColors.surface,
      content = TagSampleScreens.tagOfferContent,
      paddings = PaddingValues(horizontal = ThemeAccessors.uiKitDimensions.small, vertical = ThemeAccessors.uiKitDimensions.xSmall)
    )
  }

  @Composable
  fun showDefaultTag() {
    defaultTag()
  }

  // Define a reusable composable function for tags with header
  @Composable
  private fun tagWithHeader(label: String, @DrawableRes icon: Int?, inverted: Boolean) {
    SampleColumnBlockWithHeader(
      title = label,
      backgroundColor = if (inverted)
        ThemeAccessors.uiKitColors.backgroundInverse
      else
        ThemeAccessors.uiKitColors.surface,
      content = {
        with(
          UIKitTagState(
            label = "Offer",
            icon = icon,
            isInverted = inverted
          )
        ) {
          Row {
            // this@with is the base state, which keeps its default color.
            TagFromState(this@with)
            Spacer(modifier = Modifier.width(ThemeAccessors.uiKitDimensions.regular).height(ThemeAccessors.uiKitDimensions.xSmall))
            // copy changes only the color and keeps label, icon and isInverted. For example, an
            // inverted "Offer" tag with a star icon becomes an inverted warning tag with the same
            // star.
            TagFromState(copy(color = TagColors.WarningTagColors))
          }
          // Spacer vertical gap between Tag rows
          Spacer(modifier = Modifier.height(ThemeAccessors.uiKitDimensions.xSmall))
          Row {
            TagFromState(copy(color = TagColors.SuccessTagColors))
            Spacer(modifier = Modifier.width(ThemeAccessors.uiKitDimensions.regular))
            TagFromState(copy(color = TagColors.InfoTagColors))
          }
          Spacer(modifier = Modifier.height(ThemeAccessors.uiKitDimensions.xSmall))
          // The danger variant sits alone on a third row, after another xSmall vertical gap.
          TagFromState(copy(color = TagColors.DangerTagColors))
        }
      },
      paddings = PaddingValues(horizontal = ThemeAccessors.uiKitDimensions.small, vertical = ThemeAccessors.uiKitDimensions.xSmall)
    )
  }

  @Composable
  fun showTagWithHeader(label: String, @DrawableRes icon: Int?, inverted: Boolean) {
    tagWithHeader(label, icon, inverted)
  }


}
