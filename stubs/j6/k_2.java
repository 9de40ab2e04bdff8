// Thin class under a minified name: kotlin.jvm.internal.Intrinsics (kotlin-stdlib), the same
// members as audioutil.k_2.
package j6;

public final class k_2 extends audioutil.k_2 {
    private k_2() {}
}
