package app.counter

// Intentionally does nothing with the condition.
fun checkCondition(condition: Boolean) {
}
