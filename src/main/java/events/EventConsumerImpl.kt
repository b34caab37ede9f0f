/*
 * An empty generic class that implements the consumer interface for any T.
 */
package events

class EventConsumerImpl<T> : EventConsumer<T> {

}
