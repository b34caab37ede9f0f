/*
 * Supplies composable lambdas for previews. Each list variant passes previewState, or a copy of
 * it, to showSubcontractorsContent with a no-op callback, and the variants differ only in list
 * contents and the loading flag.
 */
package subcontractor.ui

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.jalravo.driverapp.feature.subcontractor_main_holder.R
import kotlinx.collections.immutable.persistentListOf
import ui.kit.theme.ThemeAccessors

object SubcontractorScreenPreviews {

    /**
     * Trash icon tinted with the UI kit surface colour; its null content description marks it as
     * decorative for accessibility services.
     */
    val trashIconContent: @Composable () -> Unit =
        {
            Icon(
                painter = painterResource(R.drawable.uikit_ic_trash),
                contentDescription = null,
                tint = ThemeAccessors.uiKitColors.iconSurface
            )
        }

    val listPreviewContent: @Composable () -> Unit =
        { showSubcontractorsContent(previewState) {} }

    val emptyListPreviewContent: @Composable () -> Unit =
        {
            val emptyListState = previewState.copy(
                subcontractorList = persistentListOf()
            )
            showSubcontractorsContent(emptyListState) {}
        }

    /**
     * Differs from the empty variant only by isLoading being true, so it shows loading over an
     * empty list.
     */
    val loadingListPreviewContent: @Composable () -> Unit =
        {
            val loadingState = previewState.copy(
                subcontractorList = persistentListOf(),
                isLoading = true
            )
            showSubcontractorsContent(loadingState) {}
        }
}
