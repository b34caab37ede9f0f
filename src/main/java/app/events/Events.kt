/*
 * Dispatches a value to handler nodes kept in a circular linked list per event definition, with
 * the list heads held in a copy-on-write map. raise calls every handler in list order and rethrows
 * the first failure only after all of them have run. Disposing a handler unlinks its node.
 */
package app.events

import disposable.DisposableHandle
import linkedlist.LinkedListHead
import linkedlist.LinkedListNode
import util.CopyOnWriteHashMap

class Events {

  private val handlers = CopyOnWriteHashMap<EventDefinition<out Any?>, LinkedListHead>()

  fun <T> raise(definition: EventDefinition<T>, value: T) {
    var exception: Throwable? = null
    // With no head stored for the definition, nothing runs and nothing is thrown.
    handlers.get(definition)?.let { head ->
      var node = head.next as LinkedListNode
      while (node != head) {
        if (node is EventHandler) {
          try {
            @Suppress("UNCHECKED_CAST")
            (node.handler as (T) -> kotlin.Unit).invoke(value)
          } catch (e: Throwable) {
            // Keep the first failure and attach later ones to it
            exception?.addSuppressed(e) ?: run { exception = e }
          }
        }
        node = node.nextNode
      }
    }
    exception?.let { throw it }
  }

  private class EventHandler() : LinkedListNode(), DisposableHandle {
    lateinit var handler: Function1<*, kotlin.Unit>
    override fun dispose() {
      remove()
    }
  }
}
