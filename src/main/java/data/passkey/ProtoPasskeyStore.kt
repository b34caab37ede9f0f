package data.passkey

import androidx.datastore.core.DataStore
import kotlinx.coroutines.flow.first
import passkey.data.PasskeyData

/**
 * Default implementation of [PasskeyStore] backed by proto datastore.
 */
internal class ProtoPasskeyStore(
    private val protoStore: DataStore<PasskeyData>,
) : PasskeyStore {

    /**
     * Updates the stored passkey value.
     *
     * @param passkeyDrn The raw passkey / DRN string to store.
     */
    override suspend fun updatePasskey(passkeyDrn: String) {
        // updateData applies this transform atomically, and copy keeps every other field, so only
        // the passkey changes.
        protoStore.updateData { currentData: PasskeyData ->
            currentData.copy(passkeyDrn = passkeyDrn)
        }
    }

    override suspend fun getData(): PasskeyData {
        // first() takes the current snapshot and returns without waiting for later changes. Before
        // any write, this is the serializer's default value.
        return protoStore.data.first()
    }

    /**
     * Clears the stored passkey value.
     *
     * The passkey field in the underlying [DataStore] is set to `null`, so later
     * reads yield `null` until a new value is written.
     */
    override suspend fun clear() {
        protoStore.updateData { currentData: PasskeyData ->
            currentData.copy(passkeyDrn = null)
        }
    }
}
