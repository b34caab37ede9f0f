/*
 * Renders the DAC7 tax document screen in Compose from its view model. Screen collects the view
 * model's state and one-off effects, then shows a spinner, an error screen or the document
 * content. DocumentsContent stacks an optional banner, a documents section and an optional footer.
 * The documents section is either a list or an empty placeholder, and it takes the height left
 * between banner and footer through a weight. Effects are collected only while the lifecycle is at
 * least RESUMED.
 */
package com.jalravo.driverapp.feature.tax.dac7.view

import ui.kit.theme.ThemeAccessors
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Scaffold
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.banner.Icon as AppIcon
import app.banner.BannerCard
import app.banner.CenteredLoadingSpinner
import app.banner.OrderTopBar
import app.banner.addDividedItems
import app.ui.DefaultRow
import com.jalravo.driverapp.error.ErrorScreen
import com.jalravo.driverapp.feature.tax.dac7.view.Dac7ViewModel.PdfViewerEvent
import com.jalravo.driverapp.feature.tax.dac7.view.Dac7ViewModel.ScreenState
import com.jalravo.driverapp.feature.tax.dac7.view.DocumentsSectionState.Empty
import com.jalravo.driverapp.feature.tax.dac7.view.DocumentsSectionState.Loaded
import app.ui.text.ViewModelScreen

@Composable
internal fun Screen(
    viewModel: Dac7ViewModel
) {
    ViewModelScreen(viewModel = viewModel)
    // remember keeps one host state across recompositions, so a snackbar started from the effect
    // collector stays tied to the host that the Scaffold draws.
    val snackbarHostState = remember { SnackbarHostState() }
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the lifecycle owner, so collection restarts if the owner changes. repeatOnLifecycle
    // cancels the collector when the screen drops below RESUMED and starts it again on return.
    LaunchedEffect(lifecycleOwner) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            viewModel.effects.collect {
                when (it) {
                    // showSnackbar suspends until the snackbar is dismissed, so later effects are
                    // not handled until it goes away. The literal key string is shown as the
                    // message text.
                    PdfViewerEvent.NoPdfViewer -> snackbarHostState.showSnackbar("no_pdf_viewer")
                }
            }
        }
    }
    // Each new value from readOnlyState recomposes the screen, including the top bar title.
    val state by viewModel.readOnlyState.collectAsState()
    Scaffold(
        snackbarHost = {
            SnackbarHost(
                hostState = snackbarHostState,
                snackbar = { snackbarData -> Snackbar(snackbarData = snackbarData) },
            )
        },
        topBar = {
            OrderTopBar(
                title = state.screenTitle,
                goBack = viewModel::closeScreen
            )
        }
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize(),
        ) {
            // Binding the state to a local val lets the branches smart cast it. A delegated
            // property like state cannot be smart cast.
            when (val screenState = state) {
                is ScreenState.Loading -> CenteredLoadingSpinner()
                is ScreenState.Error -> ErrorScreen(
                    state = screenState.errorScreenState,
                )

                is ScreenState.Valid -> DocumentsContent(state = screenState.state)
            }
        }
    }
}

@Composable
internal fun EmptyState(
    modifier: Modifier = Modifier,
    state: Empty,
) {
    // Centres the icon and both texts as a block within whatever height the caller's weight gives
    // it.
    Column(
        modifier = modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        // The test tag lets UI tests find the placeholder icon.
        AppIcon(
            state.icon,
            Modifier
                .testTag("emptyStateIcon")
                .size(emptyIconSize)
                .align(Alignment.CenterHorizontally),
        )
        Text(
            text = state.title,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = ThemeAccessors.uiKitDimensions.medium),
            color = ThemeAccessors.uiKitColors.textPrimary,
            style = ThemeAccessors.uiKitTypography.headingSmall,
        )
        // Bottom padding keeps the subtitle off the edge when the block is centred.
        Text(
            text = state.subtitle,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = ThemeAccessors.uiKitDimensions.xSmall, bottom = ThemeAccessors.uiKitDimensions.medium),
            color = ThemeAccessors.uiKitColors.textSecondary,
            style = ThemeAccessors.uiKitTypography.bodyMedium,
        )
    }
}

@Composable
internal fun DocumentList(
    modifier: Modifier = Modifier,
    state: Loaded,
) {
    Column(modifier = modifier) {
        // The heading is drawn only when the loaded section has a non-null title. Otherwise the
        // list starts at the top.
        state.title?.let { title ->
            Text(
                text = title,
                modifier = Modifier.padding(
                    horizontal = ThemeAccessors.uiKitDimensions.large,
                    vertical = ThemeAccessors.uiKitDimensions.small,
                ),
                color = ThemeAccessors.uiKitColors.textPrimary,
                style = ThemeAccessors.uiKitTypography.headingXSmall,
            )
        }
        val documents = state.documents
        // The caller gives the lazy list bounded height through the weight. This lets its rows
        // scroll while the banner and footer stay in place.
        LazyColumn {
            addDividedItems(items = documents) { document -> DefaultRow(state = document) }
        }
    }
}

@Composable
internal fun DocumentsContent(
    state: TaxReportScreenState,
    modifier: Modifier = Modifier,
) {
    // Height is not set here. It comes from the parent Box, which fills the space inside the
    // Scaffold padding.
    Column(modifier = modifier.fillMaxWidth()) {
        state.bannerState?.let { banner ->
            BannerCard(
                Modifier.padding(
                    horizontal = ThemeAccessors.uiKitDimensions.large,
                    vertical = ThemeAccessors.uiKitDimensions.medium,
                ),
                banner,
            )
        }
        // Both branches get weight(1f), so whichever one is shown takes all height the banner and
        // footer leave. This pushes the footer to the bottom.
        when (val contentState = state.documentsSectionState) {
            is Loaded -> DocumentList(state = contentState, modifier = Modifier.weight(1f))
            is Empty -> EmptyState(state = contentState, modifier = Modifier.weight(1f))
        }
        // The footer is shown only when non-null. Without it, the weighted section reaches the
        // bottom edge.
        state.footer?.let {
            Text(
                text = it,
                modifier = Modifier.padding(
                    horizontal = ThemeAccessors.uiKitDimensions.large,
                    vertical = ThemeAccessors.uiKitDimensions.small,
                ),
                color = ThemeAccessors.uiKitColors.textSecondary,
                style = ThemeAccessors.uiKitTypography.bodySmall,
            )
        }
    }
}

/**
 * Used as both width and height of the empty-state icon.
 */
private val emptyIconSize = 132.dp
