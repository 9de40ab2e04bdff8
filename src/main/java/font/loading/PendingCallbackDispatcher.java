/*
 * Fans one finished load out to every caller waiting on the same key: a() takes the list for
 * cacheKey out of FontLoader.pendingRequests under FontLoader.lock, then passes the same result to
 * each callback in list order.
 */
package font.loading;

import java.util.ArrayList;

public class PendingCallbackDispatcher implements l0.a_2<FontLoader.LoadResult> {
  public final String cacheKey;

  public PendingCallbackDispatcher(String cacheKey) {
    this.cacheKey = cacheKey;
  }

  @Override
  public void a(FontLoader.LoadResult result) {
    final ArrayList<l0.a_2<FontLoader.LoadResult>> pendingReplies;
    synchronized (FontLoader.lock) {
      s.g_2<String, ArrayList<l0.a_2<FontLoader.LoadResult>>> pendingRequests =
          FontLoader.pendingRequests;
      pendingReplies = pendingRequests.get(cacheKey);
      if (pendingReplies == null) {
        // With no waiters, or the list already taken, nothing is delivered.
        return;
      }
      // Removed before the lock is released, so later requests start a new list and callbacks run
      // outside the lock.
      pendingRequests.remove(cacheKey);
    }
    //noinspection ForLoopReplaceableByForEach
    for (int i = 0; i < pendingReplies.size(); ++i) {
      pendingReplies.get(i).a(result);
    }
  }
}
