/*
 * A growable pool of slots guarded by the pool's own monitor. Acquire scans from nextIndex for a
 * slot whose tryAcquire accepts this pool, creating slots on first visit. Release counts one slot
 * back and resumes, outside the lock, the continuations the released slot hands back. Subclasses
 * supply slot creation and typed arrays.
 */
package app.coroutine;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.Arrays;

public abstract class ObjectPool<S extends PoolItem<?>> {
    /**
     * Starts with two slots on the first acquire and doubles in place, e.g. 2 to 4 with the old
     * slots kept at their indexes.
     */
    public S[] items;
    /**
     * Slots currently handed out; when it reaches the array length, acquire doubles the array
     * before scanning.
     */
    public int inUseCount;
    /**
     * Where the next scan starts; it wraps to 0 past the end and resets to 0 once the last slot is
     * released.
     */
    public int nextIndex;

    public abstract S createItem();

    public abstract S[] newArray(int i);

    // Takes the next free slot, doubling the array when every slot is in use
    public final S acquire() {
        S next;
        synchronized (this) {
            S[] sArr = this.items;
            if (sArr == null) {
                sArr = newArray(2);
                this.items = sArr;
            } else if (this.inUseCount >= sArr.length) {
                Object[] copyOf = Arrays.copyOf(sArr, sArr.length * 2);
                this.items = (S[]) copyOf;
                sArr = (S[]) copyOf;
            }
            int i = this.nextIndex;
            do {
                next = sArr[i];
                if (next == null) {
                    next = createItem();
                    sArr[i] = next;
                }
                i++;
                if (i >= sArr.length) {
                    i = 0;
                }
            } while (!((PoolItem) next).tryAcquire(this));
            this.nextIndex = i;
            this.inUseCount++;
        }
        return next;
    }

    public final void release(S item) {
        Continuation[] handles;
        synchronized (this) {
            int i = this.inUseCount - 1;
            this.inUseCount = i;
            if (i == 0) {
                this.nextIndex = 0;
            }
            handles = ((PoolItem) item).drainHandles(this);
        }
        // Resume the waiters handed back by the released item outside the lock
        for (int i = 0; i < handles.length; i++) {
            Continuation handle = handles[i];
            if (handle == null) {
                continue;
            }
            handle.resumeWith(Unit.INSTANCE);
        }
    }
}
