// Ad SDK stand-in (not served): the signals callback binder interface.
package ads;

import android.os.IInterface;

public interface SignalsCallback extends IInterface {
}
