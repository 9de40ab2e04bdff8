// Thin class under a renamed name: kotlinx.coroutines.flow.internal.NullSurrogateKt (kotlinx-coroutines-core).
package app.shape;

public final class Symbols {
    private Symbols() {}

    public static final Object NULL = kotlinx.coroutines.flow.internal.NullSurrogateKt.NULL;
}
