/*
 * Tapping the dialog's outside area hides the soft keyboard, then closes the dialog 100 ms later
 * through a posted DismissRunnable.
 */
package app.community.input;

import android.view.View;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

@NBSInstrumented
public class ClickDismissListener implements View.OnClickListener {
    public final CommentInputDialog dialog;

    public ClickDismissListener(CommentInputDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Closing goes through dismissFromListener, so the keyboard detach and view-cache clearing
        // in CommentInputDialog.closeDialog do not run on this path.
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // 先隐藏输入法
        KeyboardUtil.hideKeyboard(dialog.inputEditText);
        // 延时100毫秒隐藏窗口
        dialog.inputEditText.postDelayed(new DismissRunnable(this), 100);
    }
}
