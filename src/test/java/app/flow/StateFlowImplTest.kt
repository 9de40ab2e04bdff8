/*
 * Checks the state flow's collection rules and the context check run when a checked collector
 * emits. The first test runs on runBlocking's single thread, so each yield is what lets the
 * launched collector run between updates.
 */
package app.flow

import app.coroutine.CheckedFlowCollector
import app.coroutine.FailureElement
import app.coroutine.SafeFlowCollector
import app.shape.Symbols
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class StateFlowImplTest {

    @Test
    fun collectorsReceiveEachNewValueOnce() = runBlocking {
        val flow = StateFlowImpl<Int?>(1)
        val seen = mutableListOf<Int?>()
        val job = launch {
            flow.collect(object : FlowCollector<Int?> {
                override suspend fun emit(value: Int?) {
                    seen += value
                }
            })
        }
        // This yield lets the collector start and receive the initial 1, after which it counts as
        // one subscriber.
        yield()
        assertEquals(1, flow.inUseCount)
        flow.value = 2
        yield()
        // Setting an equal value again adds nothing: 2 appears only once in the expected list.
        flow.value = 2
        assertTrue(flow.tryEmit(3))
        yield()
        flow.emit(null)
        yield()
        assertNull(flow.value)
        job.cancel()
        job.join()
        assertEquals(listOf(1, 2, 3, null), seen)
        assertEquals(0, flow.inUseCount)
        // Built from Symbols.NULL, value reads back as null, and updateState succeeds only when
        // its expected argument is that same Symbols.NULL, not the 5 it never held.
        val empty = StateFlowImpl<Int?>(Symbols.NULL)
        assertNull(empty.value)
        assertFalse(empty.updateState(5, 4))
        assertTrue(empty.updateState(Symbols.NULL, 4))
        assertEquals(4, empty.value)
    }

    @Test
    fun emissionContextMustMatchTheCollectorsContext() {
        val job = Job()
        val context = job + CoroutineName("a") + Dispatchers.Unconfined
        val checked = CheckedFlowCollector<Int>(kotlinx.coroutines.flow.FlowCollector { }, context)
        // A context with the same three elements folds to 3, a different CoroutineName gives a
        // negative result, and a different Job throws instead.
        assertEquals(3, context.fold(0, SafeFlowCollector(checked)))
        assertTrue((context + CoroutineName("b")).fold(0, SafeFlowCollector(checked)) < 0)
        val error = assertThrows(IllegalStateException::class.java) {
            (context + Job()).fold(0, SafeFlowCollector(checked))
        }
        assertTrue(error.message!!.startsWith("Flow invariant is violated"))
        val failure = IllegalStateException("x")
        assertSame(failure, (context + FailureElement(failure))[FailureElement.Key]!!.cause)
    }
}
