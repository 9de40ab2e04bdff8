// Ad SDK stand-in (not served): hands the fetched statuses to its SignalsLoader.
package ads;

import java.util.List;

public final class StatusCallback {
    public final SignalsLoader loader;

    public StatusCallback(SignalsLoader loader) { this.loader = loader; }

    public void onStatuses(List<AdapterStatusParcel> statuses) { loader.populate(statuses); }
}
