// Ad SDK stand-in (not served): the SDK's log.
package util;

import android.util.Log;

public final class AdLog {
    private AdLog() {}

    public static void info(String message) { Log.i("Ads", message); }

    public static void warn(String message) { Log.w("Ads", message); }

    public static void error(String message) { Log.e("Ads", message); }

    public static void errorWithCause(String message, Throwable cause) { Log.e("Ads", message, cause); }
}
