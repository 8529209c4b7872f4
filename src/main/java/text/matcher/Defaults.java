/*
 * Holds the int constant ZERO, which is assigned in the static initializer.
 */
package text.matcher;

import java.util.logging.Logger;

public abstract class Defaults {

  @SuppressWarnings("ConstantCaseForConstants")
  public static final int ZERO;

  static {
    ZERO = 0;
    Logger.getLogger(Defaults.class.getName());
  }
}
