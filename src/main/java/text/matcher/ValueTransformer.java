/*
 * A single-method function from one object to another, and callers may ignore its result.
 */
package text.matcher;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

public interface ValueTransformer {
  @CanIgnoreReturnValue Object apply(Object object);
}
