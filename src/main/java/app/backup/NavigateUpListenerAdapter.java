/*
 * Wraps NavigateUpFallback.INSTANCE as an AppBarConfiguration.OnNavigateUpListener that never
 * navigates, because onNavigateUp always returns false. Equality and hashing come only from that
 * shared delegate. So every instance equals every other, and it also equals any listener that is a
 * FunctionAdapter with the same delegate.
 */
package app.backup;

import io.github.dorvazo.cliptank.NavigateUpFallback;

import androidx.navigation.ui.AppBarConfiguration;

import java.util.Objects;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionAdapter;

public final class NavigateUpListenerAdapter implements AppBarConfiguration.OnNavigateUpListener, FunctionAdapter {
    @Override
    public boolean equals(Object obj) {
        return (obj instanceof AppBarConfiguration.OnNavigateUpListener) && (obj instanceof FunctionAdapter)
                && Objects.equals(NavigateUpFallback.INSTANCE, ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public Function<?> getFunctionDelegate() {
        return NavigateUpFallback.INSTANCE;
    }

    @Override
    public int hashCode() {
        return NavigateUpFallback.INSTANCE.hashCode();
    }

    @Override
    public boolean onNavigateUp() {
        return false;
    }

    /**
     * The function argument is ignored.
     */
    public NavigateUpListenerAdapter(Function0 function) {
    }
}
