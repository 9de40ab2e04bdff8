// Thin class under a minified name: kotlin.jvm.internal.Lambda (kotlin-stdlib).
package audioutil;

public abstract class l_2<R> extends kotlin.jvm.internal.Lambda<R> {
    public l_2(int arity) { super(arity); }
}
