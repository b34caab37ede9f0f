/*
 * Bundles what a drawer screen needs: the navigation icon and its description, the drawer
 * contents, optional floating actions, the drawer's open or closed value, and an optional close
 * callback.
 */
package app.drawer

import androidx.annotation.DrawableRes
import androidx.compose.material3.DrawerValue
import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import ui.appbar.AppBarAction

/**
 * Defaults are an empty action list, a closed drawer and no close callback, so callers must supply
 * only the icon, its description and the drawer contents.
 */
@Immutable
data class NavigationDrawerScreenState(
    @DrawableRes val navigationDrawerIcon: Int,
    val navigationIconContentDescription: String,
    val navigationDrawer: NavigationDrawerState,
    val floatingActions: ImmutableList<AppBarAction> = persistentListOf(),
    val drawerValue: DrawerValue = DrawerValue.Closed,
    val closeDrawer: (() -> Unit)? = null,
)
