package io.github.dorvazo.cliptank;

/**
 * The action bar's fallback for "navigate up" when the graph has nowhere to go: it does nothing
 * (false). ConstantKeyWrapper hands it to AppBarConfiguration.
 */
public final class MainActivity$NavigateUpFallback extends kotlin.jvm.internal.Lambda<Boolean> implements i6.a_2<Boolean> {
    public static final MainActivity$NavigateUpFallback INSTANCE = new MainActivity$NavigateUpFallback();

    private MainActivity$NavigateUpFallback() {
        super(0);
    }

    @Override
    public Boolean invoke() {
        return false;
    }
}
