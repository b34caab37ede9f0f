package app.confetti

/** An item of the confetti demo list; its class picks the demo. */
internal interface ConfettiItem
