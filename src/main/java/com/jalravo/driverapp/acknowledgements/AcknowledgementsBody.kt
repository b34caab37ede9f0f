/*
 * Renders each Library as a lazily composed row of three texts and a divider, using the theme's
 * spacing, type and colours.
 */
package com.jalravo.driverapp.acknowledgements

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.author.author
import com.mikepenz.aboutlibraries.entity.Library
import kotlinx.collections.immutable.ImmutableList
import ui.kit.theme.ThemeAccessors

/**
 * The acknowledgements list: one entry per library, with its name, its authors and version, and
 * the names of its licences.
 */
@Composable
fun AcknowledgementsBody(items: ImmutableList<Library>) {
    LazyColumn(modifier = Modifier.fillMaxWidth()) {
        // Rows are keyed by uniqueId, so each row's state stays tied to its library when the list
        // changes; duplicate ids throw, because lazy list keys must be unique.
        items(items, key = { it.uniqueId }) { library ->
            Column(modifier = Modifier.fillMaxWidth().padding(ThemeAccessors.uiKitDimensions.medium)) {
                Text(
                    text = library.name,
                    style = ThemeAccessors.uiKitTypography.bodyMediumBold,
                    color = ThemeAccessors.uiKitColors.textPrimary,
                )
                // An empty author becomes null, so listOfNotNull drops it along with a null
                // version. Author "A" and version "1.2" give "A · 1.2", no author gives "1.2", and
                // neither gives an empty line.
                Text(
                    text = listOfNotNull(library.author().ifEmpty { null }, library.artifactVersion).joinToString(" · "),
                    style = ThemeAccessors.uiKitTypography.bodySmall,
                    color = ThemeAccessors.uiKitColors.textSecondary,
                )
                // A library with no licences shows an empty line here.
                Text(
                    text = library.licenses.joinToString(", ") { it.name },
                    style = ThemeAccessors.uiKitTypography.bodySmall,
                    color = ThemeAccessors.uiKitColors.textSecondary,
                )
            }
            // The divider is inside each item, so it also follows the last row.
            Divider(color = ThemeAccessors.colorTokens.border.neutral.subtle)
        }
    }
}
