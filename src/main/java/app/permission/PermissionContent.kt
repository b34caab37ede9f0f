package app.permission

import androidx.compose.runtime.Composable

/**
 * A composable to be placed inside the layout hierarchy that controls
 * permission flow
 *
 */
interface PermissionContent {

    /**
     * Implementations may launch effects here, so their flow advances only while composed.
     */
    @Composable
    fun Content()
}
