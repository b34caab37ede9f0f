package ui.kit.theme

import androidx.compose.ui.unit.dp

/**
 * Minimum touch target size to be used within components
 */
val minTouchTarget = 48.dp
