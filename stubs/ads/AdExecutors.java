// Stand-in for a play-services-ads internal (the ad SDK, not served): the SDK's executors.
package ads;

import java.util.concurrent.Executor;

public final class AdExecutors {
    private AdExecutors() {}

    public static final Executor DEFAULT = Runnable::run;
}
