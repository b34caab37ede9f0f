package app.featureconfig

// Unsafe / simplistic Comma-Separated-Values; used for configs
fun List<String>.joinCsv(): String = joinToString(separator = ",")

/**
 * Reverses joinCsv only when no entry contains a comma.
 */
fun String.splitCsv(): List<String> = split(',')
