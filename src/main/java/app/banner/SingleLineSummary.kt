package app.banner

/** An order card's one-line summary, with no expand toggle (orders whose rows stay hidden). */
data class SingleLineSummary(val text: String) : ExpandState
