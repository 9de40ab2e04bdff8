// Stand-in under a minified name: androidx.core.provider.RequestExecutor.DefaultThreadFactory (package-private).
package font.loading;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

public final class n_2 implements ThreadFactory {
    private final String name;
    private final int priority;

    public n_2(String name, int priority) {
        this.name = name;
        this.priority = priority;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(() -> {
            Process.setThreadPriority(priority);
            runnable.run();
        }, name);
    }
}
