// Stand-ins for the kotlinx.coroutines.flow types StateFlowImpl implements (Flow, FlowCollector, MutableStateFlow),
// reduced to the members it overrides; FlowCollector extends the real one.
package app.flow

interface FlowCollector<T> : kotlinx.coroutines.flow.FlowCollector<T>

interface Flow<T> {
    suspend fun collect(collector: FlowCollector<T>): Nothing
}

interface MutableStateFlow<T> : Flow<T>, FlowCollector<T> {
    var value: T

    fun tryEmit(value: T): Boolean
}
