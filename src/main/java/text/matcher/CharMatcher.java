package text.matcher;

/**
 * Determines a true or false value for any Java {@code char} value.
 */
public abstract class CharMatcher implements ObjectPredicate {

  /**
   * The cast throws ClassCastException for input that is not a Character, and a null input fails
   * when unboxed.
   */
  @Override public final boolean apply(Object character) {
    return matches((Character) character);
  }

  /**
   * Returns {@code true} if a character (Unicode UTF-16 code unit) matches this
   * matcher. Returns {@code false} otherwise.
   */
  public abstract boolean matches(char c);
}
