// Stand-in for a play-services-ads internal (the ad SDK, not served): the initialization callback.
package ads;

import java.util.List;

public interface InitializationCallback {
    void onInitialized(List<AdapterStatusParcel> statuses);
}
