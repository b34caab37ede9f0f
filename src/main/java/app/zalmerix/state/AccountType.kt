/*
 * Two-case account choice, with a flag that is true only for MainAccount.
 */
package app.zalmerix.state

sealed interface AccountType {
    val isMainAccount: Boolean get() = this == MainAccount

    data object MainAccount : AccountType
    data object SubstituteAccount : AccountType
}
