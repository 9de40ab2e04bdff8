// Ad SDK stand-in (not served): the SDK's executors.
package ads;

import java.util.concurrent.Executor;

public final class AdExecutors {
    private AdExecutors() {}

    public static final Executor DEFAULT = Runnable::run;
}
