package app.react.util;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.PixelUtil;

import app.react.modules.SafeAreaInsets;

/**
 * Turns safe-area insets into the map JS reads: top, right, bottom and left, converted from pixels
 * to DIP.
 */
public final class InsetsMapUtils {

   private InsetsMapUtils() {
   }

   public static WritableMap toInsetsMap(SafeAreaInsets insets) {
      WritableMap map = Arguments.createMap();
      map.putDouble("top", PixelUtil.toDIPFromPixel(insets.top));
      map.putDouble("right", PixelUtil.toDIPFromPixel(insets.right));
      map.putDouble("bottom", PixelUtil.toDIPFromPixel(insets.bottom));
      map.putDouble("left", PixelUtil.toDIPFromPixel(insets.left));
      return map;
   }
}
