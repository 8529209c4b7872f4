/*
 * Combines predicates with logical AND. apply stops at the first component that returns false, and
 * an empty component list yields true.
 */
package text.matcher;

import java.io.Serializable;
import java.util.List;

public final class AndPredicate implements ObjectPredicate,Serializable {
  public final List<? extends ObjectPredicate> components;

  public AndPredicate(List<? extends ObjectPredicate> components) {
    this.components = components;
  }

  @Override
  public  boolean apply(Object t) {
    for (int i = 0; i < components.size(); i++) {
      if (!components.get(i).apply(t)) {
        return false;
      }
    }
    return true;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj instanceof AndPredicate) {
      AndPredicate that = (AndPredicate) obj;
      // Equality compares the lists in order, so and(a, b) does not equal and(b, a).
      return components.equals(that.components);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The constant offset keeps the hash apart from the hash of the bare component list.
    return components.hashCode() + 0x12472c2c;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("Predicates.and(");
    boolean first = true;
    for (Object component : components) {
      if (!first) {
        builder.append(',');
      }
      builder.append(component);
      first = false;
    }
    return builder.append(')').toString();
  }
}
