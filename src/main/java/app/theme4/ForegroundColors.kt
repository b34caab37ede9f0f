package app.theme4

/**
 * Foreground (text and icon) color tokens: role, then level, then the background token the
 * foreground sits on. A token reads as foreground.<role>.<level>.on.<background token>, so
 * [Level.on] has the shape of [Background], one foreground color per background color.
 */
data class ForegroundColors(
    val accent: Role,
    val action: Role,
    val brand: Role,
    val callout: Role,
    val critical: Role,
    val feature: Role,
    val highlight: Role,
    val info: Role,
    val neutral: Role,
    val plus: Role,
    val positive: Role,
    val warning: Role,
) {
    data class Role(
        val intense: Level,
        val emphasis: Level,
        val normal: Level,
        val subtle: Level,
        val muted: Level,
    )

    data class Level(val on: Background)
}
