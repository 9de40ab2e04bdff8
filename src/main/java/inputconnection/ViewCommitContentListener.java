/*
 * Handles content committed by an input method for one view. When bit 1 of the flags is set, it
 * calls b() on the wrapped content and returns false if that throws. It then stores the
 * InputContentInfo in a copy of the extras. Next it builds a ClipData from the content's
 * description and URI and sets the link URI and extras on a builder chosen by SDK level. Finally
 * it passes the result with the view to w_2.l and returns true only when that call returns null.
 */
package inputconnection;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import m0.w_2;
import o0.d_2;
import o0.e_2;

public class ViewCommitContentListener implements d_2 {
    public final View view;

    public ViewCommitContentListener(View view) {
        this.view = view;
    }

    public boolean a(e_2 inputContentInfoCompat, int i, Bundle bundle) {
        Bundle bundle2 = bundle;
        boolean z = true;
        // For example, flags 1 takes this branch, while flags 0 skips it and leaves the extras as
        // given, possibly null.
        if ((i & 1) != 0) {
            try {
                ((e_2.a_2) inputContentInfoCompat.a).b();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            InputContentInfo info = (InputContentInfo) ((e_2.a_2) inputContentInfoCompat.a).a();
            // The caller's bundle is copied rather than changed, so the added entry does not
            // appear in it.
            if (bundle == null) {
                bundle2 = new Bundle();
            } else {
                bundle2 = new Bundle(bundle);
            }
            bundle2.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
        }
        ClipData clipData = new ClipData(((e_2.a_2) inputContentInfoCompat.a).a.getDescription(),
                new ClipData.Item(((e_2.a_2) inputContentInfoCompat.a).a.getContentUri()));
        // Android S and later use one builder class and older versions the other, both with the
        // same second argument 2.
        m0.c_2.b_2 aVar = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? new m0.c_2.a_2(clipData, 2) : new m0.c_2.c_3(clipData, 2);
        aVar.c(((e_2.a_2) inputContentInfoCompat.a).a.getLinkUri());
        aVar.b(bundle2);
        // Any non-null result makes the method return false.
        if (w_2.l(this.view, aVar.a()) != null) {
            z = false;
        }
        return z;
    }
}
