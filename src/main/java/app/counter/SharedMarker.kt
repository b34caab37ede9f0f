package app.counter

/**
 * Declares an empty class UnderTest with no members or behavior.
 */
class UnderTest
