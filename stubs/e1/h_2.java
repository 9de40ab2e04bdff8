// Thin class under a minified name: androidx.lifecycle.LifecycleOwnerKt (lifecycle-runtime-ktx), c = getLifecycleScope.
package e1;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.CoroutineScope;

public final class h_2 {
    private h_2() {}

    public static CoroutineScope c(LifecycleOwner owner) { return LifecycleOwnerKt.getLifecycleScope(owner); }
}
