/*
 * Binder stub that turns transaction code 1 into an onInitialized call with the adapter status
 * list read from the parcel.
 */
package ads;

import android.os.Parcel;

public abstract class InitializationCallbackStub extends BinderStub implements InitializationCallback {
  public InitializationCallbackStub() {
    super("com.google.android.gms.ads.internal.initialization.IInitializationCallback");
  }

  @Override
  public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
    // Any other code returns false, reporting the transaction as not handled.
    if (code != 1) {
      return false;
    } else {
      onInitialized(data.createTypedArrayList(AdapterStatusParcel.CREATOR));
      reply.writeNoException();
      return true;
    }
  }
}
