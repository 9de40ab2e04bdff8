// Thin class under a minified name: the R8 outline of `(r + s.hashCode()) * m` used in hashCode().
package a1;

public final class s_2 {
    private s_2() {}

    public static int a(String s, int r, int m) { return (r + s.hashCode()) * m; }
}
