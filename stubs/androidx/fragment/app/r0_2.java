// Thin class under a minified name: androidx.fragment.app.FragmentViewModelLazyKt (fragment-ktx),
// a = createViewModelLazy, handing back the lazy as a6.b_2 (kotlin.Lazy).
package androidx.fragment.app;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class r0_2 {
    private r0_2() {}

    public static a6.b_2 a(Fragment fragment, KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer) {
        Lazy lazy = FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass, storeProducer, factoryProducer);
        return new a6.b_2() {
            @Override public Object getValue() { return lazy.getValue(); }
            @Override public boolean isInitialized() { return lazy.isInitialized(); }
        };
    }
}
