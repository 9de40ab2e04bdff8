/*
 * A pool slot: tryAcquire claims it for an owner, and drainHandles returns continuations to resume
 * on release.
 */
package app.coroutine;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class PoolItem<F> {
    public abstract Continuation<Unit>[] drainHandles(F owner);

    public abstract boolean tryAcquire(F owner);
}
