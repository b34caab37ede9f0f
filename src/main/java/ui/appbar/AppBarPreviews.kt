/*
 * Sample composables render UiKitAppBar in each AppBarStyle, first with only a title and a back
 * arrow, then with a subtitle and two trailing actions added. Each lambda builds its
 * UiKitAppBarState inline, so the samples share only the drawable resources. Every click handler
 * is empty.
 */
package ui.appbar

import Si.a_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.jalravo.common.ui.compose.R

internal object AppBarPreviews {

    /**
     * A no-op RowScope content lambda that renders nothing when invoked inside a Row.
     */
    val emptyContent: @Composable RowScope.() -> Unit = {}

    /**
     * The smallest PRIMARY bar: a title and a navigation arrow, with no subtitle or actions.
     */
    val singlePrimary = @Composable {
        UiKitAppBar(
            state = UiKitAppBarState(
                style = AppBarStyle.PRIMARY,
                title = "Title",
                navigation = AppBarAction(R.drawable.uikit_ic_arrow_left, null, onClick = {}),
            ),
        )
    }

    /**
     * The same PRIMARY bar as singlePrimary, plus a subtitle and two trailing actions, heart then
     * cross.
     */
    val primaryWithActions = @Composable {
        UiKitAppBar(
            state = UiKitAppBarState(
                style = AppBarStyle.PRIMARY,
                title = "Title",
                subtitle = "Subtitle",
                navigation = AppBarAction(R.drawable.uikit_ic_arrow_left, null, onClick = {}),
                actions = a_2.b(
                    AppBarAction(R.drawable.uikit_ic_heart, null, onClick = {}),
                    AppBarAction(R.drawable.uikit_ic_cross, null, onClick = {}),
                ),
            ),
        )
    }

    /**
     * The SURFACE counterpart of singlePrimary; only the style differs.
     */
    val singleSurface = @Composable {
        UiKitAppBar(
            state = UiKitAppBarState(
                style = AppBarStyle.SURFACE,
                title = "Title",
                navigation = AppBarAction(R.drawable.uikit_ic_arrow_left, null, onClick = {}),
            ),
        )
    }

    /**
     * The SURFACE counterpart of primaryWithActions.
     */
    val surfaceWithActions = @Composable {
        UiKitAppBar(
            state = UiKitAppBarState(
                style = AppBarStyle.SURFACE,
                title = "Title",
                subtitle = "Subtitle",
                navigation = AppBarAction(R.drawable.uikit_ic_arrow_left, null, onClick = {}),
                actions = a_2.b(
                    AppBarAction(R.drawable.uikit_ic_heart, null, onClick = {}),
                    AppBarAction(R.drawable.uikit_ic_cross, null, onClick = {}),
                ),
            ),
        )
    }
}
