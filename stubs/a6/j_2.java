// Thin class under a minified name: kotlin.Unit (kotlin-stdlib; final, so a holder of its single value a).
package a6;

public final class j_2 {
    public static final j_2 a = new j_2();

    private j_2() {}
}
