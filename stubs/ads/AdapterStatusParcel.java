// Ad SDK stand-in (not served): one mediation adapter's status.
package ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class AdapterStatusParcel implements Parcelable {
    public final String adapterName;
    public final boolean ready;
    public final int latency;
    public final String description;

    public AdapterStatusParcel(String adapterName, boolean ready, int latency, String description) {
        this.adapterName = adapterName;
        this.ready = ready;
        this.latency = latency;
        this.description = description;
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(adapterName);
        out.writeInt(ready ? 1 : 0);
        out.writeInt(latency);
        out.writeString(description);
    }

    public static final Creator<AdapterStatusParcel> CREATOR = new Creator<AdapterStatusParcel>() {
        @Override
        public AdapterStatusParcel createFromParcel(Parcel in) {
            return new AdapterStatusParcel(in.readString(), in.readInt() != 0, in.readInt(), in.readString());
        }

        @Override
        public AdapterStatusParcel[] newArray(int size) { return new AdapterStatusParcel[size]; }
    };
}
