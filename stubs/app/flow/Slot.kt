// Stand-in for kotlinx.coroutines.flow.StateFlowSlot (internal): null = free, NONE, PENDING or a suspended collector.
package app.flow

import app.coroutine.PoolItem
import app.state.SlotStates
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.Continuation

class Slot : PoolItem<StateFlowImpl<*>>() {
    @JvmField
    @Volatile
    var _state: Any? = null

    override fun tryAcquire(owner: StateFlowImpl<*>): Boolean {
        if (_state != null) return false
        _state = SlotStates.NONE
        return true
    }

    override fun drainHandles(owner: StateFlowImpl<*>): Array<Continuation<Unit>> {
        _state = null
        return emptyArray()
    }

    companion object {
        @JvmField
        val STATE_UPDATER: AtomicReferenceFieldUpdater<Slot, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(Slot::class.java, Any::class.java, "_state")
    }
}
