// Thin interface under a minified name: androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener
// (a = onCommitContent).
package o0;

import android.os.Bundle;

import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

public interface d_2 extends InputConnectionCompat.OnCommitContentListener {
    boolean a(e_2 info, int flags, Bundle opts);

    @Override
    default boolean onCommitContent(InputContentInfoCompat info, int flags, Bundle opts) {
        return a(new e_2(info), flags, opts);
    }
}
