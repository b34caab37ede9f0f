/*
 * Throwable whose fixed message reports mock location enabled in sync.
 */
package app.rider

class MockLocationException : Throwable("mock location enabled in sync")
