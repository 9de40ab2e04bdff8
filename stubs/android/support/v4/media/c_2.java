// Thin class under a minified name: the R8 outline of `new StringBuilder(String)`.
package android.support.v4.media;

public final class c_2 {
    private c_2() {}

    public static StringBuilder a(String start) { return new StringBuilder(start); }
}
