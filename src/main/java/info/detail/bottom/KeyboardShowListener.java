/*
 * Forwards keyboard show and hide changes to the reply controller's own keyboard listener, and
 * resets the template button icon when the keyboard opens.
 */
package info.detail.bottom;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.info.InfoDetailReplayController;

public class KeyboardShowListener implements KeyboardUtil.OnKeyboardShowingListener {

    public static ChangeQuickRedirect changeQuickRedirect;

    public final InfoDetailReplayController controller;

    public KeyboardShowListener(InfoDetailReplayController controller) {
        this.controller = controller;
    }

    @Override
    public void onKeyboardShowing(boolean isShowing) {
        if (PatchProxy.proxy(new Object[]{new Byte(isShowing ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 16893, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Nothing is forwarded when the controller has no listener set.
        if (controller.keyboardListener != null) {//状态改变时优先将模板隐藏
            if (isShowing) {
                // Clearing the flag first means an opening keyboard always reaches the else branch
                // and forwards true.
                controller.keyboardShowing = false;
                controller.templateButton.setImageResource(R.drawable.c95);
            }
            // When the keyboard hides while the flag is still set, the listener is told true
            // rather than false.
            if (controller.keyboardShowing) {
                controller.keyboardListener.onKeyboardShowing(true);
            } else {
                controller.keyboardListener.onKeyboardShowing(isShowing);
            }
        }
    }
}
