package app.react.modules;

import com.th3rdwave.safeareacontext.SafeAreaViewEdgeModes;
import com.th3rdwave.safeareacontext.SafeAreaViewMode;

/**
 * Local data a safe-area view hands to its shadow node: the insets, whether they go into padding
 * or margin, and how each edge combines the inset with the value set from props.
 */
public final class SafeAreaData {
   public final SafeAreaInsets insets;
   public final SafeAreaViewMode mode;
   public final Edges edges;

   public SafeAreaData(SafeAreaInsets insets, SafeAreaViewMode mode, Edges edges) {
      this.insets = insets;
      this.mode = mode;
      this.edges = edges;
   }

   /**
    * The edge mode of each side.
    */
   public static final class Edges {
      public final SafeAreaViewEdgeModes top;
      public final SafeAreaViewEdgeModes right;
      public final SafeAreaViewEdgeModes bottom;
      public final SafeAreaViewEdgeModes left;

      public Edges(SafeAreaViewEdgeModes top, SafeAreaViewEdgeModes right, SafeAreaViewEdgeModes bottom, SafeAreaViewEdgeModes left) {
         this.top = top;
         this.right = right;
         this.bottom = bottom;
         this.left = left;
      }
   }
}
