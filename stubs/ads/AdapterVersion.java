// Ad SDK stand-in (not served): an adapter's version, shown as major.minor.micro.
package ads;

public final class AdapterVersion {
    public final int major, minor, micro;

    public AdapterVersion(int major, int minor, int micro) {
        this.major = major;
        this.minor = minor;
        this.micro = micro;
    }

    @Override
    public String toString() { return major + "." + minor + "." + micro; }
}
