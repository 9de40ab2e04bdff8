/*
 * Turns adapter statuses into a JSON array, filling its entry list once from the config's
 * statuses. toJsonArray and populate share the lock, and loaded marks that the list is filled and
 * will not change again. Until then toJsonArray returns an empty array, and starts a fetch only
 * when the config is not yet initialized.
 */
package ads;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONException;

public final class SignalsLoader {
  public final SignalsConfig config;
  public final AdapterCache cache;
  public final Object lock = new Object();
  public final List<AdapterStatusEntry> pending;
  public boolean loaded;

  public SignalsLoader(SignalsConfig config, AdapterCache cache) {
    this.config = config;
    this.cache = cache;
    this.pending = new ArrayList<>();
  }

  public final void fetchAll() {
    SignalsConfig config = this.config;
    StatusCallback onSuccess = new StatusCallback(this);
    // The fetch task is added as a listener on the status future, runs on the config's executor,
    // and gets a callback that refers back to this loader.
    AdCallbackFuture callback = config.statusFuture;
    StatusFetchTask fetch = new StatusFetchTask(config, onSuccess, 2);
    Executor executor = config.executor;
    callback.listeners.addListener(fetch, executor);
  }

  public final JSONArray toJsonArray() throws JSONException {
    JSONArray json = new JSONArray();
    synchronized (lock) {
      if (!loaded) {
        if (config.initialized) {
          populate(config.getStatuses());
        } else {
          // Each call made before the config is initialized adds another listener, and returns the
          // empty array without waiting.
          fetchAll();
          return json;
        }
      }
      Iterator<AdapterStatusEntry> it = pending.iterator();
      while (it.hasNext()) {
        json.put(it.next().toJson());
      }
      return json;
    }
  }

  /**
   * Adds one entry per adapter status, together with the cached adapter's version; runs only once.
   */
  public final void populate(List<AdapterStatusParcel> statusList) {
    synchronized (lock) {
      if (loaded) {
        return;
      }
      for (AdapterStatusParcel status : statusList) {
        AdapterVersion version;
        CachedAdapter cachedAdapter;
        List<AdapterStatusEntry> entries = pending;
        String name = status.adapterName;
        AdapterCache adapterCache = this.cache;
        // The cache is read under its own monitor, nested inside this loader's lock.
        synchronized (adapterCache) {
          cachedAdapter = adapterCache.adapters.get(name);
        }
        // Adapters missing from the cache, or cached without a version, keep this default.
        String bundle = "";
        if (cachedAdapter != null && (version = cachedAdapter.version) != null) {
          bundle = version.toString();
        }
        // Readiness is stored as 1 or 0.
        entries.add(
            new AdapterStatusEntry(
                name,
                bundle,
                status.ready ? 1 : 0,
                status.description,
                status.latency));
      }
      loaded = true;
    }
  }
}
