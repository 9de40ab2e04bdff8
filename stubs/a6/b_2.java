// Thin interface under a minified name: kotlin.Lazy (kotlin-stdlib).
package a6;

public interface b_2<T> extends kotlin.Lazy<T> {}
