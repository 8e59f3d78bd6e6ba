/*
 * Binds a RecyclerView of live-streaming cards and drives their muted video previews. Feed items
 * carry a numeric type that becomes the view type: a followed-streamers cover grid, live-room
 * cards in one of two layout templates, an image banner and a category tag grid. Unknown types
 * fall back to the superclass. Each bind method hides its row when its part of the feed is
 * missing, and traces a show event only the first time a new highest position is bound. Attached
 * live-room holders are collected in a shared list, so that playVisibleLives can play one preview
 * at a time and stopAllLives can halt them.
 */
package com.ralsavex.home.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.RoundingParams;
import com.google.android.flexbox.FlexboxLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.tencent.rtmp.TXVodPlayer;
import com.dortefen.ralsavex.ImageSizeConfig;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.lib.log.core.AppLogger;
import com.dortefen.ralsavex.utils.ScreenUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.vo.labinfo.LabelModelVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.zplus.utils.PlayerFactory;
import com.ralsavex.home.bean.feed.AbsFeed;
import com.ralsavex.home.bean.feed.HomeLiveActivityVo;
import com.ralsavex.home.bean.feed.HomeLiveAttentionVo;
import com.ralsavex.home.bean.feed.HomeLiveBannerVo;
import com.ralsavex.home.bean.feed.HomeLiveCateItemVo;
import com.ralsavex.home.bean.feed.HomeLiveCateVo;
import com.ralsavex.home.bean.feed.HomeLiveFeedVo;
import com.ralsavex.home.bean.feed.HomeLiveOperationLabelVo;
import com.ralsavex.home.bean.feed.HomeLiveRedPacketVo;
import com.ralsavex.home.bean.feed.HomeLiveRoomVo;
import com.ralsavex.home.bean.feed.HomeLiveStatusInfoVo;
import com.ralsavex.home.util.HomeDimenUtils;
import com.ralsavex.home.util.HomeFeedTextViewRecycler;
import com.ralsavex.home.util.HomeTrackUtils;
import com.ralsavex.module.live.liveroom.core.ZZLiveVideoView;
import com.ralsavex.module.live.liveroom.core.manager.LivePlayerManager;
import com.ralsavex.module.live.liveroom.core.player.LivePlayer;
import com.ralsavex.module.live.liveroom.core.player.PlayerCallbacks;
import com.ralsavex.module.live.util.LiveTimeUtils;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.ImageLoadUtils;
import com.ralsavex.uilib.labinfo.LabelBinder;
import com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout;
import app.util.AppHelper;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Unknown view types, and holders that are not one of the classes declared here, are passed to
 * HomeEelFeedAdapter. The RecyclerView callbacks below are forwarded to that class's holder hooks
 * so that these overrides run.
 */
public class HomeLiveAdapter extends HomeEelFeedAdapter {
    /**
     * autoPlay sets this to true once a holder passes its preconditions, and stopAllLives resets
     * it. It decides whether stopAllLives(true) also stops the shared LivePlayerManager.
     */
    private boolean hasViewLiving = false;
    /**
     * Read when holders are created, to choose the VB or VA template. It is read again on bind for
     * label margins and the "B"/"A" click trace value, so changing it later leaves existing
     * holders on their old template.
     */
    private boolean abTestB;
    /**
     * This and the two fields below hold the highest adapter position whose show event was traced.
     * A card rebound at the same or a lower position is not traced again, and starting at -1 lets
     * position 0 report.
     */
    private int maxAttentionPos = -1;
    private int maxCatePos = -1;
    private int maxBannerPos = -1;
    /**
     * Fixed in the constructor; when true, playVisibleLives uses a lower play threshold.
     */
    private final boolean isNarrowScreen;

    /**
     * Shared by all holders: the URL the on-demand player was last started with. autoPlay restarts
     * that player only when the new URL differs, and stopPlay2 clears it so the next play always
     * restarts.
     */
    private String currentPlayUrl = " ";
    /**
     * Created lazily by getVodPlayer; one instance serves every type 5 card.
     */
    private TXVodPlayer vodPlayer2;
    /**
     * The LivePlayer that last received an EmptyPlayerListener, so that autoPlay adds a listener
     * only when the manager hands back a different player.
     */
    private LivePlayer listenedPlayer;
    /**
     * Holders currently attached to the window: added in onHolderAttached, removed in
     * onHolderDetached, and sorted in place by playVisibleLives.
     */
    private List<LiveRoomBaseViewHolder> liveHolders = new ArrayList<>();
    /**
     * Supplied by the caller through setRecyclerViewHeight. Zero means "not measured", and
     * playVisibleLives then treats every card as eligible.
     */
    private int mRecyclerViewHeight;

    /**
     * A quarter of the screen width after 35dp is taken off. For example, if the width is 1080px
     * and dp2px(35f) returns 105, the result is (1080 - 105) / 4 = 243px, used as the side of each
     * square cover.
     */
    private int coverWidth = (AppHelper.display().getScreenWidth() - AppHelper.dimen().dp2px(35f)) / 4;
    /**
     * Used as the cover corner radius, the banner padding, and the label left margin when an
     * operation image is shown.
     */
    private int cornerRadius = AppHelper.dimen().dp2px(5f);
    private int DP_0_5 = AppHelper.dimen().dp2px(0.5f);
    private int DP_1 = AppHelper.dimen().dp2px(1f);
    private int cateItemHeight = AppHelper.dimen().dp2px(22f);
    private int DP_6 = AppHelper.dimen().dp2px(6f);
    /**
     * Status icon side for styles two and three; statusSizeLarge is used for style one.
     */
    private int statusSizeSmall = AppHelper.dimen().dp2px(10f);
    private int statusSizeLarge = AppHelper.dimen().dp2px(16f);
    private int DP_8 = AppHelper.dimen().dp2px(8f);
    /**
     * Its bounds are set in the initializer below because setCompoundDrawables draws a drawable at
     * the bounds it already has.
     */
    private Drawable praiseIcon = ResourceUtils.getDrawable(R.drawable.am4);

    {
        // The initializer runs after the field initializers above it, so praiseIcon is already
        // loaded here.
        praiseIcon.setBounds(0, 0, HomeDimenUtils.dp2px(13f), HomeDimenUtils.dp2px(13f));
    }

    public HomeLiveAdapter(Context context, int feedPosition) {
        super(context, feedPosition);
        // The screen counts as narrow when height / width is at least 1.87. For example, 2340x1080
        // gives 2.17 (narrow) and 1920x1080 gives 1.78 (not narrow). The zero-width check stops a
        // zero width, which would give an infinite ratio, from counting as narrow.
        isNarrowScreen = AppHelper.display().getScreenWidth() != 0
                && (AppHelper.display().getScreenHeight() * 1.0 / AppHelper.display().getScreenWidth() * 1.0) >= 1.87;
    }

    /**
     * Must be called before holders are created for the template choice to apply to them.
     */
    public void setAbTestB(boolean abTestB) {
        this.abTestB = abTestB;
    }

    // 1: 关注卡片，2/5: 直播间，3: banner，4: 分类
    @Override
    public BaseViewHolder createHolderForType(ViewGroup parent, int viewType) {
        BaseViewHolder vh;
        if (viewType == 1) {
            vh = new AttentionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.a1c, parent, false));
        } else if (viewType == 2 || viewType == 5){
            // B 组展示 VB 模板，否则展示 VA 模板
            if (abTestB) {
                vh = new LiveRoomVBViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.a1e, parent, false));
            } else {
                vh = new LiveRoomVAViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.a1d, parent, false));
            }
        } else if (viewType == 3) {
            // The banner row has no layout resource; its view is built in code by the inherited
            // createBannerView.
            vh = new BannerViewHolder(createBannerView(parent.getContext()));
        } else if (viewType == 4) {
            vh = new HotWordViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.a0z, parent, false));
        } else {
            // Any other type number gets the superclass's holder.
            vh = super.createHolderForType(parent, viewType);
        }
        return vh;
    }

    /**
     * Dispatches on the holder's class, not the view type. Types 2 and 5 both reach the VA or VB
     * binder, depending on which template was created.
     */
    @Override
    public void bindHolder(BaseViewHolder holder, int position) {
        AbsFeed feed = getFeedAt(position);
        // With no feed at this position, the recycled holder keeps whatever it showed before.
        if (holder == null || feed == null) {
            return;
        }

        if (holder instanceof AttentionViewHolder) {
            bindAttentionViewHolder((AttentionViewHolder) holder, feed, position);
        } else if (holder instanceof LiveRoomVAViewHolder){

            bindVAViewHolder((LiveRoomVAViewHolder) holder, feed, position);
        } else if (holder instanceof LiveRoomVBViewHolder){
            bindVBViewHolder((LiveRoomVBViewHolder) holder, feed, position);
        } else if (holder instanceof BannerViewHolder) {
            bindBannerViewHolder((BannerViewHolder) holder, feed, position);
        } else if (holder instanceof HotWordViewHolder) {
            bindCateViewHolder((HotWordViewHolder) holder, feed, position);
        } else {
            try {
                // Failures in the superclass binding are printed and swallowed, so one bad row
                // does not stop the list from binding.
                super.bindHolder(holder, position);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * After the shared live-room binding, shows up to five auth labels and hides the labels, city
     * and selling point views when their values are absent or blank.
     */
    private void bindVBViewHolder(LiveRoomVBViewHolder holder, AbsFeed feed, int position) {
        HomeLiveRoomVo liveRoomVo = bindLiveRoom(holder, feed, position);
        // A null result means bindLiveRoom already hid the row, so nothing else is bound.
        if (liveRoomVo == null) {
            return;
        }

        LabelModelVo labelPosition = liveRoomVo.getLabelPosition();
        if (labelPosition != null && !AppHelper.list().isEmpty(labelPosition.getAuthIdLabels())) {
            LabelBinder.with(holder.labelsLayout).setLabels(labelPosition.getAuthIdLabels()).setMaxCount(5).show();
            holder.labelsLayout.setVisibility(View.VISIBLE);
        } else {
            holder.labelsLayout.setVisibility(View.GONE);
        }

        holder.cityView.setText(liveRoomVo.getCity());
        holder.cityView.setVisibility(AppHelper.string().isEmpty(liveRoomVo.getCity(), true) ? View.GONE : View.VISIBLE);
        holder.sellingPointView.setText(liveRoomVo.getSellingPoint());
        holder.sellingPointView.setVisibility(AppHelper.string().isEmpty(liveRoomVo.getSellingPoint(), true) ? View.GONE : View.VISIBLE);
    }

    /**
     * Adds the praise count, with its icon on the left, to the shared live-room binding.
     */
    private void bindVAViewHolder(LiveRoomVAViewHolder holder, AbsFeed feed, int position) {
        HomeLiveRoomVo liveRoomVo = bindLiveRoom(holder, feed, position);
        if (liveRoomVo == null) {
            return;
        }

        holder.praiseCountView.setText(liveRoomVo.getPraiseCount());
        holder.praiseCountView.setCompoundDrawables(praiseIcon, null, null, null);
    }

    /**
     * Shared binding for both templates. The feed must be a HomeLiveFeedVo. The method returns the
     * live room so that callers can bind their template-specific views, or returns null after
     * hiding the row when there is no room.
     */
    @Nullable
    private HomeLiveRoomVo bindLiveRoom(LiveRoomBaseViewHolder holder, AbsFeed feed, int position) {
        HomeLiveRoomVo liveRoomVo;
        HomeLiveFeedVo feedVo = (HomeLiveFeedVo) feed;
        liveRoomVo = feedVo.getLive();
        if (liveRoomVo == null) {
            holder.itemView.setVisibility(View.GONE);
            return null;
        }
        holder.itemView.setVisibility(View.VISIBLE);
        // playVisibleLives reads this tag back to find the feed, and skips holders without one.
        holder.itemView.setTag(feedVo);

        ImageLoadUtils.setImageUrl(holder.coverView, ImageLoadUtils.convertImageUrl(liveRoomVo.getCover(), 0));

        HomeLiveStatusInfoVo statusInfo = liveRoomVo.getStatusInfo();
        // The icon's layout params are changed in place, so each style branch must set both its
        // size and its left margin.
        LinearLayout.LayoutParams statusIconParams = (LinearLayout.LayoutParams) holder.statusIconView.getLayoutParams();
        // When none of the three style flags is set, visibility, icon size and backgrounds stay as
        // the recycled view last had them; only the texts and the icon below are updated.
        if (statusInfo != null) {
            // A blank or null icon becomes "", so Uri.parse, which rejects null, always gets a
            // string.
            String statusIcon = AppHelper.string().isEmpty(statusInfo.getStatusIcon(), true) ? "" : statusInfo.getStatusIcon();
            String statusMsg = statusInfo.getStatusContent();
            String statusUser = statusInfo.getStatusRightDesc();
            if (statusInfo.isStyleOne()) {
                holder.statusContentView.setVisibility(View.GONE);
                holder.statusDot.setVisibility(View.GONE);
                statusIconParams.width = statusIconParams.height = statusSizeLarge;
                statusIconParams.leftMargin = 0;
                holder.statusRightView.setBackground(AppHelper.res().getDrawable(R.drawable.fa));
                holder.statusRightContainer.setBackground(AppHelper.res().getDrawable(R.drawable.f9));
            } else if (statusInfo.isStyleTwo()) {
                holder.statusContentView.setText(statusInfo.getStatusContent());
                holder.statusContentView.setVisibility(View.VISIBLE);
                holder.statusDot.setVisibility(View.VISIBLE);
                statusIconParams.width = statusIconParams.height = statusSizeSmall;
                statusIconParams.leftMargin = DP_6;
                holder.statusRightView.setBackground(AppHelper.res().getDrawable(R.drawable.fa));
                holder.statusRightContainer.setBackground(AppHelper.res().getDrawable(R.drawable.f9));
            } else if (statusInfo.isStyleThree()) {
                holder.statusContentView.setVisibility(View.VISIBLE);
                holder.statusDot.setVisibility(View.GONE);
                statusIconParams.width = statusIconParams.height = statusSizeSmall;
                statusIconParams.leftMargin = DP_6;
                holder.statusRightView.setBackground(AppHelper.res().getDrawable(R.drawable.fa));
                holder.statusRightContainer.setBackground(AppHelper.res().getDrawable(R.drawable.f_));
            }
            // These setters run after the style branch, so style one still receives the content
            // text even though that view is hidden.
            ImageLoadUtils.setImageUri(holder.statusIconView, Uri.parse(statusIcon));
            holder.statusContentView.setText(statusMsg);
            holder.statusRightView.setText(statusUser);
            holder.statusContainer.setVisibility(View.VISIBLE);
        } else {
            holder.statusContainer.setVisibility(View.GONE);
        }

        // The server's scale string is parsed with a fixed fallback ratio passed alongside it.
        double imgRatio = AppHelper.parse().parseDouble(liveRoomVo.getOperationScale(), 3.4642857142857144);
        holder.operationImageView.setAspectRatio((float)imgRatio);
        ImageLoadUtils.setImageUrl(holder.operationImageView, ImageLoadUtils.convertImageUrl(liveRoomVo.getOperationUrl(), 0));
        // setLiveRoom must come before bindOperation, which reads the stored room and does nothing
        // when it is null.
        holder.setLiveRoom(liveRoomVo);
        holder.bindOperation();
        holder.titleView.setText(liveRoomVo.getTitle());
        ImageLoadUtils.setImageUrl(holder.avatarView, ImageLoadUtils.convertHeadUrl(liveRoomVo.getPhoto()));
        holder.nicknameView.setText(liveRoomVo.getNickName());
        // The listener captures this bind's room and position. The position is traced 1-based, and
        // the status is traced as "-1" when there is no status info.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                RouterBuilder.fromUrl(liveRoomVo.getGoUrl()).navigate(v.getContext());
                HomeTrackUtils.trace("homeTab", "liveRoomCardClick",
                        "status", liveRoomVo.getStatusInfo() != null ? liveRoomVo.getStatusInfo().getStatus() : "-1",
                        "index", String.valueOf(position + 1),
                        "abTest", abTestB ? "B" : "A");
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        return liveRoomVo;
    }

    /**
     * Reuses text views through the shared text recycler so that rebinding does not inflate new
     * tags.
     */
    private void bindCateViewHolder(HotWordViewHolder holder, AbsFeed feed, int position) {
        HomeLiveFeedVo feedVo = (HomeLiveFeedVo) feed;
        HomeLiveCateVo cateVo = feedVo.getCate();
        if (cateVo == null) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        holder.itemView.setTag(feedVo);
        holder.itemView.setVisibility(View.VISIBLE);
        holder.title.setText(cateVo.getCateTitle());
        List<HomeLiveCateItemVo> cateList = cateVo.getCateList();

        if (!AppHelper.list().isEmpty(cateList)) {
            HomeFeedTextViewRecycler cateLayoutHelper = getTextRecycler(holder.itemView.getContext());
            // The layout params are built only once per recycler helper and are then reused for
            // every tag view it adds.
            if (cateLayoutHelper.getViewLayoutParam() == null) {
                int mth = HomeDimenUtils.dp2px(3f);
                FlexboxAverageItemParams params = new FlexboxAverageItemParams(ViewGroup.LayoutParams.WRAP_CONTENT, hotWordItemHeight, mth);
                params.setMargins(mth, 0, mth,  HomeDimenUtils.dp2px(8f));
                cateLayoutHelper.setViewLayoutParam(params);
            }

            // Makes the tag layout hold views for the list size; the loop below then walks every
            // child and hides any child whose item comes back null.
            cateLayoutHelper.addViewToParent(holder.tagLayout, AppHelper.list().getSize(cateList));
            // 遍历绑定数据
            int childCount = holder.tagLayout.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childView = holder.tagLayout.getChildAt(i);
                TextView cateTextView = (TextView) childView;
                HomeLiveCateItemVo cateItem = AppHelper.list().getItem(cateList, i);
                if (cateItem == null) {
                    cateTextView.setVisibility(View.GONE);
                } else {
                    // Tag text is 14 in size, with a 4dp corner on the tag background.
                    bindTextView(cateTextView, cateItem.getCateName(), tagTextColor, 14, R.drawable.pa, HomeDimenUtils.dp2px(4f));
                    cateTextView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            NBSActionInstrumentation.onClickEventEnter(v, this);
                            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                            RouterBuilder.fromUrl(cateItem.getGoUrl()).navigate(v.getContext());
                            HomeTrackUtils.trace("homeTab", "liveCateCardClick", "cateId", cateItem.getCateId());
                            NBSActionInstrumentation.onClickEventExit();
                        }
                    });
                }
            }
            holder.tagLayout.setVisibility(View.VISIBLE);
        } else {
            holder.tagLayout.setVisibility(View.GONE);
        }

        if (position > maxCatePos) {
            maxCatePos = position;
            HomeTrackUtils.trace("homeTab", "liveCateCardShow");
        }
    }

    /**
     * Binds the banner image, its click routing and its operation show/click traces, which carry
     * the banner's URL and id.
     */
    private void bindBannerViewHolder(BannerViewHolder holder, AbsFeed feed, int position) {
        HomeLiveFeedVo feedVo = (HomeLiveFeedVo) feed;
        HomeLiveBannerVo bannerVo = feedVo.getBanner();
        if (bannerVo == null) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        holder.itemView.setTag(feedVo);
        holder.itemView.setVisibility(View.VISIBLE);
        // The corner radius value, 5dp, is reused as uniform padding around the banner.
        holder.itemView.setPadding(cornerRadius, cornerRadius, cornerRadius, cornerRadius);
        double imgRatio = AppHelper.parse().parseDouble(bannerVo.getImageScale(), 0.6070796460176991);
        holder.bannerImage.setAspectRatio((float)imgRatio);
        ImageLoadUtils.setImageUrl(holder.bannerImage, bannerVo.getImage());
        holder.bannerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                RouterBuilder.fromUrl(bannerVo.getGoUrl()).navigate(v.getContext());
                HomeTrackUtils.trace("MINIAPP_OPERATION_STATISTICS", "OPE_CLICK_ACT", "goUrl", bannerVo.getGoUrl(), "id", bannerVo.getId());
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        if (position > maxBannerPos) {
            maxBannerPos = position;
            HomeTrackUtils.trace("MINIAPP_OPERATION_STATISTICS", "OPE_SHOW_ACT", "goUrl", bannerVo.getGoUrl(), "id", bannerVo.getId());
        }
    }

    /**
     * Binds the cover grid and an optional title. The whole card routes to the attention URL and
     * traces its show once per new highest position.
     */
    private void bindAttentionViewHolder(AttentionViewHolder holder, AbsFeed feed, int position) {
        HomeLiveFeedVo feedVo = (HomeLiveFeedVo) feed;
        HomeLiveAttentionVo attentionVo = feedVo.getAttention();
        if (attentionVo == null) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        holder.itemView.setTag(feedVo);
        holder.itemView.setVisibility(View.VISIBLE);

        bindCovers(holder, attentionVo);
        holder.goTitleView.setText(attentionVo.getGoTitle());
        holder.goTitleView.setVisibility(AppHelper.string().isEmpty(attentionVo.getGoTitle(), true) ? View.GONE : View.VISIBLE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                RouterBuilder.fromUrl(attentionVo.getGoUrl()).navigate(v.getContext());
                HomeTrackUtils.trace("homeTab", "liveAttentionCardClick");
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        if (position > maxAttentionPos) {
            maxAttentionPos = position;
            HomeTrackUtils.trace("homeTab", "liveAttentionCardShow");
        }
    }

    /**
     * Grows the flexbox to as many cover views as there are URLs and never removes views; surplus
     * views are hidden. One cover is drawn double width with both top corners rounded. With two or
     * more covers, the first rounds only its top-left corner, the second its top-right, and the
     * rest are square. For example, with three covers all three are coverWidth and only views 0
     * and 1 are rounded.
     */
    private void bindCovers(AttentionViewHolder holder, HomeLiveAttentionVo attentionVo) {
        List<String> covers = attentionVo.getCovers();
        if (AppHelper.list().isEmpty(covers)) {
            holder.coversLayout.setVisibility(View.GONE);
            return;
        }
        holder.coversLayout.setVisibility(View.VISIBLE);

        int coversSize = AppHelper.list().getSize(covers);
        while (holder.coversLayout.getChildCount() < coversSize) {
            View child = createCoverView(holder);
            // A 0.5dp padding on each side leaves a thin gap between adjacent covers.
            child.setPadding(DP_0_5, DP_0_5, DP_0_5, DP_0_5);
            FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(coverWidth, coverWidth);
            holder.coversLayout.addView(child, layoutParams);
        }
        int childCount = holder.coversLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            ZZSimpleDraweeView coverView = (ZZSimpleDraweeView) holder.coversLayout.getChildAt(i);
            if (i < coversSize) {
                String coverUrl = AppHelper.list().getItem(covers, i);
                if (coverUrl == null) {
                    coverView.setVisibility(View.GONE);
                    continue;
                }
                FlexboxLayout.LayoutParams layoutParams = (FlexboxLayout.LayoutParams) coverView.getLayoutParams();
                if (coversSize == 1 && i == 0) {
                    RoundingParams roundingParams = new RoundingParams();
                    roundingParams.setCornersRadii(cornerRadius, cornerRadius, 0, 0);
                    coverView.getHierarchy().setRoundingParams(roundingParams);
                    layoutParams.width = coverWidth * 2;
                } else if (coversSize >= 2 && i == 0) {
                    RoundingParams roundingParams = new RoundingParams();
                    roundingParams.setCornersRadii(cornerRadius, 0, 0, 0);
                    coverView.getHierarchy().setRoundingParams(roundingParams);
                    layoutParams.width = coverWidth;
                } else if (coversSize >= 2 && i == 1) {
                    RoundingParams roundingParams = new RoundingParams();
                    roundingParams.setCornersRadii(0, cornerRadius, 0, 0);
                    coverView.getHierarchy().setRoundingParams(roundingParams);
                    layoutParams.width = coverWidth;
                } else {
                    layoutParams.width = coverWidth;
                }
                // Height follows width, so every cover is square; a single cover measures 2 ×
                // coverWidth on each side.
                layoutParams.height = layoutParams.width;
                ImageLoadUtils.setImageUrl(coverView, ImageLoadUtils.convertImageUrl(coverUrl, ImageSizeConfig.COVER_SIZE));
                coverView.setVisibility(View.VISIBLE);
            } else {
                coverView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Square, center-cropped image views, so covers of any shape fill their cell.
     */
    private View createCoverView(AttentionViewHolder holder) {
        ZZSimpleDraweeView simpleDraweeView = new ZZSimpleDraweeView(holder.itemView.getContext());
        simpleDraweeView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
        simpleDraweeView.setAspectRatio(1f);
        return simpleDraweeView;
    }

    /**
     * The feed's own type number becomes the view type that createHolderForType switches on; a
     * null feed defers to the superclass.
     */
    @Override
    protected int getCustomViewType(AbsFeed feed, int pos) {
        if (feed == null) {
            return super.getCustomViewType(feed, pos);
        } else {
            return feed.getType();
        }
    }

    /**
     * Casts every holder to BaseViewHolder, so this adapter only works with holders of that
     * family.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((BaseViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolderForType(parent, viewType);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        onHolderAttached((BaseViewHolder) holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        onHolderDetached((BaseViewHolder) holder);
    }

    /**
     * Only live-room holders are tracked, because only they carry video playback.
     */
    @Override
    public void onHolderAttached(BaseViewHolder holder) {
        super.onHolderAttached(holder);
        if (holder instanceof LiveRoomBaseViewHolder) {
            liveHolders.add((LiveRoomBaseViewHolder) holder);
        }
    }

    /**
     * A detached card leaves the playback list and stops its preview, so a scrolled-off card is
     * not left playing.
     */
    @Override
    public void onHolderDetached(BaseViewHolder holder) {
        super.onHolderDetached(holder);
        if (holder instanceof LiveRoomBaseViewHolder) {
            if (liveHolders.contains(holder))
                liveHolders.remove(holder);
            ((LiveRoomBaseViewHolder) holder).stopPlay2();
        }
    }

    /**
     * Should be called with the list's measured height before playVisibleLives, or every card
     * counts as unmeasured.
     */
    public void setRecyclerViewHeight(int recyclerViewHeight) {
        if (recyclerViewHeight != mRecyclerViewHeight) {
            mRecyclerViewHeight = recyclerViewHeight;
        }
    }

    /**
     * Walks attached live cards from top to bottom and plays the first one whose bottom edge
     * reaches the threshold: half the list height, or height / 2.2 on narrow screens. For example,
     * with height 1600 on a normal screen the threshold is 800. Bottoms of 700, 1200 and 1900 give
     * stop, play, stop, because only one card may play. Cards missing a video view, cover or feed
     * tag are skipped without being stopped.
     */
    public void playVisibleLives(String tag) {
        AppLogger.d("HomeLiveAdapter%s--", tag + "------------>" + liveHolders.size());
        if (AppHelper.list().isEmpty(liveHolders)) {
            return;
        }

        // Layout positions are small, so comparing them by subtraction cannot overflow.
        Collections.sort(liveHolders, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                return compareHolders((LiveRoomBaseViewHolder) o1, (LiveRoomBaseViewHolder) o2);
            }

            public int compareHolders(LiveRoomBaseViewHolder b1, LiveRoomBaseViewHolder b2) {
                return b1.getLayoutPosition() - b2.getLayoutPosition();
            }
        });

        // 只播放第一个满足位置条件的直播间，其余暂停
        boolean hasViewPlaying = false;
        for (LiveRoomBaseViewHolder holder : liveHolders) {
            if (holder == null) {
                continue;
            }
            // getBottom is relative to the list's own top, so it can be compared directly with the
            // list height.
            int itemBottom = holder.itemView.getBottom();
            if (itemBottom == 0 || mRecyclerViewHeight == 0) {
                AppLogger.d("%s ,零 itemBottom = %s , mRecyclerViewHeight = %s ,   method = %s", this+"--", itemBottom, mRecyclerViewHeight, tag);
            }
            HomeLiveFeedVo feedVo = null;
            if (holder.itemView.getTag() instanceof HomeLiveFeedVo) {
                feedVo = (HomeLiveFeedVo) holder.itemView.getTag();
            }
            if (holder.videoView == null || feedVo == null || holder.coverView == null) {
                continue;
            }
            // Before layout, or before the height is supplied, positions mean nothing, so the
            // first valid card plays.
            boolean notMeasured = itemBottom == 0 || mRecyclerViewHeight == 0;
            // For example, on a narrow screen with height 1600, 1600 / 2.2 = 727.27 is truncated
            // to 727.
            int targetHeight = (int) (isNarrowScreen ? mRecyclerViewHeight / 2.2 : mRecyclerViewHeight / 2.0);
            int critical = itemBottom - targetHeight;
            boolean shouldPlay = (notMeasured || critical >= 0) && !hasViewPlaying;
            if (shouldPlay) {
                holder.autoPlay(feedVo);
                AppLogger.d("%s startLive 播放 itemPosition = %s ,  critical = %s ,  bottom = %s , mRecyclerViewHeight = %s , targetHeight = %s", this+"--", holder.getLayoutPosition(),  critical,itemBottom, mRecyclerViewHeight, targetHeight);
                hasViewPlaying = true;
            } else {
                holder.stopPlay2();
                AppLogger.d("%s startLive 暂停 itemPosition = %s ,  critical = %s , bottom = %s , mRecyclerViewHeight = %s , targetHeight = %s", this + "--", holder.getLayoutPosition(), critical, itemBottom, mRecyclerViewHeight, targetHeight);
            }
        }
    }

    /**
     * Stops every tracked preview. The shared LivePlayerManager is also stopped only when a
     * release is asked for and some card has started a play since the last call.
     */
    public void stopAllLives(boolean isRelease) {
        AppLogger.d("%s , stopLive 22222  isRelease = %s , hasViewLiving = %s", this+"--", isRelease, hasViewLiving);
        if (isRelease && hasViewLiving) {
            LivePlayerManager.getInstance().stop();
        }
        for (LiveRoomBaseViewHolder holder : liveHolders) {
            if (holder != null) {
                holder.stopPlay2();
            }
        }
        hasViewLiving = false;
    }

    /**
     * Holds the cover flexbox and the title of the followed-streamers card.
     */
    class AttentionViewHolder extends BaseViewHolder {
        private FlexboxLayout coversLayout;
        private ZZTextView goTitleView;

        public AttentionViewHolder(View itemView) {
            super(itemView);
            this.coversLayout = itemView.findViewById(R.id.a7m);
            this.goTitleView = itemView.findViewById(R.id.d67);
        }
    }

    /**
     * Views shared by both live-room templates, plus the room last bound. videoTagKey reuses the
     * video view's id as the key for a Boolean tag on that view that marks "this card is playing".
     */
    public class LiveRoomBaseViewHolder extends BaseViewHolder {
        private ZZSimpleDraweeView coverView;
        private ZZLiveVideoView videoView;
        int videoTagKey;
        private ZZSimpleDraweeView operationImageView;
        private ZZTextView statusRightView;
        private ZZTextView statusContentView;
        private ZZSimpleDraweeView statusIconView;
        private ZZView statusDot;
        private ZZLinearLayout statusRightContainer;
        private ZZTextView titleView;
        private ZZSimpleDraweeView avatarView;
        private ZZTextView nicknameView;
        private ZZTextView operationLabelView;
        private ZZSimpleDraweeView operationLabelBgView;
        private ZZLinearLayout statusContainer;
        private HomeLiveRoomVo liveRoomVo;


        public LiveRoomBaseViewHolder(@NonNull View itemView) {
            super(itemView);
            coverView = itemView.findViewById(R.id.ccp);
            videoView = itemView.findViewById(R.id.bap);
            videoTagKey = R.id.bap;
            statusRightView = itemView.findViewById(R.id.dl0);
            statusContentView = itemView.findViewById(R.id.d_r);
            statusIconView = itemView.findViewById(R.id.ce4);
            operationImageView = itemView.findViewById(R.id.ce1);
            operationLabelBgView = itemView.findViewById(R.id.cc1);
            operationLabelView = itemView.findViewById(R.id.d0y);
            titleView = itemView.findViewById(R.id.djg);
            avatarView = itemView.findViewById(R.id.cfw);
            nicknameView = itemView.findViewById(R.id.dki);
            statusContainer = itemView.findViewById(R.id.bd1);
            statusRightContainer = itemView.findViewById(R.id.bd2);
            statusDot = itemView.findViewById(R.id.bal);
        }

        public void setLiveRoom(HomeLiveRoomVo liveRoomVo) {
            this.liveRoomVo = liveRoomVo;
        }

        /**
         * Chooses one operation label, in this priority: an operation label with non-blank text;
         * then an activity that has not ended, with a countdown; then a red packet's money text.
         * The text is fixed at bind time, so a countdown changes only when the card is rebound.
         */
        public void bindOperation() {
            if (liveRoomVo == null) {
                return;
            }
            boolean hasOperationImg = !AppHelper.string().isEmpty(liveRoomVo.getOperationUrl(), true);
            operationImageView.setVisibility(hasOperationImg ? View.VISIBLE : View.GONE);

            String opLabelDesc = "";
            String opLabelBg = "";
            HomeLiveOperationLabelVo operationLabelVo = liveRoomVo.getOperationLabel();
            HomeLiveActivityVo activityVo = liveRoomVo.getLiveActivity();
            HomeLiveRedPacketVo redPacketVo;
            if (operationLabelVo != null && !AppHelper.string().isEmpty(operationLabelVo.getOperationLabelDesc(), true)) {
                opLabelDesc = operationLabelVo.getOperationLabelDesc();
                opLabelBg = operationLabelVo.getOperationLabelBg();
            } else if (activityVo != null && !activityVo.isEnd()) {
                if (activityVo.isNoStart()) {
                    // The activity times are compared with SystemClock.elapsedRealtime, so they
                    // must be on that clock. For example, a start 90000 ms ahead yields the
                    // activity name, two spaces and the formatted 90000 ms. A negative result
                    // leaves the text blank, which hides the label.
                    long leftTimeMills = activityVo.getStartLongTime() - SystemClock.elapsedRealtime();
                    if (leftTimeMills >= 0) {
                        opLabelDesc = activityVo.getActivityName() + "  " + LiveTimeUtils.formatCountdown(leftTimeMills);
                    }
                } else if (activityVo.isGoing()) {
                    long leftTimeMills = activityVo.getEndLongTime() - SystemClock.elapsedRealtime();
                    if (leftTimeMills >= 0) {
                        opLabelDesc = activityVo.getActivityName() + "  " + LiveTimeUtils.formatCountdown(leftTimeMills);
                    }
                } else {
                    opLabelDesc = activityVo.getActivityName();
                }
                opLabelBg = activityVo.getActivityBackground();
            } else if ((redPacketVo = liveRoomVo.getLiveRedPacket()) != null) {
                opLabelDesc = redPacketVo.getMoney();
                opLabelBg = redPacketVo.getImg();
            }


            if (!AppHelper.string().isEmpty(opLabelDesc, true)) {
                operationLabelView.setText(opLabelDesc);
                operationLabelBgView.setVisibility(View.VISIBLE);
                operationLabelView.setVisibility(View.VISIBLE);

                ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) operationLabelView.getLayoutParams();
                if (hasOperationImg) {
                    // The left margin shrinks to the corner radius when an operation image is
                    // shown. The bottom margin is 0 in template B and 8dp in template A.
                    lp.setMargins(cornerRadius, 0, 0, abTestB ? 0 : DP_8);
                } else {
                    lp.setMargins(DP_8, 0, 0, abTestB ? 0 : DP_8);
                }

                // The background image is sized to the measured text width plus 6dp, so it
                // stretches with the label text set just above.
                operationLabelBgView.getLayoutParams().width = (int) operationLabelView.getPaint().measureText(operationLabelView.getText().toString()) + DP_6;
                ImageLoadUtils.setImageUrl(operationLabelBgView, ImageLoadUtils.convertImageUrl(opLabelBg, 0));
            } else {
                operationLabelBgView.setVisibility(View.GONE);
                operationLabelView.setVisibility(View.GONE);
            }
        }

        /**
         * 播放直播
         */
        private void autoPlay(HomeLiveFeedVo feedVo) {
            // Nothing plays unless autoplay is allowed and the room has a non-blank URL.
            if (!canAutoPlayVideo() || liveRoomVo == null || AppHelper.string().isEmpty(liveRoomVo.getUrl(), true)) {
                return;
            }
            // Set before the "already playing" check, so stopAllLives(true) will still stop the
            // manager.
            hasViewLiving = true;
            LivePlayerManager playerManager = LivePlayerManager.getInstance();
            Object tag= videoView.getTag(videoTagKey);
            // When this card is already flagged as playing and the manager's player is running,
            // nothing is restarted on repeated calls.
            if (tag instanceof Boolean && (Boolean) tag && playerManager.getPlayer().isPlaying()) {
                return;
            }
            videoView.setTag(videoTagKey, true);
            videoView.setVisibility(View.VISIBLE);
            // The shared live player is stopped before either path, so at most one source feeds
            // the previews.
            playerManager.stop();
            // 类型 5 使用点播播放器，其余使用直播播放器
            if (feedVo != null && feedVo.getType() == 5) {
                // The on-demand player restarts only for a new URL: it is stopped, rewound, bound
                // to this card's view and started, and its URL is recorded.
                if (currentPlayUrl != null && liveRoomVo.getUrl() != null && !currentPlayUrl.equals(liveRoomVo.getUrl())) {
                    if (getVodPlayer() != null) {
                        getVodPlayer().stopPlay(true);
                        getVodPlayer().seek(0);
                        getVodPlayer().setPlayerView(videoView);
                        getVodPlayer().startPlay(liveRoomVo.getUrl());
                        getVodPlayer().setAutoPlay(true);
                        currentPlayUrl = liveRoomVo.getUrl();
                    }
                }
            } else {
                LivePlayer livePlayer = playerManager.getPlayer();
                // A listener with no-op callbacks is added once per player instance.
                if (livePlayer != listenedPlayer) {
                    livePlayer.addListener(new EmptyPlayerListener());
                    listenedPlayer = livePlayer;
                }
                // The live player is pointed at this card's view and URL and muted, so list
                // previews never play sound.
                livePlayer.setView(videoView);
                livePlayer.setUrl(liveRoomVo.getUrl());
                livePlayer.setMute(true);
            }
            // Traced each time a play gets past the "already playing" check.
            HomeTrackUtils.trace("homeTab", "liveRoomCardAutoPlay");
        }

        /**
         * 停止直播
         */
        private void stopPlay2() {
            // Only a card flagged as playing stops the on-demand player and clears currentPlayUrl.
            // The live player is left to stopAllLives and to the next autoPlay. getVodPlayer
            // creates the player on first call, even on this path.
            Object tag = videoView.getTag(videoTagKey);
            if (tag instanceof Boolean && (boolean) tag) {
                currentPlayUrl = "";
                if (getVodPlayer() != null) {
                    getVodPlayer().stopPlay(true);
                }
            }
            videoView.setTag(videoTagKey, false);
            videoView.setVisibility(View.GONE);
        }

    }

    /**
     * Template B extends the shared card with labels, city and selling point.
     */
    public class LiveRoomVBViewHolder extends LiveRoomBaseViewHolder {
        ZZLabelsNormalLayout labelsLayout;
        ZZTextView cityView;
        ZZTextView sellingPointView;

        public LiveRoomVBViewHolder(@NonNull View itemView) {
            super(itemView);
            cityView = itemView.findViewById(R.id.d_w);
            sellingPointView = itemView.findViewById(R.id.dhb);
            labelsLayout = itemView.findViewById(R.id.b0s);
        }
    }

    /**
     * Template A extends the shared card with a praise count.
     */
    public class LiveRoomVAViewHolder extends LiveRoomBaseViewHolder {
        private ZZTextView praiseCountView;

        public LiveRoomVAViewHolder(@NonNull View itemView) {
            super(itemView);
            praiseCountView = itemView.findViewById(R.id.d_e);
        }
    }

    /**
     * Autoplay is allowed when ScreenUtils permits it or when KingCardManager reports its card as
     * enabled.
     */
    private boolean canAutoPlayVideo() {
        return ScreenUtils.isAutoPlayAllowed() || com.ralsavex.receiver.king.KingCardManager.getInstance().isKingCardEnabled();
    }

    /**
     * Built on first use from the inherited mContext and kept for the adapter's lifetime.
     */
    private TXVodPlayer getVodPlayer() {
        if (vodPlayer2 == null) {
            vodPlayer2 = PlayerFactory.createPlayer(mContext);
        }
        return vodPlayer2;
    }

    /**
     * Every callback is empty, so player events change no state in this adapter.
     */
    private class EmptyPlayerListener implements PlayerCallbacks.PlayerListener {
        @Override
        public void onPlayerStarted() {
        }

        @Override
        public void onPlayerStopped() {
        }

        @Override
        public void onPlayerPrepared() {
        }

        @Override
        public void onPlayerError(String message) {
        }

        @Override
        public void onPlayerWarning(int warningCode, String message) {
        }

        @Override
        public void onPlayerSizeChanged(int width, int height) {

        }
    }
}
