// Thin class under a renamed name: kotlin.jvm.internal.Reflection (kotlin-stdlib).
package audioutil;

import kotlin.reflect.KClass;

public final class Reflection {
    private Reflection() {}

    public static KClass getOrCreateKotlinClass(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
