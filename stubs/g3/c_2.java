// Stand-in under a minified name: com.google.android.gms.common.internal.safeparcel.SafeParcelWriter
// (j = beginObjectHeader / beginVariableData, e = writeString, k = finishObjectHeader).
package g3;

import android.os.Parcel;

public final class c_2 {
    private c_2() {}

    public static int j(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void e(Parcel parcel, int id, String value, boolean writeNull) {
        if (value == null) {
            if (writeNull) parcel.writeInt(id);
            return;
        }
        int start = j(parcel, id);
        parcel.writeString(value);
        k(parcel, start);
    }

    public static void k(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
