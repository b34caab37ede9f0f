/*
 * Open generic class whose instances serve as keys for typed events in Events.
 */
package app.events

open class EventDefinition<T>
