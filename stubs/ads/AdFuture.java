// Ad SDK stand-in (not served): a listenable future.
package ads;

import java.util.concurrent.Future;

public interface AdFuture<T> extends Future<T> {
}
