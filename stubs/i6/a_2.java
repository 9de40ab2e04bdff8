// Thin interface under a minified name: kotlin.jvm.functions.Function0 (kotlin-stdlib).
package i6;

public interface a_2<R> extends kotlin.jvm.functions.Function0<R>, a6.a_2<R> {}
