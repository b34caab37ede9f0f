/*
 * Declares a memberless singleton object named Placeholder.
 */
package app.counter

object Placeholder
