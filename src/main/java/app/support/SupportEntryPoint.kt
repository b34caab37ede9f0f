package app.support

/** The screen the support hub was opened from, which decides the help it lists. */
enum class SupportEntryPoint {
    Home,
    EvtaNia,
    Login,
}
