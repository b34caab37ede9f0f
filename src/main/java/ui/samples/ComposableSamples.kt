/*
 * Holds the sample content as composable lambdas so screens can pass them in as content slots.
 * Each ColumnScope lambda passes its receiver scope to the matching sample object.
 */
package ui.samples

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

object ComposableSamples {
    val columnWithHeaderSample: @Composable (ColumnScope.() -> Unit) = {
        ColumnWithHeaderSample.columnWithHeaderContent(this)
    }

    val columnWithHeaderFilledSample: @Composable (ColumnScope.() -> Unit) = {
        ColumnWithHeaderFilledSample.columnWithHeaderFilledContent(this)
    }

    val screenContentSample: @Composable (ColumnScope.() -> Unit) = {
        ScreenContentSample.screenContent(this)
    }

    /**
     * This lambda takes no scope, unlike the others.
     */
    val circularProgressPreview: @Composable (() -> Unit) = {
        CircularProgressPreview.circularProgressPreviewContent()
    }
}
