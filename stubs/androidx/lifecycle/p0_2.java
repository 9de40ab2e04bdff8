// Thin class under a minified name: androidx.lifecycle.ViewModelKt (lifecycle-viewmodel-ktx), a = getViewModelScope.
package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

public final class p0_2 {
    private p0_2() {}

    public static CoroutineScope a(ViewModel viewModel) { return ViewModelKt.getViewModelScope(viewModel); }
}
