/*
 * Rebuilds a StringIntPair from a safe-parcel record. The object header gives the end position,
 * and each field header is then read and dispatched by id: 1 fills the string, 2 the int, and any
 * other id is skipped by its length.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import g3.SafeParcelReader;

/**
 * Reads a {@link StringIntPair} written by its writeToParcel: field 1 first, field 2 second.
 */
public final class StringIntPairCreator implements Parcelable.Creator<StringIntPair> {
    @Override
    public StringIntPair createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String first = null;
        int second = 0;
        // Fields may arrive in any order or be absent. An absent field keeps null or 0.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int id = SafeParcelReader.getFieldId(header);
            if (id == 1) first = SafeParcelReader.createString(parcel, header);
            else if (id == 2) second = SafeParcelReader.readInt(parcel, header);
            else SafeParcelReader.skipUnknownField(parcel, header);
        }
        // Jumping to the recorded end leaves the parcel right after this object, whatever the loop
        // consumed.
        parcel.setDataPosition(end);
        return new StringIntPair(first, second);
    }

    @Override
    public StringIntPair[] newArray(int size) {
        return new StringIntPair[size];
    }
}
