/*
 * Shows a simple dialog with a title, content text and one action button, filled from the
 * CommandCommonDialogVo given as dialog params. initView finds the views and registers this class
 * as the click listener, and initData copies the value object's texts into them. The close button
 * dismisses without reporting a result code. The action button reports code 1002 and does not
 * close the dialog itself.
 */
package command.dialog;

import android.view.View;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.zhuancommand.vo.CommandCommonDialogVo;

import app.dialog.builder.BaseDialog;

@NBSInstrumented
public class CommandCommonDialog extends BaseDialog<CommandCommonDialogVo> implements View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    public ZZTextView titleView;
    public ZZTextView contentView;
    public ZZTextView buttonView;
    public CommandCommonDialogVo dialogVo;

    @Override
    public int getLayoutId() {
        return R.layout.w5;
    }

    @Override
    public void initView(BaseDialog baseDialog, @NonNull View rootView) {
        if (PatchProxy.proxy(new Object[]{baseDialog, rootView}, this, changeQuickRedirect, false, 94436, new Class[]{BaseDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        if (rootView == null) {
            return;
        }
        // 关闭弹窗
        rootView.findViewById(R.id.q7).setOnClickListener(this);
        titleView = rootView.findViewById(R.id.fjz);
        contentView = rootView.findViewById(R.id.ess);
        buttonView = rootView.findViewById(R.id.f3v);
        buttonView.setOnClickListener(this);
    }

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 94437, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Without params or data the layout's default texts stay in place.
        if (getParams() == null || getParams().data == null) {
            return;
        }
        dialogVo = getParams().data;
        titleView.setText(dialogVo.getTitle());
        contentView.setText(dialogVo.getContent());
        buttonView.setText(dialogVo.getBtnDesc());
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 94438, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        int id = v.getId();
        // Closing sends no callBack code, so a listener gets no result for this path.
        if (id == R.id.q7) {
            closeDialog();
        } else if (id == R.id.f3v) {
            // Only the result code is sent; unlike the close branch, the dialog stays visible.
            callBack(1002);
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
