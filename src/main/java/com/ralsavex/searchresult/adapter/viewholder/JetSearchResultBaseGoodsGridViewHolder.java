/*
 * Binds one SearchResultVo into a goods card of a two-column grid and lets a video player show an
 * inline preview in that card. bindSearchResult is the entry point. It runs the section binders in
 * a fixed order: video or cover, activity banner, special label, bottom labels, title, service
 * labels, price, price info, user info and auction. A later binder can undo an earlier one;
 * bindAuction hides the price row that bindPrice has just shown. The VideoHolder methods expose
 * videoUri, the TextureView and its visible area, and the holder serves as its own player and
 * video listener, so reaching the ready state swaps the cover for the video.
 */
package com.ralsavex.searchresult.adapter.viewholder;

import android.graphics.Rect;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.video.VideoListener;
import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.tencent.rtmp.TXVodPlayer;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.dao.LabInfo;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.PriceUtils;
import com.dortefen.ralsavex.view.ZZListPicSimpleDraweeView;
import com.dortefen.ralsavex.view.home.VideoTextureView;
import com.dortefen.ralsavex.vo.labinfo.LabelModelVo;
import com.ralsavex.module.meltevio.data.element.ActInfoVo;
import com.dortefen.ralsavex.vo.search.SearchResultDiscountInfoVo;
import com.dortefen.ralsavex.vo.search.SearchResultAuctionInfoVo;
import com.dortefen.ralsavex.vo.search.SearchResultVideoInfoVo;
import com.dortefen.ralsavex.vo.search.SearchResultVo;
import com.dortefen.ralsavex.vo.search.SpecialImgLabelVo;
import com.ralsavex.ad.TitleFormatter;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.zplus.utils.PlayerFactory;
import com.ralsavex.module.util.ModuleUtils;
import com.ralsavex.module.live.liveroom.view.drawee.DraweeSpans;
import com.ralsavex.module.live.liveroom.view.drawee.DraweeTextView;
import com.ralsavex.search.stats.SearchTracker;
import com.ralsavex.searchresult.adapter.SearchResultAdapterGridItemDecoration;
import com.ralsavex.uilib.common.ETextView;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.labinfo.LabInfoHelper;
import com.ralsavex.uilib.labinfo.LabInfoManager;
import com.ralsavex.uilib.labinfo.LabelBinder;
import com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout;
import com.ralsavex.uilib.util.ImageUtils;
import com.ralsavex.util.util.AppUtils;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.List;

/**
 * 瀑布流商品基础ViewHolder
 */
public abstract class JetSearchResultBaseGoodsGridViewHolder extends SearchResultBaseGoodsViewHolder implements Player.EventListener, VideoListener, VideoHolder {
    /**
     * Shared by every method and by the anonymous Runnables and click listener below. Each passes
     * it to PatchProxy.proxy and returns PatchProxy's result instead of running its own body when
     * isSupported is true.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    
    /**
     * Null means the current item has no playable video. It is written only through setVideoUrl,
     * and hasVideo and getVideoUri read it.
     */
    private Uri videoUri;
    /**
     * Divides the screen width into two equal columns for the title and cover sizes. bindUserInfo
     * also uses it as the two-line cap for the title.
     */
    private final int spanCount = 2;
    /**
     * Gap to the right of each image label in the title, and the unit added per label when title
     * width is consumed; 4dp converted to pixels once here.
     */
    private final int labelSpacing;
    /**
     * Pixel height of every image label drawn in the title and of one service-label row when that
     * area is clamped; 14dp.
     */
    private final int labelHeight;
    /**
     * Horizontal pixel budget for image labels in front of the title. buildTitleWithLabels stops
     * adding labels once their summed widths exceed it.
     */
    private final float availableTitleWidth;
    /**
     * Cover image. Its height is forced to the column width in bindCoverImage, so the cover is
     * square.
     */
    private final ZZListPicSimpleDraweeView coverImage;
    /**
     * Surface the video is rendered on. It stays INVISIBLE after each bind until the player
     * reports STATE_READY, and onVideoSizeChanged resizes its content.
     */
    private final VideoTextureView videoView;
    /**
     * Placeholder layered over the video area. It is VISIBLE while a video item waits for
     * playback, and hidden by showVideo.
     */
    private final View videoCover;
    /**
     * Activity banner image, shown whenever the item carries an ActInfoVo, whichever of the two
     * activity styles is used.
     */
    private final ZZListPicSimpleDraweeView actImage;
    
    /**
     * Views of the default activity style. They are used when ActInfoVo.getUiType() is anything
     * but "1".
     */
    private final LinearLayout actNormalLayout;
    private final TextView actPriceDescView;
    private final TextView actPriceView;
    private final TextView actNameView;
    private final TextView actDiscountView;
    
    /**
     * Optional image badge. It is loaded only when SpecialImgLabelVo has a non-empty image URL.
     */
    private final ZZSimpleDraweeView specialLabelImage;
    private final ZZLabelsNormalLayout bottomLabelsLayout;
    /**
     * Title view. It can hold image spans ahead of the text, which buildTitleWithLabels builds
     * with DraweeSpans.
     */
    private final DraweeTextView titleView;
    /**
     * Flexbox filled with discount and service label views on each bind. The row count of this
     * layout feeds both its own height clamp and the user-info hiding rule.
     */
    private final FlexboxLayout serviceLabelsLayout;
    
    /**
     * Regular price row. bindPrice always makes priceLayout visible, and bindAuction may hide it
     * again afterwards.
     */
    private final ZZTextView priceView;
    private final ZZTextView extraPriceView;
    private final ZZTextView priceInfoView;
    
    /**
     * User info row: avatar, status icon, distance texts and icon, and user labels. The whole
     * infoLayout is hidden when the title and labels take too many lines.
     */
    private final ZZSimpleDraweeView headImage;
    private final ImageView userStatusIcon;
    private final TextView distanceView;
    private final TextView distanceExtraView;
    private final ZZSimpleDraweeView distanceIcon;
    private final ConstraintLayout infoLayout;
    private final ZZLabelsNormalLayout userLabelsLayout;
    
    private final ConstraintLayout priceLayout;
    private final TXVodPlayer videoPlayer;
    /**
     * Auction views. They replace the price row only for auction status "0" (not started) or "1"
     * (offers shown).
     */
    private final ConstraintLayout auctionLayout;
    private final ZZTextView auctionStatusView;
    private final ZZTextView auctionTimeView;
    private final ZZLinearLayout auctionContainer;
    private final ZZTextView auctionOfferTitle;
    private final ZZTextView auctionPriceView;
    private final ZZTextView auctionNotStartView;
    private final ZZLinearLayout auctionOfferLayout;
    private final ZZTextView auctionOfferCountView;
    
    // 优惠活动样式
    private final ConstraintLayout actDiscountLayout;
    /**
     * Views of the discount activity style, chosen when ActInfoVo.getUiType() is "1". Their text
     * colors come from the activity data, with opaque white as the fallback.
     */
    private final TextView actTypeNameView;
    private final TextView actTypePriceDescView;
    private final ETextView actTypePriceView;
    private final TextView actTypeDiscountView;
    
    /**
     * Looks up every child view once so binding never calls findViewById again, and computes the
     * pixel sizes that depend only on the screen and density.
     */
    public JetSearchResultBaseGoodsGridViewHolder(SearchResultAdapter adapter, View itemView) {
        super(adapter, itemView);
        labelSpacing = AppUtils.getDensityUtils().dp2px(4.0F);
        labelHeight = AppUtils.getDensityUtils().dp2px(14.0F);
        // Column width minus fGw, fGx and 9dp on each side, with integer division for the column.
        // For example, a 1080px screen at density 3 gives 540 - fGw - fGx - 54 pixels of title
        // width for labels.
        availableTitleWidth = AppUtils.getScreenUtils().getScreenWidth() / spanCount
                - SearchResultAdapterGridItemDecoration.fGw - SearchResultAdapterGridItemDecoration.fGx
                - AppUtils.getDensityUtils().dp2px(9f) - AppUtils.getDensityUtils().dp2px(9f);
        
        coverImage = itemView.findViewById(R.id.clf);
        
        videoView = itemView.findViewById(R.id.dyd);
        videoCover = itemView.findViewById(R.id.e08);
        
        actImage = itemView.findViewById(R.id.clg);
        
        actNormalLayout = itemView.findViewById(R.id.bib);
        actPriceDescView = itemView.findViewById(R.id.dpm);
        actPriceView = itemView.findViewById(R.id.dpj);
        actNameView = itemView.findViewById(R.id.dpn);
        actDiscountView = itemView.findViewById(R.id.dg6);
        
        specialLabelImage = itemView.findViewById(R.id.clh);
        bottomLabelsLayout = itemView.findViewById(R.id.b4_);
        titleView = itemView.findViewById(R.id.dpt);
        serviceLabelsLayout = itemView.findViewById(R.id.a_0);
        
        priceView = itemView.findViewById(R.id.dpy);
        extraPriceView = itemView.findViewById(R.id.dpz);
        priceInfoView = itemView.findViewById(R.id.dmz);
        
        headImage = itemView.findViewById(R.id.clm);
        userStatusIcon = itemView.findViewById(R.id.b2v);
        distanceView = itemView.findViewById(R.id.dq4);
        distanceExtraView = itemView.findViewById(R.id.dq5);
        distanceIcon = itemView.findViewById(R.id.clo);
        infoLayout = itemView.findViewById(R.id.t1);
        userLabelsLayout = itemView.findViewById(R.id.b43);
        
        priceLayout = itemView.findViewById(R.id.bie);
        videoPlayer = PlayerFactory.createPlayer(itemView.getContext());
        auctionLayout = itemView.findViewById(R.id.ro);
        
        auctionStatusView = itemView.findViewById(R.id.d8_);
        auctionTimeView = itemView.findViewById(R.id.d8a);
        auctionContainer = itemView.findViewById(R.id.bi_);
        auctionOfferTitle = itemView.findViewById(R.id.dpq);
        
        auctionPriceView = itemView.findViewById(R.id.dpp);
        auctionNotStartView = itemView.findViewById(R.id.dpr);
        auctionOfferLayout = itemView.findViewById(R.id.bia);
        auctionOfferCountView = itemView.findViewById(R.id.dps);
    
        actDiscountLayout = itemView.findViewById(R.id.b53);
        actTypeNameView = itemView.findViewById(R.id.d92);
        actTypePriceDescView = itemView.findViewById(R.id.d94);
        actTypePriceView = itemView.findViewById(R.id.d93);
        actTypeDiscountView = itemView.findViewById(R.id.d91);
    }
    
    /**
     * Converts the URL into videoUri. A null or empty string clears it, so hasVideo becomes false.
     * Any non-empty string is parsed without validation.
     */
    public void setVideoUrl(@Nullable String url) {
        if (PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 52969, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The empty check comes first so that the Uri stays null, not an empty Uri, which keeps
        // hasVideo meaningful.
        if (AppUtils.getStringUtils().isEmpty(url)) {
            videoUri = null;
        } else {
            videoUri = Uri.parse(url);
        }
    }
    
    @Override
    public boolean hasVideo() {
        return videoUri != null;
    }
    
    @Override
    public Uri getVideoUri() {
        return videoUri;
    }
    
    @Override
    public TextureView getVideoTextureView() {
        return videoView;
    }
    
    /**
     * Fills rect with the part of the video view visible on screen and returns whether any of it
     * is visible, as defined by View.getGlobalVisibleRect.
     */
    @Override
    public boolean isVideoGlobalVisible(Rect rect) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rect}, this, changeQuickRedirect, false, 52970, new Class[]{Rect.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        }
        return videoView.getGlobalVisibleRect(rect);
    }
    
    /**
     * Returns the laid-out height of the video view, which is 0 before the first layout pass.
     */
    @Override
    public int getVideoHeight() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52971, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        return videoView.getHeight();
    }
    
    /**
     * Reverses showVideo: the texture becomes INVISIBLE, not GONE, so it keeps its size, and the
     * cover is shown again over it.
     */
    @Override
    public void hideVideo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52972, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        videoView.setVisibility(View.INVISIBLE);
        videoCover.setVisibility(View.VISIBLE);
    }
    
    /**
     * Shows the texture and hides the cover, changing visibility only when it differs. This keeps
     * repeated calls from onPlayerStateChanged from triggering extra invalidation.
     */
    public void showVideo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52973, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (videoView.getVisibility() != View.VISIBLE) {
            videoView.setVisibility(View.VISIBLE);
        }
        if (videoCover.getVisibility() != View.INVISIBLE) {
            videoCover.setVisibility(View.INVISIBLE);
        }
    }
    
    /**
     * Order matters. bindPrice runs before bindAuction so an auction can hide the price row.
     * bindTitle and bindServiceLabels run before bindUserInfo, whose posted check reads their line
     * counts.
     */
    public void bindSearchResult(SearchResultVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 52974, new Class[]{SearchResultVo.class}, Void.TYPE).isSupported) {
            return;
        }
        bindVideo(vo);
        bindActivity(vo);
        bindSpecialLabel(vo);
        bindLabels(vo);
        bindTitle(vo);
        bindServiceLabels(vo);
        bindPrice(vo);
        bindPriceInfo(vo);
        bindUserInfo(vo);
        bindAuction(vo);
    }
    
    /**
     * Chooses the title color from the adapter's viewed state for this infoId, passes the title
     * through TitleFormatter with the item's ad ticket, and puts bottom image labels in front of
     * it when any are present.
     */
    public void bindTitle(SearchResultVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 52975, new Class[]{SearchResultVo.class}, Void.TYPE).isSupported) {
            return;
        }
        String realTitleSafe = vo.getRealTitleSafe();
        realTitleSafe = (String) TitleFormatter.format(vo.getAdTicket(), realTitleSafe);
        // Colors are reset on every bind because holders are recycled; otherwise a viewed color
        // could carry over to an unviewed item.
        if (resultAdapter.isViewed(vo.getInfoId())) {
            titleView.setTextColor(viewedTitleColor);
        } else {
            titleView.setTextColor(titleColor);
        }
        
        LabelModelVo labelPosition = vo.getLabelPosition();
        if (labelPosition != null) {
            List<String> bottomIdLabels = labelPosition.getBottomIdLabels();
            if (!AppUtils.getListUtils().isEmpty(bottomIdLabels)) {
                // When bottom label IDs exist, the title becomes a span string with the labels
                // first, and the method returns so the plain text below does not overwrite it.
                SpannableStringBuilder spannableStringBuilder = buildTitleWithLabels(bottomIdLabels, realTitleSafe, availableTitleWidth);
                titleView.setText(spannableStringBuilder);
                return;
            }
        }
        titleView.setText(realTitleSafe);
    }
    
    /**
     * Rebuilds the service label row from two sources. Discount labels come first, then service
     * labels. The whole row is GONE when both lists are empty.
     */
    private void bindServiceLabels(SearchResultVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 52976, new Class[]{SearchResultVo.class}, Void.TYPE).isSupported) {
            return;
        }
        
        LabelModelVo labelPosition = vo.getLabelPosition();
        List<LabelModelVo.ServiceLabelInfo> serviceLabels = labelPosition == null ? null : labelPosition.getServiceLabelsInfo();
        
        // 优惠信息标签
        List<SearchResultDiscountInfoVo> discountInfoVoList = vo.getDiscountInfo();
        // Both lists must be empty to hide the row; one non-empty list is enough to rebuild it.
        if (ModuleUtils.collectionUtils.isEmpty(serviceLabels) && ModuleUtils.collectionUtils.isEmpty(discountInfoVoList)) {
            serviceLabelsLayout.setVisibility(View.GONE);
            return;
        }
        // Old children are removed before new ones are added, because a recycled holder would
        // otherwise keep the previous item's labels.
        serviceLabelsLayout.removeAllViews();
        serviceLabelsLayout.setVisibility(View.VISIBLE);
        
        if (!ModuleUtils.collectionUtils.isEmpty(discountInfoVoList)) {
            for (SearchResultDiscountInfoVo infoVo : discountInfoVoList) {
                // Discount type "1" uses a two-part layout with left and right text. Every other
                // type, including null, becomes a single-text label through createServiceLabelView
                // with flag 0.
                if ("1".equals(infoVo.getType())) {
                    View discountView = LayoutInflater.from(serviceLabelsLayout.getContext()).inflate(R.layout.ak_, serviceLabelsLayout, false);
                    TextView leftText = discountView.findViewById(R.id.do5);
                    TextView rightText = discountView.findViewById(R.id.doo);
                    leftText.setText(infoVo.getLeftText());
                    rightText.setText(infoVo.getText());
                    serviceLabelsLayout.addView(discountView);
                    continue;
                }
                String labelText = infoVo.getText();
                TextView textView = createServiceLabelView(serviceLabelsLayout, 0);
                textView.setText(labelText);
            }
        }
        
        // 服务标签
        if (!ModuleUtils.collectionUtils.isEmpty(serviceLabels)) {
            // Null entries and entries with empty text are skipped, so a list of only such entries
            // leaves the row visible but without service labels.
            for (LabelModelVo.ServiceLabelInfo labelInfo : serviceLabels) {
                if (labelInfo == null || ModuleUtils.stringUtils.isEmpty(labelInfo.getLabelText())) {
                    continue;
                }
                String labelText = labelInfo.getLabelText();
                TextView textView = createServiceLabelView(serviceLabelsLayout, 1);
                textView.setText(labelText);
            }
        }
        
        // 超过两行时限制为两行的高度
        serviceLabelsLayout.post(new Runnable() {
            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52994, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                if (serviceLabelsLayout.getFlexLinesInternal().size() > 2) {
                    // Example: at density 3, labelHeight is 42px and 6dp is 18px, so the row is
                    // clamped to 102px and shows two rows.
                    serviceLabelsLayout.getLayoutParams().height = labelHeight * 2 + ModuleUtils.densityUtils.dp2px(6.0F);
                } else {
                    serviceLabelsLayout.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
                serviceLabelsLayout.requestLayout();
            }
        });
    }
    
    /**
     * Flag 0 inflates the discount-style label and flag 1 the service-style label. Either way the
     * text view is added to parent directly and returned for the caller to set its text.
     */
    private TextView createServiceLabelView(FlexboxLayout parent, int flag) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{parent, new Integer(flag)}, this, changeQuickRedirect, false, 52977, new Class[]{FlexboxLayout.class, Integer.TYPE}, TextView.class);
        if (proxy.isSupported) {
            return (TextView) proxy.result;
        }
        TextView labelTextView;
        if (flag == 0) {
            View labelView = LayoutInflater.from(parent.getContext()).inflate(R.layout.akj, parent, false);
            labelTextView = labelView.findViewById(R.id.do5);
        } else {
            View labelView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ak2, parent, false);
            labelTextView = labelView.findViewById(R.id.ddy);
        }
        // Adds the view found by ID, not the inflated root. The two are the same only when the
        // layout's root is that text view.
        parent.addView(labelTextView);
        return labelTextView;
    }
    
    
    /**
     * Builds a span string of image labels followed by the title. Labels are loaded from their
     * IDs, scaled to labelHeight, and appended one by one until the width budget runs out. Labels
     * that do not fit are dropped, not wrapped.
     */
    private SpannableStringBuilder buildTitleWithLabels(List<String> labelIdList, CharSequence title, float availableWidth) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{labelIdList, title, new Float(availableWidth)}, this, changeQuickRedirect, false, 52978, new Class[]{List.class, CharSequence.class, Float.TYPE}, SpannableStringBuilder.class);
        if (proxy.isSupported) {
            return (SpannableStringBuilder) proxy.result;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (labelIdList != null) {
            // The true argument and LabInfoHelper.prepare follow the helper library's own
            // contract. A null or empty result produces a string that holds only the title.
            List<LabInfo> labInfoList = LabInfoManager.getInstance().loadLabInfos(labelIdList, true);
            LabInfoHelper.prepare(labInfoList);
            if (!ListUtils.isEmpty(labInfoList)) {
                float availableHeight = labelHeight;
                float usedWidth = 0;
                for (LabInfo labInfo : labInfoList) {
                    // Keeps the label's aspect ratio at a fixed height. Example: a label declared
                    // 60 by 20 at labelHeight 42px becomes 126px wide.
                    float labelWidth = LabInfoManager.parseSize(labInfo.getWidth()) * availableHeight / LabInfoManager.parseSize(labInfo.getHeight());
                    // 考虑右侧的间距
                    usedWidth = (int) (usedWidth + labelWidth + labelSpacing);
                    // 如果宽度不够了，就不显示了
                    if (usedWidth > availableWidth) {
                        break;
                    }
                    // Each label is a five-character placeholder, and the image span covers
                    // exactly those five characters, hence length() - 5.
                    builder.append("[img]");
                    builder.setSpan(new DraweeSpans.ImageSpanBuilder(labInfo.getLabelUrl())
                            .setRounded(true)
                            .setSize((int) labelWidth, (int) availableHeight)
                            .setPadding(0, 0, labelSpacing)
                            .build(), builder.length() - 5, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        // 添加标题
        if (!TextUtils.isEmpty(title)) {
            builder.append(title);
        }
        return builder;
    }
    
    
    /**
     * Clears videoUri and hides the texture first, so nothing from the previous item can play.
     * Then the item takes either the video branch, with its cover shown and URL set, or the plain
     * info image branch.
     */
    private void bindVideo(SearchResultVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 52979, new Class[]{SearchResultVo.class}, Void.TYPE).isSupported) {
            return;
        }
        setVideoUrl(null);
        videoView.setVisibility(View.INVISIBLE);
        // Either a cover URL or a video URL is enough to count as a video item. If only the cover
        // exists, videoUri stays null and hasVideo reports false.
        if (hasValidVideo(vo.getVideo())) {
            videoCover.setVisibility(View.VISIBLE);
            bindVideoCover(vo);
        } else {
            videoCover.setVisibility(View.INVISIBLE);
            bindInfoImage(vo);
        }
    }
    
    /**
     * False for null, and false when both the picture and video URLs are empty per isAllEmpty.
     */
    private boolean hasValidVideo(SearchResultVideoInfoVo video) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{video}, this, changeQuickRedirect, false, 52980, new Class[]{SearchResultVideoInfoVo.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        }
        if (video == null) {
            return false;
        }
        return !AppUtils.getStringUtils().isAllEmpty(new CharSequence[]{video.getPicUrl(), video.getVideoUrl()});
    }
    
    /**
     * Only reached when hasValidVideo passed, so getVideo() is non-null here. The video picture
     * URL also serves as the static cover image.
     */
    private void bindVideoCover(SearchResultVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 52981, new Class[]{SearchResultVo.class}, Void.TYPE).isSupported) {
            return;
        }
        SearchResultVideoInfoVo video = vo.getVideo();
        setVideoUrl(video.getVideoUrl());
        bindCoverImage(video.getPicUrl());
    }
    
    private void bindInfoImage(SearchResultVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 52982, new Class[]{SearchResultVo.class}, Void.TYPE).isSupported) {
            return;
        }
        bindCoverImage(vo.getInfoImage());
    }
    
    /**
     * Forces the cover height to the column width minus fGw and fGx, making the image square in
     * its column, and then loads the URL. The size is left unchanged if the view has no layout
     * params yet.
     */
    private void bindCoverImage(String imageUrl) {
        if (PatchProxy.proxy(new Object[]{imageUrl}, this, changeQuickRedirect, false, 52983, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = coverImage.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.height = AppUtils.getScreenUtils().getScreenWidth() / spanCount
                    - SearchResultAdapterGridItemDecoration.fGw - SearchResultAdapterGridItemDecoration.fGx;
            coverImage.setLayoutParams(layoutParams);
        }
        
        coverImage.setImageUrl(imageUrl);
    }
    
    /**
     * Binds the avatar, status icon, distance texts and user labels. It posts a check that hides
     * the whole info row when the title and service labels are too tall, and wires one click
     * listener to the distance route when a jump URL exists.
     */
    private void bindUserInfo(SearchResultVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 52984, new Class[]{SearchResultVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // 标题与服务标签合计超过三行时隐藏用户信息
        infoLayout.post(new Runnable() {
            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 52995, new Class[]{}, Void.TYPE).isSupported) {
                    return;
                }
                
                int lineCount = titleView.getLineCount();
                if (lineCount > spanCount) {
                    lineCount = spanCount;
                }
                if (serviceLabelsLayout.getVisibility() == View.VISIBLE) {
                    lineCount += serviceLabelsLayout.getFlexLinesInternal().size();
                }
                
                // Example: a 3-line title counts as 2, plus 2 service rows gives 4, which is
                // greater than 3, so the row is GONE. A 1-line title with 2 rows gives 3 and stays
                // visible.
                if (lineCount > spanCount + 1) {
                    infoLayout.setVisibility(View.GONE);
                } else {
                    infoLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        ImageUtils.setImageUri(headImage, ImageUtils.toUri(vo.getHeadImg()));
        // The status icon shows only for user status exactly "1". Null or any other value hides
        // it.
        boolean isUserStatusIconVisible = "1".equals(vo.getUserStatus());
        userStatusIcon.setVisibility(isUserStatusIconVisible ? View.VISIBLE : View.GONE);
        bindText(distanceView, vo.getDistance());
        
        bindUserLabels(vo);
        
        // A single listener instance is shared by the avatar, status icon and distance views. It
        // opens the route and records an itemDistanceClick event with this item's infoId and
        // metric.
        String jumpUrl = vo.getDistanceJumpUrl();
        if (!AppUtils.getStringUtils().isEmpty(jumpUrl)) {
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 52996, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Click instrumentation surrounds the handler: enter before the work, exit
                    // after it.
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    
                    RouterBuilder.of(jumpUrl).open(v.getContext());
                    SearchTracker.track(resultAdapter.getTrackSource(), "pageListing", "itemDistanceClick", "infoId", vo.getInfoId() + "", "metric", vo.getMetric());
                    NBSActionInstrumentation.onClickEventExit();
                }
            };
            headImage.setOnClickListener(listener);
            distanceView.setOnClickListener(listener);
            distanceExtraView.setOnClickListener(listener);
            distanceIcon.setOnClickListener(listener);
            userStatusIcon.setOnClickListener(listener);
        } else {
            headImage.setClickable(false);
            distanceView.setClickable(false);
            distanceExtraView.setClickable(false);
            distanceIcon.setClickable(false);
            userStatusIcon.setClickable(false);
        }
    }
    
    /**
     * Shows either user ID labels or the distance extras, never both. Non-empty user labels hide
     * the distance icon and extra text and show at most 3 labels. Otherwise the extra text is
     * bound and the icon appears only when its URL is non-empty.
     */
    private void bindUserLabels(SearchResultVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 52985, new Class[]{SearchResultVo.class}, Void.TYPE).isSupported) {
            return;
        }
        LabelModelVo labelPosition = vo.getLabelPosition();
        boolean showLabel = labelPosition != null && labelPosition.getLrUserIdLabels() != null && !labelPosition.getLrUserIdLabels().isEmpty();
        if (showLabel) {
            setViewVisibility(distanceIcon, View.GONE);
            setViewVisibility(distanceExtraView, View.GONE);
            setViewVisibility(userLabelsLayout, View.VISIBLE);
            LabelBinder.with(userLabelsLayout)
                    .setLabels(labelPosition.getLrUserIdLabels())
                    .setLimit(3)
                    .show();
        } else {
            setViewVisibility(userLabelsLayout, View.GONE);
            bindText(distanceExtraView, vo.getDistanceExtraDesc());
            if (AppUtils.getStringUtils().isEmpty(vo.getDistanceIconUrl())) {
                distanceIcon.setVisibility(View.GONE);
            } else {
                distanceIcon.setVisibility(View.VISIBLE);
                ImageUtils.loadImage(distanceIcon, vo.getDistanceIconUrl());
            }
        }
    }
    
    /**
     * The text is shown only when both text and type are non-empty; type itself is never
     * displayed.
     */
    private void bindPriceInfo(SearchResultVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 52986, new Class[]{SearchResultVo.class}, Void.TYPE).isSupported) {
            return;
        }
        SearchResultVo.PriceInfo priceInfo = vo.priceInfo;
        if (priceInfo == null || AppUtils.getStringUtils().isEmpty(priceInfo.text) || AppUtils.getStringUtils().isEmpty(priceInfo.type)) {
            priceInfoView.setVisibility(View.GONE);
        } else {
            priceInfoView.setVisibility(View.VISIBLE);
            priceInfoView.setText(priceInfo.text);
        }
    }
    
    /**
     * Always restores the price row first, because an earlier auction bind on this recycled holder
     * may have hidden it. The extra price appears only for the new-jet type.
     */
    private void bindPrice(SearchResultVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 52987, new Class[]{SearchResultVo.class}, Void.TYPE).isSupported) {
            return;
        }
        priceLayout.setVisibility(View.VISIBLE);
        priceView.setText(PriceUtils.formatPrice(vo.getPrice_f(), 10, 16, false));
        if (vo.getExtraPriceInfo() != null && vo.getExtraPriceInfo().isNewJetType()) {
            extraPriceView.setVisibility(View.VISIBLE);
            extraPriceView.setText(vo.getExtraPriceInfo().getValue());
        } else {
            extraPriceView.setVisibility(View.GONE);
        }
    }
    
    /**
     * Delegates bottom label rendering to the shared bindLabelLayout with the item's label
     * positions, which may be null.
     */
    private void bindLabels(SearchResultVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 52988, new Class[]{SearchResultVo.class}, Void.TYPE).isSupported) {
            return;
        }
        bindLabelLayout(bottomLabelsLayout, vo.getLabelPosition());
    }
    
    /**
     * With no activity, all three activity views are hidden and the method returns. Otherwise the
     * banner image is always set, and uiType "1" selects the discount layout while any other value
     * selects the default layout.
     */
    private void bindActivity(SearchResultVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 52989, new Class[]{SearchResultVo.class}, Void.TYPE).isSupported) {
            return;
        }
        ActInfoVo actInfo = vo.getActInfo();
        if (actInfo == null) {
            actImage.setVisibility(View.GONE);
            actDiscountLayout.setVisibility(View.GONE);
            actNormalLayout.setVisibility(View.GONE);
            return;
        }
        actImage.setVisibility(View.VISIBLE);
        actImage.setImageUrl(actInfo.getImgUrl());
        if ("1".equals(actInfo.getUiType())) {
            // 优惠活动样式
            actNormalLayout.setVisibility(View.GONE);
            actDiscountLayout.setVisibility(View.VISIBLE);
            
            String price = actInfo.getActPrice();
            if (AppUtils.getStringUtils().isEmpty(price)) {
                actTypePriceView.setVisibility(View.GONE);
            } else {
                actTypePriceView.setVisibility(View.VISIBLE);
                // An unparsable or empty color string falls back to opaque white, 0xFFFFFFFF. The
                // same fallback is used for every activity color below.
                actTypePriceView.setTextColor(AppUtils.getStringUtils().parseColor(actInfo.getActPriceColor(), 0xFFFFFFFF));
                actTypePriceView.setCustomText(PriceUtils.formatPriceSmall(price, 8, 16));
            }
            actTypePriceDescView.setTextColor(AppUtils.getStringUtils().parseColor(actInfo.getActPriceDescColor(), 0xFFFFFFFF));
            bindText(actTypePriceDescView, actInfo.getActPriceDesc());
            
            actTypeDiscountView.setTextColor(AppUtils.getStringUtils().parseColor(actInfo.getDiscountInfoColor(), 0xFFFFFFFF));
            // With no discount text, the activity name moves into the discount slot and the name
            // slot receives null.
            if (AppUtils.getStringUtils().isEmpty(actInfo.getDiscountInfo())) {
                bindText(actTypeNameView, null);
                bindText(actTypeDiscountView, actInfo.getActName());
            } else {
                actTypeNameView.setTextColor(AppUtils.getStringUtils().parseColor(actInfo.getActNameColor(), 0xFFFFFFFF));
                // Names of four characters or fewer use 10dip, and longer or null names use 8dip.
                // For example, a six-character name is drawn at 8dip.
                if (actInfo.getActName() != null && actInfo.getActName().length() <= 4) {
                    actTypeNameView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                } else {
                    actTypeNameView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8);
                }
                bindText(actTypeNameView, actInfo.getActName());
                bindText(actTypeDiscountView, actInfo.getDiscountInfo());
            }
        } else {
            // 默认活动样式
            actNormalLayout.setVisibility(View.VISIBLE);
            actDiscountLayout.setVisibility(View.GONE);
            
            String price = actInfo.getActPrice();
            if (AppUtils.getStringUtils().isEmpty(price)) {
                actPriceView.setVisibility(View.GONE);
            } else {
                actPriceView.setVisibility(View.VISIBLE);
                // The default style formats the price with sizes 14 and 17, while the discount
                // style uses 8 and 16.
                actPriceView.setText(PriceUtils.formatPriceSmall(price, 14, 17));
            }
            bindText(actPriceDescView, actInfo.getActPriceDesc());
            
            // Same slot shift as the discount style: with no discount text, the name is shown in
            // the discount view.
            if (AppUtils.getStringUtils().isEmpty(actInfo.getDiscountInfo())) {
                bindText(actNameView, null);
                bindText(actDiscountView, actInfo.getActName());
            } else {
                bindText(actNameView, actInfo.getActName());
                bindText(actDiscountView, actInfo.getDiscountInfo());
            }
        }
    }
    
    private void bindSpecialLabel(SearchResultVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 52990, new Class[]{SearchResultVo.class}, Void.TYPE).isSupported) {
            return;
        }
        SpecialImgLabelVo specialImgLabel = vo.getSpecialImgLabel();
        if (specialImgLabel == null || AppUtils.getStringUtils().isEmpty(specialImgLabel.getImgUrl())) {
            specialLabelImage.setVisibility(View.GONE);
        } else {
            specialLabelImage.setVisibility(View.VISIBLE);
            ImageUtils.loadImage(specialLabelImage, specialImgLabel.getImgUrl());
        }
    }
    
    /**
     * An auction replaces the price row only for status "0" or "1". A null or empty status hides
     * the auction views, and any other status also hides them and shows the price row again.
     */
    public void bindAuction(SearchResultVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 52991, new Class[]{SearchResultVo.class}, Void.TYPE).isSupported) {
            return;
        }
        SearchResultAuctionInfoVo auctionInfoVo = vo.getAuctionInfo();
        if (auctionInfoVo == null || TextUtils.isEmpty(auctionInfoVo.getStatus())) {
            auctionLayout.setVisibility(View.GONE);
            auctionContainer.setVisibility(View.GONE);
        } else {
            auctionLayout.setVisibility(View.VISIBLE);
            auctionContainer.setVisibility(View.VISIBLE);
            priceLayout.setVisibility(View.GONE);
            auctionTimeView.setText(auctionInfoVo.getTimeDesc());
            auctionStatusView.setText(auctionInfoVo.getStatusDesc());
            
            if (TextUtils.isEmpty(auctionInfoVo.getAuctionPrice())) {
                // A missing auction price is shown as "0", formatted the same way as a real price.
                auctionPriceView.setText(PriceUtils.formatPriceSmall("0", 11, 19));
            } else {
                auctionPriceView.setText(PriceUtils.formatPriceSmall(auctionInfoVo.getAuctionPrice(), 11, 19));
            }
            
            // The cast assumes the price view sits in a LinearLayout. The left margin is rewritten
            // in each branch below so that a recycled holder does not keep the other status's
            // margin.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) auctionPriceView.getLayoutParams();
            // Status "0": the offer title and count are hidden, the not-started text is shown, and
            // the price sits flush left.
            if ("0".equals(auctionInfoVo.getStatus())) {
                auctionOfferTitle.setVisibility(View.GONE);
                auctionOfferLayout.setVisibility(View.GONE);
                auctionNotStartView.setVisibility(View.VISIBLE);
                params.leftMargin = 0;
                auctionPriceView.setLayoutParams(params);
            } else if ("1".equals(auctionInfoVo.getStatus())) {
                auctionOfferTitle.setVisibility(View.VISIBLE);
                auctionOfferLayout.setVisibility(View.VISIBLE);
                auctionNotStartView.setVisibility(View.GONE);
                if (TextUtils.isEmpty(auctionInfoVo.getOfferCount())) {
                    auctionOfferCountView.setText("0");
                } else {
                    auctionOfferCountView.setText(auctionInfoVo.getOfferCount());
                }
                params.leftMargin = AppUtils.getDensityUtils().dp2px(3.0F);
                auctionPriceView.setLayoutParams(params);
            } else {
                //出现两种状态以外的情况就当活动不存在
                auctionLayout.setVisibility(View.GONE);
                auctionContainer.setVisibility(View.GONE);
                priceLayout.setVisibility(View.VISIBLE);
            }
        }
    }
    
    /**
     * Listens for the player becoming ready. Only STATE_READY reveals the video; other states
     * leave the view unchanged, so hideVideo must be called separately to restore the cover.
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        if (PatchProxy.proxy(new Object[]{new Byte(playWhenReady ? (byte) 1 : (byte) 0), new Integer(playbackState)}, this, changeQuickRedirect, false, 52992, new Class[]{Boolean.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (playbackState == Player.STATE_READY) {
            showVideo();
        }
    }
    
    /**
     * Passes the decoded video dimensions to the texture view, which adjusts its content; rotation
     * and pixel ratio are ignored.
     */
    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        if (PatchProxy.proxy(new Object[]{new Integer(width), new Integer(height), new Integer(unappliedRotationDegrees), new Float(pixelWidthHeightRatio)}, this, changeQuickRedirect, false, 52993, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        videoView.transformVideo(width, height);
    }
    
    /**
     * The holder is its own listener, so player callbacks arrive at onPlayerStateChanged and
     * onVideoSizeChanged.
     */
    @Override
    public Player.EventListener getPlayerEventListener() {
        return this;
    }
    
    @Override
    public VideoListener getVideoListener() {
        return this;
    }
}
