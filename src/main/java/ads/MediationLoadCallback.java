/*
 * Reports a mediation adapter's load failure. It logs the adapter class with the error's code,
 * message and domain, then passes the error to the listener through three failure callbacks.
 */
package ads;

import android.os.RemoteException;

public final class MediationLoadCallback implements mediation.LoadListener<Object, Object> {
  public final MediationAdListener listener;
  public final mediation.Adapter adapterWrapper;

  @Override
  public final void onAdFailedToLoad(errors.LoadError errorCode) {
    try {
      String canonicalName = adapterWrapper.getClass().getCanonicalName();
      int code = errorCode.code;
      String message = errorCode.message;
      String domain = errorCode.domain;
      // The initial capacity is only an estimate; StringBuilder grows if the text turns out
      // longer.
      util.AdLog.error(
          new StringBuilder(
              String.valueOf(canonicalName).length()
                  + 85
                  + String.valueOf(message).length()
                  + String.valueOf(domain).length())
              .append(canonicalName)
              .append("failed to load mediation ad: ErrorCode = ")
              .append(code)
              .append(". ErrorMessage = ")
              .append(message)
              .append(". ErrorDomain = ")
              .append(domain)
              .toString());
      // The three callbacks run in this order; a RemoteException from any of them skips the rest
      // and is only logged.
      listener.onFailure(errorCode.toDetails());
      listener.onFailureWithMessage(errorCode.code, errorCode.message);
      listener.onFailureCode(errorCode.code);
    } catch (RemoteException e) {
      util.AdLog.errorWithCause("", e);
    }
  }

  public MediationLoadCallback(MediationAdapterWrapper wrapper, MediationAdListener listener, mediation.Adapter adapter) {
    this.listener = listener;
    this.adapterWrapper = adapter;
  }
}
