// Thin class under a renamed name: kotlinx.coroutines.flow.internal.SafeCollector (kotlinx-coroutines-core).
package app.coroutine;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.SafeCollector;

public class CheckedFlowCollector<T> {
    public final SafeCollector<T> collector;
    public final CoroutineContext collectContext;

    public CheckedFlowCollector(FlowCollector<? super T> collector, CoroutineContext collectContext) {
        this.collector = new SafeCollector<>(collector, collectContext);
        this.collectContext = this.collector.collectContext;
    }
}
