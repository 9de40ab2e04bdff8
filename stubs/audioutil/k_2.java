// Thin class under a minified name: kotlin.jvm.internal.Intrinsics (kotlin-stdlib).
package audioutil;

import kotlin.jvm.internal.Intrinsics;

public class k_2 {
    protected k_2() {}

    /** areEqual */
    public static boolean a(Object first, Object second) { return Intrinsics.areEqual(first, second); }

    /** checkNotNull */
    public static void c(Object object) { Intrinsics.checkNotNull(object); }

    /** checkNotNullExpressionValue */
    public static void d(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }

    /** checkNotNullParameter */
    public static void e(Object value, String paramName) { Intrinsics.checkNotNullParameter(value, paramName); }

    /** throwUninitializedPropertyAccessException */
    public static void m(String propertyName) { Intrinsics.throwUninitializedPropertyAccessException(propertyName); }
}
