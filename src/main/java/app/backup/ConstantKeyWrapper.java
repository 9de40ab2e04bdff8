package app.backup;

import io.github.dorvazo.cliptank.MainActivity$NavigateUpFallback;

import java.util.Objects;

public final class ConstantKeyWrapper implements d1.b_2.a_2, j6.f_2 {
    @Override
    public boolean equals(Object obj) {
        return (obj instanceof d1.b_2.a_2) && (obj instanceof j6.f_2)
                && Objects.equals(MainActivity$NavigateUpFallback.INSTANCE, ((j6.f_2) obj).a());
    }

    @Override
    public a6.a_2<?> a() {
        return MainActivity$NavigateUpFallback.INSTANCE;
    }

    @Override
    public int hashCode() {
        return MainActivity$NavigateUpFallback.INSTANCE.hashCode();
    }

    @Override
    public boolean b() {
        return false;
    }

    /**
     * The function argument is ignored.
     */
    public ConstantKeyWrapper(i6.a_2 function) {
    }
}
