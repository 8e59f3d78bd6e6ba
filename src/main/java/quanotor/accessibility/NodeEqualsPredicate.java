/*
 * Predicate matching only the SemanticsNode given at construction, compared by reference rather
 * than equals; other argument types throw ClassCastException.
 */
package quanotor.accessibility;

import io.flutter.util.Predicate;
import io.flutter.view.AccessibilityBridge;

public final class NodeEqualsPredicate implements Predicate {
  public final AccessibilityBridge.SemanticsNode node;

  public NodeEqualsPredicate(AccessibilityBridge.SemanticsNode semanticsNode) {
    this.node = semanticsNode;
  }

  @Override
  public final boolean test(Object obj) {
    return ((AccessibilityBridge.SemanticsNode) obj) == this.node;
  }
}
