// Thin class under a renamed name: kotlinx.coroutines.flow.internal.SafeCollector (kotlinx-coroutines-core).
package app.coroutine;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.FlowCollector;

public final class ContextCollector<T> extends CheckedFlowCollector<T> {
    public ContextCollector(FlowCollector<? super T> collector, CoroutineContext collectContext) {
        super(collector, collectContext);
    }

    public void releaseIntercepted() { collector.releaseIntercepted(); }
}
