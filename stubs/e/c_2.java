// Thin class under a minified name: kotlin.jvm.internal.DefaultConstructorMarker (kotlin-stdlib),
// the unused marker parameter of Kotlin's synthetic constructors.
package e;

public final class c_2 {
    private c_2() {}
}
