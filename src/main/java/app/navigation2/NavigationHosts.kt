package app.navigation2

import androidx.compose.runtime.Composable

/**
 * The content root of a compose screen: the UI-kit theme and the navigation controllers, as
 * [Content] provides them. `NavigationHost { ... }` is the same as `NavigationHost.Content { ... }`.
 */
object NavigationHost {
    @Composable
    fun Content(content: @Composable () -> Unit) = app.navigation2.Content(content)

    @Composable
    operator fun invoke(content: @Composable () -> Unit) = Content(content)
}
