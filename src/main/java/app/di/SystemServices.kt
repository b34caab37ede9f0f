package app.di

import android.app.Application
import android.location.LocationManager
import android.os.Looper
import androidx.core.content.ContextCompat

interface SystemServices {
    companion object {
        // Uses the calling thread's looper, or the main looper when the thread has none.
        val looper: Looper
            get() {
                return Looper.myLooper() ?: Looper.getMainLooper()
            }


        /**
         * The cast throws if getSystemService returns null, so an unavailable service fails here
         * rather than later.
         */
        fun locationManager(application: Application): LocationManager =
            ContextCompat.getSystemService(application, LocationManager::class.java) as LocationManager
    }
}
