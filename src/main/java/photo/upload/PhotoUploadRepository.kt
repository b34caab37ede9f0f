/*
 * Declares storage operations for queued photo uploads, looked up and deleted per rider, plus a
 * check for any pending uploads.
 */
package photo.upload

interface PhotoUploadRepository {
    fun insert(photoUploadStore: PhotoUploadStore)
    fun update(photoUploadStore: PhotoUploadStore)
    fun delete(photoUploadStore: PhotoUploadStore)
    fun getForRider(riderId: String): List<PhotoUploadStore>
    fun deleteForRider(riderId: String)
    fun hasPendingUploads(): Boolean
}
