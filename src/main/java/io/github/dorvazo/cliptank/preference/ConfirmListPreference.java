package io.github.dorvazo.cliptank.preference;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.ListPreference;

public final class ConfirmListPreference extends ListPreference {
  public ConfirmListPreference(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public ConfirmListPreference(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ConfirmListPreference(Context context) {
    super(context);
  }

  /**
   * Lets a caller run the superclass onClick() on demand, because the override below suppresses every
   * other call.
   */
  public final void callSuperUpdate() {
    super.onClick();
  }

  // Does nothing here; the superclass behaviour runs only through callSuperUpdate().
  @Override
  public void onClick() {
  }
}
