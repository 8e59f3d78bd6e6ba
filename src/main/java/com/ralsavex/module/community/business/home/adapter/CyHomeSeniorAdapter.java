/*
 * Fills a list of recommended users, one row per CyHomeUserInfo. setData stores the list, the
 * signed-in uid and the tab id, then redraws. Binding shows avatar, name, identity, fan count and
 * a follow button, and sends a row tap to the jump URL. A successful follow is written back onto
 * the same user object. The follow data carries trace fields with clickType "2", while a row tap
 * logs "recommendSeniorClick" with clickType "1"; both include the tab id.
 */
package com.ralsavex.module.community.business.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.community.business.home.vo.CyFollowData;
import com.ralsavex.module.community.business.home.vo.CyHomeUserInfo;
import com.ralsavex.module.community.common.view.CyFollowButton;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.ui.ids2.PublishLayouts;
import app.ui.ids2.ResourceIds;
import app.ui.ids2.ViewIds;
import app.router.RouteHelper;
import app.util.impl.UtilRegistry;
import tracking.PageLogUtils;

import java.util.List;

@NBSInstrumented
public class CyHomeSeniorAdapter extends RecyclerView.Adapter {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * This is null until setData runs; getItemCount reports 0 then, so no row is bound against a
     * null list.
     */
    private List<CyHomeUserInfo> seniorInfos;
    private String loginUid;
    private String tabId;
    private ICyHomeEnterDetail listener;
    /**
     * Avatar size in pixels, read from the dp50 dimension and passed to getImageUrl when building
     * each avatar URL.
     */
    private final int dp50;
    private int dp12;

    public CyHomeSeniorAdapter(ICyHomeEnterDetail listener) {
        this.listener = listener;
        dp50 = (int) UtilRegistry.getAppUtil().getDimension(ResourceIds.dp50);
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53305, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return seniorInfos != null ? seniorInfos.size() : 0;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show up
     * on the next bind. notifyDataSetChanged then redraws every row.
     */
    public void setData(List<CyHomeUserInfo> seniorInfos, String loginUid, String tabId) {
        if (PatchProxy.proxy(new Object[]{seniorInfos, loginUid, tabId}, this, changeQuickRedirect, false, 53302, new Class[]{List.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.seniorInfos = seniorInfos;
        this.loginUid = loginUid;
        this.tabId = tabId;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 53306, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Tags the holder with its position for the NBS instrumentation before the typed bind
        // runs.
        NBSActionInstrumentation.setRowTagForList(holder, position);
        onBindViewHolder((SeniorViewHolder) holder, position);
    }

    public void onBindViewHolder(@NonNull SeniorViewHolder holder, final int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 53304, new Class[]{SeniorViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Reads from the list given to setData; position runs from 0 to getItemCount() - 1.
        final CyHomeUserInfo userInfo = seniorInfos.get(position);
        UIImageUtils.loadImageNoAutoPlay(holder.sdvAvatar, UIImageUtils.getImageUrl(userInfo.getPortrait(), dp50));
        holder.tvName.setText(userInfo.getNickname());
        holder.tvLabel.setText(userInfo.getIdentity());
        // Appends the fan label to the count. For example, a fans number of 120 shows as "120粉丝",
        // and a null count shows "null粉丝".
        holder.tvFansNum.setText(String.format("%s粉丝", userInfo.getFansNum()));
        // Only the string "1" counts as followed; "0", any other value or null shows the
        // not-followed state.
        holder.tvFollow.setFollowStatus("1".equals(userInfo.getFollowStatus()));
        // Built fresh on every bind so the button always carries this row's uid, the signed-in uid
        // and the current tab id.
        CyFollowData data = new CyFollowData(userInfo.getUid(), loginUid);
        data.setTraceData("pageCommunityHome", "recommendSeniorClick", "clickType", "2", "tabId", tabId);
        holder.tvFollow.setFollowData(data, new CyFollowButton.OnFollowSuccess() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void followSuccess() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53308, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // Writes the new state into the shared user object, so a later rebind of this row,
                // which reads getFollowStatus, keeps the followed look.
                userInfo.setFollowStatus("1");
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 53309, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The enter and exit calls bracket the whole click for NBS, so logging, navigation
                // and the listener call all happen inside that bracket.
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                PageLogUtils.logEvent("pageCommunityHome", "recommendSeniorClick", "clickType", "1", "tabId", tabId);
                // Navigates to the target parsed from the user's jump URL, then tells the
                // enter-detail listener, which may be null.
                RouteHelper.parseRouteBusFromString(userInfo.getJumpUrl()).navigate(v.getContext());
                if (listener != null) {
                    listener.onEnterDetail();
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @NonNull
    @Override
    public SeniorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 53303, new Class[]{ViewGroup.class, Integer.TYPE}, SeniorViewHolder.class);
        if (result.isSupported) {
            return (SeniorViewHolder) result.result;
        }
        // attachToRoot is false because RecyclerView adds the row view itself; the parent is still
        // passed so the layout params are generated for it.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(PublishLayouts.item_home_senior, parent, false);
        return new SeniorViewHolder(inflate);
    }

    /**
     * Looks up the five child views once per inflation, so binding does no findViewById work.
     */
    public static class SeniorViewHolder extends RecyclerView.ViewHolder {

        public static ChangeQuickRedirect changeQuickRedirect;

        private final ZZSimpleDraweeView sdvAvatar;
        private final ZZTextView tvName;
        private final ZZTextView tvLabel;
        private final ZZTextView tvFansNum;
        private final CyFollowButton tvFollow;

        public SeniorViewHolder(@NonNull View itemView) {
            super(itemView);
            sdvAvatar = itemView.findViewById(ViewIds.sdv_avatar);
            tvName = itemView.findViewById(ViewIds.tv_name);
            tvLabel = itemView.findViewById(ViewIds.tv_label);
            tvFansNum = itemView.findViewById(ViewIds.tv_fans_num);
            tvFollow = itemView.findViewById(ViewIds.tv_follow);
        }
    }

}
