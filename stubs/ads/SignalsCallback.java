// Stand-in for a play-services-ads internal (the ad SDK, not served): the signals callback binder interface.
package ads;

import android.os.IInterface;

public interface SignalsCallback extends IInterface {
}
