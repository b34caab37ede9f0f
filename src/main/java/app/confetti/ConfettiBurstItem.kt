package app.confetti

/*
Item for the [ConfettiAdapter] which will make ConfettiView show a burst of confetti
on touch position
 */
internal class ConfettiBurstItem : ConfettiItem
