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
import fendarix.SampleScreenColumnContentWithTopBar
import ui.kit.theme.AppTheme
import ui.kit.theme.Global
import ui.tags.TagColors
import ui.tags.TagFromState
import ui.tags.TagState

object TagSampleComponents {

  @Composable
  fun composeTags(navController: NavHostController = rememberNavController()) {
    SampleScreenColumnContentWithTopBar(
      title = "Tags (Compose)",
      navController = navController,
      content = TagSampleScreens.tagTypesContent
    )
  }

  @Composable
  private fun defaultTag() {
    SampleColumnBlockWithHeader(
      title = "DEFAULT TAG",
      backgroundColor = Global.colors.cardsBackground,
      content = TagSampleScreens.tagOfferContent,
      paddings = PaddingValues(horizontal = Global.spacings.xs, vertical = Global.spacings.xxs)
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
        AppTheme.Palette.inversedBackground
      else
        Global.colors.cardsBackground,
      content = {
        with(
          TagState(
            label = "Offer",
            icon = icon,
            inverted = inverted
          )
        ) {
          Row {
            // Inside with, this@with is the base TagState and bare copy calls copy on it, so every
            // variant keeps label, icon and inverted and changes only color.
            TagFromState(this@with)
            Spacer(modifier = Modifier.width(Global.spacings.s).height(Global.spacings.xxs))
            TagFromState(copy(color = TagColors.WarningTagColors))
          }
          // Spacer vertical gap between Tag rows
          Spacer(modifier = Modifier.height(Global.spacings.xxs))
          Row {
            TagFromState(copy(color = TagColors.SuccessTagColors))
            Spacer(modifier = Modifier.width(Global.spacings.s))
            TagFromState(copy(color = TagColors.InfoTagColors))
          }
          Spacer(modifier = Modifier.height(Global.spacings.xxs))
          TagFromState(copy(color = TagColors.DangerTagColors))
        }
      },
      paddings = PaddingValues(horizontal = Global.spacings.xs, vertical = Global.spacings.xxs)
    )
  }

  @Composable
  fun showTagWithHeader(label: String, @DrawableRes icon: Int?, inverted: Boolean) {
    // Public entry point; the block builder itself stays private.
    tagWithHeader(label, icon, inverted)
  }


}
