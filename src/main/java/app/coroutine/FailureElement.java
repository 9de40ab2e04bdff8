/*
 * A coroutine context element that carries a Throwable under its own key. Every context operation
 * delegates to the library's default element behaviour, so the element works as a one-element
 * context that can be looked up, removed or combined by that key.
 */
package app.coroutine;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class FailureElement implements CoroutineContext.Element {
    /**
     * One shared key instance; getKey returns it, and Key does not override equals, so lookups
     * match this element by that identity.
     */
    public static final Key Key = new Key(null);
    /**
     * The carried failure; the constructor stores it unchecked, so it may be null.
     */
    public final Throwable cause;

    public static final class Key implements CoroutineContext.Key<FailureElement> {
        public Key(DefaultConstructorMarker marker) {
        }
    }

    public FailureElement(Throwable th) {
        this.cause = th;
    }

    @Override
    public <R> R fold(R r, Function2<? super R, ? super CoroutineContext.Element, ? extends R> function2) {
        return CoroutineContext.Element.DefaultImpls.fold(this, r, function2);
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public CoroutineContext.Key<?> getKey() {
        return Key;
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }
}
