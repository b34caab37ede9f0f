package app.account.tracking

/** The account deletion screen's events: the screen seen, the delete button pressed. */
interface AccountDeletionListener {
    fun trackViewedAccountDeletion()

    fun trackPressedDeleteAccount()
}
