/*
 * Holds a composable lambda that ignores its String argument and shows AppIconContent.
 */
package app.orders.agerestricted

import androidx.compose.runtime.Composable

internal val contentLambda: @Composable (String) -> Unit = { AppIconContent() }
