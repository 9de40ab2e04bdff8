// Thin interface under a minified name: androidx.lifecycle.Observer (lifecycle 2.4.0), a = onChanged.
package androidx.lifecycle;

public interface g0_2 extends Observer<Object> {
    void a(Object value);

    @Override
    default void onChanged(Object value) { a(value); }
}
