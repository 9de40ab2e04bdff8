// Thin class under a minified name: kotlin.jvm.internal.Reflection (kotlin-stdlib).
package audioutil;

import kotlin.reflect.KClass;

public final class p_2 {
    private p_2() {}

    /** getOrCreateKotlinClass */
    public static KClass a(Class javaClass) { return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass); }
}
