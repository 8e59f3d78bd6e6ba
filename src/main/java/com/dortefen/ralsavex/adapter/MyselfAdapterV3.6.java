package com.dortefen.ralsavex.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.view.home.HomeRecyclerView;
import com.dortefen.ralsavex.vo.myself.MyProfileItemGroupListVo;
import com.dortefen.ralsavex.vo.myself.MyProfileItemInfo;
import com.dortefen.ralsavex.vo.myself.NewUserRecommendInfoVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.coreutils.interf.StringUtil;
import com.ralsavex.myself.fragment.MyselfBaseFeedFragment;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.zpm.ClickCommonParams;
import com.ralsavex.zpm.ZPMManager;

import app.util.text.StringUtils2;
import app.ui.adapter.ProfileTabClickListener;
import app.ui.adapter.TabClickListener;
import app.util.LegoUtils2;
import app.util.TextEmptyChecker;
import app.util.impl.UtilRegistry;
import app.router.RouteHelper;
import java.util.List;

/**
 * Adapter of the "myself" page that binds the recommendation, senior and tab rows.
 */
@NBSInstrumented
public class MyselfAdapterV3 extends RecyclerView.Adapter implements View.OnClickListener {

    /**
     * Set when a hot patch is loaded. Each PatchProxy guard in this class checks it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * One group shared by both senior layouts. Whichever layout is bound reads it.
     */
    private MyProfileItemGroupListVo seniorInfoVo;

    private TextView tvRecommendInfoMore;
    private List<MyProfileItemGroupListVo> mRecommendForYouVoList;

    private List<MyselfBaseFeedFragment> mMyselfFeedFragments;

    /**
     * Optional. When it is null, tab selection only notifies the fragment.
     */
    private HomeRecyclerView.OnScrollableChildCallback mScrollableChildCallback;

    private MyProfileItemGroupListVo mRecommendForYouItemVo;

    private RecommendViewHolder recommendViewHolder;

    /**
     * Applied to the recommend holder each time that row is bound.
     */
    private boolean showBottomPadding;

    /**
     * Common base type, so each bind method can take any holder and pick its own layout with
     * instanceof.
     */
    public static class BaseViewHolder extends RecyclerView.ViewHolder {

        public BaseViewHolder(final View itemView) {
            super(itemView);
        }
    }

    private void onBindRecommendViewHolder(BaseViewHolder holder, int position) {
        // When a hot patch takes over this method, the patch result stands and the body is
        // skipped. Every non-trivial method here starts with this guard.
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 2350,
                new Class[]{BaseViewHolder.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        if (holder == null) {
            return;
        }
        // With no recommend data the row stays in the list but is collapsed. It is not removed
        // from the adapter.
        if (ListUtils.isEmpty(mRecommendForYouVoList)) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        if (holder instanceof RecommendViewHolder) {
            holder.itemView.setVisibility(View.VISIBLE);
            // The last bound recommend holder and its more-text view are kept in fields. The
            // holder is assigned before showBubblePadding runs.
            recommendViewHolder = (RecommendViewHolder) holder;
            showBubblePadding(showBottomPadding);
            // Rows before the recommend groups are subtracted to get the group index. For example,
            // position 5 with 1 header, 1 BM row, 1 senior row and every other count 0 gives group
            // 2. Adding a section above this one means subtracting its count here too.
            int groupPos = position - getHeaderCount() - getFinancialCount() - getBMCount() - getMakeMoneyCount()
                    - getBusinessStatusCount() - getSeniorCount() - getSeniorCountV2();
            MyProfileItemGroupListVo groupVo = ListUtils.getItem(mRecommendForYouVoList, groupPos);
            mRecommendForYouItemVo = groupVo;
            tvRecommendInfoMore = recommendViewHolder.tvRecommendInfoMore;
            // A missing group, or a group with no items, also collapses the row, even though the
            // list itself is non-empty.
            if (groupVo == null || ListUtils.isEmpty(groupVo.getItemList())) {
                holder.itemView.setVisibility(View.GONE);
                return;
            }
            recommendViewHolder.tvRecommendTitle.setText(groupVo.getTitle());
            recommendViewHolder.tvRecommendTitle.setVisibility(TextEmptyChecker.isNullOrEmptyString(groupVo.getTitle()) ? View.GONE:View.VISIBLE);
            if (TextUtils.isEmpty(groupVo.getMoreDesc()) || TextUtils.isEmpty(groupVo.getMoreJumpUrl())) {
                recommendViewHolder.tvRecommendInfoMore.setVisibility(View.GONE);
            } else {
                // The exposure trace fires only when the more text goes from hidden to shown.
                // Rebinding a row whose text is already visible does not send it again.
                if (recommendViewHolder.tvRecommendInfoMore.getVisibility() != View.VISIBLE) {
                    LegoUtils2.sendTraceWith2Params("PAGEMYSELF", "rightDescShow", "desc", groupVo.getMoreDesc(), "groupType", groupVo.getGroupType());
                }
                recommendViewHolder.tvRecommendInfoMore.setVisibility(View.VISIBLE);
                recommendViewHolder.tvRecommendInfoMore.setText(groupVo.getMoreDesc());
                recommendViewHolder.tvRecommendInfoMore.setTag(groupVo);
                ClickCommonParams.ClickCommonParamsBuilder builder = new ClickCommonParams.ClickCommonParamsBuilder();
                builder.jumpUrl = groupVo.getMoreJumpUrl();
                builder.sortName = groupVo.getMoreDesc();
                ZPMManager.instance.bindClickCommonParams(tvRecommendInfoMore, builder.build());
            }

            List<MyProfileItemInfo> info = groupVo.getItemList();
            List<NewUserRecommendInfoVo> fragmentList = groupVo.getFragmentList();
            // Both promo cards need two entries. Fewer than two hides the block, and any entries
            // past the second are ignored.
            if (ListUtils.isEmpty(fragmentList) || fragmentList.size() < 2) {
                recommendViewHolder.llNewUserRecommend.setVisibility(View.GONE);
            } else {
                recommendViewHolder.llNewUserRecommend.setVisibility(View.VISIBLE);
                NewUserRecommendInfoVo itemOne = fragmentList.get(0);
                NewUserRecommendInfoVo itemTwo = fragmentList.get(1);
                // This trace is sent on every bind that shows the block. postId and ab always come
                // from the first entry.
                LegoUtils2.sendTraceWith3Params("PAGEMYSELF", "recToolActivityShow", "isLogin", LoginInfo.getInstance().isLoggedIn() ? "1" : "0", "postId", itemOne.postId, "abValue", itemOne.ab);
                recommendViewHolder.tvOldForMoneyTitle.setText(itemOne.getTitle());
                recommendViewHolder.tvUserGetMoneyTitle.setText(itemTwo.getTitle());
                recommendViewHolder.tvOldForMoneyDesc.setText(itemOne.getDesc());
                recommendViewHolder.tvUserGetMoneyDesc.setText(itemTwo.getDesc());
                recommendViewHolder.clOldForMoney.setTag(itemOne);
                recommendViewHolder.clUserGetMoney.setTag(itemTwo);
                UIImageUtils.loadImageNoAutoPlay(recommendViewHolder.ivOldForMoney, UIImageUtils.getImageUrl(itemOne.getPicUrl(), 0));
                UIImageUtils.loadImageNoAutoPlay(recommendViewHolder.ivUserGetMoney, UIImageUtils.getImageUrl(itemTwo.getPicUrl(), 0));
            }

            int childCount = recommendViewHolder.flContainer.getChildCount();
            int size = ListUtils.size(info);
            FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A basis just under a quarter fits four items per line with a little slack (4 × 0.249
            // = 0.996), so rounding does not push the fourth item onto the next line.
            params.setFlexBasisPercent(0.249f);
            if (childCount >= size && size > 0) {
                // drop surplus children from the end, then rebind the rest
                for (int i = childCount - size; i > 0; i--) {
                    // Children are removed from the highest index down, so the indices still to be
                    // removed stay valid. For example, 6 children and 4 items remove index 5 and
                    // then index 4.
                    recommendViewHolder.flContainer.removeViewAt(size + i - 1);
                }
                for (int i = 0; i < size; i++) {
                    MyProfileItemInfo vo = ListUtils.getItem(info, i);
                    final View view = recommendViewHolder.flContainer.getChildAt(i);
                    bindRecommendView(vo, view, params, i);
                }
            } else if (childCount < size && size > 0) {
                // Existing children are rebound in place. Only the missing ones, from index
                // childCount up to size, are added below.
                for (int i = 0; i < childCount; i++) {
                    MyProfileItemInfo vo = ListUtils.getItem(info, i);
                    final View view = recommendViewHolder.flContainer.getChildAt(i);
                    bindRecommendView(vo, view, params, i);
                }
                addRecommendChildView(recommendViewHolder, childCount, info, params, size);
            } else {
                addRecommendChildView(recommendViewHolder, 0, info, params, size);
            }
        }
    }

    /**
     * Binds the senior row in its first layout. Its traces carry UIType "0".
     */
    private void onBindSeniorViewHolder(BaseViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 2348,
                new Class[]{BaseViewHolder.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        // A zero senior count collapses the row even if the holder type matches.
        if (getSeniorCount() == 0) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        if (holder instanceof SeniorViewHolder) {
            LegoUtils2.sendTraceWithParam("PAGEMYSELF", "seniorShow", "UIType", "0");
            holder.itemView.setVisibility(View.VISIBLE);
            SeniorViewHolder seniorHolder = (SeniorViewHolder) holder;

            seniorHolder.tvTitle.setText(seniorInfoVo.getTitle());
            if (UtilRegistry.getStringUtil().isEmpty(seniorInfoVo.getMoreDesc())) {
                seniorHolder.tvSubtitle.setText("");
                // INVISIBLE rather than GONE keeps the subtitle's space, so the title does not
                // shift when there is no text.
                seniorHolder.tvSubtitle.setVisibility(View.INVISIBLE);
            } else {
                seniorHolder.tvSubtitle.setText(seniorInfoVo.getMoreDesc());
                seniorHolder.tvSubtitle.setVisibility(View.VISIBLE);
            }
            if (UtilRegistry.getStringUtil().isEmpty(seniorInfoVo.getMoreJumpUrl())) {
                // Holders are recycled, so a listener left over from an earlier bind has to be
                // cleared when there is no jump URL.
                seniorHolder.tvSubtitle.setOnClickListener(null);
            } else {
                seniorHolder.tvSubtitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSActionInstrumentation.onClickEventEnter(v);
                        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                        LegoUtils2.sendTraceWithParam("PAGEMYSELF", "seniorMoreClick", "UIType", "0");
                        StringUtils2.navigateRouteBus(v, RouteHelper.parseRouteBusFromString(seniorInfoVo.getMoreJumpUrl()));
                    }
                });
            }

            // Senior data is read from the first item only. The item list must be non-empty and
            // its first entry must carry seniorInfo, otherwise this line throws.
            MyProfileItemInfo.SeniorInfo info = ((MyProfileItemInfo) seniorInfoVo.getItemList().get(0)).seniorInfo;
            if (info.itemList == null || info.itemList.isEmpty()) {
                seniorHolder.layoutCount.setVisibility(View.GONE);
                seniorHolder.layoutCount.setOnClickListener(null);
            } else {
                seniorHolder.layoutCount.setVisibility(View.VISIBLE);
                seniorHolder.layoutCount.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSActionInstrumentation.onClickEventEnter(v);
                        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                        LegoUtils2.sendTraceWithParam("PAGEMYSELF", "seniorCountClick", "UIType", "0");
                        // The count area opens the same more URL as the subtitle. It does not have
                        // a URL of its own.
                        StringUtils2.navigateRouteBus(v, RouteHelper.parseRouteBusFromString(seniorInfoVo.getMoreJumpUrl()));
                    }
                });
                // The number of count slots is fixed by the holder's arrays. Extra list entries
                // are ignored, and missing ones leave their slot invisible so the columns keep
                // their spacing.
                for (int i = 0; i < seniorHolder.countTop.length; i++) {
                    MyProfileItemInfo.SeniorInfo.Item item = UtilRegistry.getCollectionUtil().getItem(info.itemList, i);
                    if (item == null) {
                        seniorHolder.countTop[i].setVisibility(View.INVISIBLE);
                        seniorHolder.countBottom[i].setVisibility(View.INVISIBLE);
                    } else {
                        seniorHolder.countTop[i].setVisibility(View.VISIBLE);
                        seniorHolder.countBottom[i].setVisibility(View.VISIBLE);
                        seniorHolder.countTop[i].setText(item.count);
                        seniorHolder.countBottom[i].setText(item.name);
                    }
                }
            }

            if (info.tabList == null || info.tabList.isEmpty()) {
                seniorHolder.layoutItem.setVisibility(View.GONE);
            } else {
                seniorHolder.layoutItem.setVisibility(View.VISIBLE);
                // The loop bound comes from itemLeft. itemLayout and itemRight are indexed with
                // the same i, so all three arrays must have the same length.
                for (int i = 0; i < seniorHolder.itemLeft.length; i++) {
                    MyProfileItemInfo.SeniorInfo.Tab item = UtilRegistry.getCollectionUtil().getItem(info.tabList, i);
                    if (item == null) {
                        seniorHolder.itemLayout[i].setVisibility(View.INVISIBLE);
                    } else {
                        seniorHolder.itemLayout[i].setVisibility(View.VISIBLE);
                        seniorHolder.itemLeft[i].setText(item.title);
                        seniorHolder.itemRight[i].setText(item.subTitle);
                        if (UtilRegistry.getStringUtil().isEmpty(item.jumpUrl)) {
                            seniorHolder.itemLayout[i].setOnClickListener(null);
                        } else {
                            seniorHolder.itemLayout[i].setOnClickListener(new ProfileTabClickListener(i, item, item.title));
                        }
                    }
                }
            }
        }
    }

    /**
     * Binds the senior row in its second layout. It shares seniorInfoVo with the first layout,
     * sends traces with UIType "1", and also drives the tab red point.
     */
    private void onBindSeniorViewHolderV2(BaseViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 2349,
                new Class[]{BaseViewHolder.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        if (getSeniorCountV2() == 0) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        if (holder instanceof SeniorViewHolderV2) {
            LegoUtils2.sendTraceWithParam("PAGEMYSELF", "seniorShow", "UIType", "1");
            holder.itemView.setVisibility(View.VISIBLE);
            SeniorViewHolderV2 seniorHolder = (SeniorViewHolderV2) holder;

            seniorHolder.tvTitle.setText(seniorInfoVo.getTitle());
            StringUtil stringUtil = UtilExport.STRING;
            if (stringUtil.isEmpty(seniorInfoVo.getMoreDesc())) {
                seniorHolder.tvSubtitle.setText("");
                seniorHolder.tvSubtitle.setVisibility(View.INVISIBLE);
            } else {
                seniorHolder.tvSubtitle.setText(seniorInfoVo.getMoreDesc());
                seniorHolder.tvSubtitle.setVisibility(View.VISIBLE);
            }
            if (stringUtil.isEmpty(seniorInfoVo.getMoreJumpUrl())) {
                seniorHolder.tvSubtitle.setOnClickListener(null);
            } else {
                seniorHolder.tvSubtitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSActionInstrumentation.onClickEventEnter(v);
                        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                        LegoUtils2.sendTraceWithParam("PAGEMYSELF", "seniorMoreClick", "UIType", "1");
                        StringUtils2.navigateRouteBus(v, RouteHelper.parseRouteBusFromString(seniorInfoVo.getMoreJumpUrl()));
                    }
                });
            }

            MyProfileItemInfo.SeniorInfo info = ((MyProfileItemInfo) seniorInfoVo.getItemList().get(0)).seniorInfo;
            if (info.itemList == null || info.itemList.isEmpty()) {
                seniorHolder.layoutCount.setVisibility(View.GONE);
                seniorHolder.layoutCount.setOnClickListener(null);
            } else {
                seniorHolder.layoutCount.setVisibility(View.VISIBLE);
                seniorHolder.layoutCount.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSActionInstrumentation.onClickEventEnter(v);
                        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                        LegoUtils2.sendTraceWithParam("PAGEMYSELF", "seniorCountClick", "UIType", "1");
                        StringUtils2.navigateRouteBus(v, RouteHelper.parseRouteBusFromString(seniorInfoVo.getMoreJumpUrl()));
                    }
                });
                for (int i = 0; i < seniorHolder.countTop.length; i++) {
                    MyProfileItemInfo.SeniorInfo.Item item = UtilRegistry.getCollectionUtil().getItem(info.itemList, i);
                    if (item == null) {
                        seniorHolder.countTop[i].setVisibility(View.INVISIBLE);
                        seniorHolder.countBottom[i].setVisibility(View.INVISIBLE);
                    } else {
                        seniorHolder.countTop[i].setVisibility(View.VISIBLE);
                        seniorHolder.countBottom[i].setVisibility(View.VISIBLE);
                        seniorHolder.countTop[i].setText(item.count);
                        seniorHolder.countBottom[i].setText(item.name);
                    }
                }
            }

            if (info.tabList == null || info.tabList.isEmpty()) {
                seniorHolder.layoutItem.setVisibility(View.GONE);
            } else {
                seniorHolder.layoutItem.setVisibility(View.VISIBLE);
                for (int i = 0; i < seniorHolder.itemLeft.length; i++) {
                    MyProfileItemInfo.SeniorInfo.Tab item = UtilExport.ARRAY.getItem(info.tabList, i);
                    if (item == null) {
                        seniorHolder.itemLayout[i].setVisibility(View.INVISIBLE);
                    } else {
                        seniorHolder.itemLayout[i].setVisibility(View.VISIBLE);
                        seniorHolder.itemLeft[i].setText(item.title);
                        seniorHolder.itemRight[i].setText(item.subTitle);
                        if (UtilExport.STRING.isEmpty(item.jumpUrl)) {
                            seniorHolder.itemLayout[i].setOnClickListener(null);
                        } else {
                            seniorHolder.itemLayout[i].setOnClickListener(new TabClickListener(i, item, item.title));
                        }

                        if (item.badge != null && item.badge.isEmpty()) {
                            seniorHolder.tvItemRedPoint.setVisibility(View.VISIBLE);
                        } else {
                            seniorHolder.tvItemRedPoint.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
    }

    /**
     * An index with no fragment is ignored. The scroll callback learns the new scrollable child
     * before the fragment is told it was selected.
     */
    private void onTabSelected(int index) {
        if (PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 2392, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        MyselfBaseFeedFragment fragment = ListUtils.getItem(mMyselfFeedFragments, index);
        if (null == fragment) {
            return;
        }
        if (null != mScrollableChildCallback) {
            mScrollableChildCallback.onScrollableChildSelected(fragment);
        }
        fragment.onPageSelected(-1);
    }
}
