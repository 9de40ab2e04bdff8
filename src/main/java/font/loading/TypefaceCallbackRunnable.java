/*
 * Delivers a stored Typeface when run: run() casts the held callback to f0.e_2.a_2, reads its b
 * field and calls e(typeface) only when that field is non-null.
 */
package font.loading;

import android.graphics.Typeface;

import font.loading.c_2;

public class TypefaceCallbackRunnable implements Runnable {
  public final NoValueHolder callback;
  public final Typeface typeface;

  public TypefaceCallbackRunnable(
      c_2 handler, NoValueHolder callback, Typeface typeface) {
    this.callback = callback;
    this.typeface = typeface;
  }

  @Override
  public void run() {
    NoValueHolder callback = this.callback;
    Typeface typeface = this.typeface;
    e0.e_2.c_2 fontCallback = ((f0.e_2.a_2) callback).b;
    if (fontCallback != null) {
      fontCallback.e(typeface);
    }
  }
}
