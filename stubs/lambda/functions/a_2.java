// Thin interface under a minified name: kotlin.jvm.functions.Function0 (kotlin-stdlib), b() = invoke().
package lambda.functions;

public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
    R b();

    @Override
    default R invoke() { return b(); }
}
