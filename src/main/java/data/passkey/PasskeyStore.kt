package data.passkey

import passkey.data.PasskeyData

/**
 * Holds one passkey string. [getData] returns the whole [PasskeyData], whose passkey is null if
 * nothing has been stored or after [clear].
 */
public interface PasskeyStore {
    /**
     * Updates the stored passkey value.
     *
     * @param passkey The raw passkey / DRN string to store.
     */
    public suspend fun updatePasskey(passkey: String)

    /**
     * Returns the stored passkey data.
     */
    public suspend fun getData(): PasskeyData

    /**
     * Clears the stored passkey value.
     *
     * The passkey field in the underlying store is set to `null`, so later
     * reads yield `null` until a new value is written.
     */
    public suspend fun clear()
}
