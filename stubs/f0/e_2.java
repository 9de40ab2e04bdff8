// Thin class under a minified name: androidx.core.graphics.TypefaceCompat (a.b = createFromFontInfo); a_2 stands in
// for its ResourcesCallbackAdapter, whose font callback field is private.
package f0;

import android.content.Context;
import android.graphics.Typeface;
import android.os.CancellationSignal;

import androidx.core.graphics.TypefaceCompat;
import androidx.core.provider.FontsContractCompat;

public final class e_2 {
    private e_2() {}

    public static final Impl a = new Impl();

    public static final class Impl {
        public Typeface b(Context context, CancellationSignal signal, FontsContractCompat.FontInfo[] fonts, int style) {
            return TypefaceCompat.createFromFontInfo(context, signal, fonts, style);
        }
    }

    public static class a_2 extends font.loading.NoValueHolder {
        public final e0.e_2.c_2 b;

        public a_2(e0.e_2.c_2 fontCallback) { b = fontCallback; }
    }
}
