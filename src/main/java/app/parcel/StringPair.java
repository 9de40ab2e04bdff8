/*
 * Holds two final strings and writes them into a Parcel as field ids 1 and 2, in that order,
 * between the header start and end calls. CREATOR is the Parcelable.Creator that Android uses to
 * read instances back.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringPair extends g3.a_2 {
    public static final Parcelable.Creator<StringPair> CREATOR = new StringPairCreator();

    public final String first;

    public final String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // 20293 marks the start of the object header
        int headerStart = g3.c_2.j(parcel, 20293);
        g3.c_2.e(parcel, 1, this.first, false);
        g3.c_2.e(parcel, 2, this.second, false);
        g3.c_2.k(parcel, headerStart);
    }
}
