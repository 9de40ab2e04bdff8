// Ad SDK stand-in (not served): a cached adapter and its version.
package ads;

public final class CachedAdapter {
    public final AdapterVersion version;

    public CachedAdapter(AdapterVersion version) { this.version = version; }
}
