/*
 * Runnable that, when run, tells the UI manager's UIImplementation to dispatch pending view
 * updates, passing -1 as the batch argument.
 */
package app.react.modules;

import com.facebook.react.uimanager.UIManagerModule;
import com.th3rdwave.safeareacontext.SafeAreaView;

public final class ViewUpdateDispatcher implements Runnable {
   public final UIManagerModule uiManager;

   @Override
   public final void run() {
      UIManagerModule module = this.uiManager;
      // 读取静态字段，结果未使用
      int ignored = SafeAreaView.d;

      module.getUIImplementation().dispatchViewUpdates(-1);
   }

   public ViewUpdateDispatcher(UIManagerModule uiManager) {
      this.uiManager = uiManager;
   }
}
