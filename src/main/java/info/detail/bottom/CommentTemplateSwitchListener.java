/*
 * Responds when the button that switches between the soft keyboard and the comment-template panel
 * is clicked. It stores the new state on the shared InfoDetailReplayController, swaps the button
 * icon, adjusts focus on the reply field and logs the click. All of its effects go through the
 * controller's public fields, so those views and listeners must be set before the first click.
 */
package info.detail.bottom;

import android.view.View;

import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.info.InfoDetailReplayController;

import app.util.GoodsDetailHelper;

public class CommentTemplateSwitchListener implements KPSwitchConflictUtil.SwitchClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    public final InfoDetailReplayController replayController;

    public CommentTemplateSwitchListener(InfoDetailReplayController controller) {
        replayController = controller;
    }

    @Override
    public void onClickSwitch(View v, boolean switchToPanel) {
        // When a hot patch is registered for this method, it runs instead and reports isSupported,
        // and the body below is skipped. The boolean is passed boxed as a Byte of 1 or 0.
        if (PatchProxy.proxy(new Object[]{v, new Byte(switchToPanel ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 16894, new Class[]{View.class, Boolean.TYPE},
                Void.TYPE).isSupported) {
            return;
        }
        replayController.keyboardShowing = switchToPanel;
        if (switchToPanel) { //显示模板
            replayController.templateButton.setImageResource(R.drawable.c94);
            // The reply field keeps focus only when it already has text; an empty field loses
            // focus.
            if (replayController.replyEditText.getText().length() > 0) {
                replayController.replyEditText.requestFocus();
            } else {
                replayController.replyEditText.clearFocus();
            }
            // The keyboard listener is notified, always with true, only when switching to the
            // panel.
            replayController.keyboardListener.onKeyboardShowing(true);
        } else {
            replayController.templateButton.setImageResource(R.drawable.c95);
        }
        // This reads keyboardShowing after the assignment above, so "type" is "0" when switching
        // to the panel and "1" otherwise.
        GoodsDetailHelper.trackFragmentEvent(replayController.fragment2, "pageGoodsDetail", "commentTemplateButtonClicked", "type", replayController.keyboardShowing ? "0" : "1");
    }
}
