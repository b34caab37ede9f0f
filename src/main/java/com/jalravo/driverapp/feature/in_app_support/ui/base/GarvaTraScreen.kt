/*
 * Renders the support help list from view model state. GarvaTraScreen collects readOnlyState and
 * passes it as a lambda to the scaffold. The scaffold shows a spinner while the state is null and
 * otherwise a lazy list. Sections with no items are dropped, and each remaining section gets a
 * divider, an optional title header, then its rows through addDividedItems. Every row is tagged
 * with a running number that continues across sections.
 */
package com.jalravo.driverapp.feature.in_app_support.ui.base

import cyrator.Dimens
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.jalravo.driverapp.feature.in_app_support.R
import app.banner.CenteredLoadingSpinner
import app.banner.OrderTopBar
import app.banner.addDividedItems
import app.ui.text.ViewModelScreen
import ui.kit.theme.ThemeAccessors
import app.ui.DefaultRow

@Suppress("LongMethod")
@Composable
fun GarvaTraScreen(viewModel: GarvaTraViewModel) {
    ViewModelScreen(viewModel)

    // initial = null keeps the spinner up until the first state is emitted.
    val state by viewModel.readOnlyState.collectAsState(initial = null)
    GarvaTraScaffold(
        finish = { viewModel.close() },
        state = { state }
    )
}

@Composable
private fun Divider() {
    androidx.compose.material.Divider(
        modifier = Modifier.height(Dimens.dividerThickness),
        color = ThemeAccessors.colorTokens.border.neutral.subtle
    )
}

@Composable
private fun SectionHeader(section: HelpSection) {
    // A null or empty title draws nothing, so the header's padding is skipped too.
    if (section.title.isNullOrEmpty()) {
        return
    }

    Text(
        text = section.title,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = ThemeAccessors.uiKitDimensions.medium)
            .padding(bottom = ThemeAccessors.uiKitDimensions.small),
        style = ThemeAccessors.uiKitTypography.bodySmallBold
    )
}

@Suppress("LongMethod")
@Composable
private fun GarvaTraScaffold(finish: () -> Unit, state: () -> SupportUiState?) {
    Scaffold(topBar = { OrderTopBar(title = stringResource(R.string.help_button_content_description), icon = R.drawable.uikit_ic_cross, goBack = finish) }) { paddingValues ->
        val readState = state()
        when (readState) {
            null -> CenteredLoadingSpinner()
            else -> LazyColumn(modifier = Modifier
                .fillMaxWidth()
                .padding(paddingValues)) {
                item {
                    Divider()
                }
                // Running 1-based row index, used as each row's test tag.
                var sequentialNumber = 1
                // Tags run across sections. With sections of 2, 0 and 3 items, the first gets tags
                // 1–2, the empty one is skipped, and the last gets 3–5.
                readState.sections.filterNot { it.items.isEmpty() }.forEach { section ->
                    val firstNumber = sequentialNumber
                    sequentialNumber += section.items.size
                    item {
                        Divider()
                        SectionHeader(section)
                    }
                    addDividedItems(section.items,
                        content = { item ->
                            val rowNumber = firstNumber + section.items.indexOfFirst { it === item }
                            DefaultRow(item, modifier = Modifier.testTag(rowNumber.toString()))
                        })
                }
            }
        }
    }
}
