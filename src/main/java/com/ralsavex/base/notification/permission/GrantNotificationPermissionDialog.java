/*
 * Shows the notification permission guide dialog. initView binds the title, a content container
 * and two buttons from the layout, then fills the title and content rows from the
 * GrantNotificationPermissionDialogParam carried in the dialog params. Each button closes the
 * dialog and reports a position code through callBack, which GrantNotificationPermissionManager
 * turns into log events.
 */
package com.ralsavex.base.notification.permission;

import android.view.View;
import android.widget.LinearLayout;

import com.ralsavex.base.R;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.dialog.base.BaseDialog;
import com.ralsavex.util.impl.ServiceRegistry;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.zzrouter.core.RouterBuilder;

public class GrantNotificationPermissionDialog extends BaseDialog<GrantNotificationPermissionDialogParam> implements View.OnClickListener {
    private ZZTextView titleView;
    private ZZLinearLayout contentLayout;
    private ZZTextView jumpButton;
    private ZZTextView closeButton;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_grant_notification_permission;
    }

    @Override
    protected void initView(final BaseDialog dialog, View contentView) {
        titleView = (ZZTextView) contentView.findViewById(R.id.tv_title);
        contentLayout = contentView.findViewById(R.id.layout_content);
        closeButton = (ZZTextView) contentView.findViewById(R.id.tv_button_close);
        jumpButton = (ZZTextView) contentView.findViewById(R.id.tv_button_jump);
        // Jump closes the dialog first, opens the guide page through the router, then reports 2.
        jumpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDialog();
                RouterBuilder.fromUrl("https://m.market.example/platform/apppages/guidepushwechatv2/index.html?follow=1&push=0&nativeSource=dialog").navigate(v.getContext());
                // 2：点击跳转按钮
                callBack(2);
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDialog();
                // 1：点击关闭按钮
                callBack(1);
            }
        });
        // Without params, the layout's own title and content stay as they are.
        if (getParams() == null || getParams().getDataResource() == null) {
            return;
        }
        GrantNotificationPermissionDialogParam param = getParams().getDataResource();
        titleView.setText(param.title);
        // Walks contents backward and inserts each row at index 1, so the rows end up in list
        // order after the container's first child. For [A, B, C] the children become x,C then
        // x,B,C then x,A,B,C. A null list starts at -1 and adds nothing.
        for (int index = (param.contents == null) ? -1 : param.contents.size() - 1; index >= 0; --index) {
            String content = param.contents.get(index);
            ZZTextView contentItemView = new ZZTextView(contentView.getContext());
            contentItemView.setText(content);
            contentItemView.setTextSize(14);
            contentItemView.setTextColor(ServiceRegistry.getAppInfo().getColorById(R.color.colorTextFirst));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Each row gets 21dp side margins and 16dp above it, converted to pixels.
            lp.leftMargin = lp.rightMargin = UtilExport.MATH.dp2px(21);
            lp.topMargin = UtilExport.MATH.dp2px(16);
            // Index 1 needs the container to already hold at least one child.
            contentLayout.addView(contentItemView, 1, lp);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {

    }
}
