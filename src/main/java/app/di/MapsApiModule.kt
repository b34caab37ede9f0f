/*
 * Builds a Retrofit client for the configured maps endpoint, parsing responses with Gson and
 * adapting calls to RxJava 2.
 */
package app.di

import app.config.AppConfig
import app.geofence.DirectionsService
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class MapsApiModule {

    @Provides
    fun provideGoogleMapsApi(appEnvValues: AppConfig): DirectionsService {
        // A new Retrofit instance and service proxy are built per injection. Retrofit throws
        // IllegalArgumentException if the base URL is invalid or its path does not end in '/'.
        return Retrofit.Builder()
                .baseUrl(appEnvValues.googleMapsEndpoint)
                .addConverterFactory(GsonConverterFactory.create(Gson()))
                .apply {
                    addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                }
                .build()
                .create(DirectionsService::class.java)
    }
}
