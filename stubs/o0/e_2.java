// Thin class under a minified name: androidx.core.view.inputmethod.InputContentInfoCompat; a_2 = its API 25 impl
// (a = the platform InputContentInfo, a() = unwrap(), b() = requestPermission()).
package o0;

import android.view.inputmethod.InputContentInfo;

import androidx.core.view.inputmethod.InputContentInfoCompat;

public final class e_2 {
    public final a_2 a;

    public e_2(InputContentInfoCompat info) { a = new a_2(info); }

    public static final class a_2 {
        public final InputContentInfo a;
        private final InputContentInfoCompat info;

        a_2(InputContentInfoCompat info) {
            this.info = info;
            a = (InputContentInfo) info.unwrap();
        }

        public Object a() { return info.unwrap(); }

        public void b() { info.requestPermission(); }
    }
}
