/*
 * Binds a mixed feed of short-video items to RecyclerView rows of four kinds: video cards, topic
 * cards, image banners and group banners made of tappable text chips. getItemViewType maps each
 * item to a kind, getCommonViewHolder builds the matching holder, and onCommonBindViewHolder fills
 * it. Binding stores each row's data in view tags. Each holder's constructor attaches its click
 * listener once, except group banner chips, which get a new listener on every bind. Those
 * listeners read the tags or captured data and forward them to the ItemClickListener. A goods flag
 * set through setGoodsVideo changes how video cards show price, play icon and like icons. Every
 * method first calls PatchProxy.proxy, and when its result is supported that value is returned and
 * the body is skipped.
 */
package com.ralsavex.shortvideo.home.adapter;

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
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.shortvideo.home.bean.ShortVideoBanner;
import com.ralsavex.shortvideo.home.bean.ShortVideoInfo;
import com.ralsavex.shortvideo.home.bean.ShortVideoItemVo;
import com.ralsavex.shortvideo.home.bean.ShortVideoTopic;
import com.ralsavex.shortvideo.view.HomeRoundSimpleDraweeView;
import com.ralsavex.shortvideo.vo.GroupBannerInfoItemVo;
import com.ralsavex.shortvideo.vo.GroupBannerInfoVo;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.res2.ColorRes2;
import app.res2.DrawableIds;
import app.res2.ResourceIds;
import app.res2.LayoutIds;
import app.res2.StringRes2;
import app.shortvideo.log.ShortVideoLog;
import app.util.core.UtilExport;
import java.util.List;

/**
 * The element type is ShortVideoItemVo. mList, mContext, legoPageType and tabId are used below but
 * not declared in this class, so they are inherited from the base adapter.
 */
public class ShortVideoRecommendAdapter extends ShortVideoHomeItemAdapter<ShortVideoItemVo> {
    /**
     * Passed to every PatchProxy.proxy call in the adapter's own methods. The nested holders and
     * anonymous listeners declare their own field of the same name, which shadows this one inside
     * them.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Icons for a liked and a not-liked video card. setGoodsVideo(true) replaces both with the
     * want and not-want icons.
     */
    private Drawable drawableLikeSel;
    private Drawable drawableLikeUnSel;
    /**
     * Shown beside the distance text when a video card has a distance instead of a like count.
     */
    private Drawable drawableLocation;
    /**
     * Read when a click happens, not when a row is bound. A listener set after rows are bound
     * still receives their clicks, and while it is null, clicks are ignored.
     */
    private ShortVideoRecommendAdapter.ItemClickListener mItemClickListener;
    private boolean isGoodsVideo;
    /**
     * These are the type codes returned by getItemViewType. Zero is not among them because it is
     * the value the base class returns for plain items, and only that value is remapped. An item
     * that matches none of the checks keeps 0, which falls to the default branch of
     * getCommonViewHolder and gets a TopicHolder.
     */
    private int VIEW_TYPE_VIDEO = 1;
    private int VIEW_TYPE_TOPIC = 2;
    private int VIEW_TYPE_BANNER = 3;
    private int VIEW_TYPE_GROUP_BANNER = 4;

    /**
     * Pixel sizes are computed once per adapter from dp through dp2px.
     */
    private final int DP_3 = UtilExport.math().dp2px(3f);
    private final int DP_4 = UtilExport.math().dp2px(4f);
    private final int DP_12 = UtilExport.math().dp2px(12f);
    private final int DP_32 = UtilExport.math().dp2px(32f);

    /**
     * Chip width is half the display width, minus half of DP_12 and three more DP_12, then halved
     * again. For example, with a 1080 px display and DP_12 = 36: 540 − (18 + 108) = 414, halved to
     * 207 px. The int cast drops any fraction.
     */
    private final int mHotWordItemWidth = (int) ((UtilExport.device().getDisplayWidth() / 2d - ((DP_12/2d) + (DP_12 * 2 + DP_12))) / 2d);

    /**
     * Each icon gets 13dp square bounds. setCompoundDrawables draws a drawable at its own bounds,
     * not at its intrinsic size, so an icon without bounds would not show up.
     */
    public ShortVideoRecommendAdapter(List<ShortVideoItemVo> list, Context context) {
        super(context, list);
        drawableLikeSel = ContextCompat.getDrawable(context, DrawableIds.ic_short_video_home_like_small_sel);
        drawableLikeSel.setBounds(0, 0, UtilExport.math().dp2px(13f), UtilExport.math().dp2px(13f));

        drawableLikeUnSel = ContextCompat.getDrawable(context, DrawableIds.ic_short_video_home_like_small_un_sel_withe);
        drawableLikeUnSel.setBounds(0, 0, UtilExport.math().dp2px(13f), UtilExport.math().dp2px(13f));

        drawableLocation = ContextCompat.getDrawable(context, DrawableIds.ic_short_video_home_same_city_location_white);
        drawableLocation.setBounds(0, 0, UtilExport.math().dp2px(13f), UtilExport.math().dp2px(13f));
    }

    /**
     * Builds the banner row in code instead of inflating a layout. It has 5dp rounded corners, a
     * placeholder fitted to center, a center-cropped image, full parent width (-1), wrap-content
     * height (-2) and 3dp margins on every side.
     */
    private SimpleDraweeView getBannerView(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 87808, new Class[]{Context.class}, SimpleDraweeView.class);
        if (result.isSupported) {
            return (SimpleDraweeView) result.result;
        }
        SimpleDraweeView view = new SimpleDraweeView(context);
        GenericDraweeHierarchy hierarchy = view.getHierarchy();
        hierarchy.setRoundingParams(RoundingParams.fromCornersRadius(UtilExport.math().dp2px(5f)));
        hierarchy.setPlaceholderImage(DrawableIds.image_default, ScalingUtils.ScaleType.FIT_CENTER);
        hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);

        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(-1, -2);
        int leftMargin = UtilExport.math().dp2px(3f);
        params.setMargins(leftMargin, leftMargin, leftMargin, leftMargin);
        view.setLayoutParams(params);
        // Fresco's aspect ratio is width over height, so the height follows from the width. A
        // banner 300 px wide comes out about 345 px tall.
        view.setAspectRatio(0.8684211f);
        return view;
    }

    /**
     * Fills a group banner row. The whole row is hidden when there is no group banner info, and
     * the title header shows only for a title that isNullOrEmpty rejects. One chip is laid out per
     * group entry. If either argument is null, it returns without touching any view, so the row
     * keeps whatever an earlier bind left.
     */
    private void onBindGroupBannerViewHolder(final GroupBannerHolder target, final ShortVideoItemVo data) {
        if (PatchProxy.proxy(new Object[]{target, data}, this, changeQuickRedirect, false, 87807, new Class[]{GroupBannerHolder.class, ShortVideoItemVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (target == null || data == null) {
            return;
        }

        final GroupBannerInfoVo groupBannerInfo = data.groupBannerInfo;
        if (groupBannerInfo == null) {
            target.itemView.setVisibility(View.GONE);
            return;
        } else {
            target.itemView.setVisibility(View.VISIBLE);
        }

        if (!UtilExport.string().isNullOrEmpty(groupBannerInfo.getTitle(), true)) {
            target.llHotWordHeader.setVisibility(View.VISIBLE);
            target.tvHotWordTitle.setText(groupBannerInfo.getTitle());
        } else {
            // The header is hidden explicitly so that a recycled row does not keep the title from
            // an earlier bind.
            target.llHotWordHeader.setVisibility(View.GONE);
        }

        final List<GroupBannerInfoItemVo> groupList = groupBannerInfo.getGroupList();
        if (!UtilExport.collection().isEmpty(groupList)) {
            int groupListSize = UtilExport.collection().getSize(groupList);
            // 按数据数量补足热词item
            while (target.flHotWordContainer.getChildCount() < groupListSize) {
                // Each chip is built in code: 13sp text, one line with an ellipsis at the end, a
                // selector background, a fixed size of mHotWordItemWidth by DP_32, 3dp side
                // margins and a 12dp top margin.
                ZZTextView view = new ZZTextView(target.flHotWordContainer.getContext());
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                view.setTextColor(UtilExport.app().getApplicationContext().getResources().getColorStateList(ColorRes2.hot_word_text_color));
                view.setGravity(Gravity.CENTER);
                view.setMaxLines(1);
                view.setEllipsize(TextUtils.TruncateAt.END);
                view.setPadding(DP_4, 0, DP_4, 0);
                view.setBackground(UtilExport.app().getDrawable(DrawableIds.bg_hot_word_selector));
                FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(mHotWordItemWidth, DP_32);
                params.setMargins(DP_3, DP_12, DP_3, 0);
                target.flHotWordContainer.addView(view, params);
            }

            // Chips are only ever added, never removed. The container therefore holds as many
            // chips as the longest list bound so far, and this loop hides every chip past the
            // current list size.
            for (int i = 0; i < target.flHotWordContainer.getChildCount(); i++) {
                ZZTextView hotTextView = (ZZTextView) target.flHotWordContainer.getChildAt(i);
                if (i < groupListSize) {
                    final GroupBannerInfoItemVo item = UtilExport.collection().getItem(groupList, i);
                    // A null entry hides this reused chip, so the text and listener it had from
                    // an earlier bind are not shown.
                    if (item != null) {
                        hotTextView.setText(item.getChildTitle());
                        // A new listener replaces the chip's old one on every bind. It captures
                        // this item and this group info, so a tap always reports the data of the
                        // latest bind.
                        hotTextView.setOnClickListener(new View.OnClickListener() {
                            public static ChangeQuickRedirect changeQuickRedirect;

                            @Override
                            public void onClick(View v) {
                                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 87809, new Class[]{View.class}, Void.TYPE).isSupported) {
                                    return;
                                }
                                NBSActionInstrumentation.onClickEventEnter(v);
                                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                                if (mItemClickListener != null) {
                                    mItemClickListener.onGroupBannerItemClick(item, groupBannerInfo);
                                }
                                NBSActionInstrumentation.onClickEventExit();
                            }
                        });
                        hotTextView.setVisibility(View.VISIBLE);
                    } else {
                        hotTextView.setVisibility(View.GONE);
                    }
                }  else {
                    hotTextView.setVisibility(View.GONE);
                }
            }
            // Showing the container is needed because an earlier bind with an empty list may have
            // hidden it.
            target.flHotWordContainer.setVisibility(View.VISIBLE);
        } else {
            // An empty or null list hides the container but keeps its chips for the next bind to
            // reuse.
            target.flHotWordContainer.setVisibility(View.GONE);
        }
        // The show event is logged on every bind, so a row that scrolls back into view logs it
        // again. Nothing is logged while legoPageType is blank. The type value "4" is the same
        // number as VIEW_TYPE_GROUP_BANNER.
        if (!UtilExport.string().isNullOrEmpty(legoPageType, true)) {
            ShortVideoLog.logEventWithParams(legoPageType, "homeVideoItemShow", "tabId", tabId, "type", "4", "index", groupBannerInfo.getIndex());
        }
    }

    /**
     * Builds a Fresco controller that plays animations as soon as they load. Passing the view's
     * current controller as the old one lets Fresco reuse it on rebinding. This is only called
     * after the gif URL has been checked as non-empty, so Uri.parse always receives a string.
     */
    private void setGifUrlToView(SimpleDraweeView view, String url) {
        if (PatchProxy.proxy(new Object[]{view, url}, this, changeQuickRedirect, false, 87805, new Class[]{SimpleDraweeView.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        DraweeController originalDraweeController = view.getController();
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setOldController(originalDraweeController)
                .setAutoPlayAnimations(true)
                .setUri(Uri.parse(url)).build();
        view.setController(controller);
    }

    /**
     * Still covers go through the UIImageUtils helper, which this adapter also uses for avatars,
     * topic pictures and banners.
     */
    private void setImageUrlToView(SimpleDraweeView view, String url) {
        if (PatchProxy.proxy(new Object[]{view, url}, this, changeQuickRedirect, false, 87804, new Class[]{SimpleDraweeView.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        UIImageUtils.loadImageNoAutoPlay(view, url);
    }

    /**
     * The video and topic layouts are inflated with a null root, so the layout parameters on their
     * XML root are dropped and RecyclerView supplies defaults. The group banner layout is inflated
     * against the parent without attaching it, which keeps its XML parameters. Any type other than
     * 1, 3 or 4 reaches the final branch and gets a TopicHolder.
     */
    @Override
    public RecyclerView.ViewHolder getCommonViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 87803, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        } else if (viewType == VIEW_TYPE_VIDEO) {
            return new ShortVideoRecommendAdapter.RecommendHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.adapter_short_video_home_recommend_video, null));
        } else if (viewType == VIEW_TYPE_GROUP_BANNER) {
            return new ShortVideoRecommendAdapter.GroupBannerHolder(LayoutInflater.from(parent.getContext())
                    .inflate(LayoutIds.adapter_short_video_home_recommend_group_banner, parent, false));
        } else if (viewType == VIEW_TYPE_BANNER) {
            return new ShortVideoRecommendAdapter.BannerHolder(getBannerView(parent.getContext()));
        } else {
            return new ShortVideoRecommendAdapter.TopicHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.adapter_short_video_home_recommend_topic, null));
        }
    }

    /**
     * The base class decides first, and only a base result of 0 is remapped. The order of checks
     * matters: topic comes first and group banner before banner, so an item that reports more than
     * one type takes the first match. A null item keeps 0.
     */
    @Override
    public int getItemViewType(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 87802, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        int type = super.getItemViewType(position);
        if (type == 0) {
            ShortVideoItemVo item = mList.get(position);
            if (item != null) {
                if (item.isTopicType()) {
                    type = VIEW_TYPE_TOPIC;
                } else if (item.isGroupBannerType()) {
                    type = VIEW_TYPE_GROUP_BANNER;
                } else if (item.isBannerType()) {
                    type = VIEW_TYPE_BANNER;
                } else if (item.isVideoType()) {
                    type = VIEW_TYPE_VIDEO;
                }
            }
        }
        return type;
    }

    /**
     * Dispatches on the holder's class rather than on the view type. The view type decided the
     * holder class in getCommonViewHolder.
     */
    @Override
    public void onCommonBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (PatchProxy.proxy(new Object[]{viewHolder, new Integer(position)}, this, changeQuickRedirect, false, 87806, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // item must be non-null for the video and banner branches, which dereference it
        // directly. The topic and group banner paths check for null.
        ShortVideoItemVo item = mList.get(position);
        if (viewHolder instanceof ShortVideoRecommendAdapter.RecommendHolder) {
            ShortVideoRecommendAdapter.RecommendHolder target = (ShortVideoRecommendAdapter.RecommendHolder) viewHolder;
            // When shortVideoInfo is null, the cover, texts and icons stay as an earlier bind set
            // them. Only the tags below are rewritten, with null data, so a tap on the row does
            // nothing.
            if (item.shortVideoInfo != null) {
                // The aspect ratio is set before the image request, so the cover's size does not
                // depend on the image loading.
                target.cover.setAspectRatio(item.shortVideoInfo.getAspectRatio());
                // A gif URL takes priority and is played animated. The still picture URL is used
                // only when there is no gif.
                if (!UtilExport.string().isEmpty(item.shortVideoInfo.getGifUrl(), false)) {
                    setGifUrlToView(target.cover, item.shortVideoInfo.getGifUrl());
                } else {
                    setImageUrlToView(target.cover, item.shortVideoInfo.getPicUrl());
                }
                // The description is hidden when titleDisplay is empty, so a recycled row does not
                // show the previous text.
                if (!TextUtils.isEmpty(item.shortVideoInfo.titleDisplay)) {
                    setVisibility(target.desc, View.VISIBLE);
                    target.desc.setText(item.shortVideoInfo.titleDisplay);
                } else {
                    setVisibility(target.desc, View.GONE);
                }
                // Distance takes priority. When both distance and like count are present, the
                // distance and location icon are shown and the like count is not.
                if (!TextUtils.isEmpty(item.shortVideoInfo.distance)) {
                    // 显示位置信息
                    setVisibility(target.praiseCount, View.VISIBLE);
                    target.praiseCount.setText(item.shortVideoInfo.distance);
                    target.praiseCount.setCompoundDrawables(drawableLocation, null, null, null);
                } else if (!TextUtils.isEmpty(item.shortVideoInfo.likeCount)) {
                    // 显示点赞信息
                    setVisibility(target.praiseCount, View.VISIBLE);
                    // The getter's value is checked again here. If it is empty, goods mode shows
                    // the label "想要" and the other mode clears the text, while a like or want icon
                    // is still attached.
                    String likeCount = item.shortVideoInfo.getLikeCount();
                    if (TextUtils.isEmpty(likeCount)) {
                        target.praiseCount.setText(isGoodsVideo ? "想要" : null);
                    } else {
                        target.praiseCount.setText(likeCount);
                    }
                    // In goods mode these two drawables hold the want and not-want icons that
                    // setGoodsVideo loaded.
                    if (item.shortVideoInfo.isLike()) {
                        target.praiseCount.setCompoundDrawables(drawableLikeSel, null, null, null);
                    } else {
                        target.praiseCount.setCompoundDrawables(drawableLikeUnSel, null, null, null);
                    }
                } else {
                    setVisibility(target.praiseCount, View.GONE);
                }

                if (isGoodsVideo) {
                    // 显示播放图标
                    setVisibility(target.playIcon, View.VISIBLE);
                    // 隐藏用户头像，价格显示到用户名位置上
                    setVisibility(target.userHeader, View.GONE);
                    target.userName.setText(item.shortVideoInfo.getPriceDesc());
                } else {
                    setVisibility(target.playIcon, View.GONE);
                    setVisibility(target.userHeader, View.VISIBLE);
                    // 显示用户信息
                    if (item.shortVideoInfo.userInfo != null) {
                        target.userName.setText(item.shortVideoInfo.userInfo.nickName);
                        UIImageUtils.loadImageNoAutoPlay(target.userHeader, item.shortVideoInfo.userInfo.getHeadUrl());
                    } else {
                        // Clearing the name and avatar when userInfo is null keeps a recycled row
                        // from showing the previous user.
                        target.userName.setText(null);
                        UIImageUtils.loadImageNoAutoPlay(target.userHeader, null);
                    }
                }
            }

            // Both tags are written even when shortVideoInfo is null. The click handler fires only
            // when the data is a ShortVideoInfo and the position is an Integer. The position
            // stored is the one passed to this bind.
            target.itemView.setTag(item.shortVideoInfo);
            target.itemView.setTag(StringRes2.view_tag, position);
        } else if (viewHolder instanceof ShortVideoRecommendAdapter.TopicHolder) {
            ShortVideoRecommendAdapter.TopicHolder target = (ShortVideoRecommendAdapter.TopicHolder) viewHolder;
            // A null item or topic clears the texts, tags and picture. A recycled row then shows
            // nothing stale, and its click handler finds no ShortVideoTopic and does nothing.
            if (item != null && item.topicBannerInfo != null) {
                target.title.setText(item.topicBannerInfo.topic);
                target.videoCount.setText(item.topicBannerInfo.desc);
                target.itemView.setTag(item.topicBannerInfo);
                // The click handler forwards only when this value is a String, so a null topicId
                // makes the row ignore taps.
                target.itemView.setTag(StringRes2.view_tag, item.topicBannerInfo.topicId);
                UIImageUtils.loadImageNoAutoPlay(target.pic, item.topicBannerInfo.getPicUrl());
                if (!UtilExport.string().isNullOrEmpty(legoPageType, true)) {
                    ShortVideoLog.logEventWithParams(legoPageType, "homeVideoItemShow", "tabId", tabId, "type", "2", "postId", item.topicBannerInfo.postId);
                }
            } else {
                target.title.setText((CharSequence) null);
                target.videoCount.setText((CharSequence) null);
                target.itemView.setTag(null);
                target.itemView.setTag(StringRes2.view_tag, null);
                UIImageUtils.loadImageNoAutoPlay(target.pic, null);
            }
        } else if (viewHolder instanceof GroupBannerHolder) {
            // The group banner method handles a null item itself.
            onBindGroupBannerViewHolder((GroupBannerHolder) viewHolder, item);
        } else if (viewHolder instanceof ShortVideoRecommendAdapter.BannerHolder) {
            ShortVideoRecommendAdapter.BannerHolder target = (ShortVideoRecommendAdapter.BannerHolder) viewHolder;
            ShortVideoBanner bannerInfo = item.bannerInfo;
            // The holder's pic is its itemView, so a null bannerInfo hides the whole row and
            // clears the tag that the click handler checks.
            if (bannerInfo != null) {
                target.pic.setVisibility(View.VISIBLE);
                UIImageUtils.loadImageNoAutoPlay(target.pic, bannerInfo.getPicUrl());
                target.pic.setTag(item.bannerInfo);
                if (!UtilExport.string().isNullOrEmpty(legoPageType, true)) {
                    // Type "3" is the same number as VIEW_TYPE_BANNER, as "2" above is for
                    // VIEW_TYPE_TOPIC.
                    ShortVideoLog.logEventWithParams(legoPageType, "homeVideoItemShow", "tabId", tabId, "type", "3", "postId", item.bannerInfo.postId);
                }
            } else {
                target.pic.setVisibility(View.GONE);
                target.pic.setTag(null);
            }
        }
    }

    /**
     * Stores the flag and, in goods mode, swaps the like icons for want and not-want icons with
     * the same 13dp bounds. It does not notify the adapter, so rows already bound keep their old
     * look until they are bound again. Call it before binding or refresh the list afterwards.
     */
    public void setGoodsVideo(boolean goodsVideo) {
        if (PatchProxy.proxy(new Object[]{new Byte(goodsVideo ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 87801, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        isGoodsVideo = goodsVideo;
        if (isGoodsVideo) {
            drawableLikeSel = ContextCompat.getDrawable(mContext, DrawableIds.sv_icon_list_want);
            drawableLikeSel.setBounds(0, 0, UtilExport.math().dp2px(13f), UtilExport.math().dp2px(13f));

            drawableLikeUnSel = ContextCompat.getDrawable(mContext, DrawableIds.sv_icon_list_not_want);
            drawableLikeUnSel.setBounds(0, 0, UtilExport.math().dp2px(13f), UtilExport.math().dp2px(13f));
        }
    }

    public void setItemClickListener(ShortVideoRecommendAdapter.ItemClickListener listener) {
        mItemClickListener = listener;
    }

    /**
     * There is one callback for each tappable row kind. Each is called only when the listener is
     * set and the data read back at click time has the expected type.
     */
    public interface ItemClickListener {
        /**
         * adapterPos is the position stored in the row's tag by its latest bind.
         */
        void enterVideoDetail(ShortVideoInfo info, int adapterPos);
        void jumpBanner(ShortVideoBanner info);
        void jumpTopicDetail(ShortVideoTopic info, String topicId);
        void onGroupBannerItemClick(GroupBannerInfoItemVo item, GroupBannerInfoVo groupBannerInfo);
    }

    /**
     * Looks up the card's views once. The click listener is attached once here and reads the tags
     * set during bind, so the same listener serves every item the holder is recycled for. As a
     * non-static inner class, it reads the adapter's current mItemClickListener.
     */
    public class RecommendHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private HomeRoundSimpleDraweeView cover;
        private SimpleDraweeView userHeader;
        private TextView desc;
        private TextView userName;
        private TextView praiseCount;
        private ImageView playIcon;

        public RecommendHolder(View itemView) {
            super(itemView);
            this.cover = itemView.findViewById(ResourceIds.short_video_home_item_cover);
            this.userHeader = itemView.findViewById(ResourceIds.short_video_home_item_user_icon);
            this.desc = itemView.findViewById(ResourceIds.short_video_home_item_desc);
            this.userName = itemView.findViewById(ResourceIds.short_video_home_item_user_name);
            this.praiseCount = itemView.findViewById(ResourceIds.short_video_home_item_praise_count);
            this.playIcon = itemView.findViewById(ResourceIds.short_video_home_play_icon);
            itemView.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                public void onClick(View view) {
                    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 87811, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(view);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                    if (mItemClickListener != null) {
                        Object data = view.getTag();
                        Object pos = view.getTag(StringRes2.view_tag);
                        // Both checks must pass. A row bound with null shortVideoInfo has null
                        // data, so it is skipped here.
                        if (data instanceof ShortVideoInfo && pos instanceof Integer) {
                            mItemClickListener.enterVideoDetail((ShortVideoInfo)data, (Integer)pos);
                        }
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
    }

    /**
     * Like RecommendHolder, this finds its views once and attaches a single listener that reads
     * back the topic and topicId tags written during bind.
     */
    public class TopicHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private TextView title;
        private SimpleDraweeView pic;
        private TextView videoCount;

        public TopicHolder(View itemView) {
            super(itemView);
            this.title = itemView.findViewById(ResourceIds.short_video_home_item_topic_title);
            this.pic = itemView.findViewById(ResourceIds.short_video_home_item_topic_pic);
            this.videoCount = itemView.findViewById(ResourceIds.short_video_home_item_topic_video_count);
            itemView.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                public void onClick(View view) {
                    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 87812, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(view);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                    Object data = view.getTag();
                    Object topicId = view.getTag(StringRes2.view_tag);
                    if (data instanceof ShortVideoTopic && topicId instanceof String && mItemClickListener != null) {
                        mItemClickListener.jumpTopicDetail((ShortVideoTopic)data, (String)topicId);
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
    }

    /**
     * itemView is the SimpleDraweeView from getBannerView, so the cast holds for holders built by
     * getCommonViewHolder. Its tag is set on pic, which is the same view that receives the click.
     */
    public class BannerHolder extends RecyclerView.ViewHolder {
        public SimpleDraweeView pic;

        public BannerHolder(View itemView) {
            super(itemView);
            this.pic = (SimpleDraweeView)itemView;
            pic.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                public void onClick(View view) {
                    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 87810, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(view);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                    Object data = view.getTag();
                    if (data instanceof ShortVideoBanner && mItemClickListener != null) {
                        mItemClickListener.jumpBanner((ShortVideoBanner)data);
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
    }

    /**
     * Holds the header, its title and the flex container. The chips themselves are created and
     * reused by onBindGroupBannerViewHolder, not here, and that method casts every child of the
     * container to ZZTextView.
     */
    public class GroupBannerHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private ZZLinearLayout llHotWordHeader;
        private ZZTextView tvHotWordTitle;
        private FlexboxLayout flHotWordContainer;

        public GroupBannerHolder(View itemView) {
            super(itemView);
            llHotWordHeader = itemView.findViewById(ResourceIds.ll_hot_word_header);
            tvHotWordTitle = itemView.findViewById(ResourceIds.tv_hot_word_title);
            flHotWordContainer = itemView.findViewById(ResourceIds.fl_hot_word_container);
        }
    }
}
