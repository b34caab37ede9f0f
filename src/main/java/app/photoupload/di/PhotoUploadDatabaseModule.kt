/*
 * Builds the Room photo-upload database under a fixed file name and hands out its DAO as the photo
 * upload repository.
 */
package app.photoupload.di

import android.content.Context
import androidx.room.Room
import com.jalravo.driverapp.photo.upload.database.PhotoUploadDatabase
import photo.upload.PhotoUploadRepository

class PhotoUploadDatabaseModule {
    /**
     * With destructive fallback, a schema change that has no migration wipes and recreates the
     * stored data instead of failing.
     */
    fun providePhotoUploadDatabase(context: Context): PhotoUploadDatabase =
        Room.databaseBuilder(context, PhotoUploadDatabase::class.java, DATABASE_NAME).fallbackToDestructiveMigration().build()

    fun providePhotoUploadDao(photoUploadDatabase: PhotoUploadDatabase): PhotoUploadRepository {
        return photoUploadDatabase.getPhotoUploadStoreDao()
    }

    private companion object {
        private const val DATABASE_NAME = "photo_upload_database.db"
    }
}
