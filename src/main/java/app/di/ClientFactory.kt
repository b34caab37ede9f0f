/*
 * Creates a Kronos clock that queries the shared NTP host list, and syncs it once before returning
 * it.
 */
package app.di

import android.content.Context
import com.lyft.kronos.AndroidClockFactory
import com.lyft.kronos.KronosClock
import app.util.ntpServers

object ClientFactory {
    fun createClient(context: Context): KronosClock {
        val kronosClock = AndroidClockFactory.createKronosClock(context,ntpHosts = ntpServers)
        kronosClock.sync()
        return kronosClock
    }
}
