/*
 * Splits a char sequence lazily at each occurrence of one separator char. Each hasNext call cuts
 * at most one token, and next hands it out. The state field lets repeated hasNext calls return the
 * same answer without advancing.
 */
package text.matcher;

import drawing.BitMatrixDrawer;

import headers.HeaderStore;

import java.util.Iterator;
import java.util.NoSuchElementException;

import split.SplitConfig;

import util.EnumOrdinals;

public final class SplittingIterator implements Iterator<Object>{
  /**
   * The index where the next separator search starts, or -1 once the final token has been cut.
   */
  public int offset;

  /**
   * When this reaches 1, the rest of the input is returned whole. A start value of 0 or below
   * never reaches 1, so splitting is then unlimited.
   */
  public int limit;
  public final CharSequence sequence;
  public final NoneMatcher trimmer;

  public final HeaderStore splitter;
  public int state;
  public String current;


  public SplittingIterator(HeaderStore splitter, SplitConfig config, CharSequence sequence) {
    this.splitter = splitter;
    this.state = 2;
    this.offset = 0;
    this.trimmer = (NoneMatcher) config.trimmer;
    this.limit = config.limit;
    this.sequence = sequence;
  }

  @Override
  public boolean hasNext() {
    int state = this.state;
    // Stays 4 if an earlier computation threw, so later calls fail instead of resuming from
    // half-updated fields.
    if (state == 4) {
      throw new IllegalStateException();
    }
    switch (EnumOrdinals.ordinal(state)) {
      case 0:
        return true;
      case 2:
        return false;
    }
    this.state = 4;

    int tokenStart = this.offset;
    while (true){
      int i = this.offset;
      if (i == -1) {
        this.state = 3;
        this.current = null;
        break;
      }

      SingleCharMatcher separator = (SingleCharMatcher) this.splitter.matcher;
      CharSequence s = sequence;

      int slen = s.length();
      BitMatrixDrawer.checkPositionIndex(i, slen);

      for (; i < slen; i++) {
        if (separator.matches(s.charAt(i))) {
          break;
        }
      }
      // With no separator left, the token runs to the end and offset -1 ends the iteration on the
      // next call. For example, "a," yields "a" and then an empty token, and adjacent separators
      // likewise give empty tokens.
      if (i >= slen) {
        i = -1;
      }
      if (i == -1) {
        i = sequence.length();
        this.offset = -1;
      } else {
        this.offset = i + 1;
      }

      int separatorStart = i;
      int separatorEnd = this.offset;
      if (separatorEnd == tokenStart) {
        // Empty token, back off to the next token.
        separatorEnd++;
        this.offset = separatorEnd;
        if (separatorEnd > sequence.length()) {
          this.offset = -1;
        }
        continue;
      }

      NoneMatcher trimmer = this.trimmer;
      // Only chars the trimmer matches are stripped, and NoneMatcher matches none, so tokens stay
      // as cut.
      while (tokenStart < separatorStart
          && trimmer.matches(sequence.charAt(tokenStart))) {
        tokenStart++;
      }
      while (separatorStart > tokenStart
          && trimmer.matches(sequence.charAt(separatorStart - 1))) {
        separatorStart--;
      }

      // For example, with limit 2 on "a,b,c", the first call returns "a" and drops limit to 1, and
      // the second returns "b,c".
      if (this.limit == 1) {
        // The limit has been reached, return the rest of the sequence as the final item.  By
        // definition, there is no separator if we get to the remaining sequence when limit is 1.
        separatorStart = sequence.length();
        this.offset = -1;
        // Trim the end of the remaining sequence.
        while (separatorStart > tokenStart
            && trimmer.matches(sequence.charAt(separatorStart - 1))) {
          separatorStart--;
        }
      } else {
        this.limit--;
      }

      this.current = (String) sequence.subSequence(tokenStart, separatorStart).toString();

      break;
    }

    if (this.state != 3) {
      this.state = 1;
      return true;
    } else {
      return false;
    }
  }

  @Override
  public Object next() {
    if (!hasNext()) {
      throw new NoSuchElementException();
    }
    // Puts state back to its starting value and clears current so the returned token is not kept.
    state = 2;
    String result = current;
    current = null;
    return result;
  }

  @Override
  public void remove() {
    throw new UnsupportedOperationException();
  }
}
