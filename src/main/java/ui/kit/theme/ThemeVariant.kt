package ui.kit.theme

/** The theme variants that ProvideUiKitTheme resolves colors, tokens and ripples for. */
enum class ThemeVariant { LIGHT, LIGHT_PLUS, DARK, DARK_PLUS }
