package app.util

import obdadex.DefaultNtpServers

/**
 * The extra host goes after the defaults, which keep their order. The trailing dot marks a fully
 * qualified name.
 */
val ntpServers: List<String> =
    DefaultNtpServers.DEFAULT.hosts().toMutableList() + "time.cloudflare.com."
