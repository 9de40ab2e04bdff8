// Thin interface under a minified name: kotlin.jvm.internal.FunctionAdapter (kotlin-stdlib), a() = getFunctionDelegate().
package j6;

public interface f_2 extends kotlin.jvm.internal.FunctionAdapter {
    a6.a_2<?> a();

    @Override
    default kotlin.Function<?> getFunctionDelegate() { return a(); }
}
