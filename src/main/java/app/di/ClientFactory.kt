package app.di

import android.content.Context
import com.lyft.kronos.AndroidClockFactory
import obdadex.KronosClock
import app.util.NtpConfig

object ClientFactory {
    fun createClient(context: Context): KronosClock {
        val kronosClock = AndroidClockFactory.createKronosClock(context,ntpHosts = NtpConfig.ntpServers)
        // sync() runs before returning, so each new client has already attempted an NTP sync.
        kronosClock.sync()
        return kronosClock
    }
}
