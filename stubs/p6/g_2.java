// Thin class under a minified name: kotlin.text.StringsKt (kotlin-stdlib), f = replace$default.
package p6;

public final class g_2 {
    private g_2() {}

    public static String f(String text, String oldValue, String newValue, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }
}
