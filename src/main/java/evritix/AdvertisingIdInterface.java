/*
 * Declares the three calls a Binder client can make to the remote advertising-ID service, each of
 * which can fail with RemoteException.
 */
package evritix;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdvertisingIdInterface extends IInterface {
    String getAdvertisingId() throws RemoteException;

    boolean isLimitAdTrackingEnabled() throws RemoteException;

    boolean setLimitAdTracking(boolean z) throws RemoteException;
}
