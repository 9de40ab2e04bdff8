// Stand-in for a play-services-ads internal (the ad SDK, not served): a listenable future.
package ads;

import java.util.concurrent.Future;

public interface AdFuture<T> extends Future<T> {
}
