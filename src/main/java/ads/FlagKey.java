/*
 * Value key made of a name and two booleans; equality and hashing both cover all three fields.
 */
package ads;

import android.text.TextUtils;

public final class FlagKey {
  public final String name;
  public final boolean enabled;
  public final boolean visible;

  public FlagKey(String key, boolean enabled, boolean visible) {
    this.name = key;
    this.enabled = enabled;
    this.visible = visible;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other == null || other.getClass() != FlagKey.class) {
      return false;
    }
    FlagKey key = (FlagKey) other;
    // TextUtils.equals treats two null names as equal.
    return TextUtils.equals(this.name, key.name)
        && this.enabled == key.enabled
        && this.visible == key.visible;
  }

  @Override
  public final int hashCode() {
    // Each boolean maps to 1231 for true and 1237 for false, as in Boolean.hashCode, and the
    // running value is multiplied by 31 before the second flag is added.
    return ((((common.Hashes.combine(this.name, 31, 31)
                + ((true != this.enabled) ? 1237 : 1231))
            * 31)
        + ((true != this.visible) ? 1237 : 1231)));
  }
}
