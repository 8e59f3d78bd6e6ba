/*
 * Feeds a RecyclerView with a home feed of short-video items. Each item becomes one of four row
 * kinds: video cards, topic cards, single-image banners, or grouped banners with chip buttons; any
 * other item is handed to the parent feed adapter. getCustomViewType maps each feed entry to a
 * view type, createHolderForType builds the matching holder, and bindHolder dispatches to a
 * per-kind bind method that fills the views and stores data in view tags. Each holder's click
 * listener reads those tags back and forwards them to the optional VideoActionListener set through
 * setListener. Most methods first ask PatchProxy whether a replacement result is supported and
 * return it instead of running their own body; mode and priceMode change which layout, icons and
 * labels video cards get.
 */
package com.ralsavex.home.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.R;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.home.bean.feed.AbsFeed;
import com.ralsavex.home.bean.feed.HomeShortVideoItemVo;
import com.ralsavex.shortvideo.home.bean.ShortVideoBanner;
import com.ralsavex.shortvideo.home.bean.ShortVideoInfo;
import com.ralsavex.shortvideo.home.bean.ShortVideoTopic;
import com.ralsavex.shortvideo.view.HomeRoundSimpleDraweeView;
import com.ralsavex.shortvideo.vo.GroupBannerInfoItemVo;
import com.ralsavex.shortvideo.vo.GroupBannerInfoVo;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.util.ImageUtils;
import com.ralsavex.util.util.AppUtils;

import java.util.List;

/**
 * Extends the shared feed adapter, reusing its item storage (getFeedAt) and its holder creation
 * and binding for view types this class does not handle.
 */
public class HomeShortVideoAdapter extends HomeEelFeedAdapter {

    /**
     * Static redirect slot passed to every PatchProxy.proxy call in this class; the holder classes
     * and anonymous listeners each declare their own.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Routes binding through bindHolder so the per-kind dispatch handles every position; the cast
     * relies on holders coming from createHolderForType, whose return type is BaseViewHolder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 28215, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        bindHolder((AbsFeedAdapter.BaseViewHolder)holder, position);
    }

    /**
     * Delegates to createHolderForType unless PatchProxy supplies a holder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 28216, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        return proxyResult.isSupported ? (RecyclerView.ViewHolder)proxyResult.result : createHolderForType(parent, viewType);
    }


    /**
     * Callbacks raised by the holders' click listeners; each receives objects that a bind method
     * stored in the clicked view's tags, so a callback fires only when those tags hold the
     * expected types.
     */
    public interface VideoActionListener {
        void onVideoClick(ShortVideoInfo videoInfo, int position);

        void onTopicClick(ShortVideoTopic topic, String topicId);

        void onBannerClick(ShortVideoBanner banner);

        void onGroupItemClick(GroupBannerInfoItemVo item, GroupBannerInfoVo groupInfo);
    }

    /**
     * Kept so the mode-one like icons can be created lazily after construction.
     */
    private Context mContext;
    /**
     * Like and unlike icons used when the mode is not "1"; their bounds are fixed at 13dp square
     * in the constructor because setCompoundDrawables draws a drawable at its own bounds.
     */
    private Drawable likedIcon;
    private Drawable unlikedIcon;
    /**
     * Mode-one variants, created on first use by getLikedIcon and getUnlikedIcon and then reused
     * for every card.
     */
    private Drawable likedIconCache;
    private Drawable unlikedIconCache;
    private Drawable distanceIcon;
    /**
     * View-type ids returned by getCustomViewType and compared in createHolderForType; both
     * methods read these same fields, so changing one value changes routing in both.
     */
    private int VIEW_TYPE_VIDEO = 1;
    private int VIEW_TYPE_TOPIC = 2;
    private int VIEW_TYPE_BANNER = 3;
    private int VIEW_TYPE_GROUP_BANNER = 4;
    /**
     * When true, video cards show a price line and price icon in place of the avatar, and an empty
     * like count gets a fixed label.
     */
    private boolean priceMode;
    /**
     * Layout and icon mode string; only the value "1" is recognised, through isModeOne.
     */
    private String mode;
    /**
     * Pixel sizes computed once in the constructor and used for every chip built in
     * bindGroupBanner.
     */
    private int chipPadding;
    private int margin;
    private int chipWidth;
    private int chipHeight;
    /**
     * Three-dp chip side margin, in pixels.
     */
    private int DP_3;

    /**
     * Converts all dp sizes to pixels once, so binding does no conversion per row.
     */
    public HomeShortVideoAdapter(Context context, int padding) {
        super(context, padding);
        this.mContext = context;
        this.DP_3 = AppUtils.dimen().dp2px(3f);
        chipPadding = AppUtils.dimen().dp2px(4f);
        margin = AppUtils.dimen().dp2px(12f);
        chipHeight = AppUtils.dimen().dp2px(32f);
        // Takes half the screen width, subtracts three and a half margins, and splits the rest
        // between two chips. For example, a 1080 px screen with a 36 px margin gives (540 - (72 +
        // 36 + 18)) / 2 = 207 px per chip.
        chipWidth = (int) ((AppUtils.screen().getScreenWidth() / 2.0 - (margin * 2 + margin + margin / 2.0)) / 2.0);
        // Like-count icons for the default mode; the distance icon below is shared by both modes.
        likedIcon = ContextCompat.getDrawable(context, R.drawable.ak4);
        likedIcon.setBounds(0, 0, AppUtils.dimen().dp2px(13f), AppUtils.dimen().dp2px(13f));
        unlikedIcon = ContextCompat.getDrawable(context, R.drawable.ak6);
        unlikedIcon.setBounds(0, 0, AppUtils.dimen().dp2px(13f), AppUtils.dimen().dp2px(13f));
        distanceIcon = ContextCompat.getDrawable(context, R.drawable.ak8);
        distanceIcon.setBounds(0, 0, AppUtils.dimen().dp2px(13f), AppUtils.dimen().dp2px(13f));
    }

    /**
     * Optional receiver for click callbacks; every listener checks it for null, so clicks before
     * setListener are ignored.
     */
    private HomeShortVideoAdapter.VideoActionListener listener;

    /**
     * Set this before video holders are created: createHolderForType reads the mode at creation
     * time, and holders that already exist keep the layout they were inflated with.
     */
    public void setMode(String mode) {
        this.mode = mode;
    }

    /**
     * Null-safe comparison: a null mode or any other string yields false.
     */
    public boolean isModeOne() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28201, new Class[0], Boolean.TYPE);
        return proxyResult.isSupported ? (Boolean)proxyResult.result : "1".equals(this.mode);
    }
    /**
     * Tests the video item's kinds in a fixed order, so an item flagged as both topic and banner
     * becomes a topic row. A HomeShortVideoItemVo matching none of the four flags, and every other
     * feed class, falls through to entity.getType().
     */
    @Override
    public int getCustomViewType(AbsFeed entity, int position) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{entity, new Integer(position)}, this, changeQuickRedirect, false, 28203, new Class[]{AbsFeed.class, Integer.TYPE}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return (Integer)proxyResult.result;
        } else if (entity != null) {
            if(entity instanceof HomeShortVideoItemVo) {
                final HomeShortVideoItemVo vo = (HomeShortVideoItemVo) entity;
                if (vo.isTopicType()) {
                    return VIEW_TYPE_TOPIC;
                }
                if (vo.isGroupBannerType()) {
                    return VIEW_TYPE_GROUP_BANNER;
                }
                if (vo.isBannerType()) {
                    return VIEW_TYPE_BANNER;
                }
                if(vo.isVideoType()) {
                    return VIEW_TYPE_VIDEO;
                }
            }
            // The entity's own type is passed on unchanged; if it equals one of this class's four
            // ids, the row is created and bound here rather than by the parent.
            return entity.getType();
        } else {
            // Reached only for a null entity, letting the parent decide its type.
            return super.getCustomViewType(entity, position);
        }
    }

    /**
     * Mode one chooses a different video-card layout. Group banners are inflated against the
     * parent without attaching, while video and topic cards are inflated with no parent, so their
     * root layout params from the XML are not applied.
     */
    @Override
    public AbsFeedAdapter.BaseViewHolder createHolderForType(ViewGroup parent, int viewType) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 28204, new Class[]{ViewGroup.class, Integer.TYPE}, AbsFeedAdapter.BaseViewHolder.class);
        if (proxyResult.isSupported) {
            return (AbsFeedAdapter.BaseViewHolder)proxyResult.result;
        } else if (viewType == VIEW_TYPE_VIDEO) {
            if (this.isModeOne()) {
                return new RecommendHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.i9, (ViewGroup)null));
            } else {
                return new RecommendHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.i8, (ViewGroup)null));
            }
        } else if(viewType == VIEW_TYPE_GROUP_BANNER){
            return new GroupBannerHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.i6, parent, false));
        } else if (viewType == VIEW_TYPE_BANNER) {
            // Banner rows use a view built in code rather than inflated.
            return new BannerHolder(createBannerView(parent.getContext()));
        } else if(viewType == VIEW_TYPE_TOPIC) {
            return new TopicHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.i7, (ViewGroup)null));
        }else {
            return super.createHolderForType(parent, viewType);
        }
    }

    /**
     * Loads the still image used for video covers that have no GIF.
     */
    private void loadImage(SimpleDraweeView imageView, String picUrl) {
        if (PatchProxy.proxy(new Object[]{imageView, picUrl}, this, changeQuickRedirect, false, 28205, new Class[]{SimpleDraweeView.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        ImageUtils.setImageUrl(imageView, picUrl);
    }

    /**
     * Builds a Fresco controller that starts the animation once loaded; passing the old controller
     * lets Fresco reuse it when the holder is rebound.
     */
    private void loadGif(SimpleDraweeView imageView, String gifUrl) {
        if (PatchProxy.proxy(new Object[]{imageView, gifUrl}, this, changeQuickRedirect, false, 28206, new Class[]{SimpleDraweeView.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setOldController(imageView.getController())
                .setAutoPlayAnimations(true)
                .setUri(Uri.parse(gifUrl))
                .build();
        imageView.setController(controller);
    }

    /**
     * Dispatches on the holder's class, not on the feed's type, so each holder gets the bind
     * method that matches the fields it was built with.
     */
    @Override
    public void bindHolder(AbsFeedAdapter.BaseViewHolder holder, int itemPos) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(itemPos)}, this, changeQuickRedirect, false, 28207, new Class[]{AbsFeedAdapter.BaseViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        final AbsFeed feed = this.getFeedAt(itemPos);
        // A null feed or holder leaves the row's previous content in place.
        if (holder == null || feed == null) {
            return;
        }
        // item stays null when the feed is of another class; each bind method below has its own
        // handling for a null item.
        HomeShortVideoItemVo item = null;
        if (feed instanceof HomeShortVideoItemVo) {
            item = (HomeShortVideoItemVo) feed;
        }
        if (holder instanceof RecommendHolder) {
            this.bindRecommend(holder, itemPos, item);
        } else if (holder instanceof TopicHolder) {
            this.bindTopic((TopicHolder)holder, item);
        } else if (holder instanceof GroupBannerHolder) {
            this.bindGroupBanner((GroupBannerHolder)holder, item);
        } else if (holder instanceof BannerHolder) {
            this.bindBanner((BannerHolder)holder, item);
        } else {
            // Exceptions from the parent's binding are printed and swallowed, so one failing row
            // does not abort the bind.
            try {
                super.bindHolder(holder, itemPos);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Stores the banner in the view's tag so BannerHolder's listener can pass it to onBannerClick.
     * Without banner data the view is hidden and its tag cleared, so a recycled row cannot report
     * an old banner.
     */
    private void bindBanner(BannerHolder holder, HomeShortVideoItemVo item) {
        if (PatchProxy.proxy(new Object[]{holder, item}, this, changeQuickRedirect, false, 28208, new Class[]{BannerHolder.class, HomeShortVideoItemVo.class}, Void.TYPE).isSupported) {
            return;
        }

        if (item != null && item.bannerInfo != null) {
            holder.cover.setVisibility(View.VISIBLE);
            ImageUtils.setImageUrl(holder.cover, item.bannerInfo.getPicUrl());
            holder.cover.setTag(item.bannerInfo);
        } else {
            holder.cover.setVisibility(View.GONE);
            holder.cover.setTag(null);
        }
    }

    /**
     * Sets both the topic object (default tag) and its id (keyed tag), because TopicHolder's
     * listener fires only when both are present with the right types. The else branch clears the
     * text, tags and image, so a recycled holder shows nothing from its previous topic.
     */
    private void bindTopic(TopicHolder holder, HomeShortVideoItemVo item) {
        if (PatchProxy.proxy(new Object[]{holder, item}, this, changeQuickRedirect, false, 28209, new Class[]{TopicHolder.class, HomeShortVideoItemVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (item != null && item.topicBannerInfo != null) {
            holder.title.setText(item.topicBannerInfo.topic);
            holder.subtitle.setText(item.topicBannerInfo.desc);
            holder.itemView.setTag(item.topicBannerInfo);
            holder.itemView.setTag(R.string.b2y, item.topicBannerInfo.topicId);

            ImageUtils.setImageUrl(holder.cover, item.topicBannerInfo.getPicUrl());

        } else {
            holder.title.setText(null);
            holder.subtitle.setText(null);
            holder.itemView.setTag(null);
            holder.itemView.setTag(R.string.b2y, null);

            ImageUtils.setImageUrl(holder.cover, null);
        }

    }

    /**
     * Fills a video card from shortVideoInfo, then tags the row with that info and its adapter
     * position for RecommendHolder's click listener.
     */
    private void bindRecommend(AbsFeedAdapter.BaseViewHolder holder, int position, HomeShortVideoItemVo item) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position), item}, this, changeQuickRedirect, false, 28210, new Class[]{AbsFeedAdapter.BaseViewHolder.class, Integer.TYPE, HomeShortVideoItemVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // A non-video feed in a video holder leaves the holder untouched.
        if (item == null) {
            return;
        }
        final RecommendHolder holder1 = (RecommendHolder) holder;
        if (item.shortVideoInfo != null) {
            // The cover's shape comes from the video's aspect ratio and is set on every bind
            // because holders are reused.
            holder1.videoCover.setAspectRatio(item.shortVideoInfo.getAspectRatio());
            // A non-empty GIF url wins over the still picture url.
            boolean gifUrlEmpty = AppUtils.string().isEmpty(item.shortVideoInfo.getGifUrl(), false);
            if (!gifUrlEmpty) {
                loadGif(holder1.videoCover, item.shortVideoInfo.getGifUrl());
            } else {
                loadImage(holder1.videoCover, item.shortVideoInfo.getPicUrl());
            }
            if (!TextUtils.isEmpty(item.shortVideoInfo.titleDisplay)) {
                setVisibilityIfChanged(holder1.titleText, View.VISIBLE);
                holder1.titleText.setText(item.shortVideoInfo.titleDisplay);
            } else {
                setVisibilityIfChanged(holder1.titleText, View.GONE);
            }
            // The meta line shows the first available of two things: the distance with the
            // distance icon, or else the like count with a liked or unliked icon. If neither field
            // has text, the line is hidden.
            if (!TextUtils.isEmpty(item.shortVideoInfo.distance)) {
                setVisibilityIfChanged(holder1.metaText, View.VISIBLE);
                holder1.metaText.setText(item.shortVideoInfo.distance);
                holder1.metaText.setCompoundDrawables(distanceIcon, null, null, null);
            } else if (!TextUtils.isEmpty(item.shortVideoInfo.likeCount)) {
                setVisibilityIfChanged(holder1.metaText, View.VISIBLE);
                String likeCount = item.shortVideoInfo.getLikeCount();
                // The branch is chosen on the likeCount field, but the text comes from
                // getLikeCount(). If that returns empty, the label becomes a fixed word in price
                // mode and no text otherwise.
                if (TextUtils.isEmpty(likeCount)) {
                    holder1.metaText.setText(priceMode? "想要" : null);
                } else {
                    holder1.metaText.setText(likeCount);
                }
                // getLikedIcon and getUnlikedIcon return the mode-one variants when mode is "1",
                // and the constructor's icons otherwise.
                if (item.shortVideoInfo.isLike()) {
                    holder1.metaText.setCompoundDrawables(getLikedIcon(), null, null, null);
                } else {
                    holder1.metaText.setCompoundDrawables(getUnlikedIcon(), null, null, null);
                }
            } else {
                setVisibilityIfChanged(holder1.metaText, View.GONE);
            }
            // Price mode swaps the avatar for the price icon and puts the price description in the
            // nickname view.
            if (priceMode) {
                setVisibilityIfChanged(holder1.priceIcon, View.VISIBLE);
                setVisibilityIfChanged(holder1.avatar, View.GONE);
                holder1.nickname.setText(item.shortVideoInfo.getPriceDesc());
            } else {
                setVisibilityIfChanged(holder1.priceIcon, View.GONE);
                // Mode one hides the avatar even outside price mode, but the avatar image is still
                // loaded below.
                setVisibilityIfChanged(holder1.avatar, isModeOne() ? View.GONE : View.VISIBLE);
                if (item.shortVideoInfo.userInfo != null) {
                    holder1.nickname.setText(item.shortVideoInfo.userInfo.nickName);
                    ImageUtils.setImageUrl(holder1.avatar, item.shortVideoInfo.userInfo.getHeadUrl());
                } else {
                    holder1.nickname.setText(null);
                    ImageUtils.setImageUrl(holder1.avatar, null);
                }
            }
        }

        // Tags are written even when shortVideoInfo is null; the click listener then finds no
        // ShortVideoInfo and does nothing.
        holder.itemView.setTag(item.shortVideoInfo);
        // The position stored here is the index at bind time; onVideoClick receives this value,
        // and it is refreshed on every bind.
        holder.itemView.setTag(R.string.b2y, position);
    }

    /**
     * Returns the unliked icon for the current mode; the mode-one drawable is created once, with
     * the same 13dp bounds as the others.
     */
    private Drawable getUnlikedIcon() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28211, new Class[0], Drawable.class);
        if (proxyResult.isSupported) {
            return (Drawable)proxyResult.result;
        } else if (isModeOne()) {
            if (unlikedIconCache == null) {
                unlikedIconCache = ContextCompat.getDrawable(mContext, R.drawable.a92);
                unlikedIconCache.setBounds(0, 0, AppUtils.dimen().dp2px(13f), AppUtils.dimen().dp2px(13f));
            }
            return unlikedIconCache;
        } else {
            return unlikedIcon;
        }
    }

    /**
     * Same scheme as getUnlikedIcon, for the liked icon.
     */
    private Drawable getLikedIcon() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28212, new Class[0], Drawable.class);
        if (proxyResult.isSupported) {
            return (Drawable)proxyResult.result;
        } else if (isModeOne()) {
            if (likedIconCache == null) {
                likedIconCache = ContextCompat.getDrawable(mContext, R.drawable.a96);
                likedIconCache.setBounds(0, 0, AppUtils.dimen().dp2px(13f), AppUtils.dimen().dp2px(13f));
            }
            return likedIconCache;
        } else {
            return likedIcon;
        }
    }

    /**
     * Shows the group title when present and fills a FlexboxLayout with one chip per group entry.
     * Chips are created only while there are fewer chips than entries, and extras are hidden, so
     * chips persist across rebinds of the same holder.
     */
    private void bindGroupBanner(final GroupBannerHolder holder, HomeShortVideoItemVo item) {
        if (PatchProxy.proxy(new Object[]{holder, item}, this, changeQuickRedirect, false, 28213, new Class[]{GroupBannerHolder.class, HomeShortVideoItemVo.class}, Void.TYPE).isSupported) {
            return;
        }

        // A null item returns without touching visibility, so the holder keeps whatever it showed
        // last.
        if(holder == null || item == null) return;

        // Without group data the whole row is hidden; the else branch makes it visible again when
        // a later bind has data.
        final GroupBannerInfoVo vo = item.getGroupBannerInfo();
        if (vo == null) {
            holder.itemView.setVisibility(View.GONE);
            return;
        } else {
            holder.itemView.setVisibility(View.VISIBLE);
        }

        // The title bar appears only when the string helper reports the title as non-empty.
        if (!AppUtils.string().isNullOrEmpty(vo.getTitle(), true)) {
            holder.groupLayout.setVisibility(View.VISIBLE);
            holder.groupTitle.setText(vo.getTitle());
        } else {
            holder.groupLayout.setVisibility(View.GONE);
        }

        // A null or empty list hides the chip area; existing chips are kept for later binds.
        List<GroupBannerInfoItemVo> list = vo.getGroupList();
        if (AppUtils.list().isEmpty(list)) {
            holder.chipLayout.setVisibility(View.GONE);
        } else {
            int size = AppUtils.list().getSize(list);
            // Grows the chip pool up to the list size. Every chip gets the same fixed width and
            // height, DP_3 side margins and a top margin of margin. Example: with 3 chips present
            // and 5 entries, 2 are added; with 5 present and 3 entries, none are added.
            while (holder.chipLayout.getChildCount() < size) {
                ZZTextView chip = new ZZTextView(holder.chipLayout.getContext());
                chip.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13.0f);
                chip.setTextColor(AppUtils.app().getApplicationContext().getResources().getColorStateList(R.color.m1));
                chip.setGravity(Gravity.CENTER);
                chip.setMaxLines(1);
                chip.setEllipsize(TextUtils.TruncateAt.END);
                chip.setPadding(chipPadding, 0, chipPadding, 0);
                Drawable drawable2 = AppUtils.app().getDrawable(R.drawable.ev);
                chip.setBackground(drawable2);
                FlexboxLayout.LayoutParams indicatorParams = new FlexboxLayout.LayoutParams(chipWidth, chipHeight);
                indicatorParams.setMargins(DP_3, margin, DP_3, 0);
                holder.chipLayout.addView(chip, indicatorParams);
            }
            // Walks every existing chip, not just the first size ones, so chips left over from a
            // longer earlier list are hidden.
            for(int i=0; i<holder.chipLayout.getChildCount(); i++) {
                ZZTextView chip = (ZZTextView) holder.chipLayout.getChildAt(i);
                if (i < size) {
                    // A null entry leaves that chip's text, listener and visibility as an earlier
                    // bind set them.
                    final GroupBannerInfoItemVo groupItem = AppUtils.list().getItem(list, i);
                    if (groupItem != null) {
                        chip.setText(groupItem.getChildTitle());
                        // A new listener on each bind captures this entry and its group, so a
                        // click reports the current data rather than a recycled row's.
                        chip.setOnClickListener(new View.OnClickListener() {

                            public static ChangeQuickRedirect changeQuickRedirect;

                            @Override
                            public void onClick(View v) {
                                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 28217, new Class[]{View.class}, Void.TYPE).isSupported) {
                                    return;
                                }
                                // Enter and exit calls bracket the callback; the PatchProxy early
                                // return comes before enter, so the two calls stay paired.
                                NBSActionInstrumentation.onClickEventEnter(v, this);
                                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                                if (listener != null) {
                                    listener.onGroupItemClick(groupItem, vo);
                                }
                                NBSActionInstrumentation.onClickEventExit();
                            }
                        });

                        chip.setVisibility(View.VISIBLE);
                    }
                } else {
                    chip.setVisibility(View.GONE);
                }
            }
            // Showing the area after filling undoes an earlier hide from an empty list.
            holder.chipLayout.setVisibility(View.VISIBLE);
        }

        holder.itemView.setTag(item);
    }

    /**
     * Builds the banner view in code: a placeholder scaled to fit while loading, a center-cropped
     * image, full width with 3dp margins, and a fixed aspect ratio so height follows width.
     */
    @Override
    public SimpleDraweeView createBannerView(Context context) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 28214, new Class[]{Context.class}, SimpleDraweeView.class);
        if (proxyResult.isSupported) {
            return (SimpleDraweeView)proxyResult.result;
        } else {
            SimpleDraweeView cover = new SimpleDraweeView(context);
            GenericDraweeHierarchy h = cover.getHierarchy();
            RoundingParams rp = RoundingParams.fromCornersRadius(AppUtils.dimen().dp2px(5.0F)); //圆角
            h.setRoundingParams(rp);
            h.setPlaceholderImage(R.drawable.rs, ScalingUtils.ScaleType.FIT_CENTER);
            h.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
            ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // This local shadows the margin field; banners use 3dp here, not the field's 12dp.
            int margin = AppUtils.dimen().dp2px(3.0F);
            lp.setMargins(margin, margin, margin, margin);
            cover.setLayoutParams(lp);
            cover.setAspectRatio(0.8684211F);
            return cover;
        }
    }
    /**
     * Replaces any previous listener; passing null stops all callbacks.
     */
    public void setListener(HomeShortVideoAdapter.VideoActionListener listener) {
        this.listener = listener;
    }

    /**
     * Topic card holder; its click listener reads the topic and topic id that bindTopic stored on
     * itemView.
     */
    public class TopicHolder extends AbsFeedAdapter.BaseViewHolder {
        private TextView title;
        private SimpleDraweeView cover;
        private TextView subtitle;

        public static ChangeQuickRedirect changeQuickRedirect;

        public TopicHolder(View itemView) {
            super(itemView);
            this.title = (TextView) itemView.findViewById(R.id.cu2);
            this.cover = (SimpleDraweeView) itemView.findViewById(R.id.cu1);
            this.subtitle = (TextView) itemView.findViewById(R.id.cu3);
            // Registered once per holder and reads the tags at click time, so it uses whatever the
            // latest bind stored.
            itemView.setOnClickListener(new View.OnClickListener() {

                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 28220, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    Object topic = v.getTag();
                    Object topicId = v.getTag(R.string.b2y);
                    // Both tags must hold the expected types; a row cleared to null tags ignores
                    // the click.
                    if(topic instanceof ShortVideoTopic && topicId instanceof String && listener != null) {
                        listener.onTopicClick((ShortVideoTopic) topic, (String) topicId);
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
    }

    /**
     * Video card holder for both mode layouts; views are looked up once here and filled by
     * bindRecommend.
     */
    public class RecommendHolder extends AbsFeedAdapter.BaseViewHolder {
        private HomeRoundSimpleDraweeView videoCover;
        private SimpleDraweeView avatar;
        private TextView titleText;
        private TextView nickname;
        private TextView metaText;
        private ImageView priceIcon;
        public static ChangeQuickRedirect changeQuickRedirect;

        public RecommendHolder(View itemView) {
            super(itemView);
            this.videoCover = (HomeRoundSimpleDraweeView) itemView.findViewById(R.id.ctw);
            this.avatar = (SimpleDraweeView) itemView.findViewById(R.id.cu4);
            this.titleText = (TextView) itemView.findViewById(R.id.ctx);
            this.nickname = (TextView) itemView.findViewById(R.id.cu5);
            this.metaText = (TextView) itemView.findViewById(R.id.cu0);
            this.priceIcon = (ImageView) itemView.findViewById(R.id.cuf);
            // Reads the ShortVideoInfo and Integer position tags set by bindRecommend, and
            // forwards them only when both are present with those types.
            itemView.setOnClickListener(new View.OnClickListener() {

                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 28219, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    if(listener != null) {
                        Object videoInfo = v.getTag();
                        Object position = v.getTag(R.string.b2y);

                        if(videoInfo instanceof ShortVideoInfo && position instanceof Integer) {
                            listener.onVideoClick((ShortVideoInfo) videoInfo, ((Integer) position).intValue());
                        }
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
    }

    /**
     * Group banner holder; bindGroupBanner adds the chips to chipLayout, and each chip carries its
     * own click listener.
     */
    public class GroupBannerHolder extends AbsFeedAdapter.BaseViewHolder {

        private ZZLinearLayout groupLayout;
        private ZZTextView groupTitle;
        private FlexboxLayout chipLayout;

        public static ChangeQuickRedirect changeQuickRedirect;

        public GroupBannerHolder(View itemView) {
            super(itemView);
            groupLayout = (ZZLinearLayout) itemView.findViewById(R.id.bgr);
            groupTitle = (ZZTextView) itemView.findViewById(R.id.df7);
            chipLayout = (FlexboxLayout) itemView.findViewById(R.id.a9t);
        }
    }
    
    /**
     * The item view itself is the SimpleDraweeView from createBannerView, so cover and itemView
     * are the same object.
     */
    public class BannerHolder extends AbsFeedAdapter.BaseViewHolder {
        SimpleDraweeView cover;

        public BannerHolder(View itemView) {
            super(itemView);
            // The cast requires a SimpleDraweeView as the item view, which createHolderForType
            // supplies.
            cover = (SimpleDraweeView) itemView;
            cover.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;
                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 28218, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    // Reads the banner tag stored by bindBanner; a row without banner data has a
                    // null tag, so nothing is reported.
                    Object videoBanner = v.getTag();
                    if(videoBanner instanceof ShortVideoBanner && listener != null) {
                        listener.onBannerClick((ShortVideoBanner) videoBanner);
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });

        }
    }

}
