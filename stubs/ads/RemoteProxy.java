// Ad SDK stand-in (not served): the base of its binder proxies.
package ads;

import android.os.IBinder;
import android.os.IInterface;

public class RemoteProxy implements IInterface {
    public final IBinder remote;

    public RemoteProxy(IBinder remote, String descriptor) { this.remote = remote; }

    @Override
    public IBinder asBinder() { return remote; }
}
