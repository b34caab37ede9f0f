/*
 * Chooses between the two app bar variants, SURFACE and PRIMARY.
 */
package ui.appbar

enum class AppBarStyle {
    SURFACE, PRIMARY
}
