/*
 * Shows a contact dialog with an avatar, a name, a description, a tip line built from a masked
 * phone number, a call button and an optional verified badge. initView binds the views and points
 * the close icon and the call button at this class's onClick. initData then fills each view only
 * when its Vo field is non-empty, and otherwise leaves the layout's own content. A call tap
 * reports 0x1 and a close tap reports 0x2 through callBack, and each is followed by closeDialog.
 */
package com.ralsavex.uilib.dialog.module;

import android.view.View;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZButton;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.init.plugins.ResId;
import app.init.plugins.LayoutResourceIds;
import app.dialog.builder.BaseDialog;
import app.util.impl.UtilRegistry;

/**
 * 电话联系的弹出提示框
 */
@NBSInstrumented
public class CallPhoneTipDialog extends BaseDialog<CallPhoneTipDialog.Vo> implements View.OnClickListener {
    /**
     * Read by the PatchProxy checks at the top of each method; when a check reports isSupported,
     * the method returns early, and getProtectedPhone returns the proxied result.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public SimpleDraweeView headImage;
    public ZZTextView nameText;
    public ZZTextView descText;
    public ZZTextView tipText;
    public ZZButton callButton;
    public ZZImageView verifyIcon;

    @Override
    public int getLayoutId() {
        return LayoutResourceIds.layout_call_phone_tip_dialog;
    }

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 90876, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // With no params or no data, the dialog keeps the content defined in its layout.
        if (getParams() == null || getParams().data == null) {
            return;
        }

        // 初始化界面
        Vo vo = getParams().data;
        if (!UtilRegistry.getStringUtil().isEmpty(vo.headUrl, true)) {
            UIImageUtils.loadImageNoAutoPlay(headImage, vo.headUrl);
        }
        if (!UtilRegistry.getStringUtil().isEmpty(vo.name, true)) {
            nameText.setText(vo.name);
        }
        if (!UtilRegistry.getStringUtil().isEmpty(vo.desc, true)) {
            descText.setText(vo.desc);
        }
        // The tip appears only when both phone and tipText are non-empty, written as the masked
        // phone, a comma, then the tip, for example "123****8901,tip".
        if (!UtilRegistry.getStringUtil().isEmpty(vo.phone, true) && !UtilRegistry.getStringUtil().isEmpty(vo.tipText, false)) {
            String tip = new StringBuilder().append(getProtectedPhone(vo.phone))
                    .append(",").append(vo.tipText).toString();
            tipText.setText(tip);
        }
        if (!UtilRegistry.getStringUtil().isEmpty(vo.btnText, true)) {
            callButton.setText(vo.btnText);
        }
        // The badge is only ever switched on here, so when isVerify is false its visibility from
        // the layout applies.
        if (vo.isVerify) {
            verifyIcon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initView(BaseDialog<Vo> dialog, @NonNull View view) {
        if (PatchProxy.proxy(new Object[]{dialog, view}, this, changeQuickRedirect, false, 90875, new Class[]{BaseDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        view.findViewById(ResId.iv_close).setOnClickListener(this);
        headImage = view.findViewById(ResId.sd_head);
        nameText = view.findViewById(ResId.tv_name);
        descText = view.findViewById(ResId.tv_desc);
        tipText = view.findViewById(ResId.tv_tip);
        callButton = view.findViewById(ResId.btn_call);
        callButton.setOnClickListener(this);
        verifyIcon = view.findViewById(ResId.iv_label_icon);
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 90877, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        if (view.getId() == ResId.btn_call) {
            // The result is reported before the dialog closes.
            callBack(0x1);
            closeDialog();
        } else if (view.getId() == ResId.iv_close) {
            callBack(0x2);
            closeDialog();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * 获取隐藏中间电话号码的数据
     *
     * @param phone 原电话号码
     * @return 隐藏后的电话号码
     */
    private String getProtectedPhone(String phone) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{phone}, this, changeQuickRedirect, false, 90878, new Class[]{String.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        StringBuilder sb = new StringBuilder();
        // 最小的号码位数
        int minLength = 6;
        // 隐藏的首位
        int hideStart = 3;
        // 隐藏的末位
        int hideEnd = 6;
        // Numbers of six characters or fewer come back unchanged. In longer ones the characters at
        // indexes 3 to 6, four in all, become '*', so "12345678901" becomes "123****8901" and
        // "1234567" becomes "123****".
        if (phone.length() > minLength) {
            for (int i = 0; i < phone.length(); i++) {
                char c = phone.charAt(i);
                if (i >= hideStart && i <= hideEnd) {
                    sb.append('*');
                } else {
                    sb.append(c);
                }
            }
            phone = sb.toString();
        }
        return phone;
    }

    /**
     * Input for the dialog; a string field that is empty leaves the matching view as laid out.
     */
    public static class Vo {
        public String headUrl;
        public String name;
        public String desc;
        public String phone;
        public String tipText;
        public String btnText;
        public boolean isVerify;
    }
}
