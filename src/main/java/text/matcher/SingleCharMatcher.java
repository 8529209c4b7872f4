/*
 * Matches exactly one char, compared by its UTF-16 code unit.
 */
package text.matcher;

public final class SingleCharMatcher extends CharMatcher {
  public final char matchChar;

  public SingleCharMatcher(char match) {
    matchChar = match;
  }

  @Override
  public boolean matches(char c) {
    return c == matchChar;
  }
  @Override public String toString() {
    StringBuilder description = new StringBuilder("CharMatcher.is('");
    char c = matchChar;
    description.append("\\u");
    for (int i = 3; i >= 0; i--) {
      description.append("0123456789ABCDEF".charAt((c >> (i * 4)) & 0xF));
    }
    description.append("')");
    return description.toString();
  }
}
