/*
 * Saved view state that adds String-keyed Bundles to a parent state. The parcel layout is the
 * parent part, an int count, a String array and then a typed Bundle array. writeToParcel and the
 * constructor must keep this order, because each one reads exactly what the other wrote.
 */
package app.state;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import s.g_2;

public class ExtendableSavedState extends r0.a_2 {
    /**
     * Both createFromParcel variants share one constructor; the variant without a loader passes
     * null.
     */
    public static final Parcelable.Creator<ExtendableSavedState> CREATOR = new Parcelable.ClassLoaderCreator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return new ExtendableSavedState(parcel, (ClassLoader) null);
        }

        @Override
        public Object[] newArray(int size) {
            return new ExtendableSavedState[size];
        }

        @Override
        public Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
            return new ExtendableSavedState(parcel, classLoader);
        }
    };
    public final g_2<String, Bundle> states;

    public ExtendableSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        int readInt = parcel.readInt();
        // The arrays are sized from the stored count; readStringArray and readTypedArray throw if
        // the parcel holds arrays of a different length.
        String[] strArr = new String[readInt];
        parcel.readStringArray(strArr);
        Bundle[] bundleArr = new Bundle[readInt];
        parcel.readTypedArray(bundleArr, Bundle.CREATOR);
        this.states = new g_2<>(readInt);
        for (int index = 0; index < readInt; index++) {
            this.states.put(strArr[index], bundleArr[index]);
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The parent part is written first, ahead of the count, to match the constructor, which
        // calls super before readInt.
        parcel.writeParcelable(this.i, flags);
        int size = this.states.k;
        parcel.writeInt(size);
        String[] strArr = new String[size];
        Bundle[] bundleArr = new Bundle[size];
        // Strings from h and Bundles from k go into parallel arrays at the same index, and the
        // constructor pairs them back up with put.
        for (int index = 0; index < size; index++) {
            strArr[index] = this.states.h(index);
            bundleArr[index] = this.states.k(index);
        }
        parcel.writeStringArray(strArr);
        parcel.writeTypedArray(bundleArr, 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ExtendableSavedState{");
        builder.append(Integer.toHexString(System.identityHashCode(this)));
        builder.append(" states=");
        builder.append(this.states);
        builder.append("}");
        return builder.toString();
    }
}
