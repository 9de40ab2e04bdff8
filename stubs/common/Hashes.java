// Ad SDK stand-in (not served): a hash helper: (hash of s + a) * b.
package common;

public final class Hashes {
    private Hashes() {}

    public static int combine(String s, int a, int b) { return ((s == null ? 0 : s.hashCode()) + a) * b; }
}
