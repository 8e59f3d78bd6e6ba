/*
 * Shows one row for each RealAuthInfo passed to setData, with the entry's title and label; the
 * first row hides its top gap and drops the title's top margin. Each row's item view sends clicks
 * to this adapter's onClick, which reads the bound RealAuthInfo from the view tag. If the entry
 * has no go-auth description, onClick opens its jump URL at once; otherwise it shows a
 * cancel/authorize dialog, and the authorize button opens the URL. Trace events record the click
 * and each dialog choice. The host page supplies the activity, the fragment manager and the
 * self/other flag. setData sends no change notification, so the list refreshes only when something
 * else notifies it.
 */
package com.dortefen.ralsavex.fragment.homepage.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.neko.ChildAdapter;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.myself.RealAuthInfo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.homepage.evaluation.HpVerifyTabPage;
import app.util.LegoUtils2;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.builder.DialogLauncher;
import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;
import app.util.impl.UtilRegistry;
import app.router.RouteHelper;

import java.util.List;

@NBSInstrumented
public class HomePagePersonVerifyAdapter extends ChildAdapter implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Null until setData is called; getItemCount counts null as zero rows.
     */
    private List<RealAuthInfo> mRealAuthInfos;
    /**
     * Converted from 16dp to pixels once, when the adapter is built; used for the title's left,
     * top and bottom margins.
     */
    private int DP_16 = UtilRegistry.getMathUtil().dp2px(16.0F);
    /**
     * Host page that supplies the activity for navigation, the fragment manager for the dialog and
     * isSelf for trace parameters.
     */
    private HpVerifyTabPage mFragment;

    public HomePagePersonVerifyAdapter(HpVerifyTabPage fragment) {
        this.mFragment = fragment;
    }

    @Override
    public int getItemCount() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 16334, new Class[]{}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
        return mRealAuthInfos != null ? mRealAuthInfos.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 16337, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (proxyResult.isSupported) {
            return (RecyclerView.ViewHolder) proxyResult.result;
        }
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 16336, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.setRowTagForList(holder, position);
        onBindViewHolder((ViewHolder) holder, position);
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 16335, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        // With no host activity there is nowhere to navigate or show a dialog; onClickEventExit is
        // still called so it stays paired with the enter call above.
        if (mFragment.getHostActivity() == null) {
            NBSActionInstrumentation.onClickEventExit();
            return;
        }
        // The tag is set in onBindViewHolder only when that position had an item.
        RealAuthInfo authInfo = (RealAuthInfo) view.getTag();
        if (authInfo != null) {
            if (UtilRegistry.getStringUtil().isNullOrEmpty(authInfo.getGoAuthDesc(), true)) {
                RouteHelper.parseRouteBusFromString(authInfo.getJumpUrl()).open(mFragment.getHostActivity());
            } else {
                DialogLauncher launcher = DialogLauncher.create();
                // The token, the title taken from the go-auth description and the two button
                // labels (cancel, then authorize) together define the confirmation dialog.
                launcher.token = "titleContentLeftAndRightTwoBtnType";
                ArgsBuilder args = new ArgsBuilder<>();
                args.title = authInfo.getGoAuthDesc();
                args.items = new String[]{"取消", "去授权"};
                launcher.params = args;
                DialogConfig config = new DialogConfig();
                config.type = 0;
                launcher.config = config;
                launcher.callback = new DialogCallback() {
                    @Override
                    public void callback(DialogResult dialogResult) {
                        // Inside this anonymous class, this is the callback object, while
                        // changeQuickRedirect resolves to the adapter's static field.
                        if (PatchProxy.proxy(new Object[]{dialogResult}, this, changeQuickRedirect, false, 16338, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (dialogResult != null) {
                            // 1002: right (authorize) button, 1001: left (cancel) button
                            switch (dialogResult.code) {
                                case 1002:
                                    // The type is "1" when the host page is the user's own and "2"
                                    // otherwise; the channel is the entry's auth type.
                                    LegoUtils2.sendTraceWith2Params("PAGEHOMEPAGE", "realPersonVerifyAcceptClick", "type", mFragment.isSelf() ? "1" : "2", "channel", authInfo.getType());
                                    // Navigation happens only when the jump URL is non-empty;
                                    // otherwise accepting only sends the trace.
                                    if (!UtilRegistry.getStringUtil().isNullOrEmpty(authInfo.getJumpUrl(), true)) {
                                        RouteHelper.parseRouteBusFromString(authInfo.getJumpUrl()).open(mFragment.getHostActivity());
                                    }
                                    break;
                                case 1001:
                                    LegoUtils2.sendTraceWith2Params("PAGEHOMEPAGE", "realPersonVerifyCancelClick", "type", mFragment.isSelf() ? "1" : "2", "channel", authInfo.getType());
                                    break;
                            }
                        }
                    }
                };
                // The dialog is shown through the host's fragment manager, and the callback runs
                // later, after this click handler has returned.
                launcher.show(mFragment.getHostFragmentManager());
            }
            // Sent once for every click on a tagged row, whichever branch ran, after navigation
            // starts or the dialog is shown.
            LegoUtils2.sendTraceWith2Params("PAGEHOMEPAGE", "logRealPersonClick", "type", mFragment.isSelf() ? "1" : "2", "channel", authInfo.getType());
        }

        NBSActionInstrumentation.onClickEventExit();
    }

    public void setData(List<RealAuthInfo> data) {
        // Stores the caller's list reference as it is and issues no notify call.
        this.mRealAuthInfos = data;
    }

    public void onBindViewHolder(ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 16333, new Class[]{ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // A null result is handled below by leaving the text and tag untouched.
        RealAuthInfo authInfo = ListUtils.getItem(mRealAuthInfos, position);
        // Row 0 hides the gap and sets a zero top margin so the list starts flush; every other row
        // shows the gap and adds a 16dp top margin.
        if (position == 0) {
            holder.mTopGap.setVisibility(View.GONE);
            ((ViewGroup.MarginLayoutParams) holder.mTvAuthTitle.getLayoutParams()).setMargins(DP_16, 0, 0, DP_16);
        } else {
            holder.mTopGap.setVisibility(View.VISIBLE);
            ((ViewGroup.MarginLayoutParams) holder.mTvAuthTitle.getLayoutParams()).setMargins(DP_16, DP_16, 0, DP_16);
        }
        // When there is no item, the views keep whatever a previous bind wrote into them.
        if (authInfo != null) {
            holder.itemView.setTag(authInfo);
            holder.mTvAuthTitle.setText(authInfo.getAuthTitle());
            holder.mTvAuthState.setText(authInfo.getAuthLabel());
        }
    }

    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 16332, new Class[]{ViewGroup.class, Integer.TYPE}, ViewHolder.class);
        if (proxyResult.isSupported) {
            return (ViewHolder) proxyResult.result;
        }
        // Falls back to the parent's context when the host activity is gone, so inflation still
        // succeeds.
        if (mFragment.getHostActivity() == null) return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.a3p, parent, false));
        return new ViewHolder(LayoutInflater.from(mFragment.getHostActivity()).inflate(R.layout.a3p, parent, false));
    }

    /**
     * Non-static so that its constructor can register the enclosing adapter as the click listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView mTvAuthTitle;
        public TextView mTvAuthState;
        public View mTopGap;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvAuthTitle = itemView.findViewById(R.id.fjz);
            mTvAuthState = itemView.findViewById(R.id.eol);
            mTopGap = itemView.findViewById(R.id.ei6);
            // Every row sends its clicks to the adapter's onClick, which finds the bound entry
            // through the view tag.
            itemView.setOnClickListener(HomePagePersonVerifyAdapter.this);
        }
    }
}
