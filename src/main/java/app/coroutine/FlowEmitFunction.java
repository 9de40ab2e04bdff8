/*
 * A function reference bound to FlowCollector.emit. Invoke casts its three arguments to collector,
 * value and continuation and forwards the call. It returns whatever emit returns, which for a
 * suspending call may be the suspension marker rather than a result.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlinx.coroutines.flow.FlowCollector;

public final class FlowEmitFunction extends FunctionReferenceImpl implements Function3 {
    public static final FlowEmitFunction INSTANCE = new FlowEmitFunction();

    public FlowEmitFunction() {
        super(3, FlowCollector.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return ((FlowCollector) obj).emit(obj2, (Continuation) obj3);
    }
}
