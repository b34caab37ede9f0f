/*
 * Holds the description and footer text of the account deletion body.
 */
package ui.state

data class AccountDeletionBodyState(val description: String, val footer: String)
