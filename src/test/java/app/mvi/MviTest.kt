/*
 * Checks that an ActionHandler runs actions one at a time in the order they arrive, even when
 * handling one dispatches another, and that an Event yields its content to only one reader.
 */
package app.mvi

import org.junit.Assert.assertEquals
import org.junit.Test

class MviTest {

    private class Handler : ActionHandler<Int> {
        val handled = mutableListOf<String>()
        override val actionChannel = actionsOf(this)

        override fun onAction(action: Int) {
            handled += "start $action"
            // An action sent while one is handled waits for it to finish.
            if (action == 1) dispatch(2)
            handled += "end $action"
        }
    }

    @Test
    fun actionsAreHandledOneAtATimeInTheOrderSent() {
        val handler = Handler()

        handler.dispatch(1)
        handler.emitAction(3)

        // Action 2, dispatched inside action 1, starts only after 1 ends, and 3 follows it; nested
        // handling would have put "start 2" before "end 1".
        assertEquals(listOf("start 1", "end 1", "start 2", "end 2", "start 3", "end 3"), handler.handled)
    }

    @Test
    fun anEventGivesItsContentOnlyOnce() {
        val event = Event("open")

        assertEquals("open", event.contentIfNotHandled)
        assertEquals(null, event.contentIfNotHandled)
        assertEquals("open", event.content)
    }
}
