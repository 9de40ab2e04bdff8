// Ad SDK stand-in (not served): the initialization callback.
package ads;

import java.util.List;

public interface InitializationCallback {
    void onInitialized(List<AdapterStatusParcel> statuses);
}
