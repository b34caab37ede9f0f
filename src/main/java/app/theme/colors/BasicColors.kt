package app.theme.colors

import Q0.t0_2

/**
 * Values are computed once on first access and returned unchanged by the getters.
 */
public object BasicColors {
    private val BlackArgb: Long = t0_2.d(4278190080L)
    private val WhiteArgb: Long = t0_2.d(4294967295L)

    public val white: Long
        get() = WhiteArgb

    public val black: Long
        get() = BlackArgb
}
