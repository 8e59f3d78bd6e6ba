/*
 * Shows a contact-card picker with three rows: WeChat, phone and QQ. initView wires each row and
 * the cancel button and binds the three text views. initData then fills them from the
 * GetUserWechatResponse in the dialog params. initData uses those fields without null checks, so
 * initView has to run first. Each row click reports its own callBack code (1 WeChat, 2 phone, 3
 * QQ) and closes the dialog, while cancel calls callBack with no code.
 */
package app.evreno.popup;

import android.view.View;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.im.vo.chat.GetUserWechatResponse;
import com.ralsavex.uilib.common.ZZTextView;

import app.activity.tracker.LayoutRes2;
import app.activity.tracker.ViewIds;
import app.dialog.builder.BaseDialog;
import app.dialog.config.ArgsBuilder;
import app.util.impl.UtilRegistry;

public class WechatContactDialog extends BaseDialog<GetUserWechatResponse> {
    /**
     * Holds the params data once initData has run; it stays null if params or data were missing.
     */
    public GetUserWechatResponse response;
    public ZZTextView wechatText;
    public ZZTextView qqText;
    public ZZTextView phoneText;

    	public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public int getLayoutId() {
        return LayoutRes2.im_dialog_select_card;
    }

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61767, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // With no params, the text views keep whatever the layout defines.
        ArgsBuilder builder = getParams();
        if (builder == null) {
            return;
        }
        // The cast assumes the builder's data is a GetUserWechatResponse; any other type throws
        // ClassCastException here.
        response = (GetUserWechatResponse) builder.data;
        if (response == null) return;
        String wechat = response.getWechat();
        String phone = response.getMobile();
        String qq = response.getQQ();
        // An empty value shows a fill-in prompt in lighter gray (0xff999999), and a present value
        // shows itself in darker gray (0xff777777). The same rule repeats for phone and QQ.
        if (UtilRegistry.getStringUtil().isEmpty(wechat)) {
            wechatText.setText("点击填写号码");
            wechatText.setTextColor(0xff999999);
        } else {
            wechatText.setText(wechat);
            wechatText.setTextColor(0xff777777);
        }
        if (UtilRegistry.getStringUtil().isEmpty(phone)) {
            phoneText.setText("点击填写号码");
            phoneText.setTextColor(0xff999999);
        } else {
            phoneText.setText(phone);
            phoneText.setTextColor(0xff777777);
        }
        if (UtilRegistry.getStringUtil().isEmpty(qq)) {
            qqText.setText("点击填写号码");
            qqText.setTextColor(0xff999999);
        } else {
            qqText.setText(qq);
            qqText.setTextColor(0xff777777);
        }
    }

    @Override
    public void initView(BaseDialog<GetUserWechatResponse> centerDialog, @NonNull View view) {
        if (PatchProxy.proxy(new Object[]{centerDialog, view}, this, changeQuickRedirect, false, 61766, new Class[]{BaseDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        view.findViewById(ViewIds.view_weixin).setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 61771, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(view);
                AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                // The qualified call targets the dialog's callBack; code 1 means the WeChat row
                // was chosen.
                WechatContactDialog.this.callBack(1);
                closeDialog();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        view.findViewById(ViewIds.view_phone).setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 61772, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(view);
                AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                // Code 2 means the phone row was chosen; the dialog then closes, as it does for
                // the other rows.
                WechatContactDialog.this.callBack(2);
                closeDialog();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        view.findViewById(ViewIds.view_qq).setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 61773, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(view);
                AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                // Code 3 means the QQ row was chosen.
                WechatContactDialog.this.callBack(3);
                closeDialog();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        view.findViewById(ViewIds.tv_cancel).setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 61774, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(view);
                AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                // Cancel passes no code and does not call closeDialog here, so dismissal depends
                // on the callBack handling.
                WechatContactDialog.this.callBack();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // These views are bound after the click listeners, but still inside initView, so they are
        // ready before initData uses them.
        wechatText = view.findViewById(ViewIds.tv_we_chat);
        phoneText = view.findViewById(ViewIds.tv_phone);
        qqText = view.findViewById(ViewIds.tv_qq_num);
    }


}
