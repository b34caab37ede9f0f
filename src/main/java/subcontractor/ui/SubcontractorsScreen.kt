/*
 * Renders a list of subcontractors whose rows can be deleted, driven by a view model's state. The
 * entry composable collects `readOnlyState` and turns a system back press or a row's delete tap
 * into `SubcontractorAction` dispatches. It passes the state down to stateless content, which
 * shows exactly one of a spinner, an empty message or the list. Each list row overlays a trailing
 * delete button or spinner on a `DefaultRow`. A fixed two-item state at the end feeds the content
 * with sample values.
 */
package subcontractor.ui

import app.ui.DefaultRow
import app.ui.UiKitDefaultRowState
import app.ui.TitleContent
import app.ui.text.ViewModelScreen
import app.banner.drawSpinner
import subcontractor.SubcontractorAction
import subcontractor.SubcontractorUiModel
import subcontractor.SubcontractorViewModel
import ui.appbar.AppBarAction
import ui.appbar.AppBarStyle
import ui.appbar.UiKitAppBar
import ui.appbar.UiKitAppBarState
import cyrator.Dimens
import ui.kit.theme.ThemeAccessors
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalravo.driverapp.feature.subcontractor_main_holder.R
import kotlinx.collections.immutable.immutableListOf

/**
 * Wires the view model to the stateless content, so the content only ever sees a state snapshot
 * and an id callback.
 */
@Composable
fun showScreen(viewModel: SubcontractorViewModel) {
    // `collectAsState` recomposes this function on every new emission of `readOnlyState`, so the
    // content always reflects the latest state.
    val uiState by viewModel.readOnlyState.collectAsState()

    ViewModelScreen(viewModel = viewModel)

    // Intercepts the system back press and dispatches `Close`, leaving the view model to decide
    // how the screen exits.
    BackHandler { viewModel.dispatch(SubcontractorAction.Close) }

    // A delete tap reaches here as the row's `subcontractorId` and becomes a
    // `DeleteSubcontractorItem` action carrying that id.
    showSubcontractorsContent(
        uiState = uiState,
        onDeleteSubcontractorClick = { id -> viewModel.dispatch(SubcontractorAction.DeleteSubcontractorItem(id)) },
    )
}

/**
 * Lays out the app bar and a column holding the subtitle followed by a single body branch chosen
 * from `uiState`.
 */
@Composable
internal fun showSubcontractorsContent(
    uiState: SubcontractorListScreenState,
    onDeleteSubcontractorClick: (String) -> Unit,
) {
    Scaffold(
        topBar = {
            UiKitAppBar(state = uiState.topBarState)
        },
        content = { padding ->
            Column(
                modifier = Modifier.padding(padding),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = uiState.subtitle,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Dimens.defaultPadding)
                        .padding(
                            top = ThemeAccessors.uiKitDimensions.large,
                        ),
                    style = ThemeAccessors.uiKitTypography.bodyMedium,
                )

                // Loading is checked before emptiness. When `isLoading` is true and the list is
                // empty, the spinner shows, not the empty text.
                if (uiState.isLoading) {
                    drawSpinner(
                        modifier = Modifier.padding(
                            top = 72.dp,
                        )
                    )
                } else if (uiState.subcontractorList.isEmpty()) {
                    showEmptyMessage(text = uiState.emptyStateText)
                } else {
                    showSubcontractorList(uiState, onDeleteSubcontractorClick)
                }
            }
        }
    )
}

@Composable
private fun showEmptyMessage(text: String) {
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.defaultPadding)
            .padding(
                top = ThemeAccessors.uiKitDimensions.medium
            ),
        style = ThemeAccessors.uiKitTypography.bodyMedium,
    )
}

@Composable
private fun showSubcontractorList(
    uiState: SubcontractorListScreenState,
    onDeleteSubcontractorClick: (String) -> Unit,
) {
    // The section title is drawn only in the non-empty branch, so an empty list shows the empty
    // text without a heading.
    Text(
        text = uiState.subcontractorsListTitle,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.defaultPadding)
            .padding(
                top = ThemeAccessors.uiKitDimensions.large,
                bottom = ThemeAccessors.uiKitDimensions.small,
            ),
        color = ThemeAccessors.uiKitColors.textSecondary,
        style = ThemeAccessors.uiKitTypography.headingXSmall,
    )
    showSubcontractorItems(uiState.subcontractorList, onDeleteSubcontractorClick)
}

@Composable
private fun showSubcontractorItems(
    items: List<SubcontractorUiModel>,
    onDeleteClick: (String) -> Unit,
) {
    // The lazy list sits below the subtitle and title in the same column and scrolls on its own.
    LazyColumn {
        // Keying rows by `subcontractorId` keeps each row's identity when a neighbour is removed.
        // `LazyColumn` rejects repeated keys, so ids must be unique within the list.
        items(
            count = items.size,
            key = { index -> items[index].subcontractorId },
            itemContent = { index ->
                // The first row also gets a divider above it
                if (index == 0) {
                    Divider(
                        color = ThemeAccessors.colorTokens.border.neutral.subtle,
                        thickness = 0.5.dp
                    )
                }
                Box(modifier = Modifier.fillMaxWidth()) {
                    showSubcontractorItem(
                        item = items[index],
                        onDeleteClick = onDeleteClick,
                    )
                    // Drawn inside the row's `Box` and aligned to its bottom-start, this divider
                    // overlaps the row's bottom edge and is inset from the start by
                    // `Dimens.defaultPadding`. Only the full-width divider above index 0 spans the
                    // whole width.
                    Divider(
                        modifier = Modifier
                            .align(Alignment.BottomStart)
                            .padding(start = Dimens.defaultPadding),
                        color = ThemeAccessors.colorTokens.border.neutral.subtle,
                        thickness = 0.5.dp
                    )
                }
            }
        )
    }
}

@Composable
private fun showSubcontractorItem(
    item: SubcontractorUiModel,
    onDeleteClick: (String) -> Unit,
) {
    // The `Box` stacks the trailing control over the `DefaultRow`, so both share the row's full
    // area.
    Box {
        DefaultRow(state = item.rowState)
        // Both branches build on this modifier, so the spinner and the button occupy the same
        // center-end slot.
        val trailingModifier = Modifier.align(Alignment.CenterEnd)
        // While the deletion runs a spinner replaces the delete button
        if (item.isDeletionInProgress) {
            // The extra horizontal padding pulls the spinner in from the row's end edge.
            drawSpinner(
                modifier = trailingModifier.padding(horizontal = ThemeAccessors.uiKitDimensions.medium),
            )
        } else {
            // Repeated taps are only blocked once the state sets `isDeletionInProgress`, which
            // swaps this button for the spinner.
            IconButton(
                onClick = {
                    onDeleteClick(item.subcontractorId)
                },
                modifier = trailingModifier,
            ) {
                Icon(imageVector = Icons.Default.Delete, contentDescription = null)
            }
        }
    }
}

/**
 * Two entries with distinct ids "1" and "2" satisfy the unique-key rule of the lazy list. Each
 * subtitle contains a newline, so it renders as two lines under the title.
 */
private val subcontractors = immutableListOf(
    SubcontractorUiModel(
        subcontractorId = "1",
        rowState = UiKitDefaultRowState(
            titleContent = TitleContent(title = "Alex Sample", subtitle = "1234567890\nalex.sample@mail.example"),
        )
    ),
    SubcontractorUiModel(
        subcontractorId = "2",
        rowState = UiKitDefaultRowState(
            titleContent = TitleContent(title = "Jamie Placeholder", subtitle = "0987654321\njamie.placeholder@mail.example"),
        )
    ),
)

/**
 * With `isLoading` false and a non-empty list, this state drives the content into its list branch.
 * The app bar's navigation and plus actions have empty click handlers.
 */
val previewState = SubcontractorListScreenState(
    topBarState = UiKitAppBarState(
        colorType = AppBarStyle.SURFACE,
        title = "Subcontractors",
        navigation = AppBarAction(
            R.drawable.uikit_ic_arrow_left,
            null,
            onClick = {
            },
        ),
        actions = immutableListOf(
            AppBarAction(
                R.drawable.uikit_ic_plus,
                null,
                onClick = {
                },
            )
        )
    ),
    subtitle = "You can add subcontractors who can access your rider account and work on your behalf.",
    emptyStateText = "You don\u2019t have any subcontractors right now. Tap the + to add one.",
    subcontractorsListTitle = "Your subcontractors",
    isLoading = false,
    subcontractorList = subcontractors,
)
