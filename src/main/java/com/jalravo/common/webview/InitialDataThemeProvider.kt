/*
 * Picks the theme name from two flags: plus-diamond status chooses the family and dark mode adds
 * the -dark variant, so plus-diamond with dark mode off gives plus-diamond, and neither flag gives
 * default.
 */
package com.jalravo.common.webview

class InitialDataThemeProvider {

    fun getTheme(info: WebViewInitialDataProviderInfo): String {
        return when {
            info.isPlusDiamond && info.darkMode -> THEME_PLUS_DIAMOND_DARK
            info.isPlusDiamond && !info.darkMode -> THEME_PLUS_DIAMOND
            info.darkMode -> THEME_DEFAULT_DARK
            else -> THEME_DEFAULT
        }
    }

    private companion object {
        private const val THEME_DEFAULT = "default"
        private const val THEME_DEFAULT_DARK = "default-dark"
        private const val THEME_PLUS_DIAMOND_DARK = "plus-diamond-dark"
        private const val THEME_PLUS_DIAMOND = "plus-diamond"
    }
}
