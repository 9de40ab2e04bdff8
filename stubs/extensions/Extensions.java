// Thin class under a cut name: kotlinx.coroutines.BuildersKt.launch (start as an unboxed CoroutineStart) and
// NavHostFragment.findNavController.
package extensions;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class Extensions {
    private Extensions() {}

    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask, Object marker) {
        return e.d_2.d(scope, context, start, block, mask, marker);
    }

    public static NavController findNavController(Fragment fragment) { return NavHostFragment.findNavController(fragment); }
}
