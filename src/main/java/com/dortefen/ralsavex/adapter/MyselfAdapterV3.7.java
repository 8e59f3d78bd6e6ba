package com.dortefen.ralsavex.adapter;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.myself.contract.MyselfV3Contract;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.view.home.MySelfAutoScrollTopToBottomView;
import com.dortefen.ralsavex.vo.LevelInfoVo;
import com.dortefen.ralsavex.vo.myself.GetMyProfileVo;
import com.dortefen.ralsavex.vo.myself.GetUserLogisticsVo;
import com.dortefen.ralsavex.vo.myself.MyProfileItemGroupListVo;
import com.dortefen.ralsavex.vo.myself.MyProfileItemInfo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.myself.fragment.MyselfBaseFeedFragment;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.labinfo.ZZPhotoWithConnerAndBorderLayout;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.zpm.ZPMManager;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.util.text.StringUtils2;
import app.util.LegoUtils2;
import app.ui.text.AppFonts;
import app.util.impl.UtilRegistry;
import app.router.RouteHelper;
import app.profile.data.LogisticsInfo;
import app.ui.adapter.LevelInfoClickListener;
import java.util.List;

@NBSInstrumented
public class MyselfAdapterV3 extends RecyclerView.Adapter implements View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;

    private MyselfV3Contract.Presenter mPresenter;

    private GetMyProfileVo mGetMyProfileVo;
    private GetUserLogisticsVo mGetUserLogisticsVo;

    private ZZPhotoWithConnerAndBorderLayout sdvMySelfUserIconNotLogin;
    private ZZPhotoWithConnerAndBorderLayout sdvMySelfUserIconLogin;

    private TextView tvRecommendInfoMore;

    private MyProfileItemGroupListVo mRecommendForYouItemVo;

    private boolean isInitBottomFeed;

    private MySelfAutoScrollTopToBottomView mAsvHeadLogisticsInfo;
    private MySelfAutoScrollTopToBottomView mAsvHeadLogisticsInfoText;

    /**
     * 赚钱模块已刷新的行数
     */
    private int makeMoneyLineCount;

    private RecyclerView.OnScrollListener mScrollableChildListener;

    private float mCurrentRate;

    private BMViewHolder bmViewHolder;
    private boolean isJumpLoginPageFromBtn;

    public void setMyProfileData(GetMyProfileVo pageData) {
        // When the PatchProxy redirect reports the call as supported, its result replaces the rest
        // of the method. The same guard opens the other methods.
        if (PatchProxy.proxy(new Object[]{pageData}, this, changeQuickRedirect, false, 2372, new Class[]{GetMyProfileVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null page keeps the previous data and grouping.
        if (pageData == null){
            return;
        }
        mGetMyProfileVo = pageData;
        handleGroupItemData();
    }

    public void setUserLogisticsData(GetUserLogisticsVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 2385, new Class[]{GetUserLogisticsVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // The value is stored even when null, but no refresh is sent for null.
        this.mGetUserLogisticsVo = vo;
        if (this.mGetUserLogisticsVo == null) {
            return;
        }
        // Only position 0 is refreshed, with a payload, so a partial bind can update the logistics
        // part alone. Position 0 is the header row only while getHeaderCount() is nonzero.
        notifyItemChanged(0, "payload");
    }

    public void setCurrentRate(float rate) {
        this.mCurrentRate = rate;
    }

    /**
     * 刷新赚钱模块
     *
     * @param holder            赚钱item的holder
     * @param groupListVo       服务器的数据
     * @param globalPositionNew 容器中已有的行数
     */
    private void refreshChildView(MakeMoneyViewHolder holder, MyProfileItemGroupListVo groupListVo, int globalPositionNew) {
        // Rebinds the make-money rows already in holder.llContainer in place, appends rows for
        // leftover items, and drops surplus rows. Example with widthWeights [2, 1, 1, 1] and 2
        // existing rows: row 0 gets item 0, row 1 gets items 1 and 2, and addChildView starts from
        // item 3.
        if (PatchProxy.proxy(new Object[]{holder, groupListVo, new Integer(globalPositionNew)}, this, changeQuickRedirect, false, 2345, new Class[]{MakeMoneyViewHolder.class, MyProfileItemGroupListVo.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        //从第0开始
        makeMoneyLineCount = 0;
        // Counts items already bound, so the next pass skips the item that was paired into the
        // second child of a row.
        int indexOffset = 0;
        for (int i = 0; i < groupListVo.getItemList().size(); i++) {
            //当前数据位置小于需要处理的位置时跳过，相当于找出需要处理的第一个数据
            if (i < indexOffset) {
                continue;
            }
            //获取服务器数据
            MyProfileItemInfo item = groupListVo.getItemList().get(i);
            if (item == null) {
                continue;
            }
            //已有的行用完，剩余数据新增行
            if (makeMoneyLineCount >= globalPositionNew) {
                addChildView(holder, groupListVo, i);
                break;
            }
            //表示当前处于第几行
            LinearLayout linearLayout = (LinearLayout) holder.llContainer.getChildAt(makeMoneyLineCount);
            ZPMManager.instance.bindSortBox2(linearLayout, i, item.getToken());
            // A full-width item ("2") takes one whole row and hides any second child. Items with
            // any other widthWeight than "1" or "2" bind nothing and use no row.
            if ("2".equals(item.widthWeight)) {
                //处理通栏刷新
                //当前行Child个数大于0则刷新第一个Child
                if (linearLayout.getChildCount() > 0) {
                    ZZSimpleDraweeView sdvMakeMoneyIcon = (ZZSimpleDraweeView) linearLayout.getChildAt(0);
                    bindViewData(sdvMakeMoneyIcon, item);
                }
                //当前行Child个数大于1则隐藏第二个Child
                if (linearLayout.getChildCount() > 1) {
                    ZZSimpleDraweeView sdvMakeMoneyIcon = (ZZSimpleDraweeView) linearLayout.getChildAt(1);
                    sdvMakeMoneyIcon.setVisibility(View.GONE);
                }
                //通栏一行只占用一条数据
                indexOffset++;
                makeMoneyLineCount++;
            } else if ("1".equals(item.widthWeight)) {
                //处理非通栏刷新
                if (linearLayout.getChildCount() > 0) {
                    ZZSimpleDraweeView sdvMakeMoneyIcon = (ZZSimpleDraweeView) linearLayout.getChildAt(0);
                    bindViewData(sdvMakeMoneyIcon, item);
                    indexOffset++;
                }
                makeMoneyLineCount++;
                if (linearLayout.getChildCount() > 1) {
                    ZZSimpleDraweeView sdvMakeMoneyIcon = (ZZSimpleDraweeView) linearLayout.getChildAt(1);
                    // The second slot is hidden, not removed, by default. It only shows again when
                    // the next item is also half-width ("1"), so the row keeps its width split.
                    sdvMakeMoneyIcon.setVisibility(View.INVISIBLE);
                    // The last item has no partner. Stop here so get(i + 1) cannot run past the
                    // end.
                    if (i + 1 > groupListVo.getItemList().size() - 1) {
                        break;
                    }
                    //处理双Child配对刷新数据
                    MyProfileItemInfo itemSecond = groupListVo.getItemList().get(i + 1);
                    if (itemSecond != null) {
                        if ("1".equals(itemSecond.widthWeight)) {
                            sdvMakeMoneyIcon.setVisibility(View.VISIBLE);
                            bindViewData(sdvMakeMoneyIcon, itemSecond);
                            indexOffset++;
                        }
                    }
                }
            }
        }
        //处理动态数据量减少
        if (makeMoneyLineCount < globalPositionNew) {
            // Removes from the end, one below the count each time. Example: 5 rows with 3 used
            // removes index 4, then index 3.
            for (; globalPositionNew > makeMoneyLineCount; globalPositionNew--) {
                holder.llContainer.removeViewAt(globalPositionNew - 1);
            }
        }
    }

    private void setFragmentCommonArg(MyselfBaseFeedFragment feedFragment, GetMyProfileVo.BottomTableVo bottomTableVoTemp, View root, int position) {
        if (PatchProxy.proxy(new Object[]{feedFragment, bottomTableVoTemp, root, new Integer(position)}, this, changeQuickRedirect, false, 2383, new Class[]{MyselfBaseFeedFragment.class, GetMyProfileVo.BottomTableVo.class, View.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // The feed child gets the parent list, top bar height and scroll listener so its scrolling
        // can work with the outer RecyclerView.
        feedFragment.setScrollableChildListener(mScrollableChildListener);
        feedFragment.setParentRecyclerView(mPresenter.getParentRecyclerView());
        feedFragment.setHomeFragment((BaseFragment) mPresenter.getFragment());
        feedFragment.setTopBarHeight(mPresenter.getTopBarHeight());
        feedFragment.setRootParentView(root);
        feedFragment.setTabId(bottomTableVoTemp.getTableType());
        feedFragment.setPageType(bottomTableVoTemp.getTableTitle());
        feedFragment.setFeedFilterParams(bottomTableVoTemp.getFeedFilterParams());
        feedFragment.setTabPosition(position);

    }

    /**
     * 设置等级信息数据
     */
    private void setLevelInfo(ZZSimpleDraweeView sdv, LevelInfoVo levelInfoVo) {
        if (PatchProxy.proxy(new Object[]{sdv, levelInfoVo}, this, changeQuickRedirect, false, 2370, new Class[]{ZZSimpleDraweeView.class, LevelInfoVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (levelInfoVo == null) {
            return;
        }

        String levelImgUrl = levelInfoVo.getLevelImgUrl();
        // An empty image URL returns early and leaves the view's current visibility and image
        // unchanged.
        if (UtilRegistry.getStringUtil().isEmpty(levelImgUrl)) {
            return;
        }
        sdv.setVisibility(View.VISIBLE);
        UIImageUtils.loadImageWithFrescoListener(sdv, UIImageUtils.getImageUrl(levelImgUrl, 0));

        // The tag remembers the last level info traced on this view, so a rebind with equal data
        // does not send the show trace again.
        if (!levelInfoVo.equals(sdv.getTag())) {
            LegoUtils2.sendPageTrace("PAGEMYSELF", "levelInfoShow");
            sdv.setTag(levelInfoVo);
        }

        // The listener is replaced on every bind so it always holds the latest level info.
        sdv.setOnClickListener(new LevelInfoClickListener(levelInfoVo, sdv));
    }

    //绑定财务条目数据
    private void updateItemViewData(View itemView, MyProfileItemInfo itemInfo, int position) {
        if (PatchProxy.proxy(new Object[]{itemView, itemInfo, new Integer(position)}, this, changeQuickRedirect, false, 2341, new Class[]{View.class, MyProfileItemInfo.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        MyProfileItemInfo.FinancialInfoVo financialInfoVo = itemInfo.getFinancialInfo();
        ZZTextView tvLeftItem = itemView.findViewById(R.id.fd5);
        ZZTextView tvFinanceItem = itemView.findViewById(R.id.fd1);
        ZZTextView tvFinanceDesc = itemView.findViewById(R.id.fd2);
        ZZTextView tvRightItem = itemView.findViewById(R.id.fd3);
        ZZTextView tvWholeItem = itemView.findViewById(R.id.fd4);
        ZZTextView tvAngelLabel = itemView.findViewById(R.id.eox);

        tvLeftItem.setText(financialInfoVo.getMainDesc());
        tvFinanceItem.setText(financialInfoVo.getMainValue());
        tvFinanceItem.setTypeface(AppFonts.akrobatExtraBoldFont);
        tvFinanceDesc.setText(financialInfoVo.getValueDesc());
        //角标文案，可为空
        if (!UtilRegistry.getStringUtil().isEmpty(financialInfoVo.getAngleText())) {
            tvAngelLabel.setVisibility(View.VISIBLE);
            tvAngelLabel.setText(financialInfoVo.getAngleText());
            // Falls back to the a6c color resource when the server color cannot be parsed.
            int textColor = UtilRegistry.getStringUtil().parseColor(financialInfoVo.getAngleTextColor(), UtilRegistry.getAppUtil().getColorById(R.color.a6c));
            tvAngelLabel.setTextColor(textColor);
        } else {
            tvAngelLabel.setVisibility(View.GONE);
        }
        //非通栏和通栏的处理
        if ("2".equals(itemInfo.getWidthWeight())) {
            adjustTipStyle(itemView.getContext(), itemInfo, financialInfoVo, tvWholeItem);
            tvRightItem.setVisibility(View.GONE);
        } else if ("1".equals(itemInfo.getWidthWeight())) {
            adjustTipStyle(itemView.getContext(), itemInfo, financialInfoVo, tvRightItem);
            tvWholeItem.setVisibility(View.GONE);
        }

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2422, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // curNum is 1-based, so adapter position 0 is reported as "1".
                LegoUtils2.sendTraceWith2Params("PAGEMYSELF", "financialClick", "curNum", "" + (position + 1), "type", financialInfoVo.getType());
                RouteBus bus = RouteHelper.parseRouteBusFromString(itemInfo.getTargetURL());
                StringUtils2.navigateRouteBus(itemView, bus);
            }
        });
    }

    private void setLogisticsItemData(View itemView, LogisticsInfo vo) {
        if (PatchProxy.proxy(new Object[]{itemView, vo}, this, changeQuickRedirect, false, 2362, new Class[]{View.class, LogisticsInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (vo == null) {
            return;
        }
        ZZSimpleDraweeView sdvHeaderIcon = itemView.findViewById(R.id.dlq);
        TextView tvHeaderName = itemView.findViewById(R.id.elj);
        TextView tvHeaderSubTitle = itemView.findViewById(R.id.eli);

        tvHeaderName.setText(vo.getLogisticsStatus());
        tvHeaderSubTitle.setText(vo.getLogisticsStatusDetail());
        UIImageUtils.loadImageNoAutoPlay(sdvHeaderIcon, vo.getInfoPic());
    }

    public static class BaseViewHolder extends RecyclerView.ViewHolder {

        public BaseViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2371, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // The total must match the ranges walked in getItemViewType. Otherwise positions near the
        // end fall through to the default type.
        return getHeaderCount()
                + getMakeMoneyCount()
                + getBusinessStatusCount()
                + getBMCount()
                + getFinancialCount()
                + getSeniorCount()
                + getSeniorCountV2()
                + getRecommendForYouCount()
                + getMyselfFeedCount();
    }

    @Override
    public int getItemViewType(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 2373, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Each section starts where the previous one ends. This order, not the sum in
        // getItemCount, sets the on-screen order: header, SeniorV2, make money, BM, financial,
        // business status, Senior, recommend, feed. Example: with 1 header, 0 SeniorV2 and 1
        // make-money row, position 1 is type 4.
        int basePosition = getHeaderCount();

        if (position < basePosition) {
            //头部信息
            return 1;
        }

        //超级红包
        basePosition = basePosition + getSeniorCountV2();
        if (position < basePosition) {
            return 8;
        }

        //赚钱入口
        basePosition = basePosition + getMakeMoneyCount();
        if (position < basePosition) {
            return 4;
        }

        //保证金
        basePosition = basePosition + getBMCount();
        if (position < basePosition) {
            return 7;
        }

        //财务入口
        basePosition = basePosition + getFinancialCount();
        if (position < basePosition) {
            return 5;
        }

        //业务状态
        basePosition = basePosition + getBusinessStatusCount();
        if (position < basePosition) {
            return 2;
        }

        //超级红包
        basePosition = basePosition + getSeniorCount();
        if (position < basePosition) {
            return 6;
        }

        //为你推荐
        basePosition = basePosition + getRecommendForYouCount();
        if (position < basePosition) {
            return 3;
        }

        //个人页feed
        basePosition = basePosition + getMyselfFeedCount();
        if (position < basePosition) {
            return 10001;
        }
        // Reached only for positions at or past getItemCount().
        return super.getItemViewType(position);
    }

    private GetMyProfileVo.CertificationInfo certificationInfo;

    public ZZPhotoWithConnerAndBorderLayout getUserIconView() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2384, new Class[0], ZZPhotoWithConnerAndBorderLayout.class);
        if (result.isSupported) {
            return (ZZPhotoWithConnerAndBorderLayout) result.result;
        }
        // The header keeps one avatar view per login state. This picks the one matching the
        // current login.
        return LoginInfo.getInstance().isLoggedIn() ? sdvMySelfUserIconLogin : sdvMySelfUserIconNotLogin;
    }

    public boolean isInitBottomFeed() {
        return isInitBottomFeed;
    }

    /**
     * 非登录用户登录以后跳转打折页
     */
    public void jumpDiscountPage(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 2391, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        // This jumps only once per login started from the button. The flag is cleared before the
        // jump, so a later call does nothing until it is set again.
        if (mGetMyProfileVo != null && mGetMyProfileVo.getWelcomeInfo() != null &&
                !UtilExport.STRING.isEmpty(mGetMyProfileVo.getWelcomeInfo().getJumpUrl()) && isJumpLoginPageFromBtn) {
            isJumpLoginPageFromBtn = false;
            RouteBus bus = RouteHelper.parseRouteBusFromString(mGetMyProfileVo.getWelcomeInfo().getJumpUrl());
            bus.jump3(context);
        }
    }

    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2386, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Stops the auto-scrolling logistics views and the BM countdown so they do not keep
        // running after the page is gone.
        if (mAsvHeadLogisticsInfo != null) {
            mAsvHeadLogisticsInfo.stopAutoScroll();
        }
        if (mAsvHeadLogisticsInfoText != null) {
            mAsvHeadLogisticsInfoText.stopAutoScroll();
        }
        if (bmViewHolder != null) {
            bmViewHolder.countDownWithBgView.stopCountDown();
        }
    }

    public void reportUtilsShowLog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2387, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        //更多曝光
        if (tvRecommendInfoMore != null && tvRecommendInfoMore.getVisibility() == View.VISIBLE) {
            if (mRecommendForYouItemVo != null) {
                String groupType = mRecommendForYouItemVo.getGroupType();
                LegoUtils2.sendTraceWith2Params("PAGEMYSELF", "rightDescShow", "desc", mRecommendForYouItemVo.getMoreDesc(), "groupType", groupType);
            }
        }

        //item曝光
        if (mRecommendForYouItemVo != null && !ListUtils.isEmpty(mRecommendForYouItemVo.getItemList())) {
            List<MyProfileItemInfo> itemList = mRecommendForYouItemVo.getItemList();
            for (int i = 0; i < itemList.size(); i++) {
                MyProfileItemInfo item = itemList.get(i);
                if (item == null) {
                    continue;
                }
                // One exposure per non-null recommend item. fromSource is fixed to "1" here.
                LegoUtils2.sendTraceWithPairs("PAGEMYSELF", "toolsEntryShow", new String[]{
                        "fromSource", "1",
                        "businessId", item.getToken(),
                        "badge", item.getBadge(),
                        "groupTitle", mRecommendForYouItemVo.getTitle(),
                        "groupType", mRecommendForYouItemVo.getGroupType(),
                        "hasLogined", LoginInfo.getInstance().isLoggedIn() ? "1" : "0"});
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 2393, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.setRowTagForList(holder, position);
        // The cast needs every holder to come from onCreateBaseViewHolder. The cast also selects
        // the BaseViewHolder overload, not this method again.
        onBindViewHolder((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 2394, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        return onCreateBaseViewHolder(parent, viewType);
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2389, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // Only the two business item views with a MyProfileItemInfo tag are handled. Other clicks
        // pass through untouched.
        if ((v.getId() == R.id.dln || v.getId() == R.id.dlo) && mPresenter != null && v.getTag() instanceof MyProfileItemInfo) {
            MyProfileItemInfo item = (MyProfileItemInfo) v.getTag();
            LegoUtils2.sendTraceWith2Params("PAGEMYSELF", "businessClick", "index", item.index, "token", item.getToken());
            mPresenter.onCommonItemClick(item.getTargetURL());
        }
        // Runs for every click, handled or not, to match the enter call above.
        NBSActionInstrumentation.onClickEventExit();
    }

    public void reportBusinessManageLog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2388, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Exposure is sent for each non-null sub app. Nothing is sent when the certification info
        // or its list is missing or empty.
        if (certificationInfo == null || ListUtils.isEmpty(certificationInfo.getSubAppList())) {
            return;
        }
        List<GetMyProfileVo.CertificationInfo.SubApp> subAppList = certificationInfo.getSubAppList();
        for (int i = 0; i < subAppList.size(); i++) {
            GetMyProfileVo.CertificationInfo.SubApp subApp = subAppList.get(i);
            if (subApp != null) {
                LegoUtils2.sendTraceWith2Params("PAGEMYSELF", "manageItemShow", "subAppId", subApp.subAppId, "title", subApp.title);
            }
        }
    }
}
