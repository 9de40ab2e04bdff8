// Thin class under a minified name: androidx.customview.view.AbsSavedState (i = getSuperState()).
package r0;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

public abstract class a_2 extends AbsSavedState {
    public final Parcelable i;

    public a_2(Parcel source, ClassLoader loader) {
        super(source, loader);
        i = getSuperState();
    }
}
