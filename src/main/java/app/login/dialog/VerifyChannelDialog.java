/*
 * Shows a dialog offering up to three verification routes, taken from an AuthenticationChannel
 * passed as the dialog's params. initView binds the three option rows, their titles and the cancel
 * button, and routes all four clicks to this class; initData must run after it, since it fills
 * those views. Each AuthTab whose code matches a row makes that row visible, sets its title and
 * stores the tab as the row's tag. A click on a row passes its result code and the stored tab back
 * through callBack, and every click, cancel included, closes the dialog.
 */
package app.login.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.login.vo.AuthenticationInfos;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;

import app.dialog.builder.BaseDialog;
import app.login.LayoutIds;
import app.login.ResourceIds;
import app.util.impl.UtilRegistry;

/**
 * 类描述：认证弹窗
 */
@NBSInstrumented
public class VerifyChannelDialog extends BaseDialog<AuthenticationInfos.AuthenticationChannel> implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public TextView cnVerifyTitle;
    public ZZLinearLayout cnVerifyLayout;
    public TextView wxVerifyTitle;
    public ZZLinearLayout wxVerifyLayout;
    public TextView faceVerifyTitle;
    public ZZLinearLayout faceVerifyLayout;
    public ZZTextView cancelButton;
    /**
     * The data payload of the dialog params, kept after initData; it stays null if the params or
     * their data are missing.
     */
    public AuthenticationInfos.AuthenticationChannel channel;

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_login_info_verify;
    }

    @Override
    public void initView(BaseDialog activity, @NonNull View parentView) {
        if (PatchProxy.proxy(new Object[]{activity, parentView}, this, changeQuickRedirect, false, 50265,
                new Class[]{BaseDialog.class, View.class}, void.class).isSupported) {
            return;
        }
        wxVerifyLayout = parentView.findViewById(ResourceIds.ll_wx_verify);
        faceVerifyLayout = parentView.findViewById(ResourceIds.ll_face_verify);
        cnVerifyLayout = parentView.findViewById(ResourceIds.ll_cn_verify);
        wxVerifyTitle = parentView.findViewById(ResourceIds.tv_wx_verify_title);
        faceVerifyTitle = parentView.findViewById(ResourceIds.tv_face_verify_title);
        cnVerifyTitle = parentView.findViewById(ResourceIds.tv_cn_verify_title);
        cancelButton = parentView.findViewById(ResourceIds.btn_verify_cancel);
        cancelButton.setOnClickListener(this);
        wxVerifyLayout.setOnClickListener(this);
        cnVerifyLayout.setOnClickListener(this);
        faceVerifyLayout.setOnClickListener(this);
    }

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50266, new Class[0], void.class).isSupported) {
            return;
        }
        // Missing params, missing data or an empty tab list leave every row untouched and return
        // early.
        if (getParams() == null) {
            return;
        }
        channel = getParams().data;
        if (channel == null) {
            return;
        }
        if (UtilRegistry.getCollectionUtil().isEmpty(channel.getAuthTab())) {
            return;
        }
        // The codes are checked independently, so each tab affects at most one row; when two tabs
        // share a code, the later tab's title and tag win.
        for (AuthenticationInfos.AuthTab tab : channel.getAuthTab()) {
            if ("201".equals(tab.getCode())) {
                wxVerifyLayout.setVisibility(View.VISIBLE);
                wxVerifyTitle.setText(tab.getTitle());
                wxVerifyLayout.setTag(tab);
            }
            if ("202".equals(tab.getCode())) {
                faceVerifyLayout.setVisibility(View.VISIBLE);
                faceVerifyTitle.setText(tab.getTitle());
                faceVerifyLayout.setTag(tab);
            }
            if ("204".equals(tab.getCode())) {
                cnVerifyLayout.setVisibility(View.VISIBLE);
                cnVerifyTitle.setText(tab.getTitle());
                cnVerifyLayout.setTag(tab);
            }
        }
    }

    /**
     * Only forwards to BaseDialog.end with the same code when no patch replaces it.
     */
    @Override
    public void end(int code) {
        if (PatchProxy.proxy(new Object[]{new Integer(code)}, this, changeQuickRedirect, false, 50268,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        super.end(code);
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 50267, new Class[]{View.class},
                void.class).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // Row ids map to fixed result codes: ll_wx_verify gives 1000001, ll_face_verify gives
        // 1000002 and ll_cn_verify gives 1000003; each passes the row's tag, which initData sets
        // to the matching AuthTab.
        if (v.getId() == ResourceIds.ll_wx_verify) {
            callBack(1000001, v.getTag());
        }
        if (v.getId() == ResourceIds.ll_face_verify) {
            callBack(1000002, v.getTag());
        }
        if (v.getId() == ResourceIds.ll_cn_verify) {
            callBack(1000003, v.getTag());
        }
        // This runs for every click, so the cancel button only closes the dialog without calling
        // callBack.
        closeDialog();
        NBSActionInstrumentation.onClickEventExit();
    }
}
