/*
 * Feeds a staggered-grid RecyclerView on the community home tab from a list of feed items, each
 * tagged with a string module id that becomes its numeric view type. Four ids get their own
 * holders (banner, hot topic, interest prompt, activity), and every other id shares one flow card
 * whose binder is picked by module id: product, post, live or topic. Binders fill views and set
 * click handlers that route to a jump url, call the enter-detail listener and log through trace.
 * Exposure is logged once per data object through that object's reported flag. Attach, detach and
 * recycle callbacks keep a list of on-screen video holders, from which playVideo picks one to play
 * muted and looping on the shared player until stopPlayVideo or releaseVideo.
 */
package com.ralsavex.module.community.business.homev2.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterViewFlipper;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.community.business.home.adapter.ICyHomeEnterDetail;
import com.ralsavex.module.community.business.home.adapter.ICyVideoHolder;
import com.ralsavex.module.community.business.home.view.CyBannerIndicatorView;
import com.ralsavex.module.community.business.home.vo.CyHomeDetailBannerVo;
import com.ralsavex.module.community.business.home.vo.CyHomeFeedHotTopicVo;
import com.ralsavex.module.community.business.home.vo.CyHomeFeedItemVo;
import com.ralsavex.module.community.business.home.vo.CyHomeInterestChoiceVo;
import com.ralsavex.module.community.business.home.vo.CyHomeLiveCardVo;
import com.ralsavex.module.community.business.home.vo.CyHomePostContentVo;
import com.ralsavex.module.community.business.home.vo.CyHomePostHandleVo;
import com.ralsavex.module.community.business.home.vo.CyHomePostImageVo;
import com.ralsavex.module.community.business.home.vo.CyHomePostInfoVo;
import com.ralsavex.module.community.business.home.vo.CyHomePostVideoVo;
import com.ralsavex.module.community.business.home.vo.CyHomeProductVo;
import com.ralsavex.module.community.business.home.vo.CyHomeUserInfo;
import com.ralsavex.module.community.business.home.vo.CyLikeBtnVo;
import com.ralsavex.module.community.business.home.vo.CyPostVideoInfoVo;
import com.ralsavex.module.community.business.home.fragment.CyHomeBaseFragment;
import com.ralsavex.module.community.business.homev2.holder.CyHomeV2ActivityViewHolder;
import com.ralsavex.module.community.business.homev2.holder.CyHomeV2BannerViewHolder;
import com.ralsavex.module.community.business.homev2.holder.CyHomeV2FlowViewHolder;
import com.ralsavex.module.community.business.homev2.holder.CyHomeV2HotTopicViewHolder;
import com.ralsavex.module.community.business.homev2.holder.CyHomeV2PromptViewHolder;
import com.ralsavex.module.community.business.homev2.view.CyHomeV2PostLikeTextView;
import com.ralsavex.module.community.business.homev2.vo.CyHomeV2ActivityVo;
import com.ralsavex.module.community.business.homev2.vo.CyHomeV2TopicVo;
import com.ralsavex.module.community.common.base.BaseViewHolder;
import com.ralsavex.uilib.autoscroll.IClickItemListener;
import com.ralsavex.uilib.autoscroll.ZZAutoScrollContainer;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.zpm.ZPMManager;
import com.ralsavex.zzrouter.vo.RouteBus;

import lib.shared.community.module.Dimens;
import lib.shared.community.module.Drawables;
import lib.shared.community.module.Ids;
import lib.shared.community.module.Layouts;
import lib.shared.community.module.Strings;
import app.community.home.listener.ExoPlayerHolder;
import app.community.home.listener.HotTopicDelegate;
import app.community.home.listener.PostLikeStatusListener2;
import tracking.PageLogUtils;
import lib.shared.core.util.UtilExport;
import lib.shared.net.state.NetStateHelper;
import app.router.RouteHelper;
import app.autoscroll.AutoScrollAdapter;
import app.ui.text.StatusBarHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

@NBSInstrumented
public class CyHomeV2Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Passed to every PatchProxy.proxy call in the class. When a proxied call reports isSupported,
     * the method returns at once, with the proxy's result when it has one, and does not run the
     * body below it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Feed items in display order. The position of an item here is its adapter position, and its
     * module id decides both its view type and its binder.
     */
    private List<CyHomeFeedItemVo> mDataSource;

    /**
     * Source of the home fragment used as the navigation origin for activity and interest-prompt
     * clicks. The constructor also takes the context from it.
     */
    private CyHomeBaseFragment cyHomeV2Fragment;

    /**
     * Captured once in the constructor from the fragment. If the fragment is not attached yet,
     * getContext returns null, and that null is what later player calls receive.
     */
    private Context context;

    /**
     * Video-capable holders attached to the window that had a non-empty video url when attached.
     * playVideo sorts this list by layout position and scans it.
     */
    private LinkedList<ICyVideoHolder> attachedHolders = new LinkedList<>();
    /**
     * The holder currently wired to the shared player, or null when nothing plays. playVideo uses
     * it to skip restarting the same video, and stopPlayVideo clears it.
     */
    private ICyVideoHolder lastVideoHolder;
    /**
     * Reusable buffer for getLocationInWindow. Index 1 holds the view's top y in window pixels.
     */
    public int[] location = new int[2];
    /**
     * Top edge, in window pixels, of the band in which a video's vertical center must lie before
     * it can play.
     */
    private int paddingTopFromScreen;
    //banner的宽度
    private static final int WIDTH_BANNER = UtilExport.device().getDisplayWidth() - UtilExport.math().dp2px(12.0F) * 2;
    /**
     * Appended to trace events, banner logs and like data, so that every event carries the tab it
     * came from.
     */
    private String tabId;

    /**
     * Called after any click that routes away, except an empty banner. Most calls are
     * null-checked; the interest-prompt click calls it directly.
     */
    private ICyHomeEnterDetail listener;

    /**
     * Counts how many times banner, hot-topic and prompt holders were bound since the last reset.
     * Activity and flow binds do not count, and rebinding the same card while scrolling counts
     * again.
     */
    private int nonFeedFlowCount = 0;

    /**
     * The list starts empty and items are added later through refreshDataSource or insertTopFeed.
     */
    public CyHomeV2Adapter(CyHomeBaseFragment cyHomeV2Fragment, String tabId, ICyHomeEnterDetail listener) {
        this.cyHomeV2Fragment = cyHomeV2Fragment;
        this.listener = listener;
        this.tabId = tabId;
        context = cyHomeV2Fragment.getContext();
        mDataSource = new ArrayList<>();
        // With a translucent status bar, content starts under it, so its height is added. Example:
        // if dp105 resolves to 315 px and the bar is 72 px, the band's top is 387 px.
        if (StatusBarHelper.isStatusBarSupportTranslucent()) {
            float statusBarHeight = StatusBarHelper.getStatusBarHeight();
            paddingTopFromScreen = (int) (UtilExport.app().getDimension(Dimens.dp105) + statusBarHeight);
        } else {
            paddingTopFromScreen = (int) UtilExport.app().getDimension(Dimens.dp105);
        }
    }

    /**
     * Appends the items rather than replacing the list, then redraws everything.
     */
    public void refreshDataSource(@NonNull List<CyHomeFeedItemVo> feedItemVoList) {
        if (PatchProxy.proxy(new Object[]{feedItemVoList}, this, changeQuickRedirect, false, 53968, new Class[]{List.class}, Void.TYPE).isSupported)
            return;
        // A null list is ignored without a redraw, even though the parameter is marked non-null.
        if (feedItemVoList == null) {
            return;
        }
        // Reset before notifyDataSetChanged so that the rebind of every visible holder counts
        // again from zero.
        nonFeedFlowCount = 0;
        mDataSource.addAll(feedItemVoList);
        notifyDataSetChanged();
    }

    /**
     * Puts a top feed answer after the leading "3000" items and before any bottom items that
     * already arrived, then redraws everything with the counter restarted, as refreshDataSource.
     */
    public void insertTopFeed(@NonNull List<CyHomeFeedItemVo> topItems) {
        // Finds the first index whose module id is not "3000". Example: ids ["3000","3000","4005"]
        // give index 2; an empty list gives 0.
        int index = 0;
        while (index < mDataSource.size() && "3000".equals(mDataSource.get(index).getModuleId())) {
            index++;
        }
        nonFeedFlowCount = 0;
        // ArrayList.addAll with a null list throws NullPointerException; an empty list inserts
        // nothing but still triggers the redraw.
        mDataSource.addAll(index, topItems);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 53970, new Class[]{int.class}, Integer.TYPE);
        if (result.isSupported)
            return (Integer) result.result;
        // The view type is the module id parsed as an int, so "4005" becomes 4005. Distinct ids
        // that share the flow layout keep separate view types, and so separate recycle pools.
        CyHomeFeedItemVo cyHomeFeedItemVo = mDataSource.get(position);
        String moduleId = cyHomeFeedItemVo.getModuleId();
        return getModuleId(moduleId);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each branch compares against the same parse that getItemViewType uses, so the mapping
        // stays consistent with it.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, viewType}, this, changeQuickRedirect, false, 53969, new Class[]{ViewGroup.class, int.class}, RecyclerView.ViewHolder.class);
        if (result.isSupported)
            return (RecyclerView.ViewHolder) result.result;
        // Only 4018, 4016, 4017 and 4019 get dedicated layouts. Every other parsed id, including
        // 4004, 4005, 4006, 4020 and "3000", falls through to the flow card.
        if (viewType == getModuleId("4018")) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(Layouts.item_homev2_feed_banner, parent, false);
            return new CyHomeV2BannerViewHolder(itemView);
        } else if (viewType == getModuleId("4016")) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(Layouts.item_home_feed_hot_topic, parent, false);
            return new CyHomeV2HotTopicViewHolder(itemView);
        } else if (viewType == getModuleId("4017")) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(Layouts.item_home_feed_interest_choice, parent, false);
            return new CyHomeV2PromptViewHolder(itemView);
        } else if (viewType == getModuleId("4019")) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(Layouts.item_home_v2_feed_activity, parent, false);
            return new CyHomeV2ActivityViewHolder(itemView);
        } else {
            // Inflated with attachToRoot false, because RecyclerView adds the item view itself.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(Layouts.cy_item_homev2_flow_layout, parent, false);
            return new CyHomeV2FlowViewHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, position}, this, changeQuickRedirect, false, 53972, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported)
            return;
        // Tags the holder with its position for the list instrumentation before any binding
        // happens.
        NBSActionInstrumentation.setRowTagForList(holder, position);
        CyHomeFeedItemVo cyHomeFeedItemVo = mDataSource.get(position);

        // Dispatch is on the holder class, which onCreateViewHolder fixed from the view type.
        if (holder instanceof CyHomeV2BannerViewHolder) {
            //bannerV2
            nonFeedFlowCount++;
            bindV2BannerData((CyHomeV2BannerViewHolder) holder, cyHomeFeedItemVo);
        } else if (holder instanceof CyHomeV2HotTopicViewHolder) {
            //热门话题榜单
            nonFeedFlowCount++;
            bindHotTopicData((CyHomeV2HotTopicViewHolder) holder, cyHomeFeedItemVo);
        } else if (holder instanceof CyHomeV2PromptViewHolder) {
            //兴趣选择
            nonFeedFlowCount++;
            bindRecommendPromptData((CyHomeV2PromptViewHolder) holder, cyHomeFeedItemVo);
        } else if (holder instanceof CyHomeV2ActivityViewHolder) {
            //活动入口
            bindActivityCardData((CyHomeV2ActivityViewHolder) holder, cyHomeFeedItemVo);
        } else if (holder instanceof CyHomeV2FlowViewHolder) {
            //feed流数据
            String moduleId = mDataSource.get(position).getModuleId();
            // A null module id leaves the flow holder showing whatever it was last bound with.
            if (moduleId == null) {
                return;
            }
            // Module ids outside these four cases, such as "3000", reach no binder, so the
            // recycled flow card keeps its previous content.
            switch (moduleId) {
                case "4004":
                    //商品流
                    bindShopCardData((CyHomeV2FlowViewHolder) holder, cyHomeFeedItemVo);
                    break;
                case "4005":
                    //帖子流
                    bindPostCardData((CyHomeV2FlowViewHolder) holder, cyHomeFeedItemVo, position);
                    break;
                case "4006":
                    //直播流
                    bindLiveCardData((CyHomeV2FlowViewHolder) holder, cyHomeFeedItemVo);
                    break;
                case "4020":
                    //话题流
                    bindTopicCardData((CyHomeV2FlowViewHolder) holder, cyHomeFeedItemVo);
                    break;
            }
        }
    }

    /**
     * Binds the activity entry picture and its click. A missing activity module hides the whole
     * card instead of leaving an empty cell.
     */
    private void bindActivityCardData(@NonNull BaseViewHolder holder, CyHomeFeedItemVo itemVo) {
        if (PatchProxy.proxy(new Object[]{holder, itemVo}, this, changeQuickRedirect, false, 53976, new Class[]{BaseViewHolder.class, CyHomeFeedItemVo.class}, Void.TYPE).isSupported)
            return;
        CyHomeV2ActivityVo activityVo = itemVo.getInsertActivityModule();
        if (activityVo != null) {
            //活动落地页入口
            holder.itemView.setVisibility(View.VISIBLE);
            int imgPic = Ids.img_item_home_v2_activity_layout_pic;
            // Loads the picture through setGitImage, which differs from the setImage and loadImage
            // calls the other cards use.
            holder.setGitImage(imgPic, activityVo.getPicUrl());
            holder.setOnClickListener(imgPic, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 53995, new Class[]{View.class}, Void.TYPE).isSupported)
                        return;
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    // Navigates from the home fragment rather than from the view's context, unlike
                    // the flow cards.
                    RouteHelper.route(activityVo.getJumpUrl()).navigate(cyHomeV2Fragment.getHomeFragment());

                    if (listener != null) {
                        listener.onEnterDetail();
                    }
                    //植入活动点击
                    trace("pageCommunityHome", "communityV2ActivityClick",
                            "id", activityVo.getActivityId(), "tabId", getTabId());
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            // The reported flag lives on the data object, so the exposure fires once per object,
            // not once per bind. Items appended again as new objects report again.
            if (!activityVo.isReport()) {
                activityVo.setReport(true);
                //植入活动曝光
                trace("pageCommunityHome", "communityV2ActivityShow",
                        "id", activityVo.getActivityId(), "tabId", getTabId());
            }
        } else {
            // A GONE item still occupies a position, so the list indices do not shift.
            holder.itemView.setVisibility(View.GONE);
        }
    }

    /**
     * Binds the hot-topic entry: two icons scaled to dp35 and dp16, and a flipper that cycles
     * topic titles. A missing module hides the card.
     */
    private void bindHotTopicData(@NonNull CyHomeV2HotTopicViewHolder holder, CyHomeFeedItemVo itemVo) {
        if (PatchProxy.proxy(new Object[]{holder, itemVo}, this, changeQuickRedirect, false, 53978, new Class[]{CyHomeV2HotTopicViewHolder.class, CyHomeFeedItemVo.class}, Void.TYPE).isSupported)
            return;
        CyHomeFeedHotTopicVo cyHomeFeedHotTopicVo = itemVo.getTopicRankModule();
        if (cyHomeFeedHotTopicVo != null) {
            //热门话题榜单入口
            holder.itemView.setVisibility(View.VISIBLE);

            UIImageUtils.setImageByString((SimpleDraweeView) holder.getView(Ids.img_item_home_feed_hot_topic_module_pic),
                    UIImageUtils.getImageUrl(cyHomeFeedHotTopicVo.getModulePic(), (int) UtilExport.app().getDimension(Dimens.dp35)));

            UIImageUtils.setImageByString((SimpleDraweeView) holder.getView(Ids.img_item_home_feed_hot_topic_more_pic),
                    UIImageUtils.getImageUrl(cyHomeFeedHotTopicVo.getMorePic(), (int) UtilExport.app().getDimension(Dimens.dp16)));

            // A new title adapter is built on every bind, and it receives the enter-detail
            // listener so that title clicks report like other clicks.
            AdapterViewFlipper adapterViewFlipper = (AdapterViewFlipper) holder.getView(Ids.vf_item_home_feed_hot_topic_title_list);
            HotTopicDelegate.HotTopicTitleAdapter titleAdapter = new HotTopicDelegate.HotTopicTitleAdapter();
            titleAdapter.enterDetailListener = listener;
            adapterViewFlipper.setAdapter(titleAdapter);
            adapterViewFlipper.setAutoStart(true);
            adapterViewFlipper.startFlipping();
            // Topics are passed after the adapter is set and flipping has started, so the flipper
            // shows them once the adapter has its data.
            titleAdapter.bindTopics(cyHomeFeedHotTopicVo.getJumpUrl(), cyHomeFeedHotTopicVo.getTopicRank());

            // Exposure is logged once per hot-topic object; trace appends the tab id, as it does
            // for every event.
            if (!cyHomeFeedHotTopicVo.isReported()) {
                cyHomeFeedHotTopicVo.setReported(true);
                //热门话题榜单入口曝光
                trace("pageCommunityHome", "communityHotTopicCardShow");
            }
        } else {
            holder.itemView.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the whole banner carousel on every bind: one image view per banner, the indicator
     * dots, the scroll adapter, click handling and auto-scroll.
     */
    private void bindV2BannerData(@NonNull CyHomeV2BannerViewHolder holder, CyHomeFeedItemVo itemVo) {
        if (PatchProxy.proxy(new Object[]{holder, itemVo}, this, changeQuickRedirect, false, 53979, new Class[]{CyHomeV2BannerViewHolder.class, CyHomeFeedItemVo.class}, Void.TYPE).isSupported)
            return;
        CyHomeDetailBannerVo cyHomeDetailBannerVo = itemVo.getDetailBannerModule();
        // A missing banner module or an empty banner list hides the card.
        if (cyHomeDetailBannerVo != null && !UtilExport.array().isEmpty(cyHomeDetailBannerVo.getBannerList())) {
            //展示banner
            holder.itemView.setVisibility(View.VISIBLE);
            // Image views are created fresh on each bind, sized to fill the carousel,
            // center-cropped, with a default horizontal failure image.
            List<CyHomeDetailBannerVo.BannerVo> bannerList = cyHomeDetailBannerVo.getBannerList();
            ArrayList<View> bannerViews = new ArrayList<>(bannerList.size());
            int i = 0;
            for (CyHomeDetailBannerVo.BannerVo banner : bannerList) {
                ZZSimpleDraweeView imageView = new ZZSimpleDraweeView(holder.getContext());
                GenericDraweeHierarchy hierarchy = imageView.getHierarchy();
                hierarchy.setFailureImage(Drawables.cy_default_horizontal);
                hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
                imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                holder.setImage(imageView, banner.getImgUrl());
                bannerViews.add(imageView);
                // Registers each image with its 0-based index i and banner id; i counts up in step
                // with the list.
                ZPMManager.instance.bindSortBox2(imageView, i, banner.getBannerId());
                // Unlike the other cards, the banner show event is not guarded by a reported flag,
                // so it is logged for every banner on every bind. curNum is the 1-based adapter
                // position, or 0 when the holder has no position (-1 + 1).
                PageLogUtils.logEvent("pageCommunityHome", "communityV2BannerCareShow",
                        "curNum", (holder.getAdapterPosition() + 1) + "",
                        "bannerId", banner.getBannerId(),
                        "tabId", getTabId());
                i++;
            }
            // Can only be empty if the list was empty, which the outer check already rules out.
            if (!bannerViews.isEmpty()) {
                ZZAutoScrollContainer scrollContainer = (ZZAutoScrollContainer) holder.getView(Ids.rec_item_home_banner_container);
                CyBannerIndicatorView indicatorView = (CyBannerIndicatorView) holder.getView(Ids.bi_item_home_banner_indicator);
                // Dot layout worked through for 3 banners: dot 0 is selectedWidth wide with a
                // right margin; dot 1 has both margins; dot 2 has a left margin. With 2 banners,
                // dot 1 is the last and gets only a left margin. With 1 banner, the indicator is
                // hidden.
                int dotCount = bannerViews.size();
                //按banner数量生成指示点，默认选中第一个；只有一张时隐藏指示器
                if (!PatchProxy.proxy(new Object[]{dotCount, 0}, indicatorView, CyBannerIndicatorView.changeQuickRedirect, false, 53888, new Class[]{int.class, int.class}, Void.TYPE).isSupported) {
                    // Old dots are removed first, because the same indicator view is reused when
                    // the holder is rebound.
                    indicatorView.removeAllViews();
                    if (dotCount > 1) {
                        indicatorView.setVisibility(View.VISIBLE);
                        for (int index = 0; index < dotCount; index++) {
                            View dotView = new View(indicatorView.getContext());
                            int dotSize = CyBannerIndicatorView.dotSize;
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dotSize, dotSize);
                            // The first dot starts selected, and the carousel's scroll callback
                            // later moves the selection.
                            if (index == 0) {
                                params.rightMargin = CyBannerIndicatorView.DOT_MARGIN;
                            } else if (index == dotCount - 1) {
                                params.leftMargin = CyBannerIndicatorView.DOT_MARGIN;
                            } else {
                                params.rightMargin = params.leftMargin = CyBannerIndicatorView.DOT_MARGIN;
                            }
                            if (index == 0) {
                                params.width = CyBannerIndicatorView.selectedWidth;
                                dotView.setBackgroundResource(Drawables.cy_background_homev2_banner_selected);
                            } else {
                                params.width = dotSize;
                                dotView.setBackgroundResource(Drawables.cy_background_homev2_banner_unselect);
                            }
                            indicatorView.addView(dotView, params);
                        }
                    } else {
                        indicatorView.setVisibility(View.GONE);
                    }
                }
                // onScrollEnd keeps the indicator in step with the page that came to rest;
                // onScrollStart returns 0 unless a patch supplies a value.
                scrollContainer.setItems(bannerViews, new AutoScrollAdapter() {

                    @Override
                    public void onScrollEnd(int currentPosition) {
                        if (PatchProxy.proxy(new Object[]{currentPosition}, this, changeQuickRedirect, false, 54000, new Class[]{Integer.TYPE}, Void.TYPE).isSupported)
                            return;
                        indicatorView.setSelectedPosition(currentPosition);
                    }

                    @Override
                    public long onScrollStart(int currentPosition) {
                        PatchProxyResult result = PatchProxy.proxy(new Object[]{currentPosition}, this, changeQuickRedirect, false, 53999, new Class[]{Integer.TYPE}, Long.TYPE);
                        if (result.isSupported)
                            return (Long) result.result;
                        return 0;
                    }
                });
                scrollContainer.setOnClickItemListener(new IClickItemListener() {
                    @Override
                    public void onClickItem(int currentPosition) {
                        if (PatchProxy.proxy(new Object[]{currentPosition}, this, changeQuickRedirect, false, 54001, new Class[]{Integer.TYPE}, Void.TYPE).isSupported)
                            return;
                        // Indexes the list captured at bind time, so the position reported by the
                        // container must be within that list's size.
                        CyHomeDetailBannerVo.BannerVo bannerVo = bannerList.get(currentPosition);
                        RouteHelper.route(bannerVo.getJumpUrl()).navigate(holder.getContext());

                        if (listener != null) {
                            listener.onEnterDetail();
                        }
                        // curNum is the holder's 1-based adapter position taken at click time,
                        // which may differ from its position at bind time after insertTopFeed.
                        PageLogUtils.logEvent("pageCommunityHome", "communityV2BannerCareClick",
                                "curNum", (holder.getAdapterPosition() + 1) + "",
                                "bannerId", bannerVo.getBannerId(),
                                "tabId", getTabId());
                        AutoTrackClick.INSTANCE.autoTrackOnClick(UtilExport.array().getItem(bannerViews, currentPosition));
                    }
                });
                // Auto-scroll is switched on and scheduled only after the items and the listeners
                // are in place.
                scrollContainer.setCanAutoScroll(true);
                scrollContainer.scheduleAutoScroll(); //开始自动滚动
            }
        } else {
            //隐藏banner
            holder.itemView.setVisibility(View.GONE);
        }
    }

    /**
     * Binds a live card on the shared flow layout: it shows the video, status and header views,
     * and hides price, play icon and label. setLive(true) comes first, before any views are set.
     */
    private void bindLiveCardData(@NonNull CyHomeV2FlowViewHolder holder, CyHomeFeedItemVo itemVo) {
        if (PatchProxy.proxy(new Object[]{holder, itemVo}, this, changeQuickRedirect, false, 53983, new Class[]{CyHomeV2FlowViewHolder.class, CyHomeFeedItemVo.class}, Void.TYPE).isSupported)
            return;
        holder.setLive(true);
        CyHomeLiveCardVo liveCardVo = itemVo.getLiveCardModule();
        if (liveCardVo != null) {
            holder.itemView.setVisibility(View.VISIBLE);
            // Every visibility is set explicitly, because the flow layout is shared with product,
            // post and topic cards, which set these views differently.
            holder.helperHolder.setViewVisible(Ids.ttv_item_home_flow_layout_video, true);
            holder.helperHolder.setViewVisible(Ids.tv_item_home_flow_layout_live_status, true);
            holder.helperHolder.setViewVisible(Ids.img_item_home_flow_layout_live_status_icon, true);
            holder.helperHolder.setViewVisible(Ids.img_item_home_flow_layout_pic, true);
            holder.helperHolder.setViewVisible(Ids.img_item_home_flow_layout_video_play, false);
            holder.helperHolder.setViewVisible(Ids.tv_item_home_flow_layout_price, false);
            holder.helperHolder.setViewVisible(Ids.tv_item_home_flow_layout_header, true);
            holder.helperHolder.setViewVisible(Ids.tv_item_home_flow_layout_click_like, true);
            holder.helperHolder.setViewVisible(Ids.cl_item_home_flow_layout_label_container, false);
            // Without live info the card still shows, but with no video url and no click listener,
            // so no stale jump from an earlier bind survives.
            CyHomeLiveCardVo.LiveInfoVo liveInfo = liveCardVo.getLiveInfo();
            if (liveInfo != null) {
                holder.helperHolder.setViewText(Ids.tv_item_home_flow_layout_live_status, liveInfo.getStatusContent());
                holder.helperHolder.loadImage(Ids.img_item_home_flow_layout_live_status_icon, liveInfo.getStatusIcon());
                holder.helperHolder.loadImageAlt(Ids.img_item_home_flow_layout_pic, liveInfo.getCover());
                holder.helperHolder.setViewText(Ids.tv_item_home_flow_layout_title, liveInfo.getTitle());
                // An empty url is turned into null, so addViewHolder will not register the holder
                // for playback.
                if (!UtilExport.string().isEmpty(liveInfo.getVideoUrl())) {
                    holder.setVideoUrl(liveInfo.getVideoUrl());
                } else {
                    holder.setVideoUrl(null);
                }
                // The click logs two events: the live-card click, and a detail click with cardType
                // "3", which matches the cardType that bindUserData falls back to.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 54005, new Class[]{View.class}, Void.TYPE).isSupported)
                            return;
                        NBSActionInstrumentation.onClickEventEnter(v);
                        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                        //跳转至直播间
                        RouteHelper.route(liveInfo.getJumpUrl()).navigate(v.getContext());
                        if (listener != null) {
                            listener.onEnterDetail();
                        }
                        trace("pageCommunityHome", "homePageV2LiveCardClick",
                                "metric", liveCardVo.getMetric());
                        trace("pageCommunityHome", "bottomEnterDetailClick",
                                "cardType", "3", "metric", liveCardVo.getMetric());
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
            } else {
                holder.setVideoUrl(null);
                holder.itemView.setOnClickListener(null);
            }
            // The header is bound only when user info exists; otherwise the avatar and name keep
            // their previous content.
            CyHomeUserInfo userInfo = liveCardVo.getUserInfo();
            if (userInfo != null) {
                //卡片头部
                bindUserData(holder, liveCardVo.getMetric(), userInfo);
            }

            // Exposure is logged once per live-card object through its reported flag.
            if (!liveCardVo.isReported()) {
                liveCardVo.setReported(true);
                //直播卡片曝光
                trace("pageCommunityHome", "homePageV2LiveCardShow",
                        "metric", liveCardVo.getMetric());
            }
        } else {
            holder.itemView.setVisibility(View.GONE);
        }
    }

    /**
     * Binds a topic card: the name slot shows the view-count text, the title and picture come from
     * the topic, and an optional label is shown.
     */
    private void bindTopicCardData(@NonNull CyHomeV2FlowViewHolder holder, CyHomeFeedItemVo itemVo) {
        if (PatchProxy.proxy(new Object[]{holder, itemVo}, this, changeQuickRedirect, false, 53981, new Class[]{CyHomeV2FlowViewHolder.class, CyHomeFeedItemVo.class}, Void.TYPE).isSupported)
            return;
        // These resets run before the null check, so even a hidden topic card has no video url and
        // will not be picked for playback.
        holder.setLive(false);
        holder.helperHolder.setViewVisible(Ids.tv_item_home_flow_layout_price, false);
        holder.helperHolder.setViewVisible(Ids.tv_item_home_flow_layout_live_status, false);
        holder.helperHolder.setViewVisible(Ids.img_item_home_flow_layout_live_status_icon, false);
        holder.helperHolder.setViewVisible(Ids.tv_item_home_flow_layout_header, false);
        holder.helperHolder.setViewVisible(Ids.tv_item_home_flow_layout_click_like, false);
        holder.helperHolder.setViewVisible(Ids.ttv_item_home_flow_layout_video, false);
        holder.setVideoUrl(null);
        holder.helperHolder.setViewVisible(Ids.img_item_home_flow_layout_pic, true);
        CyHomeV2TopicVo topicVo = itemVo.getInsertTopicModule();
        if (topicVo != null) {
            //话题卡片
            holder.itemView.setVisibility(View.VISIBLE);

            //展示
            holder.helperHolder.setViewText(Ids.tv_item_home_flow_layout_name, topicVo.getViewNumStr());
            holder.helperHolder.setViewText(Ids.tv_item_home_flow_layout_title, topicVo.getTitle());
            holder.helperHolder.loadImageAlt(Ids.img_item_home_flow_layout_pic, topicVo.getPicUrl());
            // The label container appears only for a non-empty label; it is hidden otherwise so an
            // earlier card's label does not remain.
            String topicLabel = topicVo.getTopicLabel();
            if (!UtilExport.string().isEmpty(topicLabel)) {
                holder.helperHolder.setViewVisible(Ids.cl_item_home_flow_layout_label_container, true);
                holder.helperHolder.loadImage(Ids.img_item_home_flow_layout_label_icon, topicVo.getTopicLabelIcon());
                holder.helperHolder.setViewText(Ids.tv_item_home_flow_layout_label_content, topicLabel);
            } else {
                holder.helperHolder.setViewVisible(Ids.cl_item_home_flow_layout_label_container, false);
            }

            // The detail click uses cardType "4" and sends the topic id where the other cards send
            // a metric.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 54003, new Class[]{View.class}, Void.TYPE).isSupported)
                        return;
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    RouteHelper.route(topicVo.getJumpUrl()).navigate(v.getContext());
                    if (listener != null) {
                        listener.onEnterDetail();
                    }
                    trace("pageCommunityHome", "bottomEnterDetailClick",
                            "cardType", "4", "topic", topicVo.getTopicId());

                    trace("pageCommunityHome", "communityV2TopicClick",
                            "id", topicVo.getTopicId(), "tabId", getTabId());
                    NBSActionInstrumentation.onClickEventExit();
                }
            });

            // Exposure is logged once per topic object through its report flag.
            if (!topicVo.isReport()) {
                topicVo.setReport(true);
                trace("pageCommunityHome", "communityV2TopicShow",
                        "id", topicVo.getTopicId(), "tabId", getTabId());
            }
        } else {
            holder.itemView.setVisibility(View.GONE);
        }
    }

    /**
     * Binds a post card: header, title text, cover image, optional video, like button and click.
     * position is used only for the 1-based position in the like data.
     */
    private void bindPostCardData(@NonNull CyHomeV2FlowViewHolder holder, CyHomeFeedItemVo itemVo, int position) {
        if (PatchProxy.proxy(new Object[]{holder, itemVo, position}, this, changeQuickRedirect, false, 53982, new Class[]{CyHomeV2FlowViewHolder.class, CyHomeFeedItemVo.class, Integer.TYPE}, Void.TYPE).isSupported)
            return;
        // Price and live-status views are hidden and the header and like views shown up front,
        // because the flow holder may last have shown another card type.
        holder.setLive(false);
        holder.helperHolder.setViewVisible(Ids.tv_item_home_flow_layout_price, false);
        holder.helperHolder.setViewVisible(Ids.tv_item_home_flow_layout_live_status, false);
        holder.helperHolder.setViewVisible(Ids.img_item_home_flow_layout_live_status_icon, false);
        holder.helperHolder.setViewVisible(Ids.img_item_home_flow_layout_pic, true);
        holder.helperHolder.setViewVisible(Ids.tv_item_home_flow_layout_header, true);
        holder.helperHolder.setViewVisible(Ids.tv_item_home_flow_layout_click_like, true);
        CyHomePostContentVo postContentVo = itemVo.getPostContentModule();

        if (postContentVo != null) {
            //帖子流
            holder.itemView.setVisibility(View.VISIBLE);
            CyHomeUserInfo userInfo = postContentVo.getUserInfo();
            if (userInfo != null) {
                bindUserData(holder, postContentVo.getMetric(), userInfo);
            }

            // Stays empty when the post is null, and the exposure event below is then logged with
            // an empty postId.
            String postId = "";
            CyHomePostInfoVo postVo = postContentVo.getPost();
            if (postVo != null) {
                postId = postVo.getPostId();
                String content = postVo.getContent();
                String title = postVo.getTitle();
                String topicLabel = postVo.getTopicLabel();
                if (!UtilExport.string().isEmpty(topicLabel)) {
                    holder.helperHolder.setViewVisible(Ids.cl_item_home_flow_layout_label_container, true);
                    holder.helperHolder.loadImage(Ids.img_item_home_flow_layout_label_icon, postVo.getTopicLabelIcon());
                    holder.helperHolder.setViewText(Ids.tv_item_home_flow_layout_label_content, topicLabel);
                } else {
                    holder.helperHolder.setViewVisible(Ids.cl_item_home_flow_layout_label_container, false);
                }
                // Title text by case: title "A" with content "B" gives "A:B"; only content gives
                // the content; only title gives the title; neither hides the view and sets "".
                String titleText = "";
                if (UtilExport.string().isEmpty(content) && UtilExport.string().isEmpty(title)) {
                    //无文本数据
                    holder.helperHolder.setViewVisible(Ids.tv_item_home_flow_layout_title, false);
                } else {
                    if (UtilExport.string().isEmpty(title)) {
                        //无标题
                        holder.helperHolder.setViewVisible(Ids.tv_item_home_flow_layout_title, true);
                        titleText = content;
                    } else if (UtilExport.string().isEmpty(content)) {
                        //无主体内容
                        holder.helperHolder.setViewVisible(Ids.tv_item_home_flow_layout_title, true);
                        titleText = title;
                    } else {
                        holder.helperHolder.setViewVisible(Ids.tv_item_home_flow_layout_title, true);
                        titleText = String.format("%s:%s", title, content);
                    }
                }
                holder.helperHolder.setViewText(Ids.tv_item_home_flow_layout_title, titleText);
                // The first image is the default cover; a video's own cover, when present,
                // replaces it below.
                List<CyHomePostImageVo> images = postVo.getImages();
                CyHomePostVideoVo video = postVo.getVideo();
                if (!UtilExport.array().isEmpty(images)) {
                    holder.helperHolder.loadImageAlt(Ids.img_item_home_flow_layout_pic, images.get(0).getPicUrl());
                }
                // A post counts as a video post only when its video has a non-empty url. Otherwise
                // the url is cleared so the holder is not registered for playback.
                if (video != null && !UtilExport.string().isEmpty(video.getVideoUrl())) {
                    //帖子中存在视频数据
                    holder.helperHolder.setViewVisible(Ids.ttv_item_home_flow_layout_video, true);
                    holder.helperHolder.setViewVisible(Ids.img_item_home_flow_layout_video_play, true);
                    if (!UtilExport.string().isEmpty(video.getVideoUrl())) {
                        holder.setVideoUrl(video.getVideoUrl());
                    } else {
                        holder.setVideoUrl(null);
                    }
                    // Cover order: the video's picture, then the first image. If neither exists,
                    // the earlier load already ran or the view keeps its last image.
                    if (!UtilExport.string().isEmpty(video.getPicUrl())) {
                        //有视频封面替换图片
                        holder.helperHolder.loadImageAlt(Ids.img_item_home_flow_layout_pic, video.getPicUrl());
                    } else if (!UtilExport.array().isEmpty(images)) {
                        //无视频封面展示第一张图片
                        holder.helperHolder.loadImageAlt(Ids.img_item_home_flow_layout_pic, images.get(0).getPicUrl());
                    }
                } else {
                    holder.setVideoUrl(null);
                    holder.helperHolder.setViewVisible(Ids.img_item_home_flow_layout_video_play, false);
                    holder.helperHolder.setViewVisible(Ids.ttv_item_home_flow_layout_video, false);
                }
                // The like view is bound only when handle data exists. The status listener
                // receives the handle, so like changes can be written back to this item's handle.
                CyHomePostHandleVo handle = postContentVo.getHandle();
                if (handle != null) {
                    //点赞按钮
                    CyHomeV2PostLikeTextView likeTextView = (CyHomeV2PostLikeTextView) holder.helperHolder.findView(Ids.tv_item_home_flow_layout_click_like);
                    // The CyLikeBtnVo carries the page, the action, the tab, the 1-based position
                    // and the metric, so the like view can log its own click.
                    likeTextView.bindLikeData(new CyLikeBtnVo(postVo.getPostId(), "1", handle.getLikeStatus(), handle.getLikeNum())
                            .setPageType("pageCommunityHome")
                            .setActionType("bottomPostHandleClick")
                            .setTabId(getTabId())
                            .setPosition(String.valueOf(position + 1))
                            .setMetric(postContentVo.getMetric()), new PostLikeStatusListener2(null, handle));
                }
                // Copied into a local variable that is not reassigned, so the anonymous listener
                // can capture it.
                String finalPostId = postId;
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 54004, new Class[]{View.class}, Void.TYPE).isSupported)
                            return;
                        NBSActionInstrumentation.onClickEventEnter(v);
                        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                        RouteHelper.route(postVo.getJumpUrl()).navigate(v.getContext());

                        if (listener != null) {
                            listener.onEnterDetail();
                        }
                        trace("pageCommunityHome", "homePageV2PostCardClick",
                                "metric", postContentVo.getMetric(), "postId", finalPostId);

                        trace("pageCommunityHome", "bottomEnterDetailClick",
                                "cardType", "2", "metric", postVo.getMetric());
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
            }
            // Exposure is logged once per post-content object, even when the post itself is null.
            if (!postContentVo.isReported()) {
                postContentVo.setReported(true);
                //帖子卡片曝光
                trace("pageCommunityHome", "homePageV2PostCardShow",
                        "metric", postContentVo.getMetric(), "postId", postId);
            }
        } else {
            holder.itemView.setVisibility(View.GONE);
        }
    }

    /**
     * Binds a product card with price, title, first image and optional video. The label container
     * is always hidden.
     */
    private void bindShopCardData(@NonNull CyHomeV2FlowViewHolder holder, CyHomeFeedItemVo itemVo) {
        if (PatchProxy.proxy(new Object[]{holder, itemVo}, this, changeQuickRedirect, false, 53980, new Class[]{CyHomeV2FlowViewHolder.class, CyHomeFeedItemVo.class}, Void.TYPE).isSupported)
            return;
        holder.setLive(false);
        holder.helperHolder.setViewVisible(Ids.tv_item_home_flow_layout_price, true);
        holder.helperHolder.setViewVisible(Ids.tv_item_home_flow_layout_live_status, false);
        holder.helperHolder.setViewVisible(Ids.img_item_home_flow_layout_live_status_icon, false);
        holder.helperHolder.setViewVisible(Ids.tv_item_home_flow_layout_header, true);
        holder.helperHolder.setViewVisible(Ids.tv_item_home_flow_layout_click_like, true);
        holder.helperHolder.setViewVisible(Ids.cl_item_home_flow_layout_label_container, false);
        // Without a product module the card is hidden; without product info the card shows but its
        // title, price, image and click are not rebound.
        CyHomeProductVo productVo = itemVo.getProductModule();
        if (productVo != null) {
            //商品卡片
            holder.itemView.setVisibility(View.VISIBLE);
            CyHomeUserInfo userInfo = productVo.getUserInfo();
            if (userInfo != null) {
                bindUserData(holder, productVo.getMetric(), userInfo);
            }
            CyHomeProductVo.CyProductInfo productInfo = productVo.getProductInfo();

            if (productInfo != null) {
                //内容主体
                holder.helperHolder.setViewText(Ids.tv_item_home_flow_layout_title, productInfo.getTitle());
                //红色文本 金额
                holder.helperHolder.setViewText(Ids.tv_item_home_flow_layout_price, UtilExport.price().getPriceByFenIgnoreInt(productInfo.getNowPrice(), 12, 19));
                //图片信息
                String image = productInfo.getImage();
                // The image field holds urls separated by "|". Example: "a.jpg|b.jpg" gives
                // "a.jpg". A field of only "|" splits into a zero-length array, which the length
                // check skips.
                CyPostVideoInfoVo video = productInfo.getVideo();
                if (!UtilExport.string().isEmpty(image)) {
                    holder.helperHolder.setViewVisible(Ids.img_item_home_flow_layout_pic, true);
                    String[] allImageUrl = image.split("\\|");
                    if (allImageUrl.length > 0) {
                        holder.helperHolder.loadImageAlt(Ids.img_item_home_flow_layout_pic, allImageUrl[0]);
                    }
                } else {
                    holder.helperHolder.setViewVisible(Ids.img_item_home_flow_layout_pic, false);
                }
                //视频桔标
                if (video != null && !UtilExport.string().isEmpty(video.getVideoUrl())) {
                    // The video views are shown and the url set only for a non-empty video url,
                    // which is what makes addViewHolder register the holder.
                    holder.helperHolder.setViewVisible(Ids.ttv_item_home_flow_layout_video, true);
                    holder.helperHolder.setViewVisible(Ids.img_item_home_flow_layout_video_play, true);
                    //商品中存在视频
                    holder.setVideoUrl(video.getVideoUrl());
                } else {
                    holder.helperHolder.setViewVisible(Ids.img_item_home_flow_layout_video_play, false);
                    holder.helperHolder.setViewVisible(Ids.ttv_item_home_flow_layout_video, false);
                    holder.setVideoUrl(null);
                }

                // The detail click uses cardType "1", which matches bindUserData's mapping of
                // "4004".
                holder.itemView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 54002, new Class[]{View.class}, Void.TYPE).isSupported)
                            return;
                        NBSActionInstrumentation.onClickEventEnter(v);
                        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                        RouteHelper.route(productInfo.getJumpUrl()).navigate(v.getContext());
                        if (listener != null) {
                            listener.onEnterDetail();
                        }
                        trace("pageCommunityHome", "homePageV2ShopCardClick",
                                "metric", productInfo.getMetric());

                        trace("pageCommunityHome", "bottomEnterDetailClick",
                                "cardType", "1", "metric", productInfo.getMetric());
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
            }
            // The exposure metric comes from the product info when present and otherwise from the
            // product module.
            if (!productVo.isReported()) {
                productVo.setReported(true);
                //商品卡片曝光
                trace("pageCommunityHome", "homePageV2ShopCardShow",
                        "metric", productInfo != null ? productInfo.getMetric() : productVo.getMetric());
            }
        } else {
            holder.itemView.setVisibility(View.GONE);
        }
    }

    /**
     * Binds the interest-choice prompt card; a missing module hides it.
     */
    private void bindRecommendPromptData(@NonNull CyHomeV2PromptViewHolder holder, CyHomeFeedItemVo itemVo) {
        if (PatchProxy.proxy(new Object[]{holder, itemVo}, this, changeQuickRedirect, false, 53977, new Class[]{CyHomeV2PromptViewHolder.class, CyHomeFeedItemVo.class}, Void.TYPE).isSupported)
            return;
        CyHomeInterestChoiceVo cyHomeInterestChoiceVo = itemVo.getInterestChoiceModule();
        if (cyHomeInterestChoiceVo != null) {
            holder.itemView.setVisibility(View.VISIBLE);
            String showMsg = cyHomeInterestChoiceVo.getShowMsg();
            // An empty server message falls back to the bundled prompt string.
            if (UtilExport.string().isEmpty(showMsg)) {
                showMsg = UtilExport.app().getStringById(Strings.cy_interest_choice_prompt);
            }
            holder.setText(Ids.tv_cy_home_feed_recommend_prompt, showMsg);
            holder.setOnClickListener(holder.itemView, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 53998, new Class[]{View.class}, Void.TYPE).isSupported)
                        return;
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    final RouteBus routeManager = RouteHelper.route(cyHomeInterestChoiceVo.getJumpUrl());
                    // Request code 6 is set before navigating from the home fragment; no other
                    // route in this class sets a request code.
                    routeManager.requestCode = 6;
                    routeManager.navigate(cyHomeV2Fragment.getHomeFragment());

                    trace("pageCommunityHome", "communityInterestChoiceCardClick", "type", cyHomeInterestChoiceVo.getType());
                    listener.onEnterDetail();
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            // Exposure is logged once per prompt object through its report flag.
            if (!cyHomeInterestChoiceVo.isReport()) {
                cyHomeInterestChoiceVo.setReport(true);
                //兴趣选择卡片曝光
                trace("pageCommunityHome",
                        "communityInterestChoiceCardShow",
                        "type", cyHomeInterestChoiceVo.getType());
            }
        } else {
            holder.itemView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 53973, new Class[]{}, Integer.TYPE);
        if (result.isSupported)
            return (Integer) result.result;
        return mDataSource.size();
    }

    /**
     * Returns the backing list itself, so changes made through it reach the adapter but need a
     * notify call to be drawn.
     */
    public List<CyHomeFeedItemVo> getItems() {
        return mDataSource;
    }

    /**
     * Converts a module id string to the int used as a view type. The result for null or
     * non-numeric input is whatever UtilExport's parser returns.
     */
    private int getModuleId(String moduleId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{moduleId}, this, changeQuickRedirect, false, 53971, new Class[]{String.class}, Integer.TYPE);
        if (result.isSupported)
            return (Integer) result.result;
        return UtilExport.parse().parseInt(moduleId);
    }

    /**
     * Binds avatar and nickname on a flow card and gives both views one shared click listener that
     * opens the user's jump url.
     */
    private void bindUserData(@NonNull CyHomeV2FlowViewHolder holder, String metric, CyHomeUserInfo userInfo) {
        if (PatchProxy.proxy(new Object[]{holder, metric, userInfo}, this, changeQuickRedirect, false, 53984, new Class[]{CyHomeV2FlowViewHolder.class, String.class, CyHomeUserInfo.class}, Void.TYPE).isSupported)
            return;
        holder.helperHolder.loadImageAlt(Ids.tv_item_home_flow_layout_header, userInfo.getPortrait());
        holder.helperHolder.setViewText(Ids.tv_item_home_flow_layout_name, userInfo.getNickname());

        View.OnClickListener userClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 54006, new Class[]{View.class}, Void.TYPE).isSupported)
                    return;
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                RouteHelper.route(userInfo.getJumpUrl()).navigate(v.getContext());
                if (listener != null) {
                    listener.onEnterDetail();
                }
                // cardType is taken from the module at the holder's position at click time: "4004"
                // gives "1", "4005" gives "2", and anything else, including 4006 live cards and a
                // holder with no position (-1), gives "3".
                String cardType = "3";
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition >= 0 && adapterPosition < mDataSource.size()) {
                    String clickedModuleId = mDataSource.get(adapterPosition).getModuleId();
                    if ("4004".equals(clickedModuleId)) {
                        cardType = "1";
                    } else if ("4005".equals(clickedModuleId)) {
                        cardType = "2";
                    }
                }
                trace("pageCommunityHome", "seniorAvatarClick",
                        "cardType", cardType, "metric", metric);
                NBSActionInstrumentation.onClickEventExit();
            }
        };

        // The same listener instance serves both avatar and name, so both log identical events.
        holder.helperHolder.setClickListener(Ids.tv_item_home_flow_layout_header, userClickListener);

        holder.helperHolder.setClickListener(Ids.tv_item_home_flow_layout_name, userClickListener);
    }

    /**
     * Read by callers after a redraw; the value depends on how many non-feed holders have been
     * bound since the last reset.
     */
    public int getNonFeedFlowCount() {
        return nonFeedFlowCount;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 53975, new Class[]{RecyclerView.ViewHolder.class}, Void.TYPE).isSupported)
            return;
        super.onViewAttachedToWindow(holder);
        // Span is set on attach, when the item view holds layout params from the layout manager.
        // Under any other layout manager the check fails and no span is set.
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
            if (holder instanceof CyHomeV2BannerViewHolder) {
                //banner 占满 瀑布流单行
                params.setFullSpan(true);
            } else if (holder instanceof CyHomeV2HotTopicViewHolder) {
                params.setFullSpan(true);
            } else if (holder instanceof CyHomeV2PromptViewHolder) {
                params.setFullSpan(true);
            } else {
                // Activity and flow cards take one column; the span is set explicitly, so no
                // holder keeps a value from an earlier attach.
                params.setFullSpan(false);
            }
        }
        // Registration comes after binding, so the check in addViewHolder sees the video url the
        // binder just set.
        addViewHolder(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 53974, new Class[]{RecyclerView.ViewHolder.class}, Void.TYPE).isSupported)
            return;
        super.onViewDetachedFromWindow(holder);
        // Detaching removes the holder from the playable list and stops it if it was playing.
        removeViewHolder(holder, "videoView detached");
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 53988, new Class[]{RecyclerView.ViewHolder.class}, Void.TYPE).isSupported)
            return;
        super.onViewRecycled(holder);
        // Recycling repeats the removal, because a holder can be recycled without the detach path
        // having run for it.
        removeViewHolder(holder, "videoView recycled");
    }

    /**
     * Only video-capable holders with a non-empty url are kept. A card whose binder cleared the
     * url is never a candidate for playVideo.
     */
    public void addViewHolder(@NonNull RecyclerView.ViewHolder holder) {
        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 53987, new Class[]{RecyclerView.ViewHolder.class}, Void.TYPE).isSupported)
            return;
        if (holder instanceof ICyVideoHolder) {
            ICyVideoHolder videoHolder = (ICyVideoHolder) holder;
            String videoUrl = videoHolder.getVideoUrl();
            if (!UtilExport.string().isEmpty(videoUrl)) {
                attachedHolders.add(videoHolder);
            }
        }
    }

    /**
     * log is passed by callers but is not used in the body shown.
     */
    public void removeViewHolder(@NonNull RecyclerView.ViewHolder holder, String log) {
        if (PatchProxy.proxy(new Object[]{holder, log}, this, changeQuickRedirect, false, 53989, new Class[]{RecyclerView.ViewHolder.class, String.class}, Void.TYPE).isSupported)
            return;

        if (holder instanceof ICyVideoHolder) {
            ICyVideoHolder videoHolder = (ICyVideoHolder) holder;
            // Removed whatever its current url, since a rebind may have cleared it.
            attachedHolders.remove(videoHolder);
            // Stopping only when this holder is the current one leaves any other playing video
            // alone.
            if (lastVideoHolder == videoHolder) {
                stopPlayVideo();
            }
        }
    }

    /**
     * Returns true only on wifi. On any other network the method returns false after its
     * NetStateHelper call, so autoplay never starts.
     */
    private boolean isNetAvailablePlayVideo() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 53991, new Class[]{}, Boolean.TYPE);
        if (result.isSupported)
            return (Boolean) result.result;
        boolean isCanPlayVideo = false;
        if (!UtilExport.device().isWifi()) {
            //非wifi环境下不自动播放
            Objects.requireNonNull(NetStateHelper.getInstance());
        } else {
            isCanPlayVideo = true;
        }
        return isCanPlayVideo;
    }

    /**
     * Scans candidates from the top of the list down and plays the first whose video center lies
     * inside the band; videos outside the band are stopped if they are playing.
     */
    public void playVideo() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 53985, new Class[]{}, Void.TYPE).isSupported)
            return;

        // No attached video holders means nothing to play. A video that is already playing keeps
        // running until a detach, recycle or stop call.
        if (UtilExport.array().isEmpty(attachedHolders)) {
            return;
        }

        if (!isNetAvailablePlayVideo()) {
            return;
        }

        // Sorting by layout position makes the top-most card on screen win when several lie in the
        // band.
        Collections.sort(attachedHolders, new Comparator<ICyVideoHolder>() {
            @Override
            public int compare(ICyVideoHolder o1, ICyVideoHolder o2) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{o1, o2}, this, changeQuickRedirect, false, 53996, new Class[]{ICyVideoHolder.class, ICyVideoHolder.class}, Integer.TYPE);
                if (result.isSupported)
                    return (Integer) result.result;
                // The subtraction is safe here because layout positions are small non-negative
                // ints, or -1.
                return ((RecyclerView.ViewHolder) o1).getLayoutPosition() - ((RecyclerView.ViewHolder) o2).getLayoutPosition();
            }
        });

        // A holder without a video view is skipped rather than ending the scan.
        for (ICyVideoHolder videoHolder : attachedHolders) {
            if (videoHolder.getVideoView() == null) {
                continue;
            }
            //视频流是否在屏幕内
            videoHolder.getVideoView().getLocationInWindow(location);
            // Example: a view at window y 300 with height 400 has its center at 500. With a top of
            // 387 and a display 2000 px tall with a dp49 bar of 147 px, 500 lies between 387 and
            // 1853 and qualifies.
            float videoCenter = location[1] + videoHolder.getVideoView().getHeight() * 0.5f;
            int videoCenterInt = (int) videoCenter;
            // The lower bound subtracts dp49 from the display height, so a center behind a bar of
            // that height at the bottom does not count as visible.
            if (videoCenterInt > paddingTopFromScreen && videoCenterInt < UtilExport.device().getDisplayHeight() - UtilExport.app().getDimension(Dimens.dp49)) {
                // A holder in the band whose url has since become empty is passed over, and the
                // scan continues to the next holder.
                if (!TextUtils.isEmpty(videoHolder.getVideoUrl())) {
                    //加载视频数据
                    if (videoHolder == lastVideoHolder) {
                        // The chosen holder is already playing, so the method returns without
                        // touching the player and the video does not restart.
                        return;
                    }
                    //释放资源 需要所有的视频
                    stopPlayVideo();

                    // The earlier holder is detached first, so the shared player's listeners and
                    // texture view belong to a single holder at a time.
                    ExoPlayerHolder.getPlayer(context).setPlayWhenReady(true);
                    ExoPlayerHolder.getPlayer(context).setVideoTextureView(videoHolder.getVideoView());
                    ExoPlayerHolder.getPlayer(context).addListener(videoHolder.getEventListener());
                    ExoPlayerHolder.getPlayer(context).addVideoListener(videoHolder.getVideoListener());
                    // Volume 0 keeps autoplay silent.
                    ExoPlayerHolder.getPlayer(context).setVolume(0.0F);
                    Uri uri = Uri.parse(videoHolder.getVideoUrl());
                    // Media is fetched over HTTP with a user agent built from the app's package
                    // name.
                    DefaultHttpDataSourceFactory contentDataSourceFactory = new DefaultHttpDataSourceFactory(
                            Util.getUserAgent(context.getApplicationContext(), context.getPackageName()));
                    ExtractorMediaSource contentSource = new ExtractorMediaSource(uri,
                            contentDataSourceFactory, new DefaultExtractorsFactory(), null, null);
                    {
                        // Wrapping the source makes the clip repeat without end; prepare with
                        // resetPosition true starts it from the beginning.
                        LoopingMediaSource loopingSource = new LoopingMediaSource(contentSource);
                        ExoPlayerHolder.getPlayer(context).prepare(loopingSource, true, false);
                    }
                    // Recorded last, after the player is set up, and the method returns, so at
                    // most one video starts per call.
                    lastVideoHolder = videoHolder;
                    return;
                }
            } else if (videoHolder == lastVideoHolder) {
                // A playing video whose center left the band is stopped, and the scan goes on to
                // later holders.
                stopPlayVideo();
            }
        }
    }

    public void stopPlayVideo() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 53986, new Class[]{}, Void.TYPE).isSupported)
            return;
        // With nothing playing, the method does nothing, so repeated calls are harmless.
        if (lastVideoHolder != null) {
            // The player stops before the holder's own stopVideo runs; the listeners and texture
            // view are then taken off, so later player events do not reach this holder.
            ExoPlayerHolder.getPlayer(context).stop();//视频停止
            lastVideoHolder.stopVideo();//停止播放
            ExoPlayerHolder.getPlayer(context).removeVideoListener(lastVideoHolder.getVideoListener());
            ExoPlayerHolder.getPlayer(context).clearVideoTextureView(lastVideoHolder.getVideoView());
            ExoPlayerHolder.getPlayer(context).removeListener(lastVideoHolder.getEventListener());
            // Clearing it lets the next playVideo start a video even on this same holder.
            lastVideoHolder = null;
        }
    }

    public void releaseVideo() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 53990, new Class[]{}, Void.TYPE).isSupported)
            return;
        // Stops any playback, which clears lastVideoHolder, then releases the player kept by
        // ExoPlayerHolder.
        stopPlayVideo();
        ExoPlayerHolder.releasePlayer();
    }

    /**
     * The tab id is fixed at construction.
     */
    private String getTabId() {
        return tabId;
    }

    /**
     * Adds "tabId" and its value after the given key-value pairs before logging. Example: kv
     * "metric","m" becomes "metric","m","tabId",tab; a null or empty kv becomes just "tabId",tab.
     */
    public void trace(String pageName, String action, String... kv) {
        if (PatchProxy.proxy(new Object[]{pageName, action, kv}, this, changeQuickRedirect, false, 53992, new Class[]{String.class, String.class, String[].class}, Void.TYPE).isSupported)
            return;
        String[] tabIdKV = new String[]{"tabId", getTabId()};
        // A null varargs array is treated as length 0, so arraycopy is never given null.
        int length = kv == null ? 0 : kv.length;
        // Two extra slots hold the tab pair, which always goes at the end.
        String[] newKV = new String[length + 2];
        if (length > 0) {
            System.arraycopy(kv, 0, newKV, 0, length);
        }
        System.arraycopy(tabIdKV, 0, newKV, length, 2);
        PageLogUtils.logEvent(pageName, action, newKV);
    }
}
