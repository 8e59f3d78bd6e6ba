/*
 * Shared predicate that casts its argument to a Flutter SemanticsNode and tests the
 * HAS_IMPLICIT_SCROLLING flag; other argument types throw ClassCastException.
 */
package quanotor.accessibility;

import io.flutter.util.Predicate;
import io.flutter.view.AccessibilityBridge;

public final class HasImplicitScrollingPredicate implements Predicate {
  public static final HasImplicitScrollingPredicate INSTANCE = new HasImplicitScrollingPredicate();

  @Override
  public final boolean test(Object obj) {
    return ((AccessibilityBridge.SemanticsNode) obj).hasFlag(AccessibilityBridge.Flag.HAS_IMPLICIT_SCROLLING);
  }
}
