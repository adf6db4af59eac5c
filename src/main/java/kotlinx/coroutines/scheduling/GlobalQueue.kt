package kotlinx.coroutines.scheduling

import kotlinx.coroutines.internal.LockFreeTaskQueue
import kotlinx.coroutines.internal.LockFreeTaskQueueCore

/**
 * Multiple consumers are allowed, so several threads may poll this queue at once.
 */
internal open class GlobalQueue : LockFreeTaskQueue<Task>(singleConsumer = false) {

    /**
     * Removes the head task only if it runs in blocking mode; returns null otherwise.
     */
    fun removeFirstBlockingModeOrNull(): Task? {
        while (true) {
            val core = _cur.value
            var element: Any?
            while (true) {
                val state = core._state.value
                // frozen core: move on to the next one
                if ((state and 0x1000000000000000L) != 0L) {
                    element = LockFreeTaskQueueCore.REMOVE_FROZEN
                    break
                }
                // head lives in the low 30 bits, tail in the next 30 bits
                val head = (state and 0x3fffffffL).toInt()
                val tail = ((state and 0xfffffffc0000000L) shr 30).toInt()
                element = null
                // When the masked head equals the masked tail the queue is empty, and null is
                // returned.
                if ((core.mask and tail) == (core.mask and head)) break
                val candidate = core.array[core.mask and head]
                if (candidate == null) {
                    // element not published yet: a single consumer gives up, others retry
                    if (core.singleConsumer) break
                    // With several consumers the slot is already reserved by a producer, so
                    // re-read until it is written.
                    continue
                }
                // Only the head is checked. A non-blocking head is never skipped, so tasks behind
                // it stay queued.
                if (candidate is LockFreeTaskQueueCore.Placeholder ||
                    (candidate as Task).mode != TaskMode.PROBABLY_BLOCKING
                ) break
                // The head wraps inside 30 bits, so 0x3fffffff + 1 becomes 0.
                val newHead = (head + 1) and 0x3fffffff
                // Only the thread whose compare-and-set wins clears the slot and returns the task.
                if (core._state.compareAndSet(state, with(LockFreeTaskQueueCore) { state.updateHead(newHead) })) {
                    core.array[core.mask and head] = null
                } else {
                    // With several consumers a failed compare-and-set means another thread changed
                    // the state, so start over.
                    if (!core.singleConsumer) continue
                    var cur: LockFreeTaskQueueCore<Task>? = core
                    do {
                        cur = cur!!.removeSlowPath(head, newHead)
                    } while (cur != null)
                }
                element = candidate
                break
            }
            // A frozen core makes the loop advance _cur to the next core and retry.
            if (element !== LockFreeTaskQueueCore.REMOVE_FROZEN) return element as Task?
            _cur.compareAndSet(core, core.next())
        }
    }
}
