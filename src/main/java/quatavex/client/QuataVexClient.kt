/*
 * Declares the client used when QuataVex is enabled. It takes an Executor and holds handlers keyed
 * by status, a set of statuses, a pending list, a ReentrantLock and a current status taken from
 * QuataVexStatus.defaultStatus().
 */
package quatavex.client

import quatavex.QuataVex
import quatavex.QuataVex.QuataVexStatus
import java.util.ArrayList
import java.util.EnumSet
import java.util.concurrent.Executor
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock
import java.util.logging.Logger

internal class QuataVexClient(private val completedOnThread: Executor) : QuataVex {
    companion object {
        private val logger = Logger.getLogger("io.americanexpress.quatavex")
    }

    private val handlers: BiMultiMap<QuataVexStatus, Any> = BiMultiMap()
    /**
     * Starts out holding every QuataVexStatus value.
     */
    private val states: EnumSet<QuataVexStatus> = EnumSet.allOf(QuataVexStatus::class.java)
    /**
     * An initial capacity of one only sizes the first array, and the list still grows as needed.
     */
    private val pending: MutableList<Any> = ArrayList(1)
    private val lock: Lock = ReentrantLock()
    private val state: QuataVexStatus = QuataVexStatus.defaultStatus()
}
