package io.github.dorvazo.cliptank;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The action bar's fallback for "navigate up" when the graph has nowhere to go: it does nothing
 * (false). NavigateUpListenerAdapter hands it to AppBarConfiguration.
 */
public final class NavigateUpFallback extends Lambda<Boolean> implements Function0<Boolean> {
    public static final NavigateUpFallback INSTANCE = new NavigateUpFallback();

    private NavigateUpFallback() {
        super(0);
    }

    @Override
    public Boolean invoke() {
        return false;
    }
}
