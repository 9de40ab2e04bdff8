// Stand-in under a minified name: com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable
// (play-services-basement, not served).
package g3;

import android.os.Parcelable;

public abstract class a_2 implements Parcelable {
    @Override
    public int describeContents() { return 0; }
}
