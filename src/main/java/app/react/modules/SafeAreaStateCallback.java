/*
 * Builds the state update for a Fabric view: each call puts the stored insets, converted by
 * InsetsMapUtils.toInsetsMap, under the "insets" key of a new WritableMap.
 */
package app.react.modules;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.FabricViewStateManager;
import com.th3rdwave.safeareacontext.SafeAreaView;

import app.react.util.InsetsMapUtils;

public final class SafeAreaStateCallback implements FabricViewStateManager.StateUpdateCallback {
   public final SafeAreaInsets state;

   @Override
   public final WritableMap getStateUpdate() {
      SafeAreaInsets insets = this.state;
      // 读取静态字段，结果未使用
      int ignored = SafeAreaView.d;

      // A fresh map is created on each call, so an update already handed out is never changed by a
      // later one.
      WritableMap map = Arguments.createMap();

      map.putMap("insets", InsetsMapUtils.toInsetsMap(insets));

      return map;
   }

   public SafeAreaStateCallback(SafeAreaInsets state) {
      this.state = state;
   }
}
