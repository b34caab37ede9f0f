/*
 * Holds composable preview lambdas that draw three-tab rows. Each non-empty preview keeps the
 * selected index in remembered state and passes it into UiKitTabRowState. Its onTabClick callback
 * writes the clicked index back, so the next recomposition moves the highlight. Two of the lambdas
 * are empty.
 */
package ui.tabs

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.jalravo.common.ui.R
import kotlinx.collections.immutable.immutableListOf

public object IconTabBarPreviews {

  /**
   * Renders nothing when invoked.
   */
  public val tabBarEmptyIconPreview: @Composable () -> Unit = {}

  /**
   * Selection starts at index 0, so the icon-only first tab is highlighted at first. This preview
   * uses UiKitTabRowSimple.
   */
  public val tabBarIconPreview: @Composable () -> Unit = {
    val selectedIndex = remember { mutableStateOf(0) }
    // First tab shows only an icon, the others only a title.
    val tabs = immutableListOf(
      TabItem(badge = R.drawable.uikit_ic_house),
      TabItem("Restaurants"),
      TabItem("Grocery"),
    )

    UiKitTabRowSimple(
      state = UiKitTabRowState(
        tabs = tabs,
        selectedIndex = selectedIndex.value,
        enabled = true,
        onTabClick = { index -> selectedIndex.value = index },
      ),
      modifier = Modifier.fillMaxWidth(),
    )
  }

  public val tabBarTextPreview: @Composable () -> Unit = {}

  /**
   * Every tab gets both a title and an icon. This preview renders with UiKitTabRow, starting on
   * "Home".
   */
  public val tabBarMixedIconPreview: @Composable () -> Unit = {
    val selectedIndex = remember { mutableStateOf(0) }
    val tabs = immutableListOf(
      TabItem("Home", R.drawable.uikit_ic_house),
      TabItem("Restaurants", R.drawable.uikit_ic_fork_knife),
      TabItem("Grocery", R.drawable.uikit_ic_basket),
    )

    UiKitTabRow(
      state = UiKitTabRowState(
        tabs = tabs,
        selectedIndex = selectedIndex.value,
        enabled = true,
        onTabClick = { index -> selectedIndex.value = index },
      ),
      modifier = Modifier.fillMaxWidth(),
    )
  }
}
