/*
 * Describes one app bar button: its drawable icon, optional accessibility text, tint (none by
 * default) and click handler.
 */
package ui.appbar

data class AppBarAction(
    val icon: Int,
    val contentDescription: String?,
    val iconColor: IconTint = IconTint.NoTint,
    val onClick: () -> Unit,
) {
    override fun toString(): String {
        return "UiKitAppBarAction(" +
            "icon=$icon, contentDescription=$contentDescription, iconColor=$iconColor, onClick=$onClick" +
            ")"
    }
}
