// Ad SDK stand-in (not served): a typed Dagger provider.
package ads;

public interface DependencyProvider<T> {
    T get();
}
