package text.matcher;

/**
 * Input is typed Object, so implementations may cast it and throw on the wrong type, as
 * CharMatcher does.
 */
public interface ObjectPredicate  {
  /**
   * Returns the result of applying this predicate to {@code input}. This method is <i>generally
   * expected</i>, but not absolutely required, to have the following properties:
   *
   * <ul>
   * <li>Its execution does not cause any observable side effects.
   * <li>The computation is <i>consistent with equals</i>; that is, {@code Objects.equal(a, b)}
   *       implies that {@code predicate.apply(a) == predicate.apply(b))}.
   * </ul>
   *
   */
  boolean apply( Object o);

}
