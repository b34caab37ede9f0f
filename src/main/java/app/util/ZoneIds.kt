package app.util

import java.time.ZoneId

// Falls back to the system zone when the id is null or invalid.
fun String?.parseZoneOrDefault(): ZoneId {
    // ZoneId.of throws for malformed or unknown ids, and runCatching turns that into the system
    // zone.
    return runCatching { this?.let { ZoneId.of(it) } ?: ZoneId.systemDefault() }
        .getOrDefault(ZoneId.systemDefault())
}
