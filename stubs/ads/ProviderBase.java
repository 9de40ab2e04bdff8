// Ad SDK stand-in (not served): a Dagger provider.
package ads;

public interface ProviderBase {
    Object get();
}
