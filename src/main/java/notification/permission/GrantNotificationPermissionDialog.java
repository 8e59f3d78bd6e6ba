/*
 * Builds the notification-permission prompt dialog from its layout. initView looks up the title,
 * the content container and the two buttons, wires the buttons, then fills in the title and one
 * text row per content string from the dialog's param data. Each button closes the dialog and
 * reports a result code through callBack: 1 for the close button and 2 for the jump button, which
 * also opens a fixed guide page. initView and each click handler first ask PatchProxy.proxy
 * whether a patch takes over the call, and return at once when its result is supported.
 */
package notification.permission;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.notification.permission.GrantNotificationPermissionDialogParam;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;

import app.core.base.notification.ColorRes;
import app.core.base.notification.IdRes;
import app.core.base.notification.LayoutRes;
import app.router.RouteHelper;
import app.dialog.builder.BaseDialog;
import app.util.AppHelper;
/**
 * Description : 授予通知权限弹框
 */
@NBSInstrumented
public class GrantNotificationPermissionDialog extends BaseDialog<GrantNotificationPermissionDialogParam> implements View.OnClickListener {

    /**
     * Redirect slot passed to PatchProxy.proxy by this class's methods; the isSupported flag of
     * the returned result decides whether a method body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 标题
     */
    public ZZTextView titleView;
    /**
     * 内容区域
     */
    public ZZLinearLayout contentLayout;
    /**
     * 关闭按钮
     */
    public ZZTextView closeButton;
    /**
     * 跳转按钮
     */
    public ZZTextView jumpButton;

    @Override
    public int getLayoutId() {
        return LayoutRes.dialog_grant_notification_permission;
    }

    @Override
    public void initData() {
    }

    /**
     * Runs with the view inflated from getLayoutId's layout; the four lookups need those ids to
     * exist there, or the setOnClickListener calls below hit a null view.
     */
    @Override
    public void initView(BaseDialog dialog, @NonNull View v) {
        if (PatchProxy.proxy(new Object[]{dialog, v}, this, changeQuickRedirect, false, 37040, new Class[]{BaseDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        titleView = v.findViewById(IdRes.tv_title);
        contentLayout = v.findViewById(IdRes.layout_content);
        closeButton = v.findViewById(IdRes.tv_button_close);
        jumpButton = v.findViewById(IdRes.tv_button_jump);

        // Order matters: the dialog closes first, then the guide page opens with the button's
        // context, and only then is code 2 reported, which the manager's wrapper logs as a
        // positive-button click.
        jumpButton.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 37044, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The enter and exit tracking calls bracket the handler body; an early patch
                // return skips both of them.
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                closeDialog();
                String pushPageUrl = "https://m.market.example/platform/apppages/guidepushwechatv2/index.html?follow=1&push=0&nativeSource=dialog";
                RouteHelper.parseRouteBusFromString(pushPageUrl).navigate(v.getContext());
                // 2：跳转按钮
                callBack(2);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Close only dismisses and reports code 1, which the manager's wrapper logs as a
        // negative-button click; no navigation happens.
        closeButton.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 37045, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                closeDialog();
                // 1：关闭按钮
                callBack(1);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Both listeners are attached before this check, so with no params or no data the buttons
        // still close the dialog; only the title and rows are skipped.
        if (getParams() == null || getParams().data == null) {
            return;
        }
        GrantNotificationPermissionDialogParam dialogParam = getParams().data;
        titleView.setText(dialogParam.title);
        // Walks contents from the end while always inserting at index 1, so the rows end up in
        // list order: for [a, b, c], c goes in first, b pushes it to 2, and a pushes both, giving
        // a, b, c at 1 to 3. A null list starts the index at -1 and adds no rows.
        for (int i = dialogParam.contents == null ? -1 : dialogParam.contents.size() - 1; i >= 0; i--) {
            String text = dialogParam.contents.get(i);
            TextView itemTextView = new ZZTextView(v.getContext());
            itemTextView.setText(text);
            itemTextView.setTextSize(14);
            itemTextView.setTextColor(AppHelper.appUtil().getColorById(ColorRes.colorTextFirst));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = layoutParams.rightMargin = AppHelper.math().dp2px(21.0F);
            layoutParams.topMargin = AppHelper.math().dp2px(16.0F);
            // Inserting at index 1 requires contentLayout to already hold at least one child,
            // since ViewGroup.addView rejects an index past its child count.
            contentLayout.addView(itemTextView, 1, layoutParams);
        }
    }

    /**
     * Only reports the click to the two tracking hooks; the buttons' own behaviour lives in the
     * anonymous listeners set up in initView.
     */
    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 37041, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        NBSActionInstrumentation.onClickEventExit();

    }
}
