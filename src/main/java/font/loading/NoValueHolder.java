package font.loading;

import v6.p_2;

/**
 * Holds the shared {@code "NO_VALUE"} marker symbol.
 */
public class NoValueHolder {
  /**
   * A single instance, created once when the class is first initialized and shared by all users.
   */
  public static final p_2 noValueSentinel = new p_2("NO_VALUE");
}
