// Thin class under a minified name: androidx.activity.result.ActivityResult (final: wrapped), i = resultCode, j = data.
package androidx.activity.result;

import android.content.Intent;

public final class a_2 {
    public final int i;
    public final Intent j;

    public a_2(ActivityResult result) {
        i = result.getResultCode();
        j = result.getData();
    }
}
