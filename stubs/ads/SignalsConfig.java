// Ad SDK stand-in (not served): the signals config: the adapter statuses, once initialized.
package ads;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class SignalsConfig {
    public final AdCallbackFuture<Object> statusFuture = new AdCallbackFuture<>();
    public Executor executor = Runnable::run;
    public boolean initialized;
    public final List<AdapterStatusParcel> statuses = new ArrayList<>();

    public List<AdapterStatusParcel> getStatuses() { return statuses; }
}
