/*
 * Holds one key bundle in a final field.
 */
package ads;

public final class KeysetHolder {
  public final KeyBundle keyset;

  public KeysetHolder(KeyBundle keyset) {
    this.keyset = keyset;
  }
}
