/*
 * Exposes the shared emit reference, typed as a function of collector, value and continuation.
 */
package app.coroutine;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.FlowCollector;

public final class FlowEmitHolder {
    public static final Function3<FlowCollector<Object>, Object, Continuation<? super Unit>, Object> emitFunction = (Function3) FlowEmitFunction.INSTANCE;
}
