/*
 * Bundles a row's required title, optional lead and trailing content, and visibility.
 */
package app.ui.contentrow

internal data class ContentRowState(
    val titleContent: ContentRowTitle,
    val leftContent: ContentRowLead? = null,
    val rightContent: ContentRowTrailing? = null,
    val isVisible: Boolean = true,
)
