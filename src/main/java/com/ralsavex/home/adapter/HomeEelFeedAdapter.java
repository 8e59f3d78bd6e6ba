/*
 * Drives a two-column staggered-grid RecyclerView of recommendation feeds, mapping each feed's
 * numeric type to a layout and binding goods cards, video cards, hot-word chips, banners, subject
 * floors, click-to-recommend blocks and a footer. getItemViewType picks the type,
 * createHolderForType builds the matching holder, and bindHolder sends it to the matching bind
 * method, which fills the views and sets tags that click listeners and onHolderAttached later
 * read. One TXVodPlayer, built in the constructor, is shared by every video holder. Attached video
 * holders are kept in videoHolders, and playVisibleVideos starts the first one lying in the
 * visible band. Show events for banners, subjects and hot words are tracked only when the list
 * reaches a position further down than any tracked before.
 */
package com.ralsavex.home.adapter;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.dortefen.ralsavex.AppConstants;
import com.dortefen.ralsavex.AppFeatureUtils;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.dao.LabInfo;
import com.dortefen.ralsavex.utils.ListUtils;
import app.ad.AdShowTracer;
import com.dortefen.ralsavex.utils.PreferenceUtils;
import com.dortefen.ralsavex.utils.ScreenUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.DimenUtils;
import com.dortefen.ralsavex.view.ZZListPicSimpleDraweeView;
import com.dortefen.ralsavex.view.home.RecommendItemMoreEelMainView;
import com.dortefen.ralsavex.view.home.RippleView;
import com.dortefen.ralsavex.vo.home.HomeItemImageVo;
import com.dortefen.ralsavex.vo.home.RespRecommendSomeInfosVo;
import com.dortefen.ralsavex.vo.labinfo.LabelModelVo;
import com.ralsavex.home.bean.HomeBannerEntity;
import com.ralsavex.home.bean.feed.AbsFeed;
import com.ralsavex.home.bean.feed.FeedRecommend;
import com.ralsavex.home.bean.feed.FeedRecommendSubject;
import com.ralsavex.home.bean.feed.FeedRecommendSubjectInfo;
import com.ralsavex.home.bean.feed.HomeFeedHotWord;
import com.ralsavex.home.bean.feed.HomeFeedHotWordItem;
import com.ralsavex.home.view.drawee.textview.SimpleDraweeSpanTextView;
import com.ralsavex.receiver.king.KingCardManager;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout;
import com.ralsavex.uilib.labinfo.LabelBinder;
import com.ralsavex.uilib.util.ImageLoadUtils;
import com.ralsavex.uilib.labinfo.LabInfoImageLoader;
import app.util.AppHelper;
import com.ralsavex.home.util.HomeDimenUtils;
import com.ralsavex.home.util.HomeTrackUtils;
import com.ralsavex.home.util.HomeFeedTextViewRecycler;
import app.text.TextFormatUtils;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 猜你喜欢详情列表
 */
public class HomeEelFeedAdapter extends AbsFeedAdapter {
    /**
     * Created on first use by getEndTipDrawable and then reused by every end-tip view, with its
     * bounds already set to 38 x 34 dp.
     */
    protected Drawable endTipIcon;

    /**
     * Stays null until onAttachedToRecyclerView runs; playVisibleVideos and
     * playVisibleVideosDelayed check for null, but setSelectedPosition uses it directly.
     */
    private RecyclerView mRecyclerView;

    private boolean hasInflatedExtra = false;

    /**
     * Width of one grid column in pixels, computed in the constructor and used as the width of
     * video covers. For example, a screenWidth of 1080 with itemMargin 12 and the second dimension
     * 10 gives 540 - 24 - 10 = 506.
     */
    private int itemWidth = 0;

    private int itemMargin;

    /**
     * Highest position at which each show event has been tracked. They start at -1 so that
     * position 0 counts, and scrolling back to a lower position sends nothing again.
     */
    private int lastBannerPosition = -1, lastSubjectPosition = -1, lastHotWordPosition = -1;

    /**
     * Field initializers run after the super constructor returns, so these three lists read
     * mContext as the base class left it.
     */
    private ColorStateList soldPriceColor = ContextCompat.getColorStateList(mContext, R.color.tw);
    private ColorStateList normalPriceColor = ContextCompat.getColorStateList(mContext, R.color.dh);
    private ColorStateList normalTitleColor = ContextCompat.getColorStateList(mContext, R.color.e2);

    /**
     * Height given to each hot-word chip through FlexboxAverageItemParams.
     */
    protected int hotWordItemHeight = HomeDimenUtils.dp(32);

    /**
     * Video holders currently attached to the window. onHolderAttached adds to it,
     * onHolderDetached and onHolderRecycled remove from it, and playVisibleVideos sorts it by
     * layout position.
     */
    private List<GoodsVideoViewHolder> videoHolders;
    /**
     * A single player shared by all video holders; each startVideo moves it onto that holder's
     * view, so only one card plays at a time.
     */
    private TXVodPlayer vodPlayer;
    /**
     * Drawn to the right of the price when a feed is happy-send; its bounds are set once in the
     * constructor.
     */
    private Drawable happySendIcon;
    /**
     * Size passed to getTitleLabelSpan for the images inside title spans.
     */
    private int dp15;

    /**
     * Returned by getCustomViewType when a subclass adds no type of its own, so getItemViewType
     * falls back to its built-in mapping.
     */
    private static final int TYPE_CUSTOM = -1;

    /**
     * 下一页加载
     */
    private static final int TYPE_FOOTER_LOAD = 10000;

    /**
     * 下面一行文字，如全部加载完，没有更多数据
     */
    private static final int TYPE_FOOTER_TIP = 10001;

    /**
     * 普通的商品信息布局
     */
    protected static final int TYPE_GOODS = 1;

    /**
     * 带有视频的商品信息布局
     */
    protected static final int TYPE_VIDEO = 7;
    /**
     * Adapter view types. getItemViewType maps feed type 8 to TYPE_HOT_WORDS, 3 to TYPE_BANNER,
     * 10000 to TYPE_TIP, 9 to TYPE_SUBJECT and 11 to TYPE_CLICK_RECOMMEND.
     */
    protected static final int TYPE_HOT_WORDS = 5;
    protected static final int TYPE_BANNER = 3;
    protected static final int TYPE_TIP = 4;
    protected static final int TYPE_SUBJECT = 6;
    protected static final int TYPE_CLICK_RECOMMEND = 8;

    /**
     * The cast holds for every holder, because each holder created by createHolderForType extends
     * BaseViewHolder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((BaseViewHolder) holder, position);
    }

    /**
     * Delegates so that subclasses can override createHolderForType and get holders typed as
     * BaseViewHolder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolderForType(parent, viewType);
    }

    /**
     * The public hooks below call the superclass callback themselves, so the base adapter still
     * receives attach, detach and recycle events.
     */
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        onHolderAttached((BaseViewHolder) holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        onHolderDetached((BaseViewHolder) holder);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        onHolderRecycled((BaseViewHolder) holder);
    }

    /**
     * Computes the column geometry and the happy-send icon once, then builds the shared video
     * player, which lives as long as the adapter.
     */
    public HomeEelFeedAdapter(Context context, int pageType) {
        super(context, pageType);
        itemMargin = (int) context.getResources().getDimension(R.dimen.n8);
        itemWidth = screenWidth / 2 - itemMargin * 2 - (int) context.getResources().getDimension(R.dimen.nb);
        videoHolders = new ArrayList<>();
        happySendIcon = ContextCompat.getDrawable(mContext, R.drawable.aek);
        // setCompoundDrawables draws a drawable at its current bounds, so without this 18 x 18 dp
        // box the icon would have zero size.
        happySendIcon.setBounds(0, 0, HomeDimenUtils.dp(18), HomeDimenUtils.dp(18));
        dp15 = HomeDimenUtils.dp(15);

        vodPlayer = createVodPlayer(context);

    }

    /**
     * pageType selects the nearby variants of the track event names when it is 1, and turns off
     * long-press on goods cards for 3, 4, 6 and 7.
     */
    @Override
    public int getPageType() {
        return pageType;
    }

    /**
     * Keeps the RecyclerView so the adapter can look up holders by layout position and post
     * delayed work to it.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }

    /**
     * Positions 0 to size - 1 are feeds and position size is the footer, so 20 feeds give a footer
     * at 20, and an empty list puts it at 0. A subclass type wins over the built-in mapping, and
     * an unknown feed type yields -1, which createHolderForType turns into a blank view.
     */
    @Override
    public int getItemViewType(int position) {
        // The slot just past the last feed is the footer. When the list is empty, position 0 is
        // the footer.
        if (position != ListUtils.size(mDatas)) {
            AbsFeed feed = getFeedAt(position);
            int getFeedType = feed.getType();

            int customType = getCustomViewType(feed, position);
            if (customType != TYPE_CUSTOM) {
                return customType;
            }

            // Feed types 0 and 10 are both goods; hasVideo chooses between the plain and the video
            // layout.
            if (getFeedType == 0 || 10 == getFeedType) {
                return feed.hasVideo() ? TYPE_VIDEO : TYPE_GOODS;
            } else if (8 == getFeedType) {
                return TYPE_HOT_WORDS;
            } else if (3 == getFeedType) {
                return TYPE_BANNER;
            } else if (10000 == getFeedType) {
                return TYPE_TIP;
            } else if (9 == getFeedType) {
                return TYPE_SUBJECT;
            } else if (11 == getFeedType) {
                return TYPE_CLICK_RECOMMEND;
            } else {
                return -1;
            }
        } else {
            // The footer shows the loading row while isLoading is set, and the tip text otherwise.
            if (isLoading) {
                return TYPE_FOOTER_LOAD;
            } else {
                return TYPE_FOOTER_TIP;
            }
        }
    }

    /**
     * Decides column span from the tag that bindHolder left on itemView. A null tag, as set for
     * footers and blank views, spans the full row. A feed tag spans the full row only if the feed
     * is no longer in mDatas or its type is full-span. Any other tag gets a single column.
     */
    public void onHolderAttached(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            Object tag = holder.itemView.getTag();
            if (tag == null) {
                layoutParams.setFullSpan(true);
            } else if (tag instanceof AbsFeed) {
                AbsFeed feed = (AbsFeed) tag;
                // indexOf compares with equals and returns -1 once the feed has been removed from
                // the list.
                int position = mDatas.indexOf(feed);
                if (position == -1 || isFullSpanViewType(getItemViewType(position))) {
                    layoutParams.setFullSpan(true);
                } else {
                    layoutParams.setFullSpan(false);
                }
            } else {
                layoutParams.setFullSpan(false);
            }
        }

        // Registers the holder so that playVisibleVideos can consider it.
        if (holder instanceof GoodsVideoViewHolder) {
            GoodsVideoViewHolder goodsViewHolder = (GoodsVideoViewHolder) holder;
            videoHolders.add(goodsViewHolder);
        }
    }

    /**
     * Removes the holder from videoHolders and stops the player. Because the player is shared,
     * stopVideo halts playback in whichever holder is currently using it.
     */
    public void onHolderDetached(BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if(holder instanceof GoodsVideoViewHolder) {
            GoodsVideoViewHolder goodsViewHolder = (GoodsVideoViewHolder) holder;
            videoHolders.remove(goodsViewHolder);
            if (null != vodPlayer) {
                goodsViewHolder.stopVideo();
            }
        }
    }

    /**
     * Does the same cleanup as detach for holders recycled without a detach; List.remove does
     * nothing when the holder is already gone.
     */
    public void onHolderRecycled(BaseViewHolder holder) {
        super.onViewRecycled(holder);
        if(holder instanceof GoodsVideoViewHolder) {
            GoodsVideoViewHolder goodsViewHolder = (GoodsVideoViewHolder) holder;
            videoHolders.remove(goodsViewHolder);
            if (null != vodPlayer) {
                goodsViewHolder.stopVideo();
            }
        }
    }

    /**
     * Configures portrait, full-fill, looping, muted playback. Autoplay is left off here, and
     * startVideo switches it on just before startPlay.
     */
    private TXVodPlayer createVodPlayer(Context context) {
        TXVodPlayer player = new TXVodPlayer(context);
        player.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT);
        player.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);
        player.setLoop(true);
        player.setMute(true);
        player.setConfig(createPlayerConfig());
        player.setAutoPlay(false);
        return player;
    }

    /**
     * Video files are cached in short_video_cache under the app cache directory, keeping at most 9
     * items.
     */
    private TXVodPlayConfig createPlayerConfig() {
        TXVodPlayConfig config = new TXVodPlayConfig();
        String basePath = AppHelper.getCacheDirPath();
        config.setMaxCacheItems(9);
        config.setCacheFolderPath(basePath + File.separator + "short_video_cache");
        return config;
    }

    /**
     * Returns a holder for each known view type and a blank view for anything else.
     */
    public BaseViewHolder createHolderForType(ViewGroup parent, int viewType) {
        if (viewType == TYPE_GOODS) {
            // Inflating with a null root drops the layout parameters of the root XML element, so
            // RecyclerView gives goods and video cards its own default parameters.
            return new GoodsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.a0x, null));
        } else if (viewType == TYPE_FOOTER_TIP) {
            return new SpaceHolder(createTipView(parent.getContext()));
        } else if (viewType == TYPE_HOT_WORDS) {
            return new HotWordViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.a0z, parent, false));
        } else if (viewType == TYPE_SUBJECT) {
            return new SubjectViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.a10, parent, false));
        } else if (viewType == TYPE_VIDEO) {
            return new GoodsVideoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.a0y, null));
        } else if (viewType == TYPE_FOOTER_LOAD) {
            return new LoadMoreHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.a1t, parent, false));
        } else if (viewType == TYPE_TIP) {
            // The TYPE_TIP row is built in code by createEndTipView rather than inflated.
            return new TipHolder(createEndTipView(parent.getContext()));
        } else if (viewType == TYPE_BANNER) {
            return new BannerViewHolder(createBannerView(parent.getContext()));
        } else if (viewType == TYPE_CLICK_RECOMMEND) {
            return new ClickRecommendViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.a0w, parent, false));
        } else {
            // Unknown types get an empty plain View; bindHolder only clears its tag.
            return new BaseViewHolder(new View(parent.getContext())) {
            };
        }
    }

    /**
     * Computes the view type for toAdapterPosition(position) and reads the feed at position
     * itself. Each branch casts vh to the holder class that createHolderForType made for that
     * type. The tags set here are what onHolderAttached reads when it chooses the span.
     */
    public void bindHolder(BaseViewHolder vh, int position) {
        int viewType = getItemViewType(toAdapterPosition(position));
        AbsFeed feed = getFeedAt(position);
        vh.setItemPosition(position);
        vh.setFeed(feed);
        if (viewType == TYPE_GOODS) {
            bindGoods((GoodsViewHolder) vh, position, false, feed);
        } else if (viewType == TYPE_HOT_WORDS) {
            bindHotWords((HotWordViewHolder) vh, position, feed);
            // Hot words, subjects and banners are tagged here so that onHolderAttached can look
            // the feed up in mDatas.
            vh.itemView.setTag(feed);
        } else if (viewType == TYPE_SUBJECT) {
            bindSubject((SubjectViewHolder) vh, position, feed);
            vh.itemView.setTag(feed);
        } else if (viewType == TYPE_VIDEO) {
            bindVideo((GoodsVideoViewHolder) vh, position, feed);
        } else if (viewType == TYPE_BANNER) {
            bindBanner((BannerViewHolder) vh, position, feed);
            vh.itemView.setTag(feed);
        } else if (viewType == TYPE_CLICK_RECOMMEND) {
            bindClickRecommend((ClickRecommendViewHolder) vh, position, feed);
        } else {
            if (viewType == TYPE_FOOTER_TIP) {
                ((SpaceHolder) vh).spaceView.setText(bottomTip);
            }
            // A null tag makes onHolderAttached give footers and blank views the full row.
            vh.itemView.setTag(null);
        }
    }

    /**
     * Fills up to four slots from recommendInfos. Each slot's image and text are tagged with the
     * jump URL, which ClickRecommendViewHolder.onClick opens. A null feed or null info object
     * returns early and leaves the previously bound content in place.
     */
    private void bindClickRecommend(ClickRecommendViewHolder vh, int position, AbsFeed feed) {
        if (feed == null || feed.getRecommendSomeInfosVo() == null) {
            return;
        }
        vh.itemView.setTag(feed);
        RespRecommendSomeInfosVo recommendSomeInfosVo = feed.getRecommendSomeInfosVo();
        vh.titleView.setText(recommendSomeInfosVo.title);

        if (recommendSomeInfosVo.recommendInfos != null) {
            // With 6 entries only slots 0 to 3 are filled. With 2 entries, slots 2 and 3 keep
            // whatever this recycled holder showed before, and null entries leave their slot
            // unchanged in the same way.
            for (int i = 0; i < Math.min(recommendSomeInfosVo.recommendInfos.size(), 4); i++) {
                RespRecommendSomeInfosVo.RecommendInfo recommendInfo = recommendSomeInfosVo.recommendInfos.get(i);
                if (recommendInfo != null) {
                    vh.recommendTexts[i].setText(recommendInfo.recommendKeyword);
                    ImageLoadUtils.displayImage(vh.recommendImages[i], ImageLoadUtils.convertImageUrl(recommendInfo.pic, AppConstants.recommendPicSize));
                    vh.recommendTexts[i].setTag(recommendInfo.jumpUrl);
                    vh.recommendImages[i].setTag(recommendInfo.jumpUrl);
                }
            }
        }

    }

    /**
     * Shows only the first banner of the feed and returns early when the list is null or empty.
     */
    private void bindBanner(BannerViewHolder vh, int position, AbsFeed feed) {
        if (feed == null || ListUtils.size(feed.getBanners()) == 0) {
            return;
        }
        HomeBannerEntity banner = feed.getBanners().get(0);
        // If banners are bound at positions 5 and then 12, both are tracked. Scrolling back to 5
        // fails the check 12 < 5, so nothing is sent.
        if (lastBannerPosition < position) {
            lastBannerPosition = position;
            String url = banner.getJumpUrl();
            // Nearby pages (pageType 1) use their own event name, and a null jump URL is sent as
            // an empty string.
            HomeTrackUtils.track("homeTab", pageType == 1 ? "nearByFeedBannerShowPV" : "recommendFeedBannerShowPV", "url", url == null ? "" : url);
        }
        // Stored so that the click listener reports the adapter position of this banner.
        vh.setPosition(position);
        ImageLoadUtils.displayImage(vh.bannerImage, banner.getImageUrl());
    }

    /**
     * Binds the goods part with isVideo set, which skips the image-list branch, then sizes the
     * cover and the video view to itemWidth by itemWidth / ratio. For example, 506 / 0.75 gives
     * 674 px. A ratio of 0 makes the float division infinite, and the int cast turns that into
     * Integer.MAX_VALUE.
     */
    private void bindVideo(GoodsVideoViewHolder vh, int position, AbsFeed feed) {
        bindGoods(vh, position, true, feed);
        float ratio = feed.getVideoAspectRatio();
        int videoWidth = itemWidth;
        int videoHeight = (int) (videoWidth / ratio);
        vh.picView.getLayoutParams().width = videoWidth;
        vh.picView.getLayoutParams().height = videoHeight;

        vh.picView.setImageUrlDirect(feed.getVideoCoverUrl());

        vh.videoView.getLayoutParams().width = videoWidth;
        vh.videoView.getLayoutParams().height = videoHeight;
        // Only stores the URL; playback starts later when playVisibleVideos calls startVideo.
        vh.setVideoUrl(feed.getVideoUrl());
    }

    /**
     * The position is stored first, so clicks report the new position even when the feed is not a
     * FeedRecommend with a subject and the rest of the holder keeps its old content.
     */
    private void bindSubject(SubjectViewHolder vh, int position, AbsFeed feed) {
        vh.setPosition(position);
        if (feed instanceof FeedRecommend) {
            FeedRecommendSubject subject = ((FeedRecommend) feed).getSubject();
            if (subject != null) {
                vh.title.setText(subject.getTitle());
                vh.setSubjectInfos(subject.getSubjectInfos());
                // When subjectInfos is null all four slots are hidden; otherwise bindSubjectItem
                // chooses show, dim or hide for each slot.
                for (int i = 0; i < vh.subjectImages.length; i++) {
                    if (subject.getSubjectInfos() != null) {
                        vh.bindSubjectItem(i);
                    } else {
                        vh.hideSubjectImage(i);
                    }
                }
                if (lastSubjectPosition < position) {
                    lastSubjectPosition = position;
                    HomeTrackUtils.track("homeTab", "recommendSubjectShow", "subjectId", subject.getSubjectId());
                }
            }
        }
    }

    /**
     * Fills a goods card in a fixed order: avatar, main picture (skipped for video cards, whose
     * cover bindVideo sets), red packet, price style, happy-send icon, head label, label rows,
     * title, city and time, guide and more panels, recommend text, and finally the tags and the ad
     * show record. Every optional view is shown or hidden explicitly, so a recycled holder keeps
     * nothing from its previous feed.
     */
    protected void bindGoods(GoodsViewHolder vh, int position, boolean isVideo, AbsFeed feed) {
        ImageLoadUtils.displayImage(vh.sellerAvatar, feed.getSellerPhoto());

        if (!isVideo) {
            List<HomeItemImageVo> infoList = feed.getInfoImageList();
            // With no images the picture is GONE, so the card collapses to its text.
            if (infoList != null && infoList.size() > 0) {
                setVisibilityIfChanged(vh.picView, View.VISIBLE);

                vh.picView.setAspectRatio(feed.getImgAspectRatio());
                if (feed.isPicCrop()) {
                    vh.picView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
                } else {
                    vh.picView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE);
                }

                vh.picView.setImageUrl(infoList.get(0).url);
            } else {
                setVisibilityIfChanged(vh.picView, View.GONE);
            }
        }

        bindRedPacket(vh, feed);

        // Status 3 uses soldPriceColor for both price and title, 16 dp price text and a visible
        // picTagView; any other status uses the normal colors, 20 dp text and a hidden tag.
        if (feed.getStatus() == 3) {
            bindPrice(vh, feed, soldPriceColor, 16, View.VISIBLE, soldPriceColor);
        } else {
            bindPrice(vh, feed, normalPriceColor, 20, View.GONE, normalTitleColor);
        }

        // The icon is cleared explicitly in the else branch, because a recycled holder would
        // otherwise keep it.
        if (feed.isHappySend()) {
            vh.priceView.setCompoundDrawables(null, null, happySendIcon, null);
        } else {
            vh.priceView.setCompoundDrawables(null, null, null, null);
        }

        // The head label is fixed at 8 dp high and scaled in width by the label's own ratio. For
        // example, a 60 x 20 label gets a width of 60 * dp(8) / 20, three times the height. A zero
        // width or height falls back to an 8 x 8 dp square, which also avoids dividing by zero.
        LabInfo headLabelInfo = feed.getHeadLabels();
        if (headLabelInfo != null) {
            ViewGroup.LayoutParams params = vh.headLabelImage.getLayoutParams();
            params.height = HomeDimenUtils.dp(8);
            if (headLabelInfo.getHeight() == 0 || headLabelInfo.getWidth() == 0) {
                params.width = HomeDimenUtils.dp(8);
            } else {
                params.width = headLabelInfo.getWidth() * params.height / headLabelInfo.getHeight();
            }
            LabInfoImageLoader.loadLabelImage(vh.headLabelImage, headLabelInfo.getLabelUrl());
            setVisibilityIfChanged(vh.headLabelImage, View.VISIBLE);
        } else {
            setVisibilityIfChanged(vh.headLabelImage, View.GONE);
        }
        LabelModelVo labels = feed.getLabelPosition();
        // Picture labels use style 5 and wrap, while bottom labels use style 3 on one line. Hidden
        // rows are INVISIBLE rather than GONE, so they keep their space and cards keep the same
        // layout.
        if (feed.isLabelNeedShow()) {
            LabelBinder.bind(vh.picLabels)
                    .setLabelIds(labels.getInfoIdLabels())
                    .setStyle(5)
                    .setAutoWrap(true)
                    .show();
            setVisibilityIfChanged(vh.picLabels, View.VISIBLE);
        } else {
            setVisibilityIfChanged(vh.picLabels, View.INVISIBLE);
        }

        if (feed.isPicBottomLabelNeedShow()) {
            LabelBinder.bind(vh.bottomLabels)
                    .setLabelIds(labels.getBottomIdLabels())
                    .setStyle(3)
                    .setAutoWrap(false)
                    .show();
            setVisibilityIfChanged(vh.bottomLabels, View.VISIBLE);
        } else {
            setVisibilityIfChanged(vh.bottomLabels, View.INVISIBLE);
        }
        // clearDraweeSpans drops any image spans left by an earlier feed before the plain title
        // text is set.
        if (feed.isTitleLabelNeedShow()) {
            vh.titleView.setDraweeSpanStringBuilder(feed.getTitleLabelSpan(mContext, dp15));
        } else {
            vh.titleView.clearDraweeSpans();
            vh.titleView.setText(TextFormatUtils.format(feed.getAdTicket(), feed.getDescription()));
        }

        // A special user description takes the city slot and hides the time; without one, both
        // city and time are shown.
        if (!AppHelper.getTextUtils().isEmpty(feed.getSpecialUserDesc(), true)) {
            vh.cityView.setText(feed.getSpecialUserDesc());
            setVisibilityIfChanged(vh.timeView, View.GONE);
        } else {
            vh.cityView.setText(feed.getCityShow());
            vh.timeView.setText(feed.getTimeShow());
            setVisibilityIfChanged(vh.timeView, View.VISIBLE);
        }

        // The more panel is hidden on every bind, and only setSelectedPosition shows it again.
        if (vh.moreEelView != null) {
            setVisibilityIfChanged(vh.moreEelView, View.GONE);
        }
        // Only the card at guidePosition shows the guide overlay; every other card hides it if it
        // was ever inflated.
        if (guidePosition == position) {
            showExtraView(vh, position, feed);
        } else {
            if (vh.extraView != null) {
                setVisibilityIfChanged(vh.extraView, View.GONE);
            }
        }
        // The recommend text and its divider line are shown or hidden together.
        if (TextUtils.isEmpty(feed.getRecommendDesc())) {
            setVisibilityIfChanged(vh.recommendView, View.GONE);
            setVisibilityIfChanged(vh.recommendLine, View.GONE);
        } else {
            setVisibilityIfChanged(vh.recommendView, View.VISIBLE);
            setVisibilityIfChanged(vh.recommendLine, View.VISIBLE);
            vh.recommendView.setText(feed.getRecommendDesc());
        }
        // The shared viewClickListener reads the feed from these tags, and onHolderAttached uses
        // the itemView tag to choose the span.
        vh.itemView.setTag(feed);
        vh.sellerAvatar.setTag(feed);
        vh.cityView.setTag(feed);
        vh.picView.setTag(feed);
        // Records an ad show each time the card is bound.
        AdShowTracer.recordAdShow(feed, feed.getAdTicket());
    }

    /**
     * Hides the red packet label when the description is empty and shows its text otherwise.
     */
    private void bindRedPacket(GoodsViewHolder vh, AbsFeed feed) {
        String redPacketDesc = feed.getRedPacketDesc();
        if (AppHelper.getTextUtils().isEmpty(redPacketDesc)) {
            vh.redPacketView.setVisibility(View.GONE);
        } else {
            vh.redPacketView.setVisibility(View.VISIBLE);
            vh.redPacketView.setText(redPacketDesc);
        }
    }

    /**
     * Applies one price style: text color, size in dp, the formatted price, the visibility of the
     * picture tag and the title color. The auction text, when present, uses the same color as the
     * price.
     */
    private void bindPrice(GoodsViewHolder vh, AbsFeed feed, ColorStateList priceColor, int priceTextSize, int picTagVisibility, ColorStateList titleColor) {
        vh.priceView.setTextColor(priceColor);
        vh.priceView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, priceTextSize);
        vh.priceView.setText(feed.getInfoPriceSpanned());
        setVisibilityIfChanged(vh.picTagView, picTagVisibility);
        vh.titleView.setTextColor(titleColor);

        if (AppHelper.getTextUtils().isEmpty(feed.getAuctionText(), false)) {
            vh.auctionView.setVisibility(View.GONE);
        } else {
            vh.auctionView.setVisibility(View.VISIBLE);
            vh.auctionView.setTextColor(priceColor);
            vh.auctionView.setText(feed.getAuctionText());
        }
    }

    /**
     * Shows the similar and dislike panel over a goods card. The first call inflates the stub and
     * wires its views. With showAnim the two buttons slide apart over 230 ms while the ripple
     * grows to its maximum radius; without it they jump straight to the end state. The button
     * texts and feed tags are set on every call.
     */
    private void showMoreView(final GoodsViewHolder vh, boolean showAnim, AbsFeed feed) {
        if (vh.moreEelView == null) {
            // A ViewStub can be inflated only once and then leaves the hierarchy, so the holder
            // keeps the inflated view and tests moreEelView for null instead.
            vh.moreEelView = (RecommendItemMoreEelMainView) vh.moreStub.inflate();
            vh.moreButtonTop = (TextView) vh.itemView.findViewById(R.id.al_);
            vh.moreButtonBottom = (TextView) vh.itemView.findViewById(R.id.al9);
            vh.ripple = (RippleView) vh.itemView.findViewById(R.id.al8);
            vh.ripple.setShowCorner(true);
            vh.moreButtonTop.setOnClickListener(viewClickListener);
            vh.moreButtonBottom.setOnClickListener(viewClickListener);
            // Tapping the panel itself dismisses both the selection and the guide.
            vh.moreEelView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clearSelection();
                    clearGuide();
                }
            });

        } else {
            vh.moreEelView.requestLayout();
            setVisibilityIfChanged(vh.moreEelView, View.VISIBLE);
        }
        if (showAnim) {
            ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
            animator.setDuration(230);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // Frames are skipped until the panel reports isLayout. At fraction 0.5 with a
                    // 40 px top button, the bottom button moves to -0.5 * 40 * 3 / 4 = -15 px.
                    if (vh.moreEelView.isLayout()) {
                        float value = animation.getAnimatedFraction();
                        vh.moreButtonBottom.setTranslationY(-value * vh.moreButtonTop.getLayoutParams().height * 3 / 4);
                        vh.moreButtonTop.setTranslationY(value * vh.moreButtonBottom.getLayoutParams().height * 3 / 4);
                        vh.ripple.setRadius((int) (value * vh.ripple.getMaxRadius()));
                    }
                }
            });
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.start();
        } else {
            // This is integer arithmetic, so a 42 px button gives 42 * 3 / 4 = 126 / 4 = 31 px,
            // truncated.
            vh.moreButtonBottom.setTranslationY(-1 * vh.moreButtonTop.getLayoutParams().height * 3 / 4);
            vh.moreButtonTop.setTranslationY(vh.moreButtonBottom.getLayoutParams().height * 3 / 4);
            vh.ripple.setRadius(vh.ripple.getMaxRadius());
        }


        // The feed tags tell viewClickListener which item the similar and dislike buttons refer
        // to.
        vh.moreButtonTop.setText(similarText);
        vh.moreButtonTop.setTag(feed);
        vh.moreButtonBottom.setText(dislikeText);
        vh.moreButtonBottom.setTag(feed);
    }

    /**
     * Stores the new selection; -1 means no selection. The previous card is rebound, which hides
     * its panel, and the holder found at the selected layout position gets the panel with an
     * animation.
     */
    @Override
    public void setSelectedPosition(int position, AbsFeed feed) {
        final int originalSelected = selectedPosition;
        selectedPosition = position;
        if (originalSelected != -1 && originalSelected != selectedPosition) {
            // Rebinding goes through bindGoods, which sets moreEelView to GONE.
            notifyItemChanged(toAdapterPosition(originalSelected));
        }
        if (selectedPosition != -1) {
            RecyclerView.ViewHolder viewHolder = mRecyclerView.findViewHolderForLayoutPosition(selectedPosition);
            if (viewHolder instanceof GoodsViewHolder) {
                final GoodsViewHolder holder = (GoodsViewHolder) viewHolder;
                // The animation runs for a new selection, or for the same selection when its panel
                // has been hidden. Re-selecting a card whose panel is already visible does
                // nothing.
                if (originalSelected != selectedPosition || (holder.moreEelView != null && holder.moreEelView.getVisibility() == View.GONE)) {
                    showMoreView(holder, true, feed);
                }
            }
        }
    }

    /**
     * Shows the guide overlay on a goods card and locks the guide. The first call for a holder
     * inflates the stub: a tap clears the guide, and a long press clears it and selects the card,
     * which opens the more panel. The guide-seen preference is written the first time guideShown
     * is false.
     */
    public void showExtraView(final GoodsViewHolder vh, final int position, final AbsFeed feed) {
        if (!hasInflatedExtra) {
            hasInflatedExtra = true;
        }
        guideLocked = true;
        if (vh.extraView == null) {
            vh.extraView = vh.extraStub.inflate();
            vh.extraView.setTag(feed);
            vh.extraView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clearGuide();
                }
            });
            vh.extraView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    clearGuide();
                    setSelectedPosition(position, feed);
                    return true;
                }
            });
        } else {
            setVisibilityIfChanged(vh.extraView, View.VISIBLE);
        }

        if (!guideShown) {
            guideShown = true;
            PreferenceUtils.getDefault().setBoolean(recommendMoreGuideKey, true);
        }

    }

    /**
     * Only reacts when the list is scrolled back to the top, that is when the first shown position
     * is 0.
     */
    public void onPositionChanged(int firstShownPositionInRV, int lastShownPositionInRV) {
        if (firstShownPositionInRV == 0) {
            playVisibleVideos();
        }
    }

    /**
     * Sorts the attached video holders by layout position and starts the first one whose point one
     * third down its height lies between headerCount and footerCount in window pixels; every other
     * holder is reset. For example, with h = 600, a top of 150 and bounds 300 and 1800, the test
     * point 150 + 600 - 400 = 350 is inside, so that card plays.
     */
    public void playVisibleVideos() {
        //判断自己是否在前台可视
        if (!visibleToUser || null == mRecyclerView) {
            return;
        }
        if (null == videoHolders || videoHolders.size() == 0) {
            return;
        }

        boolean hasVideoStarted = false;
        Rect rect = new Rect();
        // Attach order need not match list order, so sorting makes the top-most qualifying card
        // the one that plays.
        Collections.sort(videoHolders, new Comparator<GoodsVideoViewHolder>() {
            @Override
            public int compare(GoodsVideoViewHolder viewHolder, GoodsVideoViewHolder t1) {
                return viewHolder.getLayoutPosition() - t1.getLayoutPosition();
            }
        });
        for (GoodsVideoViewHolder goodsVideoViewHolder : videoHolders) {
            if (null == goodsVideoViewHolder.videoView) {
                continue;
            }
            goodsVideoViewHolder.videoView.getGlobalVisibleRect(rect);
            int[] location = new int[2];
            goodsVideoViewHolder.videoView.getLocationInWindow(location);
            int h = goodsVideoViewHolder.videoView.getBottom() - goodsVideoViewHolder.videoView.getTop();
            // hasVideoStarted limits starting to one holder per pass; later holders, even visible
            // ones, are reset.
            if (!hasVideoStarted && (location[1] + h - 2 * h / 3 > headerCount) && (location[1] + h / 3 < footerCount)) {
                hasVideoStarted = true;
                goodsVideoViewHolder.startVideo();
            } else {
                // resetVideo clears the flag and restores the cover; it does not stop the shared
                // player.
                goodsVideoViewHolder.resetVideo();
            }
        }
    }

    /**
     * Each call stops the shared player and then restores that holder's cover and playing flag.
     */
    public void stopAllVideos() {
        for (GoodsVideoViewHolder goodsVideoViewHolder : videoHolders) {
            goodsVideoViewHolder.stopVideo();
        }
    }

    public TextView createEndTipView(Context context) {
        TextView endTipView = new TextView(context);
        endTipView.setCompoundDrawables(null, getEndTipDrawable(context), null, null);
        endTipView.setCompoundDrawablePadding(DimenUtils.dip2px(5));
        endTipView.setTextColor(ResourceUtils.getColor(R.color.e9));
        endTipView.setGravity(Gravity.CENTER);
        endTipView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        endTipView.setSingleLine();
        endTipView.setPadding(0, HomeDimenUtils.dp(5), 0, HomeDimenUtils.dp(5));
        endTipView.setText("到底啦，以下是非同城信息~");
        return endTipView;
    }

    /**
     * Creates the icon once and hands the same drawable instance to every tip view.
     */
    private Drawable getEndTipDrawable( Context context) {
        if (endTipIcon == null) {
            endTipIcon = ContextCompat.getDrawable(context, R.drawable.ag9);
            endTipIcon.setBounds(0, 0, HomeDimenUtils.dp(38), HomeDimenUtils.dp(34));
        }
        return endTipIcon;
    }

    /**
     * Builds the banner as a Fresco drawee with a placeholder, center-crop scaling and 5 dp
     * rounded corners, filling the parent width.
     */
    protected SimpleDraweeView createBannerView(Context context) {
        ZZSimpleDraweeView bannerView = new ZZSimpleDraweeView(context);
        GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(context.getResources())
                .setPlaceholderImage(R.drawable.ql)
                .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setRoundingParams(RoundingParams.fromCornersRadius(HomeDimenUtils.dp(5)))
                .build();
        bannerView.setHierarchy(hierarchy);
        // Fresco's aspect ratio is width over height, so a 1000 px wide banner gets 1000 / 0.7,
        // about 1428 px, of height.
        bannerView.setAspectRatio(0.7f);
        bannerView.setId(R.id.bqd);
        bannerView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return bannerView;
    }

    /**
     * @return 是否能够自动播放短视频
     */
    private boolean canAutoPlayVideo() {
        // Auto-play is allowed only on tablets or when KingCardManager reports the card enabled;
        // startVideo checks this before it plays anything.
        return ScreenUtils.isPad() || KingCardManager.getInstance().isKingCardEnabled();
    }

    /**
     * Fills the chip row from the feed's hot words and sets their shared layout parameters the
     * first time the recycler has none. It then builds a pipe-joined string of the words for the
     * show event, which is tracked once per new furthest position. An empty or missing list clears
     * the title and removes every chip.
     */
    protected void bindHotWords(HotWordViewHolder holder, int position, AbsFeed feed) {
        HomeFeedHotWord hotWord = feed.getHotWords();

        holder.tagLayout.setTag(position);

        if (hotWord != null && hotWord.hotWord != null && hotWord.hotWord.size() > 0) {
            HomeFeedTextViewRecycler hotWordLayout = getTextRecycler(holder.itemView.getContext());
            // The parameters are built once per text recycler and reused for all later chips.
            if (hotWordLayout.getViewLayoutParam() == null) {
                int margin;

                if (AppFeatureUtils.isSmallScreen()) {
                    margin = HomeDimenUtils.dp(3);
                } else {
                    margin = HomeDimenUtils.dp(4);
                }
                // Small screens get 3 dp side margins and others 4 dp; each chip also gets 8 dp of
                // bottom margin.
                FlexboxAverageItemParams params = new FlexboxAverageItemParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, hotWordItemHeight, margin);
                params.setMargins(margin, 0, margin, HomeDimenUtils.dp(8));
                hotWordLayout.setViewLayoutParam(params);
            }

            // Leaves tagLayout holding one recycled TextView for each hot word.
            hotWordLayout.addViewToParent(holder.tagLayout, hotWord.hotWord.size());

            TextView hotWordItem;
            HomeFeedHotWordItem word;
            // Iterates over the children of tagLayout, pairing child i with hot word i; null words
            // leave their chip unbound.
            int totalSize = holder.tagLayout.getChildCount();
            StringBuffer hotWordTrack = new StringBuffer();
            for (int i = 0; i < totalSize; i++) {
                word = hotWord.hotWord.get(i);
                if (word != null) {
                    hotWordItem = (TextView) holder.tagLayout.getChildAt(i);
                    // Large screens use a different chip background; size, color and padding are
                    // the same.
                    if (isLargeScreen) {
                        bindTextView(hotWordItem, word.word, tagTextColor, 14, R.drawable.pa, HomeDimenUtils.dp(4));
                    } else {
                        bindTextView(hotWordItem, word.word, tagTextColor, 14, R.drawable.pi, HomeDimenUtils.dp(4));
                    }
                    // The chip index is used as its tag, matching the word's index in the list.
                    hotWordItem.setTag(i);
                    // Words A, B and C produce "A|B|C".
                    if (i == 0) {
                        hotWordTrack.append(word.word);
                    } else {
                        hotWordTrack.append("|");
                        hotWordTrack.append(word.word);
                    }

                }
            }

            holder.title.setText(hotWord.title);
            if (lastHotWordPosition < position) {
                lastHotWordPosition = position;
                HomeTrackUtils.track("homeTab", pageType == 1 ? "hotWordShowNearBy" : "hotWordShow", "texts", hotWordTrack.toString(), "type", hotWord.type);
            }
        } else {
            holder.title.setText(null);
            holder.tagLayout.removeAllViews();
        }
    }

    /**
     * Flexbox layout parameters that give each chip an equal share of the row, with lineCount
     * chips per row.
     */
    class FlexboxAverageItemParams extends FlexboxLayout.LayoutParams {

        float lineCount = 2;

        private int margin;

        public FlexboxAverageItemParams(int width, int height, int margin) {
            super(width, height);
            this.margin = margin;
        }

        /**
         * With allWith 150 and margin 4, blankAreaWidth is 16 and begin is (134 / 2) / 150, about
         * 0.4467, so the method returns about 0.4457.
         */
        @Override
        public float getFlexBasisPercent() {
            // 屏幕宽度 - 布局中边距 - ScrollView估测边距
            float allWith = (HomeDimenUtils.getScreenWidthDp() - HomeDimenUtils.dp(52) - HomeDimenUtils.dp(16)) / 2;
            // 需要减去的留间白区域的宽度
            float blankAreaWidth = margin * 2 * lineCount;
            // 贴边项的宽度占比
            float begin = ((allWith - blankAreaWidth) / lineCount) / allWith;
            // 把贴边误差计算进去
            return begin - 0.001f;
        }
    }

    /**
     * getItemViewType and bindHolder read feeds through this method, and subclasses may override
     * it.
     */
    protected AbsFeed getFeedAt(int arrayIndex) {
        return AppHelper.getListHelper().getItem(mDatas, arrayIndex);
    }

    /**
     * Posts playVisibleVideos to the RecyclerView's queue 800 ms later; it does nothing while the
     * adapter is not attached.
     */
    public void playVisibleVideosDelayed() {
        if (mRecyclerView != null) {
            mRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    playVisibleVideos();
                }
            }, 800);
        }
    }


    /**
     * Hook for subclasses; returning TYPE_CUSTOM keeps the built-in mapping.
     */
    protected int getCustomViewType(AbsFeed feed, int position) {
        return TYPE_CUSTOM;
    }

    /**
     * By type, only the two footers span the full row; onHolderAttached also gives the full row to
     * null-tagged or missing items.
     */
    public boolean isFullSpanViewType(int viewType) {
        return viewType == TYPE_FOOTER_LOAD || viewType == TYPE_FOOTER_TIP;
    }

    /**
     * Holds four image and text pairs, all sharing this holder as their click listener;
     * bindClickRecommend puts jump URLs in their tags.
     */
    public class ClickRecommendViewHolder extends BaseViewHolder implements View.OnClickListener {
        private ZZTextView titleView;
        //推荐内容的图片
        private ZZSimpleDraweeView[] recommendImages;
        //推荐内容的文字
        private ZZTextView[] recommendTexts;

        public ClickRecommendViewHolder(View view) {
            super(view);
            titleView = (ZZTextView) view.findViewById(R.id.djg);
            recommendImages = new ZZSimpleDraweeView[4];
            recommendTexts = new ZZTextView[4];

            recommendImages[0] = (ZZSimpleDraweeView) view.findViewById(R.id.cdh);
            recommendImages[1] = (ZZSimpleDraweeView) view.findViewById(R.id.cdi);
            recommendImages[2] = (ZZSimpleDraweeView) view.findViewById(R.id.cdj);
            recommendImages[3] = (ZZSimpleDraweeView) view.findViewById(R.id.cdk);

            recommendTexts[0] = (ZZTextView) view.findViewById(R.id.d83);
            recommendTexts[1] = (ZZTextView) view.findViewById(R.id.d84);
            recommendTexts[2] = (ZZTextView) view.findViewById(R.id.d85);
            recommendTexts[3] = (ZZTextView) view.findViewById(R.id.d86);

            for (int i = 0; i < recommendImages.length; i++) {
                recommendImages[i].setOnClickListener(this);
                recommendTexts[i].setOnClickListener(this);
            }
        }

        /**
         * Only String tags are routed, so slots that were never bound and have a null tag ignore
         * clicks.
         */
        @Override
        public void onClick(View v) {
            if (v.getTag() instanceof String) {
                HomeTrackUtils.track("homeTab", "clickRecommendItemClick");
                RouterBuilder.from((String) v.getTag()).open(v.getContext());
            }
        }
    }

    /**
     * 楼层信息的ViewHolder
     */
    public class SubjectViewHolder extends BaseViewHolder implements View.OnClickListener {
        /**
         * position is set by bindSubject, and viewCount caches the size of subjectInfos, or 0 when
         * it is null.
         */
        private TextView subjectMore;
        private ZZListPicSimpleDraweeView[] subjectImages;
        private int position;
        List<FeedRecommendSubjectInfo> subjectInfos;
        int viewCount = 0;
        private TextView title;

        public void setPosition(int position) {
            this.position = position;
        }

        /**
         * The four images, the title, the more button and the whole item all share this listener.
         */
        public SubjectViewHolder(View view) {
            super(view);
            view.setFocusable(false);
            subjectImages = new ZZListPicSimpleDraweeView[4];
            subjectImages[0] = (ZZListPicSimpleDraweeView) view.findViewById(R.id.aht);
            subjectImages[0].setOnClickListener(this);

            subjectImages[1] = (ZZListPicSimpleDraweeView) view.findViewById(R.id.ahu);
            subjectImages[1].setOnClickListener(this);

            subjectImages[2] = (ZZListPicSimpleDraweeView) view.findViewById(R.id.ahv);
            subjectImages[2].setOnClickListener(this);

            subjectImages[3] = (ZZListPicSimpleDraweeView) view.findViewById(R.id.ahw);
            subjectImages[3].setOnClickListener(this);
            title = (TextView) view.findViewById(R.id.ahx);
            title.setOnClickListener(this);

            subjectMore = (TextView) view.findViewById(R.id.ahs);
            subjectMore.setOnClickListener(this);
            view.setOnClickListener(this);
        }

        public void setSubjectInfos(List<FeedRecommendSubjectInfo> subjectInfos) {
            this.subjectInfos = subjectInfos;
            if (subjectInfos != null) {
                viewCount = subjectInfos.size();
            } else {
                viewCount = 0;
            }
        }

        /**
         * The four images map to indexes 0 to 3; the title, more button and item itself report -1.
         * The listener always receives itemView and the stored position.
         */
        @Override
        public void onClick(View v) {
            int index = -1;
            switch (v.getId()) {
                case R.id.aht:
                    index = 0;
                    break;
                case R.id.ahu:
                    index = 1;
                    break;
                case R.id.ahv:
                    index = 2;
                    break;
                case R.id.ahw:
                    index = 3;
                    break;
            }
            if (itemClickListener != null) {
                itemClickListener.onItemClick(itemView, position, index);
            }
        }

        /**
         * Slots below viewCount show a picture. With exactly 3 entries, slot 3 is INVISIBLE so the
         * grid keeps its shape. Other empty slots are GONE: 2 entries hide slots 2 and 3.
         */
        public void bindSubjectItem(int index) {
            if (viewCount > index) {
                showSubjectImage(index);
            } else if (index == 3 && viewCount == 3) {
                dimSubjectImage(index);
            } else {
                hideSubjectImage(index);
            }
        }

        /**
         * A null entry hides its slot instead of loading a picture; the slot index is stored as
         * the image tag.
         */
        public void showSubjectImage(int index) {
            FeedRecommendSubjectInfo info = subjectInfos.get(index);
            if (info != null) {
                setVisibilityIfChanged(subjectImages[index], View.VISIBLE);
                subjectImages[index].setTag(index);
                subjectImages[index].setImageUrl(info.getPic());
            } else {
                hideSubjectImage(index);
            }
        }

        private void hideSubjectImage(int index) {
            setVisibilityIfChanged(subjectImages[index], View.GONE);
        }

        private void dimSubjectImage(int index) {
            setVisibilityIfChanged(subjectImages[index], View.INVISIBLE);
        }
    }

    /**
     * Looks up every card view once. The guide and more panels stay as ViewStubs until first
     * needed.
     */
    public class GoodsViewHolder extends BaseViewHolder {
        public ZZListPicSimpleDraweeView picView;
        public SimpleDraweeSpanTextView titleView;
        public ZZTextView priceView;
        public ZZTextView auctionView;
        public TextView recommendView;
        public View recommendLine;
        public SimpleDraweeView sellerAvatar;
        public ZZTextView cityView;
        public ZZTextView timeView;
        public View extraView;
        public ViewStub extraStub;
        public ViewStub moreStub;
        public RecommendItemMoreEelMainView moreEelView;
        public TextView moreButtonTop;
        public TextView moreButtonBottom;
        public RippleView ripple;
        public ZZTextView redPacketView;
        public ZZImageView picTagView;
        public ZZLabelsNormalLayout bottomLabels;
        public ZZLabelsNormalLayout picLabels;
        public SimpleDraweeView headLabelImage;

        public GoodsViewHolder(View view) {
            super(view);
            bottomLabels = view.findViewById(R.id.bf3);
            view.setBackgroundResource(R.drawable.pc);
            picView = (ZZListPicSimpleDraweeView) view.findViewById(R.id.ahi);

            titleView = (SimpleDraweeSpanTextView) view.findViewById(R.id.ahe);
            redPacketView = (ZZTextView) view.findViewById(R.id.dfb);

            priceView = (ZZTextView) view.findViewById(R.id.ahj);
            auctionView = (ZZTextView) view.findViewById(R.id.de8);
            sellerAvatar = (SimpleDraweeView) view.findViewById(R.id.ahm);
            headLabelImage = (SimpleDraweeView) view.findViewById(R.id.ahd);
            cityView = (ZZTextView) view.findViewById(R.id.ahc);
            timeView = (ZZTextView) view.findViewById(R.id.ahl);
            // When useAltCityColor is on, city and time use the alternate color.
            if (AppFeatureUtils.useAltCityColor()) {
                cityView.setTextColor(ResourceUtils.getColor(R.color.kw));
                timeView.setTextColor(ResourceUtils.getColor(R.color.kw));
            }
            picTagView = (ZZImageView) view.findViewById(R.id.ahk);
            picLabels = (ZZLabelsNormalLayout) view.findViewById(R.id.ahg);
            moreStub = (ViewStub) view.findViewById(R.id.ahh);
            extraStub = (ViewStub) view.findViewById(R.id.ahf);
            recommendLine = view.findViewById(R.id.ahq);
            recommendView = (TextView) view.findViewById(R.id.ahp);


            // All goods cards share the adapter's click listener and read the feed from the view
            // tags set in bindGoods.
            view.setOnClickListener(viewClickListener);
            sellerAvatar.setOnClickListener(viewClickListener);
            picView.setOnClickListener(viewClickListener);
            cityView.setOnClickListener(viewClickListener);
            // Long press, and with it selection and the more panel, is not enabled for pageTypes
            // 3, 4, 6 and 7.
            if (pageType != 3
                    && pageType != 4
                    && pageType != 6
                    && pageType != 7) {
                view.setOnLongClickListener(viewLongClickListener);
                sellerAvatar.setOnLongClickListener(viewLongClickListener);
                picView.setOnLongClickListener(viewLongClickListener);
                cityView.setOnLongClickListener(viewLongClickListener);
            }
        }
    }

    /**
     * The item view is the drawee itself, and a click reports the stored position with index 0.
     */
    public class BannerViewHolder extends BaseViewHolder {
        public SimpleDraweeView bannerImage;
        private int position;

        public void setPosition(int position) {
            this.position = position;
        }

        public BannerViewHolder(View view) {
            super(view);
            bannerImage = (SimpleDraweeView) view;
            bannerImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(bannerImage, position, 0);
                    }
                }
            });
        }
    }

    /**
     * Adds a video view and a cover mask to the goods card. isPlaying blocks repeated starts, and
     * the holder receives events from the shared player once it has started playback.
     */
    public class GoodsVideoViewHolder extends GoodsViewHolder implements ITXVodPlayListener {
        private TXCloudVideoView videoView;
        private String videoUrl;
        private boolean isPlaying;
        private View coverMask;

        public GoodsVideoViewHolder(View view) {
            super(view);
            videoView = view.findViewById(R.id.ahn);
            videoView.setFocusable(false);
            coverMask = view.findViewById(R.id.aho);
        }

        public void setVideoUrl(String url) {
            videoUrl = url;
        }

        public void startVideo() {
            if(!visibleToUser) {
                return;
            }
            // isPlaying is set only when playback is started. It blocks later calls until
            // resetVideo or stopVideo clears the flag.
            if (isPlaying) {
                return;
            }
            // Playback needs a non-empty URL, a list that is not scrolling, and auto-play
            // permission from canAutoPlayVideo; otherwise nothing changes.
            if (!TextUtils.isEmpty(videoUrl) && scrollState == RecyclerView.SCROLL_STATE_IDLE && canAutoPlayVideo()) {
                isPlaying = true;
                // Stopping first takes the shared player away from any other holder before it is
                // attached to this videoView.
                vodPlayer.stopPlay(true);
                vodPlayer.seek(0);
                vodPlayer.setAutoPlay(true);
                vodPlayer.setPlayerView(videoView);
                vodPlayer.startPlay(videoUrl);
                // Setting the listener routes later player events to this holder and replaces the
                // previous holder's listener.
                vodPlayer.setVodListener(this);
            }
        }

        /**
         * Stops the shared player and restores this holder's cover.
         */
        public void stopVideo() {
            vodPlayer.stopPlay(true);
            resetVideo();
        }

        /**
         * Clears the flag so startVideo can run again, and shows the cover picture and mask; the
         * player itself is left running.
         */
        public void resetVideo() {
            isPlaying = false;
            setVisibilityIfChanged(picView, View.VISIBLE);
            setVisibilityIfChanged(coverMask, View.VISIBLE);
        }

        /**
         * Hides the mask and leaves picView visible, doing nothing when the page is not visible to
         * the user.
         */
        private void showVideoStarted() {
            if (!visibleToUser) {
                return;
            }
            isPlaying = true;
            setVisibilityIfChanged(picView, View.VISIBLE);
            setVisibilityIfChanged(coverMask, View.INVISIBLE);
        }

        /**
         * The first key frame reveals the video, a prepared event resumes the player, and any
         * other negative event code resets the cover.
         */
        @Override
        public void onPlayEvent(TXVodPlayer player, int e, Bundle bundle) {
            if (e == TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME) {
                showVideoStarted();
            } else if (e == TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED) {
                player.resume();
            } else if (e != TXLiveConstants.PLAY_EVT_PLAY_BEGIN && e < 0) {
                resetVideo();
            }
        }

        /**
         * Network status reports are ignored.
         */
        @Override
        public void onNetStatus(TXVodPlayer player, Bundle bundle) {

        }
    }
}
