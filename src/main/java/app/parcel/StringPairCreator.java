/*
 * Rebuilds a StringPair from a safe-parcel record. The header's end position bounds the loop, id 1
 * and id 2 each fill one string, and unknown ids are skipped so newer writers stay readable.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import g3.SafeParcelReader;

/**
 * Reads a {@link StringPair} written by its writeToParcel: field 1 first, field 2 second.
 */
public final class StringPairCreator implements Parcelable.Creator<StringPair> {
    @Override
    public StringPair createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String first = null;
        String second = null;
        // Either string stays null if its field never appears. A repeated id keeps the last value
        // read.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int id = SafeParcelReader.getFieldId(header);
            if (id == 1) first = SafeParcelReader.createString(parcel, header);
            else if (id == 2) second = SafeParcelReader.createString(parcel, header);
            else SafeParcelReader.skipUnknownField(parcel, header);
        }
        // Ends exactly at the object's recorded end, so the next read starts on the following
        // object.
        parcel.setDataPosition(end);
        return new StringPair(first, second);
    }

    @Override
    public StringPair[] newArray(int size) {
        return new StringPair[size];
    }
}
