// Thin interface under a minified name: kotlin.Function (kotlin-stdlib).
package a6;

public interface a_2<R> extends kotlin.Function<R> {}
