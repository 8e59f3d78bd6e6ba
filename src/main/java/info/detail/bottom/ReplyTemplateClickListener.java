/*
 * Inserts a chosen reply template into the reply box, at the cursor or over the selection, and
 * keeps the text at most 200 characters. Before inserting, it clears the controller's
 * keyboardShowing flag, resets the template button icon and brings the keyboard back. Afterwards
 * it tracks which template was picked.
 */
package info.detail.bottom;

import android.text.Editable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.info.InfoDetailReplayController;

import app.toast.ToastStyle;
import app.toast.Toaster;
import app.main.core.util.AppHelper;
import app.util.GoodsDetailHelper;
import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil;

/**
 * 回复模板点击事件
 *
 */
public class ReplyTemplateClickListener implements InfoDetailReplayController.ItemClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    public final InfoDetailReplayController controller;

    public ReplyTemplateClickListener(InfoDetailReplayController controller) {
        this.controller = controller;
    }

    @Override
    public void onItemClick(int position, String model) {
        if (PatchProxy.proxy(new Object[]{position, model}, this, changeQuickRedirect, false, 16886, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        int startPos = controller.replyEditText.getSelectionStart();
        int endPos = controller.replyEditText.getSelectionEnd();
        Editable edit = controller.replyEditText.getEditableText();
        // limit is the text length left once the selection is removed. With 190 characters and 10
        // selected it is 180, so a 25-character template makes 205, which is over the cap; a toast
        // is shown and nothing changes.
        int limit = edit.length() - (endPos - startPos);
        // 回复字数达到上限
        int compareLength = 200;
        if (model.length() + limit > compareLength) {
            Toaster.makeWithStyle(AppHelper.getString4(R.string.acb), ToastStyle.DEFAULT).show();
            return;
        }
        controller.keyboardShowing = false;
        // 将底部回复布局的模板图标切换为模板图标
        controller.templateButton.setImageResource(R.drawable.c95);
        KPSwitchConflictUtil.showKeyboard(controller.replyLayout, controller.replyEditText);
        // Out-of-range selection bounds append the template at the end, a collapsed selection
        // inserts it at the cursor, and otherwise it replaces the selection.
        if (startPos < 0 || startPos > edit.length() || endPos < 0 || endPos > edit.length()) {
            // 校验位置范围，如果不在范围，就默认追加到末尾
            edit.append(model);
        } else if (startPos == endPos) {
            edit.insert(startPos, model);
        } else {
            edit.replace(startPos, endPos, model);
            // After a replacement, the cursor is placed at the current selection end when that end
            // lies within the text.
            if(controller.replyEditText.getSelectionEnd()<=controller.replyEditText.getText().length()) {
                controller.replyEditText.setSelection(controller.replyEditText.getSelectionEnd());
            }
        }
        GoodsDetailHelper.trackFragmentEvent(controller.fragment2, "pageGoodsDetail", "commentTemplateContentClicked","content", model);
    }
}
