/*
 * Holds one current value and wakes any number of suspended collectors when it changes. Each
 * collector takes a Slot from the inherited pool and parks its continuation there. updateState
 * writes the value under a lock, then walks the slots, marking idle ones PENDING and resuming
 * parked ones. Null is stored as Symbols.NULL, so the state field itself is never null.
 */
package app.flow

import app.coroutine.ObjectPool
import app.shape.Symbols
import app.state.SlotStates
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.suspendCancellableCoroutine

@Suppress("UNCHECKED_CAST")
class StateFlowImpl<T>(
    initialState: Any,
) : ObjectPool<Slot>(), MutableStateFlow<T>, Flow<T> {
    override var value: T
        get() {
            val state = _state
            return (if (state === Symbols.NULL) null else state) as T
        }
        set(value) {
            updateState(null, value ?: Symbols.NULL)
        }
    @Volatile
    private var _state: Any
    /**
     * Even when idle and odd while a walker notifies slots. For example, a walker moves 0 to 1; a
     * write during its walk moves 1 to 3; the walker then sees 3, walks again and finishes at 4.
     */
    var version: Int = 0

    init {
        _state = initialState
    }

    override fun createItem(): Slot = Slot()

    override fun newArray(size: Int): Array<Slot?>? {
        return arrayOfNulls(size)
    }

    override suspend fun emit(value: T) {
        this.value = value
    }

    override fun tryEmit(value: T): Boolean {
        this.value = value
        return true
    }

    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        val slot = acquire()
        try {
            if (collector is SubscribedFlowCollector<*>) collector.onSubscription()
            val job = currentCoroutineContext()[Job]

            var oldState: Any? = null
            while (true) {
                val newState = _state
                job?.ensureActive()
                // Emits the first value, then only values not equal to the last one emitted, so
                // repeated equal updates are conflated.
                if (oldState == null || oldState != newState) {
                    collector.emit((if (newState === Symbols.NULL) null else newState) as T)
                    oldState = newState
                }
                // Take a pending update, or suspend until the next one is signalled
                val previous = Slot.STATE_UPDATER.getAndSet(slot, SlotStates.NONE)!!
                // PENDING means an update arrived since the last read, so the loop runs again at
                // once. Otherwise the collector parks; if an update changed the slot before the
                // park was recorded, it resumes immediately.
                if (previous !== SlotStates.PENDING) {
                    suspendCancellableCoroutine<Unit> { cont ->
                        if (!Slot.STATE_UPDATER.compareAndSet(slot, SlotStates.NONE, cont)) cont.resume(Unit)
                    }
                }
            }
        } finally {
            release(slot)
        }
    }

    fun updateState(expectedState: Any?, newState: Any): Boolean {
        var curSequence: Int
        var slots: Array<Slot?>?
        synchronized(this) {
            val oldState = _state
            // A null expectedState makes the write unconditional, and an equal new value returns
            // true without waking anyone.
            if (expectedState != null && oldState != expectedState) return false
            if (oldState == newState) return true

            _state = newState
            curSequence = version
            if (curSequence and 1 != 0) {
                version = curSequence + 2
                return true
            }
            curSequence += 1
            version = curSequence
            slots = items
        }
        while (true) {
            // Mark every slot as pending and wake up collectors suspended on it
            slots?.forEach { slot ->
                if (slot != null) {
                    while (true) {
                        // A slot whose state is null is skipped, and PENDING already means a
                        // wake-up is due.
                        val state = slot._state ?: break
                        if (state === SlotStates.PENDING) break
                        if (state === SlotStates.NONE) {
                            if (Slot.STATE_UPDATER.compareAndSet(slot, state, SlotStates.PENDING)) break
                        } else if (Slot.STATE_UPDATER.compareAndSet(slot, state, SlotStates.NONE)) {
                            (state as CancellableContinuation<Unit>).resume(Unit)
                            break
                        }
                    }
                }
            }

            synchronized(this) {
                // If no write bumped the version during the walk, the version is made even and the
                // walk ends; otherwise it rescans with the current slots.
                if (version == curSequence) {
                    version++
                    return true
                }
                slots = items
                curSequence = version
            }
        }
    }
}
