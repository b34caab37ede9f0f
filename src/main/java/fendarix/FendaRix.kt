/*
 * Builds the browser's home screen: a scaffold with a back action that holds a lazy list of every
 * FendaRixRoute entry. Routes are grouped under one heading per ShowcaseCategory. Each route row
 * shows its title and a status icon. Tapping an enabled row asks onNavigate for a
 * NavHostController and navigates to the route's name. If onNavigate is null or returns null, the
 * tap does nothing.
 */
package fendarix

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.navigation.NavHostController
import com.jalravo.common.componentbrowsercompose.R
import ui.kit.theme.ThemeAccessors

/**
 * onNavigate is a factory rather than a controller. It is invoked only inside a row's click
 * handler, so the controller is fetched at tap time, not during composition.
 */
@Composable
fun fendaRix(
    onBackClick: () -> Unit = {},
    onNavigate: (() -> NavHostController?)? = null
) {
    BrowserScaffold(
        title = "UI kit Component Browser (Compose)",
        onBackClick = onBackClick,
        content = {
            LazyColumn {
                // The LazyColumn's own LazyListScope is passed explicitly, so the helper can add
                // items and headers to it.
                populateList(
                    onNavigate, this
                )
            }
        }
    )
}

private fun populateList(
    onNavigate: (() -> NavHostController?)?,
    lazyListScope: LazyListScope
) {
    // getOrPut creates a list the first time a category appears, and routes are appended in enum
    // declaration order. For example, routes A in X, B in Y and C in X give X to [A, C] and Y to
    // [B].
    val grouped = linkedMapOf<ShowcaseCategory, MutableList<FendaRixRoute>>().also {
        FendaRixRoute.values().forEach { activity ->
            val category = activity.category
            it.getOrPut(category) { mutableListOf() }.add(activity)
        }
    }

    // toSortedMap orders the category headers by ShowcaseCategory's natural ordering. Only the
    // route order inside each list is kept from the first pass.
    grouped.toSortedMap().forEach { entry: Map.Entry<ShowcaseCategory, MutableList<FendaRixRoute>> ->
        lazyListScope.item {
            Text(
                text = entry.key.title,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colors.background)
                    .padding(ThemeAccessors.uiKitDimensions.regular),
                style = ThemeAccessors.uiKitTypography.headingXSmall
            )
        }

        // Routes whose content is null are drawn but disabled, so they can never trigger
        // navigation.
        lazyListScope.items(entry.value) { page ->
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colors.surface)
                    .clickable(
                        enabled = (page.content != null),
                        onClick = {
                            onNavigate?.invoke()?.let { it.navigate(page.name) }
                        }
                    )
            ) {
                Text(
                    text = page.title,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(ThemeAccessors.uiKitDimensions.regular),
                    style = ThemeAccessors.uiKitTypography.bodyMedium
                )
                // The icon sits in the same Box as the full-width text and is aligned to the top
                // end, over the text's end. A null content value shows a cross with the negative
                // tint; otherwise it shows a check with the positive tint.
                Icon(
                    painter = painterResource(if (page.content == null) R.drawable.uikit_ic_cross else R.drawable.uikit_ic_check),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(ThemeAccessors.uiKitDimensions.regular),
                    tint = if (page.content == null) ThemeAccessors.uiKitColors.negative
                    else ThemeAccessors.uiKitColors.positive
                )
            }
        }
    }
}
