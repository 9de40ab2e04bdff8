/*
 * Delivers a stored integer status code when run: run() casts the held callback to f0.e_2.a_2,
 * reads its b field and calls d(statusCode) only when that field is non-null.
 */
package font.loading;

import font.loading.c_2;

public class FailureCallbackRunnable implements Runnable {
  public final NoValueHolder callback;
  public final int statusCode;

  public FailureCallbackRunnable(
      c_2 handler, NoValueHolder callback, int statusCode) {
    this.callback = callback;
    this.statusCode = statusCode;
  }

  @Override
  public void run() {
    NoValueHolder callback = this.callback;
    int statusCode = this.statusCode;
    e0.e_2.c_2 fontCallback = ((f0.e_2.a_2) callback).b;
    if (fontCallback != null) {
      fontCallback.d(statusCode);
    }
  }
}
