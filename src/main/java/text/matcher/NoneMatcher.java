/*
 * A matcher that rejects every char. It holds no state, so the shared INSTANCE serves all uses.
 */
package text.matcher;

public final class NoneMatcher extends CharMatcher {
  public static final NoneMatcher INSTANCE = new NoneMatcher();

  @Override
  public boolean matches(char c) {
    return false;
  }

  @Override public String toString() {
    return "CharMatcher.none()";
  }
}
