package app.react.modules;

/**
 * Safe-area insets of a view in pixels, one value per edge.
 */
public final class SafeAreaInsets {
   public final float top;
   public final float right;
   public final float bottom;
   public final float left;

   public SafeAreaInsets(float top, float right, float bottom, float left) {
      this.top = top;
      this.right = right;
      this.bottom = bottom;
      this.left = left;
   }
}
