/*
 * Loader that casts its input to an InputStream and returns an already completed future with a
 * null result.
 */
package ads;

import java.io.InputStream;

public final class NullStreamLoader implements AsyncLoader {
  public static final AsyncLoader INSTANCE = new NullStreamLoader();

  @Override
  public final AdFuture load(Object obj) {
    InputStream inputStream = (InputStream) obj;
    return FutureUtils.completed(null);
  }
}
