// Thin class under a cut name: kotlinx.coroutines.BuildersKt.launch (start passed as an unboxed CoroutineStart).
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class CoroutineBuilders {
    private CoroutineBuilders() {}

    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask, Object marker) {
        return e.d_2.d(scope, context, start, block, mask, marker);
    }
}
