package app.rider

import com.jalravo.driverapp.api.syncv5.models.ApiSyncSuccessV5
import com.jalravo.driverapp.model.Sync

/**
 * AssignmentSyncMapper can throw ApiMappingException from mapActive too, though only map documents
 * it.
 */
interface SyncMapper {
    /**
     * It is the responsibility of the mapper to convert [ApiSyncSuccessV5] into [Sync].
     *
     * @throws ApiMappingException
     */
    fun map(api: ApiSyncSuccessV5): Sync

    /**
     * It is the responsibility of the mapper to convert [ApiSyncSuccessV5] into [Sync].
     */
    fun mapActive(api: ApiSyncSuccessV5): Sync
}
