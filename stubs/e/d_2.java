// Thin class under a minified name (two R8-merged library statics): d = kotlinx.coroutines.BuildersKt.launch
// (the start argument, an unboxed CoroutineStart, 0 = DEFAULT), a = NavHostFragment.findNavController.
package e;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class d_2 {
    private d_2() {}

    public static Job d(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask, Object marker) {
        return BuildersKt.launch(scope, context != null ? context : EmptyCoroutineContext.INSTANCE,
                CoroutineStart.values()[start], block);
    }

    public static a1.m_2 a(Fragment fragment) { return new a1.m_2(NavHostFragment.findNavController(fragment)); }
}
