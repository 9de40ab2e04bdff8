/*
 * Binder interface that builds an ad response from a wrapped context, an adapter factory and a
 * version.
 */
package ads;

import android.os.IInterface;

public interface AdServiceInterface extends IInterface {
  AdResponse createAdResponse(wrapper.WrappedObject context, AdapterFactory input, int version);
}
