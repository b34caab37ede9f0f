/*
 * Models a balance action as none, an enabled message with a tap callback, or a disabled message.
 */
package app.earnings2

import com.jalravo.driverapp.model.StringSpecification

sealed class CurrentBalanceAction {
    object NoAction : CurrentBalanceAction()
    data class Enabled(val message: StringSpecification, val onTap: () -> Unit) : CurrentBalanceAction()
    data class Disabled(val message: StringSpecification) : CurrentBalanceAction()
}
