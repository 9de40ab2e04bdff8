/*
 * A single shared continuation with an empty context, for calls that need a Continuation whose
 * result is never used.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyContinuation implements Continuation<Object> {
    public static final EmptyContinuation INSTANCE = new EmptyContinuation();

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    /**
     * Ignores both values and failures, so nothing resumes and nothing is rethrown.
     */
    @Override
    public void resumeWith(Object obj) {
    }
}
