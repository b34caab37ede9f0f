package com.jalravo.driverapp.photo.upload.database

import androidx.room.RoomDatabase
import photo.upload.PhotoUploadRepository

// Exposes the DAO that lets us access the database
abstract class PhotoUploadDatabase : RoomDatabase() {
  /**
   * Callers get one DAO instance per database, created on first request.
   */
  abstract fun getPhotoUploadStoreDao(): PhotoUploadRepository
}
