// Thin interface under a minified name: androidx.core.util.Consumer (a = accept).
package l0;

public interface a_2<T> extends androidx.core.util.Consumer<T> {
    void a(T t);

    @Override
    default void accept(T t) { a(t); }
}
