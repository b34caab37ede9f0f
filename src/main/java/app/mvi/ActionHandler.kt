package app.mvi

/** Handles the actions of a screen; every action sent through [actionChannel] reaches [onAction]. */
interface ActionHandler<A> {
    val actionChannel: ActionChannel<A>

    fun onAction(action: A)

    fun dispatch(action: A) = actionChannel.send(action)

    fun emitAction(action: A) = dispatch(action)
}

/**
 * Hands actions to [handler] one at a time in the order sent: an action sent while another is
 * being handled waits until that one is done.
 */
class ActionChannel<A>(private val handler: ActionHandler<A>) {
    private val pending = ArrayDeque<A>()
    private var handling = false

    fun send(action: A) {
        pending.addLast(action)
        if (handling) return
        handling = true
        try {
            while (pending.isNotEmpty()) handler.onAction(pending.removeFirst())
        } finally {
            handling = false
        }
    }
}

fun <A> actionsOf(handler: ActionHandler<A>): ActionChannel<A> = ActionChannel(handler)
