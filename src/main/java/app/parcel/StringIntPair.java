package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringIntPair extends g3.a_2 {
    public static final Parcelable.Creator<StringIntPair> CREATOR = new StringIntPairCreator();

    public final String first;

    public final int second;

    public StringIntPair(String first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // 20293 marks the start of the object header
        int headerStart = g3.c_2.j(parcel, 20293);
        g3.c_2.e(parcel, 1, this.first, false);
        // The int is written by hand. Its header 262146 is 0x00040002, that is (4 << 16) | 2,
        // because an int payload always takes 4 bytes.
        int secondValue = this.second;
        // field header: id 2 in the low half, payload size 4 in the high half
        parcel.writeInt(262146);
        parcel.writeInt(secondValue);
        g3.c_2.k(parcel, headerStart);
    }
}
