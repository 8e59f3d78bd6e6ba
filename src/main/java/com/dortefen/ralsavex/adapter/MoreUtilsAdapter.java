/*
 * Shows one RecyclerView row per tool group, each with a title and a FlexboxLayout that is
 * refilled on every bind with one inflated view per tool entry. setData supplies the groups.
 * Binding looks up a tracking section id from the group name, reports an exposure and sends a show
 * trace for each entry. Taps land in onClick, which reads the MyProfileItemInfo stored as the
 * entry view's tag and either routes to its target URL or opens login. The generic
 * onBindViewHolder override is the RecyclerView entry point and forwards to the typed overload.
 */
package com.dortefen.ralsavex.adapter;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.vo.myself.GetMoreUtilsInfoVo;
import com.dortefen.ralsavex.vo.myself.MyProfileItemInfo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.login.page.LoginActivity;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.zpm.ClickCommonParams;
import com.ralsavex.zpm.ZPMManager;
import com.ralsavex.zpm.buz.AreaExposureCommonParams;

import app.util.text.StringUtils2;
import app.util.LegoUtils2;
import app.util.TextEmptyChecker;
import app.tracking.zpm.ZpmTracker;
import app.router.RouteHelper;

import java.util.HashMap;
import java.util.List;

@NBSInstrumented
public class MoreUtilsAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Host used for exposure tracking, route navigation and the login jump.
     */
    private BaseFragment baseFragment;
    private List<GetMoreUtilsInfoVo.GroupListBean> groupList;
    /**
     * Maps the five known group names to tracking section ids "101" to "105"; any other name
     * reports "not found".
     */
    private HashMap<String, String> sectionMap = new HashMap<>();

    /**
     * Holds the group title and the container that setUtilsData empties and refills on each bind.
     */
    public static class MoreUtilsViewHolader extends RecyclerView.ViewHolder {

        public TextView tvRecommendTitle;
        public FlexboxLayout flContainer;

        public MoreUtilsViewHolader(View view) {
            super(view);
            tvRecommendTitle = view.findViewById(R.id.ema);
            flContainer = view.findViewById(R.id.anl);
        }
    }

    public MoreUtilsAdapter(BaseFragment baseFragment) {
        this.baseFragment = baseFragment;
        sectionMap.put("必备工具", "101");
        sectionMap.put("活动参与", "102");
        sectionMap.put("金融工具", "103");
        sectionMap.put("平台服务", "104");
        sectionMap.put("其他订单", "105");
    }

    @Override
    public MoreUtilsViewHolader onCreateViewHolder(ViewGroup viewGroup, int i) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{viewGroup, new Integer(i)}, this, changeQuickRedirect, false, 2152, new Class[]{ViewGroup.class, Integer.TYPE}, MoreUtilsViewHolader.class);
        if (result.isSupported) {
            return (MoreUtilsViewHolader) result.result;
        } else {
            // This is the only holder type created, which is what lets the generic
            // onBindViewHolder cast without checking.
            return new MoreUtilsViewHolader(StringUtils2.inflateViewWithAttach(viewGroup, R.layout.a13, viewGroup, false));
        }
    }

    /**
     * Groups that are null or have no items clear the reused row.
     */
    public void onBindViewHolder(MoreUtilsViewHolader moreUtilsViewHolader, int i) {
        if (PatchProxy.proxy(new Object[]{moreUtilsViewHolader, new Integer(i)}, this, changeQuickRedirect, false, 2153, new Class[]{MoreUtilsViewHolader.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // getItemCount returns 0 while groupList is null, so binding only happens after setData
        // has stored a list.
        GetMoreUtilsInfoVo.GroupListBean groupListBean = groupList.get(i);
        if (groupListBean != null && !ListUtils.isEmpty(groupListBean.getItemList())) {
            moreUtilsViewHolader.tvRecommendTitle.setText(groupListBean.getGroupName());
            setUtilsData(moreUtilsViewHolader, groupListBean);
        } else {
            moreUtilsViewHolader.tvRecommendTitle.setText(null);
            moreUtilsViewHolader.flContainer.removeAllViews();
        }
    }

    private void setUtilsData(MoreUtilsViewHolader moreUtilsViewHolader, GetMoreUtilsInfoVo.GroupListBean groupListBean) {
        if (PatchProxy.proxy(new Object[]{moreUtilsViewHolader, groupListBean}, this, changeQuickRedirect, false, 2154, new Class[]{MoreUtilsViewHolader.class, GetMoreUtilsInfoVo.GroupListBean.class}, Void.TYPE).isSupported) {
            return;
        }
        List<MyProfileItemInfo> itemList = groupListBean.getItemList();
        int size = ListUtils.size(itemList);
        // A single params object with WRAP_CONTENT (-2) in both directions is shared by every
        // entry in the row.
        FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(-2, -2);
        // Each entry takes 24.9% of the line width, so four fit on a line (99.6%) and a fifth
        // would need 124.5% and wraps.
        layoutParams.setFlexBasisPercent(0.249f);
        String str = "not found";
        // Groups missing from sectionMap keep "not found" as their section id for both exposure
        // and click binding.
        if (sectionMap.get(groupListBean.getGroupName()) != null) {
            str = sectionMap.get(groupListBean.getGroupName());
        }
        // An exposure is reported on every bind of the row, so a group scrolled back into view
        // reports again.
        ZpmTracker.INSTANCE.trackExposure(baseFragment, new AreaExposureCommonParams().setSectionId(str));
        // a recycled holder still holds the items of its previous group
        moreUtilsViewHolader.flContainer.removeAllViews();
        int i = 0;
        while (i < size) {
            MyProfileItemInfo myProfileItemInfo = ListUtils.getItem(itemList, i);
            // Null entries are skipped without adding a view, so no gap appears in the flex
            // layout.
            if (myProfileItemInfo != null) {
                View inflateView = StringUtils2.inflateView(moreUtilsViewHolader.itemView, R.layout.ii, null);
                // A show trace goes out for each non-null entry on each bind, with the login state
                // read at that moment as "1" or "0".
                LegoUtils2.sendTraceWithPairs("PAGEMYSELF", "toolsEntryShow", "fromSource", "2", "businessId", myProfileItemInfo.getToken(), "badge", myProfileItemInfo.getBadge(), "groupTitle", groupListBean.getGroupName(), "groupType", groupListBean.getGroupType(), "hasLogined", LoginInfo.getInstance().isLoggedIn() ? "1" : "0");
                inflateView.setLayoutParams(layoutParams);
                // bindUtilsView stores the entry as the view's tag and sets this adapter as its
                // click listener, which onClick relies on.
                bindUtilsView(myProfileItemInfo, inflateView, layoutParams);
                moreUtilsViewHolader.flContainer.addView(inflateView);
                ZPMManager zpmManager = ZPMManager.instance;
                Integer valueOf = Integer.valueOf(i);
                ClickCommonParams.ClickCommonParamsBuilder clickCommonParamsBuilder = new ClickCommonParams.ClickCommonParamsBuilder();
                clickCommonParamsBuilder.sortName = myProfileItemInfo.getName();
                // The sort index is the raw loop index i, which still counts skipped nulls: the
                // third entry gets 2 even if the first was null.
                zpmManager.bindSectionSortParamsLegacy(inflateView, str, valueOf, null, clickCommonParamsBuilder.build());
            }
            i++;
        }
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2156, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        } else if (groupList != null) {
            return groupList.size();
        } else {
            return 0;
        }
    }

    public void setData(List<GetMoreUtilsInfoVo.GroupListBean> list) {
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 2157, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null or empty list is ignored, so the previous groups stay shown and no refresh is
        // triggered.
        if (!ListUtils.isEmpty(list)) {
            groupList = list;
            notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 2158, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        // Only entry views carry a MyProfileItemInfo tag, so any other view goes straight to the
        // exit call.
        if (view.getTag() instanceof MyProfileItemInfo) {
            MyProfileItemInfo myProfileItemInfo = (MyProfileItemInfo) view.getTag();
            String targetURL = myProfileItemInfo.getTargetURL();
            // An entry that needs login opens the login screen while no user is logged in;
            // otherwise its URL is routed, and a null or empty URL does nothing.
            if (!myProfileItemInfo.isNeedLogin() || LoginInfo.getInstance().isLoggedIn()) {
                if (!TextEmptyChecker.isNullOrEmptyString(targetURL)) {
                    RouteHelper.parseRouteBus(Uri.parse(targetURL)).navigate(baseFragment);
                }
            } else {
                jumpToLogin();
            }
            // The click trace is sent in both branches, after the navigation or the login jump,
            // with the login state as it is at that point.
            LegoUtils2.sendTraceWithPairs("PAGEMYSELF", "myselfEntriesClick", "businessId", myProfileItemInfo.getToken(), "entryName", myProfileItemInfo.getName(), "haveLogin", LoginInfo.getInstance().isLoggedIn() ? "1" : "0", "hasBadge", myProfileItemInfo.getBadge() == null ? "0" : "1", "fromSource", "2");
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    private void bindUtilsView(MyProfileItemInfo myProfileItemInfo, View view, FlexboxLayout.LayoutParams layoutParams) {
        // Also returns early on a null item or view, leaving the inflated view unbound and without
        // a click listener.
        if (PatchProxy.proxy(new Object[]{myProfileItemInfo, view, layoutParams}, this, changeQuickRedirect, false, 2155, new Class[]{MyProfileItemInfo.class, View.class, FlexboxLayout.LayoutParams.class}, Void.TYPE).isSupported || myProfileItemInfo == null || view == null) {
            return;
        }
        view.setLayoutParams(layoutParams);
        ZZSimpleDraweeView iconView = view.findViewById(R.id.dll);
        TextView textView = (TextView) view.findViewById(R.id.eld);
        TextView textView2 = (TextView) view.findViewById(R.id.elc);
        TextView textView3 = (TextView) view.findViewById(R.id.elb);
        TextView textView4 = (TextView) view.findViewById(R.id.el_);

        iconView.setVisibility(View.VISIBLE);
        textView4.setVisibility(View.GONE);

        // A non-empty icon string is loaded as a remote image and takes precedence over
        // getIconUri; with both empty the icon is left unset.
        if (!TextEmptyChecker.isNullOrEmptyString(myProfileItemInfo.getIcon())) {
            UIImageUtils.loadImageNoAutoPlay(iconView, UIImageUtils.getImageUrl(myProfileItemInfo.getIcon(), 0));
        } else if (!TextEmptyChecker.isNullOrEmptyString(myProfileItemInfo.getIconUri())) {
            UIImageUtils.setImageByUri(iconView, Uri.parse(myProfileItemInfo.getIconUri()));
        }
        String badge = myProfileItemInfo.getBadge();
        // With badge "5", textView2 shows "5" and textView3 is hidden. An empty badge hides
        // textView2 and shows textView3, and a null badge hides both.
        if (!TextEmptyChecker.isNullOrEmptyString(badge)) {
            textView2.setVisibility(View.VISIBLE);
            textView2.setText(badge);
        } else {
            textView2.setVisibility(View.GONE);
        }
        if (badge != null && badge.isEmpty()) {
            textView3.setVisibility(View.VISIBLE);
        } else {
            textView3.setVisibility(View.GONE);
        }
        textView.setText(myProfileItemInfo.getName());
        view.setOnClickListener(this);
        view.setTag(myProfileItemInfo);
    }

    private void jumpToLogin() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2159, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Skips the jump when there is no fragment or when the fragment reports hasCancelCallback.
        if (baseFragment != null && !baseFragment.hasCancelCallback()) {
            LoginActivity.JumpToLoginActivity(baseFragment.getActivity(), 2, 3);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (PatchProxy.proxy(new Object[]{viewHolder, new Integer(i)}, this, changeQuickRedirect, false, 2160, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Tags the row for instrumentation, then delegates; the cast holds because
        // onCreateViewHolder only builds MoreUtilsViewHolader.
        NBSActionInstrumentation.setRowTagForList(viewHolder, i);
        onBindViewHolder((MoreUtilsViewHolader) viewHolder, i);
    }
}
