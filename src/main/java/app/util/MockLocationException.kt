/*
 * Extends Throwable directly, not Exception, and carries a fixed message.
 */
package app.util

class MockLocationException : Throwable("location is mocked")
