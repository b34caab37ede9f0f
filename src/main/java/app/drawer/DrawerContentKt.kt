/*
 * Renders a navigation drawer from a NavigationDrawerState as one column: a clickable header, then
 * a caller-supplied slot, then the item groups in a lazy list. drawerContent fixes that vertical
 * order. linkItem and rowItem both call closeDrawer before the item's own onClick, so a tap on the
 * header or on any row dismisses the drawer first. sections draws each group's rows and puts a
 * thin divider between consecutive groups.
 */
package app.drawer

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.banner.Icon
import kotlinx.collections.immutable.ImmutableList
import com.jalravo.common.ui.UiKitContentRow
import app.ui.contentrow.ContentRow
import app.ui.contentrow.ContentRowState
import app.ui.contentrow.ContentRowTitle
import ui.kit.theme.ThemeAccessors

@Composable
internal fun drawerDivider(modifier: Modifier = Modifier) {
  val border: BorderStroke = BorderStroke(1.dp, ThemeAccessors.colorTokens.border.neutral.subtle)
  Surface(
    modifier =
      modifier
        .height(24.dp),
    border = border) {
  }
}

/**
 * The same closeDrawer callback goes to the header, the custom slot and every group row. Custom
 * content can then dismiss the drawer the way the built-in rows do. By default it is a no-op, so
 * taps only run each item's onClick.
 */
@Composable
fun drawerContent(
  state: NavigationDrawerState,
  modifier: Modifier = Modifier,
  closeDrawer: () -> Unit = { },
  customRowContent: @Composable (closeDrawer: () -> Unit) -> Unit = { drawerDivider() },
) {
  Surface(modifier = modifier, color = ThemeAccessors.uiKitColors.background) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
      linkItem(state.headerContent, closeDrawer)
      customRowContent(closeDrawer)
      sections(state.groups, closeDrawer)
    }
  }
}

/**
 * Draws the header. Title and subtitle are always shown, and the description only when it is
 * non-null. The text column takes weight 1f, so the icon column keeps its own width and sits at
 * the right end of the row.
 */
@Composable
private fun linkItem(content: NavigationDrawerState.HeaderContent, closeDrawer: () -> Unit) {
  Row(
    modifier =
      Modifier.padding(top = ThemeAccessors.uiKitDimensions.large)
        .clickable(onClick = { closeDrawer(); content.onClick() }),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    Column(
      modifier =
        Modifier.padding(ThemeAccessors.uiKitDimensions.medium)
          .weight(1f),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      Text(
        text = content.title,
        style = ThemeAccessors.uiKitTypography.headingSmall,
        color = ThemeAccessors.uiKitColors.textPrimary)
      Text(
        text = content.subtitle,
        style = ThemeAccessors.uiKitTypography.bodyMedium,
        color = ThemeAccessors.uiKitColors.textSecondary)
      val description = content.description
      if (description != null) {
        Text(
          text = description,
          style = ThemeAccessors.uiKitTypography.bodyMedium,
          color = ThemeAccessors.uiKitColors.textSecondary)
      }
    }
    Column(
      modifier = Modifier.padding(ThemeAccessors.uiKitDimensions.medium),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start) {
      Icon(
        state = content.rightIcon,
        modifier =
          Modifier.align(Alignment.CenterHorizontally)
            .size(ThemeAccessors.uiKitDimensions.large))
    }
  }
}

@Composable
private fun rowItem(content: NavigationDrawerState.ItemContent, closeDrawer: () -> Unit) {
  Row(
    modifier = Modifier
      .clickable(onClick = { closeDrawer(); content.onClick() }),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top,
  ) {
    ContentRow(
      state = ContentRowState(
        titleContent = ContentRowTitle(
          title = content.title,
          titleType = UiKitContentRow.TitleStyle.PRIMARY,
        )
      ),
      modifier =
        Modifier.padding(
          top = ThemeAccessors.uiKitDimensions.small,
          bottom = ThemeAccessors.uiKitDimensions.small,
        ),
      leadingSlot = content.leftIcon?.let { icon ->
        @Composable {
          Icon(
            state = icon,
            modifier = Modifier.size(ThemeAccessors.uiKitDimensions.large),
          )
        }
      }
    )
  }
}

@Composable
private fun sections(
  sections: ImmutableList<NavigationDrawerState.ItemGroupContent>,
  closeDrawer: () -> Unit,
) {
  Row(
    modifier = Modifier.padding(top = ThemeAccessors.uiKitDimensions.medium),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    LazyColumn {
      itemsIndexed(sections) { index, section ->
        section.items.forEach { item -> rowItem(item, closeDrawer) }
        // Separator between groups, none after the last one
        if (index < sections.size - 1) {
          Divider(
            modifier =
              Modifier.padding(
                top = ThemeAccessors.uiKitDimensions.small,
                bottom = ThemeAccessors.uiKitDimensions.small,
              ),
            color = ThemeAccessors.colorTokens.border.neutral.subtle,
            thickness = 0.5.dp)
        }
      }
    }
  }
}
