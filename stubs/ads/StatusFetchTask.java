// Ad SDK stand-in (not served): reads the config's statuses once they are ready and hands them on.
package ads;

public final class StatusFetchTask implements Runnable {
    public final SignalsConfig config;
    public final StatusCallback callback;

    public StatusFetchTask(SignalsConfig config, StatusCallback callback, int kind) {
        this.config = config;
        this.callback = callback;
    }

    @Override
    public void run() { callback.onStatuses(config.getStatuses()); }
}
