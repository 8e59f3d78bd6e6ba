/*
 * Shows a list of real-name authentication entries and sends the user onward when a row is tapped.
 * getView fills each row's title and label from its RealAuthInfo, keeps the item in the row's view
 * holder and registers the adapter as the row's click listener. onClick reads the item back from
 * that holder. If the item has no authorization description, it routes straight to the jump URL.
 * Otherwise it shows a two-button dialog, and only the accept button routes onward. The row click
 * and each dialog button send trace events tagged with the item's type.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.myself.RealAuthInfo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

import app.ui.adapter.BaseListAdapter;
import app.util.LegoUtils2;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.dialog.event.DialogResult;
import app.util.impl.UtilRegistry;
import app.router.RouteHelper;

import java.util.List;

/**
 * 实名认证list adapter
 */
@NBSInstrumented
public class IdentificationInfoAdapter extends BaseListAdapter<RealAuthInfo> implements View.OnClickListener {
    /**
     * Read by every PatchProxy.proxy call in this class; when the proxy reports a call as
     * supported, that method returns the proxy's result instead of running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Used both to start navigation and to supply the fragment manager that the confirmation
     * dialog is shown on.
     */
    public BaseActivity activity;
    public IdentificationInfoAdapter(Context context, List<RealAuthInfo> items, BaseActivity activity) {
        // The items argument is passed to the base adapter; rows come from what the base class
        // holds in items.
        super(context, items);
        this.activity = activity;
    }

    /**
     * Rows are recycled: a new row is inflated only when view is null, and its AuthViewHolder is
     * stored as the view's tag so later calls and onClick can retrieve it.
     */
    @Override
    public View getView(int position, View view, ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position), view, parent}, this, changeQuickRedirect, false, 2051, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        AuthViewHolder viewHolder;
        if (view == null) {
            viewHolder = new AuthViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.h5, parent, false);

            viewHolder.titleView = (ZZTextView) view.findViewById(R.id.b9m);
            viewHolder.labelView = (ZZTextView) view.findViewById(R.id.b9l);
            viewHolder.arrowView = (ZZImageView) view.findViewById(R.id.b9i);
            viewHolder.dividerView = view.findViewById(R.id.b9j);

            view.setTag(viewHolder);
        } else {
            viewHolder = (AuthViewHolder) view.getTag();
        }
        // The first row's divider is set INVISIBLE rather than GONE, so it is not drawn but still
        // keeps its space in the layout.
        if (position == 0) {
            viewHolder.dividerView.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.dividerView.setVisibility(View.VISIBLE);
        }

        RealAuthInfo item = ListUtils.getItem(items, position);
        // The item is stored before the null check, so a recycled row whose item is now null holds
        // info == null and onClick ignores it, even though it keeps the listener from its earlier
        // use.
        viewHolder.info = item;
        if (item == null) {
            return view;
        }
        viewHolder.titleView.setText(item.getAuthTitle());
        viewHolder.labelView.setText(item.getAuthLabel());

        tryAddJumpEvent(view, viewHolder);

        return view;
    }

    /**
     * Runs only for rows with a non-null item; it shows the arrow and points the row's click at
     * onClick, which finds the item through the view's tag.
     */
    private void tryAddJumpEvent(View view, AuthViewHolder viewHolder) {
        if (PatchProxy.proxy(new Object[]{view, viewHolder}, this, changeQuickRedirect, false, 2052, new Class[]{View.class, AuthViewHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        viewHolder.arrowView.setVisibility(View.VISIBLE);
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2053, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // The clicked view is the row that getView tagged with its AuthViewHolder, so the tag
        // carries the item bound to that row.
        AuthViewHolder viewHolder = (AuthViewHolder) v.getTag();
        if (viewHolder == null || viewHolder.info == null) {
            // Every return path calls onClickEventExit to pair with the onClickEventEnter above.
            NBSActionInstrumentation.onClickEventExit();
            return;
        }
        final RealAuthInfo authInfo = viewHolder.info;
        // With no authorization description there is nothing to confirm, so the jump URL is opened
        // directly; a non-empty description becomes the dialog title instead.
        if (UtilRegistry.getStringUtil().isNullOrEmpty(authInfo.getGoAuthDesc(),true)) {
            RouteHelper.parseRouteBusFromString(authInfo.getJumpUrl()).navigate(activity);
        } else {
            DialogLauncher launcher = DialogLauncher.create();
            // The token string selects which dialog layout DialogLauncher builds; the two entries
            // in items become its two buttons, in that order.
            launcher.token = "titleContentLeftAndRightTwoBtnType";
            ArgsBuilder builder = new ArgsBuilder<>();
            builder.title = authInfo.getGoAuthDesc();
            builder.items = new String[]{"取消","去授权"};
            launcher.params = builder;

            DialogConfig dialogConfig = new DialogConfig();
            dialogConfig.type = 0;
            launcher.config = dialogConfig;

            // The callback runs after the user presses a button, so authInfo is captured as a
            // final local rather than read again from the row, which may be recycled by then.
            launcher.callback = new DialogCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void callback(DialogResult result) {
                    if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 2054, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    if (result == null) {
                        return;
                    }
                    switch (result.code) {
                        case 1001:
                            // 按钮1：取消
                            LegoUtils2.sendTraceWithParam("PAGEMYDATA", "realPersonVerifyCancelClick", "channel", authInfo.getType());
                            break;
                        case 1002:
                            // 按钮2：去授权
                            LegoUtils2.sendTraceWithParam("PAGEMYDATA", "realPersonVerifyAcceptClick", "channel", authInfo.getType());
                            // Unlike the direct branch above, this path checks the jump URL first
                            // and skips navigation when it is empty.
                            if (!UtilRegistry.getStringUtil().isNullOrEmpty(authInfo.getJumpUrl(),true)) {
                                RouteHelper.parseRouteBusFromString(authInfo.getJumpUrl()).navigate(activity);
                            }
                            break;
                        default:
                            break;
                    }
                }
            };
            launcher.show(activity.getSupportFragmentManager());
        }
        // Sent on both branches once the item is known, and before any dialog button is pressed,
        // so it always comes before the dialog's own trace events.
        LegoUtils2.sendTraceWithParam("PAGEMYDATA", "logRealPersonClick", "channel", authInfo.getType());
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Holds the row's child views, so findViewById runs once per inflated row, plus the item
     * currently bound to that row.
     */
    public static class AuthViewHolder {
        public ZZTextView titleView;
        public ZZTextView labelView;
        public ZZImageView arrowView;
        public View dividerView;
        public RealAuthInfo info;
    }

    public interface CallBack{
        void jumpToZhima();
    }
}
