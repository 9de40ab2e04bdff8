// Thin class under a minified name: androidx.core.content.res.ResourcesCompat; c_2 = its FontCallback
// (d = onFontRetrievalFailed, e = onFontRetrieved).
package e0;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

public final class e_2 {
    private e_2() {}

    public abstract static class c_2 extends ResourcesCompat.FontCallback {
        public final void d(int reason) { onFontRetrievalFailed(reason); }

        public final void e(Typeface typeface) { onFontRetrieved(typeface); }
    }
}
