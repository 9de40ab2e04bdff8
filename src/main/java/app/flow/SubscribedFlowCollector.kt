package app.flow

import app.coroutine.ContextCollector
import kotlin.coroutines.coroutineContext

/**
 * A [FlowCollector] that is notified by [onSubscription] when it starts collecting a [StateFlowImpl].
 *
 * It has no collector to delegate to, so every call fails with a [NullPointerException].
 */
class SubscribedFlowCollector<T> : FlowCollector<T> {
    /** Callback to notify a new collector subscribes to the flow. */
    suspend fun onSubscription() {
        val safeCollector = ContextCollector<T>(null, coroutineContext)
        try {
            throw NullPointerException()
        } finally {
            // This runs in finally, so the context collector is released even though the call
            // always throws.
            safeCollector.releaseIntercepted()
        }
    }

    override suspend fun emit(value: T) {
        throw NullPointerException()
    }
}
