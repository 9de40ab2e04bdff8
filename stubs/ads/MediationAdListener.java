// Ad SDK stand-in (not served): the mediation ad listener binder interface.
package ads;

import android.os.RemoteException;

public interface MediationAdListener {
    void onFailure(Object details) throws RemoteException;

    void onFailureWithMessage(int code, String message) throws RemoteException;

    void onFailureCode(int code) throws RemoteException;
}
