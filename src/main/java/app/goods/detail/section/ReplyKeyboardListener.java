/*
 * Logs each keyboard show or hide change under the reply panel's tag. It keeps the panel only to
 * read that tag and changes no state.
 */
package app.goods.detail.section;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import common2.DebugLog;

public class ReplyKeyboardListener implements KeyboardUtil.OnKeyboardShowingListener {

    public final ReplyInputPanel panel;

    public ReplyKeyboardListener(ReplyInputPanel replyInputPanel) {
        this.panel = replyInputPanel;
    }

    @Override
    public void onKeyboardShowing(boolean isShowing) {
        DebugLog.info(panel.tag, "onKeyboardShowing " + isShowing);
    }
}
