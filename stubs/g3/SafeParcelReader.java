// Stand-in for com.google.android.gms.common.internal.safeparcel.SafeParcelReader (play-services-basement, not served).
package g3;

import android.os.Parcel;

public final class SafeParcelReader {
    private SafeParcelReader() {}

    /** Reads the object header (id 20293) and returns the end position of the object. */
    public static int validateObjectHeader(Parcel parcel) {
        int header = parcel.readInt();
        int size = readSize(parcel, header);
        // The library throws its ParseException and rejects an end past the data size; this stub
        // throws IllegalArgumentException and checks no end.
        if ((header & 0xFFFF) != 20293) throw new IllegalArgumentException("Expected object header");
        return parcel.dataPosition() + size;
    }

    public static int getFieldId(int header) { return header & 0xFFFF; }

    public static int readSize(Parcel parcel, int header) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? header >>> 16 : parcel.readInt();
    }

    public static String createString(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) return null;
        String value = parcel.readString();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static int readInt(Parcel parcel, int header) {
        readSize(parcel, header);
        return parcel.readInt();
    }

    public static void skipUnknownField(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }
}
