/*
 * Keyboard-visibility listener for the replay controller. It keeps the controller reference but
 * does nothing when the keyboard shows or hides.
 */
package app.deer.detail.callbacks;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.dortefen.ralsavex.fragment.info.deer.controller.DeerInfoDetailReplayController;

public class ReplayKeyboardListener implements KeyboardUtil.OnKeyboardShowingListener {

    public final DeerInfoDetailReplayController controller;

    public ReplayKeyboardListener(DeerInfoDetailReplayController controller) {
        this.controller = controller;
    }

    @Override
    public void onKeyboardShowing(boolean isShowing) {
        // Keyboard visibility changes need no reaction here
    }
}
