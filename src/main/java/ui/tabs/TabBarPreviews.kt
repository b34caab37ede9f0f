package ui.tabs

import androidx.compose.runtime.Composable

/** Previews for individual tab bar components. */
public object TabBarPreviews {

  /** Basic tab bar preview, using all default arguments. */
  public val tabBarPreview: @Composable () -> Unit = {
    val navigator = NavGraphBuilder
    navigator.renderTabBar()
  }

  /** Same content as [tabBarPreview]. */
  public val tabBarEmptyPreview: @Composable () -> Unit = {
    val navigator = NavGraphBuilder
    navigator.renderTabBar()
  }
}
