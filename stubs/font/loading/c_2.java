// Stand-in under a minified name: androidx.core.provider.CallbackWithHandler (package-private in androidx.core).
package font.loading;

public final class c_2 {
}
