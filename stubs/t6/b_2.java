// Thin class under a minified name: kotlinx.coroutines.flow.Flow (kotlinx-coroutines-core).
package t6;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public interface b_2<T> extends Flow<T> {
    /** The given flow under this name. */
    static <T> b_2<T> of(Flow<T> flow) {
        return new b_2<T>() {
            @Override public Object collect(FlowCollector<? super T> collector, Continuation<? super kotlin.Unit> continuation) {
                return flow.collect(collector, continuation);
            }
        };
    }
}
