// Thin class under a minified name: androidx.core.view.ViewCompat (l = performReceiveContent).
package m0;

import android.view.View;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

public final class w_2 {
    private w_2() {}

    public static ContentInfoCompat l(View view, ContentInfoCompat payload) {
        return ViewCompat.performReceiveContent(view, payload);
    }
}
