/*
 * A client-side Binder proxy that packs each AdvertisingIdInterface call into a Parcel headed by
 * the service's interface token. It sends that Parcel to the remote IBinder under a fixed
 * transaction code and unpacks the reply. newRequest builds the request. transactAndRead sends and
 * recycles the request, then returns the reply, which each caller reads and then recycles.
 */
package evritix;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdProxy implements AdvertisingIdInterface, IInterface {
    public final IBinder remote;

    public AdvertisingIdProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    public final Parcel newRequest() {
        Parcel obtain = Parcel.obtain();
        // The token must match the descriptor the service checks, or the remote side rejects the
        // call.
        obtain.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        return obtain;
    }

    @Override
    public final String getAdvertisingId() throws RemoteException {
        Parcel transactAndRead = transactAndRead(1, newRequest());
        String readString = transactAndRead.readString();
        transactAndRead.recycle();
        return readString;
    }

    @Override
    public final boolean isLimitAdTrackingEnabled() throws RemoteException {
        Parcel transactAndRead = transactAndRead(6, newRequest());
        boolean z = false;
        // Booleans arrive as ints, and any non-zero value reads as true.
        if (transactAndRead.readInt() != 0) {
            z = true;
        }
        transactAndRead.recycle();
        return z;
    }

    @Override
    public final boolean setLimitAdTracking(boolean z) throws RemoteException {
        Parcel newRequest = newRequest();
        // true is written as 1 and false as 0.
        newRequest.writeInt(z ? 1 : 0);
        Parcel transactAndRead = transactAndRead(2, newRequest);
        boolean z2 = false;
        if (transactAndRead.readInt() != 0) {
            z2 = true;
        }
        transactAndRead.recycle();
        return z2;
    }

    public final Parcel transactAndRead(int i, Parcel parcel) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            // Flags 0 makes this a blocking two-way call that waits for the reply.
            this.remote.transact(i, parcel, obtain, 0);
            // readException rethrows any exception the service wrote into the reply, so callers
            // only go on to read a successful reply.
            obtain.readException();
        } catch (RuntimeException e) {
            // On a RuntimeException the reply is recycled before rethrowing, since no caller will
            // receive it. The finally block recycles the request parcel.
            obtain.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
        return obtain;
    }
}
