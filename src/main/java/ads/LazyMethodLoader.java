/*
 * Resolves a method in the background from the moment it is constructed, by submitting a resolve
 * task to the engine's executor. The latch with a count of one and the volatile cachedMethod field
 * are state that task shares with callers.
 */
package ads;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.util.concurrent.CountDownLatch;

public final class LazyMethodLoader {
  public final String className;
  public final Class<?>[] paramTypes;
  public final SignalEngine engine;
  public final CountDownLatch loadedLatch;
  public final String methodName;
  public volatile Method cachedMethod = null;

  public LazyMethodLoader(
      SignalEngine engine,
      String encryptedClass,
      String encryptedMethod,
      Class<?>... parameterTypes) {
    this.loadedLatch = new CountDownLatch(1);
    this.engine = engine;
    this.className = encryptedClass;
    this.methodName = encryptedMethod;
    this.paramTypes = parameterTypes;
    // Submitting here hands this object to another thread before the constructor returns, so every
    // field must already be assigned, as they are above.
    engine.executor.submit(new MethodResolveTask(this, 0));
  }

  /**
   * Decrypts with the engine's cipher and decodes the bytes as UTF-8.
   */
  public final String decrypt(byte[] bytes, String key) throws UnsupportedEncodingException, DecryptException {
    return new String(this.engine.cipher.decrypt(bytes, key), "UTF-8");
  }
}
