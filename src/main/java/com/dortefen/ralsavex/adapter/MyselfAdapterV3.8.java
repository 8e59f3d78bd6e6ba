package com.dortefen.ralsavex.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.myself.contract.MyselfV3Contract;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.view.AutoTextSwitcherView;
import com.dortefen.ralsavex.view.home.HomeInnerViewPager;
import com.dortefen.ralsavex.view.home.HomeRecyclerView;
import com.dortefen.ralsavex.view.home.MySelfAutoScrollTopToBottomView;
import com.dortefen.ralsavex.view.user.SellerLevelView;
import com.dortefen.ralsavex.vo.myself.MyProfileItemGroupListVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.myself.fragment.MyselfBaseFeedFragment;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.labinfo.ZZPhotoWithConnerAndBorderLayout;
import com.ralsavex.uilib.tablayout.HomePagerTab;
import com.ralsavex.zpm.ClickCommonParams;
import com.ralsavex.zpm.ZPMManager;

import app.util.text.StringUtils2;
import app.core.base.util.AppHelper;
import app.util.LegoUtils2;
import app.ui.text.StatusBarHelper;
import app.util.impl.UtilRegistry;
import java.util.List;

/**
 * 我的tab页适配器 V3
 */
@NBSInstrumented
public class MyselfAdapterV3 extends RecyclerView.Adapter implements View.OnClickListener {

    /**
     * Passed to every PatchProxy.proxy call made on this adapter instance.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private MySelfAutoScrollTopToBottomView mAsvHeadLogisticsInfo;
    private MySelfAutoScrollTopToBottomView mAsvHeadLogisticsInfoText;
    private boolean isJumpLoginPageFromBtn = false;
    private int mStatusBarHeight;
    private ZZPhotoWithConnerAndBorderLayout sdvMySelfUserIconLogin;
    private ZZPhotoWithConnerAndBorderLayout sdvMySelfUserIconNotLogin;
    private boolean mIsDragging = false; // 是否viewpager拖动
    private List<MyselfBaseFeedFragment> mMyselfFeedFragments;
    private RecommendViewHolder recommendViewHolder;
    private boolean showBottomPadding;
    private RecyclerView.OnScrollListener parentScrollListener;
    private MyselfV3Contract.Presenter mPresenter;

    /**
     * Holds the feed tab strip and the inner pager. It sizes itself to the parent list and tracks
     * page changes for tracing and scroll reset.
     */
    public class MyselfFeedViewHolder extends BaseViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;

        private HomePagerTab homePagerTab;

        private HomeInnerViewPager viewPager;

        private ZZTextView tvSinglePagerTab;

        public MyselfFeedViewHolder(View view) {
            super(view);
            if (MyselfAdapterV3.this.mPresenter.getParentRecyclerView() != null) {
                // The feed item is sized to the parent list's bottom edge minus the top bar
                // height, so the feed pager fills the space under the top bar.
                int bottom = MyselfAdapterV3.this.mPresenter.getParentRecyclerView().getBottom() - MyselfAdapterV3.this.mPresenter.getTopBarHeight();
                view.setLayoutParams(new RecyclerView.LayoutParams(-1, bottom));
                // Removing before adding keeps the parent list from holding this listener twice
                // when more than one feed holder is created.
                MyselfAdapterV3.this.mPresenter.getParentRecyclerView().removeOnScrollListener(MyselfAdapterV3.this.parentScrollListener);
                MyselfAdapterV3.this.mPresenter.getParentRecyclerView().addOnScrollListener(MyselfAdapterV3.this.parentScrollListener);
            }
            this.homePagerTab = (HomePagerTab) view.findViewById(R.id.b6h);
            int colorById = UtilExport.APP.getColorById(R.color.sh);
            int colorById2 = UtilExport.APP.getColorById(R.color.sh);
            // Selected and unselected tabs use the same color resource and differ only by text
            // size, 17 against 15.
            this.homePagerTab.selTextColor = colorById;
            this.homePagerTab.unSelTextColor = colorById2;
            this.homePagerTab.selTextSize = 17;
            this.homePagerTab.unSelTextSize = 15;
            this.homePagerTab.setTabPadding(UtilExport.MATH.dp2px(12.0f));
            this.tvSinglePagerTab = (ZZTextView) view.findViewById(R.id.fid);
            this.viewPager = (HomeInnerViewPager) view.findViewById(R.id.fv8);
            this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // If the Robust patch reports the call as supported, the patch has handled it
                    // and the body below is skipped. The same pattern guards every method that
                    // checks PatchProxy.
                    if (!PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 2435, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                        MyselfAdapterV3.dispatchFeedPageSelected(MyselfAdapterV3.this, position);
                        if (MyselfAdapterV3.this.mPresenter != null && MyselfAdapterV3.this.mPresenter.getParentRecyclerView() != null) {
                            HomeRecyclerView parentRecyclerView = MyselfAdapterV3.this.mPresenter.getParentRecyclerView();
                            // The new page is reset to its first item only while the parent shows
                            // the scrollable child, the child is not at its top, and the parent
                            // has not reached its bottom.
                            if (parentRecyclerView.isScrollableViewShown() && !parentRecyclerView.isScrollableChildReachTop() && !parentRecyclerView.isReachBottom()) {
                                ((MyselfBaseFeedFragment) MyselfAdapterV3.this.mMyselfFeedFragments.get(position)).getScrollableView().scrollToPosition(0);
                            }
                        }
                        // A swipe sets mIsDragging, and this call clears it without tracing. Only
                        // selections that were not dragged, such as tab taps, are reported as
                        // bottomTabClick.
                        if (MyselfAdapterV3.this.mIsDragging) {
                            MyselfAdapterV3.this.mIsDragging = false;
                        } else if (MyselfAdapterV3.this.mMyselfFeedFragments.get(position) != null) {
                            LegoUtils2.sendTraceWith3Params("PAGEMYSELF", "bottomTabClick",
                                    "curNum", StringUtils2.appendIntSum(position, 1, StringUtils2.newStringBuilder("")),
                                    "tabId", ((MyselfBaseFeedFragment) MyselfAdapterV3.this.mMyselfFeedFragments.get(position)).getTabId(),
                                    "tabName", ((MyselfBaseFeedFragment) MyselfAdapterV3.this.mMyselfFeedFragments.get(position)).getPageType());
                        }
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    if (!PatchProxy.proxy(new Object[]{new Integer(state)}, this, changeQuickRedirect, false, 2436, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                        // 0 is idle and 1 is dragging in ViewPager's scroll states. State 2
                        // (settling) leaves the flag as it is, so a page selected while settling
                        // after a swipe still counts as dragged.
                        if (state == 0) {
                            MyselfAdapterV3.this.mIsDragging = false;
                        } else if (state == 1) {
                            MyselfAdapterV3.this.mIsDragging = true;
                        }
                    }
                }
            });
        }
    }

    /**
     * The common supertype, so onBindViewHolder and onCreateBaseViewHolder can handle every holder
     * alike.
     */
    public static class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Saves the flag even before the recommend holder exists. Bottom padding is applied only when
     * it is requested and the feed fragment list is empty. Otherwise the padding is cleared.
     */
    public void showBubblePadding(boolean showBottomPadding) {
        if (!PatchProxy.proxy(new Object[]{new Byte(showBottomPadding ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 2390, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            this.showBottomPadding = showBottomPadding;
            // The local copy is null-checked once, and the else branch uses it.
            RecommendViewHolder recommendViewHolder = this.recommendViewHolder;
            if (recommendViewHolder != null) {
                if (showBottomPadding && UtilExport.ARRAY.isEmpty(this.mMyselfFeedFragments)) {
                    this.recommendViewHolder.itemView.setPadding(0, 0, 0, (int) UtilRegistry.getAppUtil().getDimension(R.dimen.kq));
                } else {
                    recommendViewHolder.itemView.setPadding(0, 0, 0, 0);
                }
            }
        }
    }

    /**
     * Binding dispatches on the same view types used in onCreateBaseViewHolder. A type outside 1
     * to 8 and 10001 binds nothing.
     */
    public void onBindViewHolder(BaseViewHolder baseViewHolder, int position) {
        if (!PatchProxy.proxy(new Object[]{baseViewHolder, new Integer(position)}, this, changeQuickRedirect, false, 2337, new Class[]{BaseViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            int itemViewType = getItemViewType(position);
            if (itemViewType == 1) {
                onBindHeaderViewHolder(baseViewHolder, position);
            } else if (itemViewType == 2) {
                onBindBusinessViewHolder(baseViewHolder, position);
            } else if (itemViewType == 4) {
                onBindMakeMoneyViewHolder(baseViewHolder, position);
            } else if (itemViewType == 5) {
                onBindFinancialViewHolder(baseViewHolder, position);
            } else if (itemViewType == 6) {
                onBindSeniorViewHolder(baseViewHolder, position);
            } else if (itemViewType == 8) {
                onBindSeniorViewHolderV2(baseViewHolder, position);
            } else if (itemViewType != 7) {
                if (itemViewType == 3) {
                    onBindRecommendViewHolder(baseViewHolder, position);
                } else if (itemViewType != 10001) {
                } else {
                    onBindFeedViewHolder(baseViewHolder, position);
                }
            } else {
                onBindBMViewHolder(baseViewHolder, position);
            }
        }
    }

    public BaseViewHolder onCreateBaseViewHolder(ViewGroup viewGroup, int viewType) {
        // When a patch supports this call, its result is returned instead of a newly inflated
        // holder.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{viewGroup, new Integer(viewType)}, this, changeQuickRedirect, false, 2336, new Class[]{ViewGroup.class, Integer.TYPE}, BaseViewHolder.class);
        if (!proxy.isSupported) {
            // Each type maps to its own layout. Any type not listed, 3 included, gets a
            // RecommendViewHolder. A new type must be added here and in onBindViewHolder together.
            return viewType == 1 ? new HeaderViewHolder(StringUtils2.inflateViewWithAttach(viewGroup, R.layout.ia, viewGroup, false)) : viewType == 2 ? new BusinessViewHolder(StringUtils2.inflateViewWithAttach(viewGroup, R.layout.awp, viewGroup, false)) : viewType == 4 ? new MakeMoneyViewHolder(StringUtils2.inflateViewWithAttach(viewGroup, R.layout.aws, viewGroup, false)) : viewType == 7 ? new BMViewHolder(StringUtils2.inflateViewWithAttach(viewGroup, R.layout.awf, viewGroup, false)) : viewType == 5 ? new FinancialViewHolder(StringUtils2.inflateViewWithAttach(viewGroup, R.layout.awq, viewGroup, false)) : viewType == 6 ? new SeniorViewHolder(StringUtils2.inflateViewWithAttach(viewGroup, R.layout.awx, viewGroup, false)) : viewType == 8 ? new SeniorViewHolderV2(StringUtils2.inflateViewWithAttach(viewGroup, R.layout.awy, viewGroup, false)) : viewType == 10001 ? new MyselfFeedViewHolder(StringUtils2.inflateViewWithAttach(viewGroup, R.layout.awj, viewGroup, false)) : new RecommendViewHolder(StringUtils2.inflateViewWithAttach(viewGroup, R.layout.awu, viewGroup, false));
        }
        return (BaseViewHolder) proxy.result;
    }

    /**
     * The list always has exactly one header.
     */
    private int getHeaderCount() {
        return 1;
    }

    /**
     * The top header of the page. It caches its views, scales for the status bar, binds ZPM
     * sections and forwards taps to the presenter as header action codes.
     */
    @NBSInstrumented
    public class HeaderViewHolder extends BaseViewHolder implements View.OnClickListener, AutoTextSwitcherView.OnMoreItemClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;

        private RelativeLayout rlUserInfoRow;

        private ZZPhotoWithConnerAndBorderLayout sdvHeadUserIconlogin;

        private ZZPhotoWithConnerAndBorderLayout sdvHeadUserIconNotLogin;
        private TextView tvUserName;
        private TextView tvHeadFellowCount;
        private TextView tvHeadFansCount;
        private ZZSimpleDraweeView userLevelImage;
        private TextView tvHeadLoginNow;
        private TextView tvCHeckHint;
        private TextView tvMyTranscationTitle;
        private LinearLayout llMyTranscation;
        private SellerLevelView rlUserLevel;
        private FlexboxLayout cartContainer;
        private TextView tvlogisticsTitle;
        private FlexboxLayout publishContainer;

        private LinearLayout llHeadFellowAndFan;

        private ImageView ivHeadFansUp;

        private TextView tvGuideLoginDesc;

        private AutoTextSwitcherView tsMoreInfo;

        private ConstraintLayout clUsernameInfo;

        private View locationVerticalLine;

        private MySelfAutoScrollTopToBottomView asvHeadLogisticsInfo;

        private MySelfAutoScrollTopToBottomView asvHeadLogisticsInfoText;

        private RelativeLayout rlLogisticsInfo;

        public HeaderViewHolder(View view) {
            super(view);
            int i;
            // With a translucent status bar the header draws under it, so the status bar height is
            // added to the row height and to both avatar top margins. Otherwise nothing is added.
            if (StatusBarHelper.isStatusBarSupportTranslucent()) {
                i = MyselfAdapterV3.this.mStatusBarHeight;
            } else {
                i = 0;
            }
            this.rlUserInfoRow = (RelativeLayout) view.findViewById(R.id.dd4);
            this.rlUserInfoRow.getLayoutParams().height = AppHelper.getDimension2(R.dimen.alg) + i;
            this.sdvHeadUserIconlogin = (ZZPhotoWithConnerAndBorderLayout) view.findViewById(R.id.dlh);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.sdvHeadUserIconlogin.getLayoutParams();
            layoutParams.setMargins(layoutParams.leftMargin, AppHelper.getDimension2(R.dimen.all) + i, layoutParams.rightMargin, layoutParams.bottomMargin);
            // The adapter keeps the avatar views of the most recently created header holder.
            MyselfAdapterV3.this.sdvMySelfUserIconLogin = this.sdvHeadUserIconlogin;
            this.clUsernameInfo = (ConstraintLayout) view.findViewById(R.id.a32);
            this.tvUserName = (TextView) view.findViewById(R.id.emx);
            this.userLevelImage = (ZZSimpleDraweeView) view.findViewById(R.id.fq_);
            this.llHeadFellowAndFan = (LinearLayout) view.findViewById(R.id.c41);
            this.tvHeadFellowCount = (TextView) view.findViewById(R.id.el5);
            this.tvHeadFansCount = (TextView) view.findViewById(R.id.el4);
            this.locationVerticalLine = view.findViewById(R.id.cac);
            this.sdvHeadUserIconNotLogin = (ZZPhotoWithConnerAndBorderLayout) view.findViewById(R.id.dlg);
            ((RelativeLayout.LayoutParams) this.sdvHeadUserIconNotLogin.getLayoutParams()).setMargins(0, UtilRegistry.getMathUtil().dp2px(22.0f) + i, 0, 0);
            MyselfAdapterV3.this.sdvMySelfUserIconNotLogin = this.sdvHeadUserIconNotLogin;
            this.tvHeadLoginNow = (TextView) view.findViewById(R.id.el6);
            this.cartContainer = (FlexboxLayout) view.findViewById(R.id.v6);
            this.tvCHeckHint = (TextView) view.findViewById(R.id.ekn);
            this.tvMyTranscationTitle = (TextView) view.findViewById(R.id.elq);
            this.tsMoreInfo = (AutoTextSwitcherView) view.findViewById(R.id.elp);
            this.tsMoreInfo.setMoreItemClickListener(this);
            this.publishContainer = (FlexboxLayout) view.findViewById(R.id.d2v);
            this.asvHeadLogisticsInfo = (MySelfAutoScrollTopToBottomView) view.findViewById(R.id.ia);
            this.asvHeadLogisticsInfoText = (MySelfAutoScrollTopToBottomView) view.findViewById(R.id.ib);
            // The adapter also keeps the logistics switchers of the latest header holder, for use
            // outside this holder.
            MyselfAdapterV3.this.mAsvHeadLogisticsInfo = this.asvHeadLogisticsInfo;
            MyselfAdapterV3.this.mAsvHeadLogisticsInfoText = this.asvHeadLogisticsInfoText;
            this.rlLogisticsInfo = (RelativeLayout) view.findViewById(R.id.dd0);
            this.tvlogisticsTitle = (TextView) view.findViewById(R.id.fo2);
            this.ivHeadFansUp = (ImageView) view.findViewById(R.id.bl_);
            this.llMyTranscation = (LinearLayout) view.findViewById(R.id.c45);
            this.rlUserLevel = (SellerLevelView) view.findViewById(R.id.dd5);
            this.tvGuideLoginDesc = (TextView) view.findViewById(R.id.ez8);
            this.sdvHeadUserIconlogin.setOnClickListener(this);
            this.sdvHeadUserIconNotLogin.setOnClickListener(this);
            this.tvUserName.setOnClickListener(this);
            this.tvHeadLoginNow.setOnClickListener(this);
            this.tvHeadFellowCount.setOnClickListener(this);
            this.tvCHeckHint.setOnClickListener(this);
            this.tvHeadFansCount.setOnClickListener(this);
            this.rlLogisticsInfo.setOnClickListener(this);
            ZPMManager zpmManager = ZPMManager.instance;
            // ZPM section ids 2 to 7 mark the header areas. The sort index orders views within a
            // section: following count 0 and fans 1, logistics text 0 and logistics icon 1.
            zpmManager.bindSectionBox(this.sdvHeadUserIconlogin, "2");
            zpmManager.bindSortBox2(this.sdvHeadUserIconlogin, 0, null);
            ClickCommonParams.ClickCommonParamsBuilder clickCommonParamsBuilder = new ClickCommonParams.ClickCommonParamsBuilder();
            // The uid is read once, when the holder is built, so this jump URL keeps that uid
            // until the header is created again.
            clickCommonParamsBuilder.jumpUrl = "ralsavex://jump/core/personhome/jump?uid=" + LoginInfo.getInstance().getUid();
            zpmManager.bindClickCommonParams(this.sdvHeadUserIconlogin, clickCommonParamsBuilder.build());
            zpmManager.bindSectionBox(this.tvUserName, "3");
            zpmManager.bindSortBox2(this.tvUserName, 0, null);
            zpmManager.bindSectionBox(this.llHeadFellowAndFan, "4");
            zpmManager.bindSortBox2(this.tvHeadFellowCount, 0, null);
            zpmManager.bindSortBox2(this.tvHeadFansCount, 1, null);
            zpmManager.bindSectionBox(this.cartContainer, "5");
            zpmManager.bindSectionBox(this.publishContainer, "6");
            zpmManager.bindSectionBox(this.rlLogisticsInfo, "7");
            zpmManager.bindSortBox2(this.asvHeadLogisticsInfoText, 0, null);
            zpmManager.bindSortBox2(this.asvHeadLogisticsInfo, 1, null);
        }

        @Override
        public void onClick(View view) {
            if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 2432, new Class[]{View.class}, Void.TYPE).isSupported) {
                // Every path past this point must reach onClickEventExit, so enter and exit stay
                // paired. The early return below calls it too.
                NBSActionInstrumentation.onClickEventEnter(view);
                AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                // With no view or no presenter, a tap only closes the instrumentation bracket.
                if (view == null || MyselfAdapterV3.this.mPresenter == null) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                switch (view.getId()) {
                    case R.id.dd0:
                        // The logistics row's tag must be an Integer or null, because the cast
                        // fails for any other type.
                        MyselfAdapterV3.this.mPresenter.onHeaderItemClick(15, (Integer) view.getTag());
                        break;
                    // Both avatar variants, logged in and not logged in, lead to the same action.
                    case R.id.dlg:
                    case R.id.dlh:
                        MyselfAdapterV3.this.mPresenter.onHeaderItemClick(14, -1);
                        break;
                    case R.id.ekn:
                        MyselfAdapterV3.this.mPresenter.onHeaderItemClick(12, -1);
                        break;
                    // Action 11 opens the list picked by its second argument: 2 from the fans
                    // count, 1 from the follow count.
                    case R.id.el4:
                        MyselfAdapterV3.this.mPresenter.onHeaderItemClick(11, 2);
                        break;
                    case R.id.el5:
                        MyselfAdapterV3.this.mPresenter.onHeaderItemClick(11, 1);
                        break;
                    case R.id.el6:
                        // The flag is set before the presenter call, so it is already true while
                        // the login jump is handled.
                        MyselfAdapterV3.this.isJumpLoginPageFromBtn = true;
                        MyselfAdapterV3.this.mPresenter.onHeaderItemClick(10, -1);
                        break;
                    case R.id.emx:
                        MyselfAdapterV3.this.mPresenter.onHeaderItemClick(3, -1);
                        break;
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        }

        @Override
        public void onClickMoreItem(@NonNull MyProfileItemGroupListVo.MoreInfo moreInfo) {
            // A tap on a more item is dropped when there is no presenter.
            if (!PatchProxy.proxy(new Object[]{moreInfo}, this, changeQuickRedirect, false, 2433, new Class[]{MyProfileItemGroupListVo.MoreInfo.class}, Void.TYPE).isSupported && MyselfAdapterV3.this.mPresenter != null) {
                MyselfAdapterV3.this.mPresenter.onMoreItemClick(moreInfo);
            }
        }
    }

    /**
     * The financial card. It binds its subtitle as ZPM section 9 at sort 0 and its card container
     * as section 10.
     */
    public static class FinancialViewHolder extends BaseViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;

        private final ZZTextView tvTitle;

        private final ZZTextView tvSubtitle;

        private final ZZLinearLayout llContainerOfCard;

        public FinancialViewHolder(View view) {
            super(view);
            this.tvTitle = (ZZTextView) view.findViewById(R.id.fjz);
            this.tvSubtitle = (ZZTextView) view.findViewById(R.id.fj0);
            this.llContainerOfCard = (ZZLinearLayout) view.findViewById(R.id.c5g);
            ZPMManager.instance.bindSectionBox(this.tvSubtitle, "9");
            ZPMManager.instance.bindSortBox2(this.tvSubtitle, 0, null);
            ZPMManager.instance.bindSectionBox(this.llContainerOfCard, "10");
        }
    }
}
