/*
 * Kronos default NTP hosts, with one extra host appended last.
 */
package app.util

import com.lyft.kronos.DefaultParam

val ntpServers: List<String> =
    DefaultParam.NTP_HOSTS.toMutableList() + "time.cloudflare.com."
