package text.matcher;

import bytes.ByteReader;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class CodecJoiner {
  public final String separator;

  /**
   * Unlike the one-argument constructor, this one does no null check, and the flag is not stored.
   */
  public CodecJoiner(String separator, boolean unchecked) {
    this.separator = separator;
  }

  /**
   * Reads a profile and a level from {@code data} and builds the matching codec
   * string; returns null when the profile is not supported.
   */
  public static CodecJoiner parseCodec(ByteReader data){
    // After the two skipped bytes, with a = 0x0A and b2 = 0x30: b1 = 5, b3 = 6 and level = 6,
    // which gives "dvhe.05.06".
    data.skipBytes(2);
    int a = data.readUnsignedByte();
    // The mask is 0xFF, so b1 is the top seven bits of a.
    int b1 = (a & 0b1_1_111_111) >> 1;
    int b2 = data.readUnsignedByte();
    // The mask keeps the top five bits of b2, shifted down to 0..31.
    int b3 = (b2 & 0b111_11_0_00) >> 3;
    // The level has six bits: the low bit of a becomes bit 5 and b3 fills bits 0..4, giving a
    // range of 0..63.
    int level = ((a & 0b1) << 5) | b3;
    String codec;
    if (b1 == 4 || b1 == 5 || b1 == 7) {
      // Every supported b1 is a single digit, so "0" + b1 always has two digits; levels below 10
      // are padded to two digits the same way.
      codec = "dvhe.0" + b1 + (level >= 10 ? "." : ".0") + level;
    } else if (b1 == 8) {
      codec = "hev1.0" + b1 + (level >= 10 ? "." : ".0") + level;
    } else if (b1 == 9) {
      codec = "avc3.0" + b1 + (level >= 10 ? "." : ".0") + level;
    } else {
      // Any other profile value yields null rather than a joiner, so callers must check for it.
      return null;
    }
    return new CodecJoiner(codec, false);
  }


  /**
   * Creates a joiner that uses the given {@code separator}.
   */
  public CodecJoiner(String separator) {
    this.separator = Objects.requireNonNull(separator);
  }

  /**
   * Appends the string representation of each of {@code parts}, using the
   * configured separator, to {@code appendable}.
   */
  public void appendTo(StringBuilder appendable, Iterator<? extends Object> parts)  {
    // Appendable.append declares IOException but StringBuilder never throws it, so reaching the
    // catch is treated as impossible.
    try{
      // An empty iterator appends nothing, and no separator is added either.
      if (parts.hasNext()) {
        Object next = parts.next();
        if (next instanceof CharSequence) {
          ((Appendable) appendable).append((CharSequence) next);
        } else {
          // A null part is not a CharSequence, so it lands here and throws NullPointerException;
          // any parts appended before it stay in the builder.
          Objects.requireNonNull(next);
          ((Appendable) appendable).append(next.toString());
        }
        while (parts.hasNext()) {
          ((Appendable) appendable).append(separator);
          next = parts.next();
          if (next instanceof CharSequence) {
            ((Appendable) appendable).append((CharSequence) next);
          } else {
            Objects.requireNonNull(next);
            ((Appendable) appendable).append(next.toString());
          }
        }
      }
    }catch (IOException e){
      throw new AssertionError(e);
    }
  }


  /**
   * Returns a string containing the string representation of each of {@code
   * parts}, using the previously configured separator between each.
   */
  public String join(List<? extends Object> part) {
    // An empty list joins to "".
    Iterator<? extends Object> parts = part.iterator();
    StringBuilder builder = new StringBuilder();
    appendTo(builder, parts);
    return builder.toString();
  }

}
