/*
 * Declares an empty generic consumer interface over an event type T.
 */
package events

interface EventConsumer<T> {

}
