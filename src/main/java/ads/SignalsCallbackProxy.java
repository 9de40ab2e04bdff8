/*
 * Binder proxy for the signals callback interface, bound to the given remote binder and its
 * interface descriptor.
 */
package ads;

import android.os.IBinder;

public final class SignalsCallbackProxy extends RemoteProxy implements SignalsCallback {
  public SignalsCallbackProxy(IBinder remote) {
    super(remote, "com.google.android.gms.ads.internal.mediation.client.rtb.ISignalsCallback");
  }
}
