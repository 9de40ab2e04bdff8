/*
 * Loads a Typeface for a cache key and reports either the typeface or a nonzero status code.
 * loadTypeface checks typefaceCache first. On a miss it queries d_2.a, maps the result and
 * per-font codes to one status, and builds and caches the typeface only when that status is 0. The
 * static executor, lock and pendingRequests are shared with other classes:
 * PendingCallbackDispatcher takes the callbacks waiting on a key out of pendingRequests while
 * holding lock.
 */
package font.loading;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Process;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import font.loading.d_2;
import font.loading.e_2;
import font.loading.k_2;
import font.loading.l_2;
import font.loading.n_2;

public class FontLoader {
  /**
   * Read with a() and written with b() only after a successful build, so failed loads are never
   * cached and are queried again on the next call.
   */
  public static final s.e_2<String, Typeface> typefaceCache =
          new s.e_2<>(16);

  public static final ExecutorService executor;
  public static final Object lock;
  /**
   * Maps a cache key to the callbacks waiting for its result; reads and removals must hold lock.
   */
  public static final s.g_2<String, ArrayList<l0.a_2<LoadResult>>>
          pendingRequests;

  static {
    // With zero core threads and an unbounded queue, tasks run one at a time on at most one
    // thread, and an idle thread ends after 10 seconds.
    ThreadPoolExecutor threadPool = new ThreadPoolExecutor(0, 1, 10,
            TimeUnit.SECONDS, new LinkedBlockingDeque<Runnable>(),
            new n_2("fonts-androidx", Process.THREAD_PRIORITY_BACKGROUND));
    threadPool.allowCoreThreadTimeOut(true);
    executor = threadPool;
    lock = new Object();
    pendingRequests = new s.g_2<>();
  }

  public static LoadResult loadTypeface(String cacheKey, Context context,
                                        e_2 request, int style) {
    // A cache hit returns status 0 without querying the provider.
    final Typeface cachedTypeface = typefaceCache.a(cacheKey);
    if (cachedTypeface != null) {
      return new LoadResult(cachedTypeface);
    }

    k_2 providerResult;
    try {
      providerResult = d_2.a(context, request, null);
    } catch (PackageManager.NameNotFoundException e) {
      // A provider package that cannot be found maps to status -1.
      return new LoadResult(-1);
    }

    int statusCode;
    // Worked mapping: a == 0 with fonts whose e values are {0, 2, -1} gives 2, because the loop
    // stops at the first nonzero code; {0, -5} gives -3; no fonts gives 1; a == 1 gives -2; any
    // other a gives -3.
    if (providerResult.a == 0) {
      l_2[] fonts = providerResult.b;
      if (fonts == null || fonts.length == 0) {
        statusCode = 1;
      } else {
        statusCode = 0;
        for (l_2 font : fonts) {
          if (font.e != 0) {
            statusCode = font.e < 0 ? -3 : font.e;
            break;
          }
        }
      }
    } else if (providerResult.a == 1) {
      statusCode = -2;
    } else {
      statusCode = -3;
    }

    // Any nonzero status returns before a typeface is built, so nothing is cached for it.
    if (statusCode != 0) {
      return new LoadResult(statusCode);
    }

    // Built from the whole fonts array with the requested style; a null result becomes status -3.
    final Typeface typeface = f0.e_2.a.b(context,
            null, providerResult.b, style);
    if (typeface != null) {
      typefaceCache.b(cacheKey, typeface);
      return new LoadResult(typeface);
    } else {
      return new LoadResult(-3);
    }
  }

  /**
   * Pairs a loaded typeface with a status code.
   */
  public static final class LoadResult {

    /**
     * This constructor leaves typeface null, so callers can test statusCode == 0 to know a
     * typeface is present.
     */
    public LoadResult(int statusCode) {
      this.typeface = null;
      this.statusCode = statusCode;
    }

    @SuppressLint("WrongConstant")
    public LoadResult(Typeface typeface) {
      this.typeface = typeface;
      this.statusCode = 0;
    }

    public final Typeface typeface;
    public final int statusCode;
  }
}
