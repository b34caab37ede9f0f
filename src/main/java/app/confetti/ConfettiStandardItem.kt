package app.confetti

/*
Item for the [ConfettiAdapter] which will make ConfettiView show a standard flow of confetti
on click
 */
internal class ConfettiStandardItem : ConfettiItem
