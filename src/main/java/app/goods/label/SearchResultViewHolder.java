/*
 * Binds one search-result goods card: the constructor looks up every child view once, and each
 * bind call spreads a SearchResultVo over the cover image or video, corner labels, title, label
 * rows, price and seller row. bindData and bindDataV2 are two entry points that share the ratio,
 * margin, media, top-left cover and ad-label steps and then fill different rows. Many steps hide
 * or clear their views when data is missing, so a reused holder does not show the previous item.
 * The holder also serves as the list video target: bindVideoOrImage sets videoUri, and the player
 * callbacks swap the texture view with whatever view coverView points to at that moment. Bind and
 * callback methods open with PatchProxy.proxy and, when it reports isSupported, return its result
 * instead of running their own body.
 */
package app.goods.label;

import android.graphics.Rect;
import android.net.Uri;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.video.VideoListener;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.dao.LabInfo;
import com.dortefen.ralsavex.view.ZZListPicSimpleDraweeView;
import com.dortefen.ralsavex.view.home.VideoTextureView;
import com.dortefen.ralsavex.vo.FixDiscountInfosVo;
import com.dortefen.ralsavex.vo.search.SearchResultPriceExtraVo;
import com.dortefen.ralsavex.vo.search.SearchResultVideoInfoVo;
import com.dortefen.ralsavex.vo.search.SearchResultVo;
import com.ralsavex.home.view.ExcludeFontPaddingTextView;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.meltevio.data.element.LabelModelVo;
import com.ralsavex.module.meltevio.data.element.TextUiInfo;
import com.ralsavex.module.meltevio.view.element.MelteVioElementAct;
import com.ralsavex.module.meltevio.view.element.MelteVioElementActV2;
import com.ralsavex.module.meltevio.view.element.MelteVioElementLabel;
import com.ralsavex.module.meltevio.view.element.MelteVioElementPriceV2;
import com.ralsavex.module.meltevio.view.element.MelteVioElementTitle;
import com.ralsavex.shopcard.view.IBaseMelteVioViewHolder;
import com.ralsavex.shopcard.view.IMelteVioListener;
import com.ralsavex.shopcard.view.IVideoPlayerViewHolder;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout;
import com.ralsavex.uilib.util.UIImageUtils;

import app.core.util.common.ClickedGoodsRecorder;
import app.util.TextEmptyChecker;
import app.home.DraweeImageUtils;
import app.image.LabelControllerFactory;
import app.image.LabelRepository;
import app.image.NormalLabelController;
import app.label.price.EdgeAlignHelper;
import app.util.text.StringUtils2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The holder is its own player event and video listener (see getEventListener and
 * getVideoListener), so a player attached to it reports state and size changes straight back to
 * these views.
 */
public class SearchResultViewHolder implements IBaseMelteVioViewHolder, IVideoPlayerViewHolder, Player.EventListener, VideoListener {
    /**
     * Static redirect handle passed as the third argument of every PatchProxy.proxy call in this
     * class; the integer passed with it differs per method and picks which method is being asked
     * about.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public IMelteVioListener melteVioListener;

    public final Space imageRatioSpace;
    public final ZZListPicSimpleDraweeView picImage;
    public final VideoTextureView videoTextureView;
    /**
     * Mutable on purpose: the view that is hidden while video plays and shown again when it stops.
     * bindTopLeftImageAndCover resets it to plainCoverView on each bind and may switch it to
     * liveShotCover.
     */
    public View coverView;
    /**
     * Keeps the plain cover found in the constructor so coverView can be restored after a
     * live-shot item pointed it at liveShotCover.
     */
    private final View plainCoverView;
    public final MelteVioElementAct actElement;
    public final MelteVioElementActV2 actElementV2;


    public final ZZSimpleDraweeView topLeftImage;
    public final ZZLabelsNormalLayout adLabelsLayout;
    public final MelteVioElementTitle titleElement;

    public final MelteVioElementLabel descLabelElement;
    public final MelteVioElementLabel serviceLabelElement;
    public final MelteVioElementPriceV2 priceElement;
    public final MelteVioElementLabel boothLabelElement;

    public final ConstraintLayout userLayout;
    // 个人信息
    public final ZZSimpleDraweeView headIcon;
    public final ImageView greenDotIcon;
    public final ZZSimpleDraweeView headRightBottomIcon;
    public final TextView nicknameView;
    public final MelteVioElementLabel discountLabelElement;
    public final ZZSimpleDraweeView identityLabelsImage;
    public final ZZTextView distanceText;
    public final View liveShotCover;
    public final View liveTag;
    public final TextView placeholderText;


    public final ConstraintLayout rightTopLayout;
    public final SimpleDraweeView rightTopImage;
    public final ExcludeFontPaddingTextView rightTopText;
    public final LinearLayout bottomLeftLayout;

    public final MelteVioElementLabel promotionLabelElement;
    public final MelteVioElementLabel secondPromotionLabelElement;
    public final TextView bottomLeftText;
    public final ZZSimpleDraweeView bottomLeftImage;
    public final TextView bottomLeftLabelText;

    public final MelteVioElementLabel appearanceLabelElement;
    public final MelteVioElementLabel functionLabelElement;

    /**
     * Only looks views up; nothing is bound until bindData or bindDataV2 runs. The null checks in
     * later methods cover layouts where findViewById finds no view for an id.
     */
    public SearchResultViewHolder(View itemView) {
        imageRatioSpace = itemView.findViewById(R.id.e65);
        picImage = itemView.findViewById(R.id.dt2);
        videoTextureView = itemView.findViewById(R.id.fsn);
        coverView = itemView.findViewById(R.id.fw3);
        plainCoverView = coverView;
        actElement = itemView.findViewById(R.id.fw1);
        actElementV2 = itemView.findViewById(R.id.fw2);
        topLeftImage = itemView.findViewById(R.id.dt7);
        adLabelsLayout = itemView.findViewById(R.id.bv0);
        titleElement = itemView.findViewById(R.id.ahx);

        descLabelElement = itemView.findViewById(R.id.ahn);
        serviceLabelElement = itemView.findViewById(R.id.ahu);
        priceElement = itemView.findViewById(R.id.ahr);
        boothLabelElement = itemView.findViewById(R.id.ahs);

        userLayout = itemView.findViewById(R.id.a1x);
        headIcon = itemView.findViewById(R.id.keep_sdv_search_result_item_user_icon);
        greenDotIcon = itemView.findViewById(R.id.keep_iv_search_result_item_user_icon_green_dot);
        headRightBottomIcon = itemView.findViewById(R.id.keep_sdv_search_result_item_user_right_bottom_icon);
        nicknameView = itemView.findViewById(R.id.keep_tv_search_result_item_user_icon_right);
        discountLabelElement = itemView.findViewById(R.id.fq6);
        identityLabelsImage = itemView.findViewById(R.id.keepid_sdv_search_result_item_user_labels);
        distanceText = itemView.findViewById(R.id.keepid_tv_search_result_item_user_text);

        liveShotCover = itemView.findViewById(R.id.c7b);
        liveTag = itemView.findViewById(R.id.fsa);
        placeholderText = itemView.findViewById(R.id.ffy);

        promotionLabelElement = itemView.findViewById(R.id.aht);

        rightTopLayout = itemView.findViewById(R.id.a0d);
        rightTopImage = itemView.findViewById(R.id.bcx);
        rightTopText = itemView.findViewById(R.id.f4m);
        secondPromotionLabelElement = itemView.findViewById(R.id.apf);
        bottomLeftText = itemView.findViewById(R.id.fg9);
        bottomLeftLayout = itemView.findViewById(R.id.c9r);
        bottomLeftImage = itemView.findViewById(R.id.bsa);
        bottomLeftLabelText = itemView.findViewById(R.id.fg_);

        appearanceLabelElement = itemView.findViewById(R.id.ahm);
        functionLabelElement = itemView.findViewById(R.id.ahp);
    }

    /**
     * A video counts only when both its cover picture URL and its video URL pass the containsEmpty
     * check; a null info object is never valid.
     */
    public final boolean isVideoValid(SearchResultVideoInfoVo videoInfoVo) {
        // If the proxy reports isSupported, its boxed result is returned and the check below is
        // skipped.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{videoInfoVo}, this, changeQuickRedirect, false, 86596, new Class[]{SearchResultVideoInfoVo.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (videoInfoVo == null) {
            return false;
        }
        return !UtilExport.STRING.containsEmpty(videoInfoVo.getPicUrl(), videoInfoVo.getVideoUrl());
    }

    /**
     * Sets the ratio of the Space that sizes the image area, built from the item's imgRatio
     * string.
     */
    public final void updateImageRatio(SearchResultVo resultVo) {
        if (PatchProxy.proxy(new Object[]{resultVo}, this, changeQuickRedirect, false, 86593, new Class[]{SearchResultVo.class}, Void.TYPE).isSupported) {
            return;
        }
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) imageRatioSpace.getLayoutParams();
        // For an imgRatio of 1.5 the resulting ratio string is "W,1:1.5".
        layoutParams.dimensionRatio = StringUtils2.newBuilderWithString("W,1:").append(resultVo.getImgRatio()).toString();
        imageRatioSpace.setLayoutParams(layoutParams);
    }

    /**
     * Older bind path: fills the act element, plain title, desc and service rows, price with old
     * price and discount labels, booth labels and the seller row. Returns without touching any
     * view when dataVo is null.
     */
    @Override
    public void bindData(SearchResultVo dataVo) {
        if (PatchProxy.proxy(new Object[]{dataVo}, this, changeQuickRedirect, false, 86586, new Class[]{SearchResultVo.class}, Void.TYPE).isSupported) {
            return;
        }

        if (dataVo == null) {
            return;
        }

        // Ratio and margin go first so the image area has its final layout parameters before the
        // picture or video cover is loaded into it.
        updateImageRatio(dataVo);
        updateImageMargin(dataVo);
        bindVideoOrImage(dataVo);
        bindTopLeftImageAndCover(dataVo);
        bindActElement(dataVo);
        bindAdLabels(dataVo);
        bindTitle(dataVo);
        if (!PatchProxy.proxy(new Object[]{dataVo}, this, changeQuickRedirect, false, 86607, new Class[]{SearchResultVo.class}, Void.TYPE).isSupported) {
            bindDescLabels(dataVo, null);
        }
        if (!PatchProxy.proxy(new Object[]{dataVo}, this, changeQuickRedirect, false, 86609, new Class[]{SearchResultVo.class}, Void.TYPE).isSupported) {
            bindServiceLabels(dataVo, null);
        }
        bindPrice(dataVo);
        bindBoothLabels(dataVo);
        bindUserInfo(dataVo);
        // Runs last, hiding the placeholder text once the card has been bound.
        hidePlaceholder(dataVo);
    }

    /**
     * Newer bind path: adds the bottom-left and top-right corner info, the clicked-aware title,
     * the appearance, function and two promotion rows, and the V2 price, and passes callback to
     * every label row it binds. It skips booth labels and the seller row.
     */
    @Override
    public void bindDataV2(SearchResultVo searchResultVo, Function1<String, Unit> callback) {
        if (PatchProxy.proxy(new Object[]{searchResultVo, callback}, this, changeQuickRedirect, false, 86587, new Class[]{SearchResultVo.class, Function1.class}, Void.TYPE).isSupported) {
            return;
        }

        if (searchResultVo == null) {
            return;
        }

        updateImageRatio(searchResultVo);
        updateImageMargin(searchResultVo);
        bindVideoOrImage(searchResultVo);
        bindTopLeftImageAndCover(searchResultVo);
        // Bottom-left info is bound before the act element and ad labels; the steps touch separate
        // views.
        bindBottomLeftInfo(searchResultVo);
        bindActElementV2(searchResultVo);
        bindAdLabels(searchResultVo);
        bindRightTopInfo(searchResultVo);
        bindTitleV2(searchResultVo);
        // Edge alignment receives the appearance and function lists before those rows are bound
        // below.
        bindTitleEdgeLabels(searchResultVo);
        bindDescLabels(searchResultVo, callback);
        bindServiceLabels(searchResultVo, callback);
        bindAppearanceLabels(searchResultVo, callback);
        bindFunctionLabels(searchResultVo, callback);
        bindPriceV2(searchResultVo);
        bindPromotionLabels(searchResultVo, callback);
        bindSecondPromotionLabels(searchResultVo, callback);

        hidePlaceholder(searchResultVo);
    }

    /**
     * Hides the placeholder text whatever the data holds; resultVo is only passed to the proxy.
     */
    public final void hidePlaceholder(SearchResultVo resultVo) {
        if (PatchProxy.proxy(new Object[]{resultVo}, this, changeQuickRedirect, false, 86590, new Class[]{SearchResultVo.class}, Void.TYPE).isSupported) {
            return;
        }
        placeholderText.setVisibility(View.GONE);
    }

    /**
     * Ad labels come from the adIdLabels list of the label position object.
     */
    public final void bindAdLabels(SearchResultVo dataVo) {
        if (PatchProxy.proxy(new Object[]{dataVo}, this, changeQuickRedirect, false, 86601, new Class[]{SearchResultVo.class}, Void.TYPE).isSupported) {
            return;
        }
        bindServerLabels(adLabelsLayout, dataVo.getLabelPosition());
    }

    /**
     * Shows layout with a single-line label controller when the list has entries; otherwise hides
     * it, which also clears a reused row.
     */
    private void bindServerLabels(ZZLabelsNormalLayout layout, com.dortefen.ralsavex.vo.labinfo.LabelModelVo labelVo) {
        if (PatchProxy.proxy(new Object[]{layout, labelVo}, this, changeQuickRedirect, false, 86603, new Class[]{ZZLabelsNormalLayout.class, com.dortefen.ralsavex.vo.labinfo.LabelModelVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (labelVo != null && !UtilExport.ARRAY.isEmpty(labelVo.getAdIdLabels())) {
            layout.setVisibility(View.VISIBLE);
            NormalLabelController controller = LabelControllerFactory.createNormal(layout);
            controller.labelNames = labelVo.getAdIdLabels();
            controller.singleLine = true;
            controller.setLabelType(1);
            controller.show();
        } else {
            layout.setVisibility(View.GONE);
        }
    }

    /**
     * The desc row and the appearance and function rows stand in for each other.
     */
    public final void bindDescLabels(SearchResultVo dataVo, Function1<String, Unit> callback) {
        if (PatchProxy.proxy(new Object[]{dataVo, callback}, this, changeQuickRedirect, false, 86608, new Class[]{SearchResultVo.class, Function1.class}, Void.TYPE).isSupported) {
            return;
        }
        LabelModelVo labelPosition = dataVo.getLabelPosition();
        // Desc labels are bound only when a label position exists and both the appearance and
        // function lists are null or empty; in every other case the row is cleared with
        // bindVo(null).
        if (labelPosition != null && UtilExport.ARRAY.isNullOrEmpty(labelPosition.getAppearanceLabelsInfo()) && UtilExport.ARRAY.isNullOrEmpty(labelPosition.getFunctionLabelsInfo())) {
            descLabelElement.bindLabels(new MelteVioElementLabel.Vo(labelPosition.getDescLabelsInfo()), callback);
        } else {
            descLabelElement.bindVo(null);
        }
    }

    public final void bindPicUrl(String picUrl) {
        if (PatchProxy.proxy(new Object[]{picUrl}, this, changeQuickRedirect, false, 86597, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        picImage.setImageUrl(picUrl);
    }

    /**
     * Picks one of three layouts for the picture from imgMarginType. The string compare is
     * null-safe, so a null type takes the last branch.
     */
    public final void updateImageMargin(SearchResultVo dataVo) {
        if (PatchProxy.proxy(new Object[]{dataVo}, this, changeQuickRedirect, false, 86594, new Class[]{SearchResultVo.class}, Void.TYPE).isSupported) {
            return;
        }
        String type = dataVo.getImgMarginType();
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) picImage.getLayoutParams();
        // Type "1": fixed 5:7 ratio with 12dp above and below and no side margins.
        if ("1".equals(type)) {
            layoutParams.dimensionRatio = "W,5:7";
            layoutParams.topMargin = IBaseMelteVioViewHolder.DP_12;
            layoutParams.bottomMargin = IBaseMelteVioViewHolder.DP_12;
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 0;
            picImage.setLayoutParams(layoutParams);
        } else if ("2".equals(type)) {
            layoutParams.dimensionRatio = null;
            layoutParams.topMargin = IBaseMelteVioViewHolder.DP_5;
            layoutParams.bottomMargin = IBaseMelteVioViewHolder.DP_5;
            layoutParams.leftMargin = IBaseMelteVioViewHolder.DP_5;
            layoutParams.rightMargin = IBaseMelteVioViewHolder.DP_5;
            picImage.setLayoutParams(layoutParams);
        } else {
            layoutParams.dimensionRatio = null;
            layoutParams.topMargin = 0;
            layoutParams.bottomMargin = 0;
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 0;
            picImage.setLayoutParams(layoutParams);
        }
    }

    /**
     * Parsed from the bound item's video URL by setVideoUrl; null when the item has no valid
     * video.
     */
    public Uri videoUri;

    /**
     * 如果不空，则表示这个holder有一个可用的视频
     */
    @Override
    public boolean hasVideo() {
        return videoUri != null;
    }

    /**
     * Fills rect with the texture view's on-screen bounds and returns whether any of it is
     * visible, as View.getGlobalVisibleRect does.
     */
    @Override
    public boolean getVideoPlayerGlobalVisibleRect(Rect rect) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rect}, this, changeQuickRedirect, false, 86628, new Class[]{Rect.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }

        return videoTextureView.getGlobalVisibleRect(rect);
    }

    /**
     * Height of the texture view; because it is hidden with INVISIBLE rather than GONE, it keeps
     * its laid-out size while not playing.
     */
    @Override
    public int getVideoPlayerHeight() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 86629, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }

        return videoTextureView.getHeight();
    }

    @Override
    public TextureView getVideoTextureView() {
        return videoTextureView;
    }

    @Override
    public Uri getVideoUri() {
        return videoUri;
    }

    /**
     * Decides between video and still image for the picture area.
     */
    public final void bindVideoOrImage(SearchResultVo dataVo) {
        if (PatchProxy.proxy(new Object[]{dataVo}, this, changeQuickRedirect, false, 86595, new Class[]{SearchResultVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Clearing videoUri first means a reused holder reports no video unless this item has a
        // valid one.
        setVideoUrl(null);
        // The texture view stays invisible until the player reaches the ready state and
        // onVideoPlayed shows it.
        videoTextureView.setVisibility(View.INVISIBLE);
        SearchResultVideoInfoVo videoInfoVo = dataVo.getVideo();
        if (isVideoValid(videoInfoVo)) {
            // 设置视频地址
            setVideoUrl(videoInfoVo.getVideoUrl());
            // 图片当作封面显示
            bindPicUrl(videoInfoVo.getPicUrl());
        } else {
            // Without a valid video, the item's infoImage is shown instead.
            bindPicUrl(dataVo.getInfoImage());
        }
    }

    /**
     * Used only by bindData; the act info goes to the first act element.
     */
    private void bindActElement(SearchResultVo dataVo) {
        if (PatchProxy.proxy(new Object[]{dataVo}, this, changeQuickRedirect, false, 86598, new Class[]{SearchResultVo.class}, Void.TYPE).isSupported) {
            return;
        }

        actElement.bindData(dataVo.getActInfo());
    }

    /**
     * Shows at most one bottom-left label, taken from the first entry of
     * goodsImgLeftBottomLabelsInfo.
     */
    private void bindBottomLeftInfo(SearchResultVo dataVo) {
        if (PatchProxy.proxy(new Object[]{dataVo}, this, changeQuickRedirect, false, 86589, new Class[]{SearchResultVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Both bottom-left views are hidden up front, so every early return below leaves nothing
        // from the previous item.
        if (bottomLeftText != null) {
            bottomLeftText.setVisibility(View.GONE);
        }
        if (bottomLeftLayout != null) {
            bottomLeftLayout.setVisibility(View.GONE);
        }
        if (dataVo.getLabelPosition() == null) {
            return;
        }
        List<LabelModelVo.ServiceLabelInfo> goodsImgLeftBottomLabelsInfo = dataVo.getLabelPosition().getGoodsImgLeftBottomLabelsInfo();
        if (goodsImgLeftBottomLabelsInfo == null || goodsImgLeftBottomLabelsInfo.isEmpty()) {
            return;
        }
        // Only the first label is used; later entries are ignored.
        final LabelModelVo.ServiceLabelInfo labelInfo = goodsImgLeftBottomLabelsInfo.get(0);
        // Type "16" uses the image-plus-text layout; any other type, or a null type, is drawn as
        // plain text.
        if (labelInfo.getType() != null && (labelInfo.getType().equals("16"))) {
            if (bottomLeftLayout == null || bottomLeftImage == null || bottomLeftLabelText == null) {
                return;
            }
            bottomLeftLayout.setVisibility(View.VISIBLE);
            // Image URL is built by getImageUrl with a second argument of 0.
            UIImageUtils.loadImageWithFrescoListener(bottomLeftImage, UIImageUtils.getImageUrl(labelInfo.getLabelUrl(), 0));
            // The label text and color are set only when the text is non-empty. An empty text
            // clears the view, so a recycled row keeps no old label.
            if (!UtilExport.STRING.isEmpty(labelInfo.getLabelText())) {
                bottomLeftLabelText.setText(labelInfo.getLabelText());
                bottomLeftLabelText.setTextColor(UtilExport.PARSE.parseColor(labelInfo.getTextColor(), 0xFF666666));
            } else {
                bottomLeftLabelText.setText("");
            }
            return;
        }
        // Other types go to ServiceLabelBinder with the plain text view.
        if (bottomLeftText != null) {
            ServiceLabelBinder.INSTANCE.bindServiceLabel(labelInfo, bottomLeftText);
        } 
    }
    /**
     * Used only by bindDataV2; same act info as bindActElement, sent to the second act element.
     */
    private void bindActElementV2(SearchResultVo dataVo) {
        if (PatchProxy.proxy(new Object[]{dataVo}, this, changeQuickRedirect, false, 86599, new Class[]{SearchResultVo.class}, Void.TYPE).isSupported) {
            return;
        }
        actElementV2.bindData(dataVo.getActInfo());
    }

    /**
     * A top-left image takes priority over all covers. Otherwise the plain cover shows for a valid
     * video, and live-shot items show their own cover and tag.
     */
    public final void bindTopLeftImageAndCover(SearchResultVo dataVo) {
        if (PatchProxy.proxy(new Object[]{dataVo}, this, changeQuickRedirect, false, 86591, new Class[]{SearchResultVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Restoring the plain cover before anything else undoes a live-shot switch left from the
        // item this holder showed before.
        coverView = plainCoverView;

        if (bindLeftTopImage(dataVo)) {
            // 左上角有图，不需要封面等
            if (coverView != null) {
                coverView.setVisibility(View.GONE);
            }
            if (liveShotCover != null) {
                liveShotCover.setVisibility(View.GONE);
            }
            if (liveTag != null) {
                liveTag.setVisibility(View.GONE);
            }
            return;
        }

        if (PatchProxy.proxy(new Object[]{dataVo}, this, changeQuickRedirect, false, 86592, new Class[]{SearchResultVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Both flags come from the item: video validity uses the same check as bindVideoOrImage,
        // so the cover and the video URL agree.
        boolean isVideoValid = isVideoValid(dataVo.getVideo());
        boolean isLiveShot = dataVo.isLiveShot();

        // Plain cover is shown only when there is a valid video to cover.
        coverView.setVisibility(isVideoValid ? View.VISIBLE : View.GONE);

        // Live shot with video: live cover and tag visible, plain cover hidden. Live shot without
        // video: live cover only. Not live: both live views hidden.
        if (isLiveShot) {
            liveShotCover.setVisibility(View.VISIBLE);
            if (isVideoValid) {
                coverView.setVisibility(View.GONE);
                liveTag.setVisibility(View.VISIBLE);
            } else {
                liveTag.setVisibility(View.GONE);
            }
        } else {
            liveShotCover.setVisibility(View.GONE);
            liveTag.setVisibility(View.GONE);
        }
        // From here on, playback callbacks hide and show the live cover instead of the plain
        // cover.
        if (isVideoValid && isLiveShot) {
            this.coverView = liveShotCover;
        }
    }

    /**
     * Returns true only when a top-left image was laid out and loaded; every false path hides the
     * view.
     */
    private boolean bindLeftTopImage(SearchResultVo dataVo) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{dataVo}, this, changeQuickRedirect, false, 86600, new Class[]{SearchResultVo.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }

        LabelModelVo labelPosition = dataVo.getLabelPosition();
        if (labelPosition == null) {
            topLeftImage.setVisibility(View.GONE);
            return false;
        }

        List<LabelModelVo.ImgLabel> imgLabels = labelPosition.getGoodsImgLeftTopLabelsInfo();
        if (UtilExport.ARRAY.isEmpty(imgLabels)) {
            topLeftImage.setVisibility(View.GONE);
            return false;
        }

        LabelModelVo.ImgLabel imgLabel = imgLabels.get(0);
        // -1 is kept when the width or height cannot be read, which fails the positive-size test
        // below.
        int width = -1, height = -1;
        try {
            width = imgLabel.getWidth();
            height = imgLabel.getHeight();
        } catch (NumberFormatException e) {
            // 没数字就默认 -1
        }
        // Both sizes must be positive; a zero or negative value hides the image.
        if (width > 0 && height > 0) {
            topLeftImage.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams = topLeftImage.getLayoutParams();
            // The sizes are treated as triple-scale values. The int compound division truncates,
            // so 100 becomes 33 before it is converted to pixels.
            width /= 3f;// 恶心的三倍图
            height /= 3f;
            layoutParams.width = UtilExport.MATH.dp2px(width);
            layoutParams.height = UtilExport.MATH.dp2px(height);
            topLeftImage.setLayoutParams(layoutParams);
            UIImageUtils.loadImageNoAutoPlay(topLeftImage, UIImageUtils.getImageUrl(imgLabel.getLabelUrl(), 0));
            return true;
        }
        topLeftImage.setVisibility(View.GONE);
        return false;
    }

    /**
     * Shows the top-right corner when its first label has either text or an image URL; otherwise
     * the image, text and container are all hidden.
     */
    private void bindRightTopInfo(SearchResultVo resultVo) {
        if (PatchProxy.proxy(new Object[]{resultVo}, this, changeQuickRedirect, false, 86602, new Class[]{SearchResultVo.class}, Void.TYPE).isSupported) {
            return;
        }
        ViewGroup group = rightTopLayout;
        SimpleDraweeView sdv = rightTopImage;
        TextView tvRightTop = rightTopText;
        com.dortefen.ralsavex.vo.labinfo.LabelModelVo labelVo = resultVo.getLabelPosition();
        if (PatchProxy.proxy(new Object[]{group, sdv, tvRightTop, labelVo}, this, changeQuickRedirect, false, 86604, new Class[]{ConstraintLayout.class, SimpleDraweeView.class, ExcludeFontPaddingTextView.class, com.dortefen.ralsavex.vo.labinfo.LabelModelVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Hide when there is no label position, the list is empty, its first entry is null, or
        // that entry has blank text and a blank URL.
        if (labelVo == null || UtilExport.ARRAY.isEmpty(labelVo.getGoodsImgRightTopLabelsInfo()) ||
                labelVo.getGoodsImgRightTopLabelsInfo().get(0) == null || (TextEmptyChecker.isBlank(labelVo.getGoodsImgRightTopLabelsInfo().get(0).getLabelText())
                &&  TextEmptyChecker.isBlank(labelVo.getGoodsImgRightTopLabelsInfo().get(0).getLabelUrl()))) {
            sdv.setVisibility(View.GONE);
            tvRightTop.setVisibility(View.GONE);
            group.setVisibility(View.GONE);
            return;
        }
        sdv.setVisibility(View.VISIBLE);
        tvRightTop.setVisibility(View.VISIBLE);
        group.setVisibility(View.VISIBLE);
        // transparentCode "1" chooses the color string with an alpha of B3 over white; anything
        // else chooses opaque white. The white resource color is passed to parseColor as its
        // fallback.
        if ("1".equals(labelVo.getGoodsImgRightTopLabelsInfo().get(0).getTransparentCode())) {
            group.setBackgroundColor(UtilExport.PARSE.parseColor("B3FFFFFF", DraweeImageUtils.getColorFromRes(com.rich.oauth.R.color.white)));
        } else {
            group.setBackgroundColor(UtilExport.PARSE.parseColor("FFFFFF", DraweeImageUtils.getColorFromRes(com.rich.oauth.R.color.white)));
        }
        tvRightTop.setText(labelVo.getGoodsImgRightTopLabelsInfo().get(0).getLabelText());

        // A blank label URL gives a null Uri, so the image shows nothing while the text may still
        // show; animated images start on their own.
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(TextEmptyChecker.isBlank(labelVo.getGoodsImgRightTopLabelsInfo().get(0).getLabelUrl()) ? null : Uri.parse(labelVo.getGoodsImgRightTopLabelsInfo().get(0).getLabelUrl()))
                .setAutoPlayAnimations(true)
                .build();
        sdv.setController(controller);
    }

    /**
     * Renders the title with the item's clicked flag, ad ticket and title labels; the labels are
     * null when there is no label position.
     */
    public void bindTitle(SearchResultVo resultVo) {
        if (PatchProxy.proxy(new Object[]{resultVo}, this, changeQuickRedirect, false, 86605, new Class[]{SearchResultVo.class}, Void.TYPE).isSupported) {
            return;
        }

        List<LabelModelVo.ImgLabel> titleLabels = null;
        if (resultVo.getLabelPosition() != null) {
            titleLabels = resultVo.getLabelPosition().getTitleLabelsInfo();
        }
        titleElement.renderTitle(new MelteVioElementTitle.Vo(resultVo.isClicked(), resultVo.getAdTicket(), resultVo.getTitle(), titleLabels));
    }

    /**
     * Same as bindTitle, but first looks up the item in ClickedGoodsRecorder.
     */
    private void bindTitleV2(SearchResultVo resultVo) {
        if (PatchProxy.proxy(new Object[]{resultVo}, this, changeQuickRedirect, false, 86606, new Class[]{SearchResultVo.class}, Void.TYPE).isSupported) {
            return;
        }

        List<LabelModelVo.ImgLabel> titleLabels = null;
        if (resultVo.getLabelPosition() != null) {
            titleLabels = resultVo.getLabelPosition().getTitleLabelsInfo();
        }
        // 已点击过的商品标题按已点击样式显示
        if (ClickedGoodsRecorder.INSTANCE.isClicked(String.valueOf(resultVo.infoId))) {
            // Marks the item itself, so later reads of isClicked on this item also see it as
            // clicked.
            resultVo.setClicked();
        }
        titleElement.renderTitle(new MelteVioElementTitle.Vo(resultVo.isClicked(), resultVo.getAdTicket(), resultVo.getTitle(), titleLabels));
    }

    /**
     * Does nothing when there is no label position; the two lists are passed in before their rows
     * are bound.
     */
    private void bindTitleEdgeLabels(SearchResultVo resultVo) {
        if (PatchProxy.proxy(new Object[]{resultVo}, this, changeQuickRedirect, false, 86588, new Class[]{SearchResultVo.class}, Void.TYPE).isSupported) {
            return;
        }
        LabelModelVo labelPosition = resultVo.getLabelPosition();
        if (labelPosition != null) {
            EdgeAlignHelper.INSTANCE.alignEdgeLabels(labelPosition.getAppearanceLabelsInfo(), labelPosition.getFunctionLabelsInfo());
        }
    }

    /**
     * Service labels are cleared when there is no label position.
     */
    public final void bindServiceLabels(SearchResultVo dataVo, Function1<String, Unit> callback) {
        if (PatchProxy.proxy(new Object[]{dataVo, callback}, this, changeQuickRedirect, false, 86610, new Class[]{SearchResultVo.class, Function1.class}, Void.TYPE).isSupported) {
            return;
        }
        LabelModelVo labelPosition = dataVo.getLabelPosition();
        if (labelPosition == null) {
            serviceLabelElement.bindVo(null);
        } else {
            // The fixed divider flag is set before the labels are bound, as in the appearance and
            // function rows.
            serviceLabelElement.setIsFixedDivider(true);
            serviceLabelElement.bindLabels(new MelteVioElementLabel.Vo(labelPosition.getServiceLabelsInfo()), callback);
        }
    }

    /**
     * Same pattern as the service row, fed from appearanceLabelsInfo; used only by bindDataV2.
     */
    private void bindAppearanceLabels(SearchResultVo dataVo, Function1<String, Unit> callback) {
        if (PatchProxy.proxy(new Object[]{dataVo, callback}, this, changeQuickRedirect, false, 86612, new Class[]{SearchResultVo.class, Function1.class}, Void.TYPE).isSupported) {
            return;
        }
        LabelModelVo labelPosition = dataVo.getLabelPosition();
        if (labelPosition == null) {
            appearanceLabelElement.bindVo(null);
        } else {
            appearanceLabelElement.setIsFixedDivider(true);
            appearanceLabelElement.bindLabels(new MelteVioElementLabel.Vo(labelPosition.getAppearanceLabelsInfo()), callback);
        }
    }

    /**
     * Same pattern again, fed from functionLabelsInfo; used only by bindDataV2.
     */
    private void bindFunctionLabels(SearchResultVo dataVo, Function1<String, Unit> callback) {
        if (PatchProxy.proxy(new Object[]{dataVo, callback}, this, changeQuickRedirect, false, 86614, new Class[]{SearchResultVo.class, Function1.class}, Void.TYPE).isSupported) {
            return;
        }
        LabelModelVo labelPosition = dataVo.getLabelPosition();
        if (labelPosition == null) {
            functionLabelElement.bindVo(null);
        } else {
            functionLabelElement.setIsFixedDivider(true);
            functionLabelElement.bindLabels(new MelteVioElementLabel.Vo(labelPosition.getFunctionLabelsInfo()), callback);
        }
    }

    /**
     * Price for the older path: a valid priceInfo wins, and the extra price info is used only when
     * it does not.
     */
    private void bindPrice(SearchResultVo resultVo) {
        if (PatchProxy.proxy(new Object[]{resultVo}, this, changeQuickRedirect, false, 86620, new Class[]{SearchResultVo.class}, Void.TYPE).isSupported) {
            return;
        }
        final SearchResultVo.PriceInfo priceInfo = resultVo.priceInfo;

        TextUiInfo priceText = null;
        // The 0 passed with the text is the style value used for a plain price.
        if (priceInfo != null && priceInfo.isValid()) {
            priceText = new TextUiInfo(priceInfo.text, 0);
        }

        TextUiInfo oldPrice = null;
        // Only when priceInfo is missing or not valid is the extra price read, together with its
        // old price.
        if (priceText == null) {
            SearchResultPriceExtraVo extraPriceInfoVo = resultVo.getExtraPriceInfo();
            if (extraPriceInfoVo != null) {
                priceText = new TextUiInfo(extraPriceInfoVo.getValue(), 0);
                // The old price gets 1 when isNeedLineation is true and 0 otherwise.
                oldPrice = new TextUiInfo(extraPriceInfoVo.getOldPrice(), extraPriceInfoVo.isNeedLineation() ? 1 : 0);
            }
        }

        // Discount labels are null when there is no label position.
        List<com.ralsavex.module.meltevio.data.element.LabelsInfoItem> discountLabelInfoList = null;
        if (resultVo.getLabelPosition() != null) {
            discountLabelInfoList = resultVo.getLabelPosition().getDiscountLabelsInfo();
        }

        // The last three Vo slots stay null here; bindPriceV2 uses the last two for the price
        // label and currency type.
        priceElement.bindData(new MelteVioElementPriceV2.Vo(resultVo.getPrice_f(), priceText, oldPrice, discountLabelInfoList, null, null, null));
    }

    /**
     * Price for the newer path: no old price and no discount labels, plus the price label text and
     * currency type from priceInfo.
     */
    private void bindPriceV2(SearchResultVo resultVo) {
        if (PatchProxy.proxy(new Object[]{resultVo}, this, changeQuickRedirect, false, 86621, new Class[]{SearchResultVo.class}, Void.TYPE).isSupported) {
            return;
        }
        final SearchResultVo.PriceInfo priceInfo = resultVo.priceInfo;
        TextUiInfo priceText = priceInfo != null && priceInfo.isValid() ? new TextUiInfo(priceInfo.text, 0) : null;
        // Both strings fall back to empty when priceInfo is null. They are still set when
        // priceInfo is present but not valid, even though priceText is then null.
        String priceLabel = priceInfo == null ? "" : priceInfo.priceText;
        String currencyType = priceInfo == null ? "" : priceInfo.currencyType;
        priceElement.bindData(new MelteVioElementPriceV2.Vo(resultVo.getPrice_f(), priceText, null, null, null, priceLabel, currencyType));
    }

    /**
     * Booth labels use bindVo, so unlike the other label rows no callback is passed.
     */
    private void bindBoothLabels(SearchResultVo dataVo) {
        if (PatchProxy.proxy(new Object[]{dataVo}, this, changeQuickRedirect, false, 86619, new Class[]{SearchResultVo.class}, Void.TYPE).isSupported) {
            return;
        }
        LabelModelVo labelPosition = dataVo.getLabelPosition();
        if (labelPosition == null) {
            boothLabelElement.bindVo(null);
        } else {
            // The list is passed as given, even when it is empty.
            boothLabelElement.bindVo(new MelteVioElementLabel.Vo(labelPosition.getBoothLabelsInfo()));
        }
    }

    /**
     * First promotion row; cleared when there is no label position.
     */
    private void bindPromotionLabels(SearchResultVo dataVo, Function1<String, Unit> callback) {
        if (PatchProxy.proxy(new Object[]{dataVo, callback}, this, changeQuickRedirect, false, 86616, new Class[]{SearchResultVo.class, Function1.class}, Void.TYPE).isSupported) {
            return;
        }
        LabelModelVo labelPosition = dataVo.getLabelPosition();
        if (labelPosition == null) {
            promotionLabelElement.bindVo(null);
        } else {
            promotionLabelElement.bindLabels(new MelteVioElementLabel.Vo(labelPosition.getPromotionLabelsInfo()), callback);
        }
    }

    /**
     * Second promotion row; same rules as the first, fed from secondPromotionLabelsInfo.
     */
    private void bindSecondPromotionLabels(SearchResultVo dataVo, Function1<String, Unit> callback) {
        if (PatchProxy.proxy(new Object[]{dataVo, callback}, this, changeQuickRedirect, false, 86618, new Class[]{SearchResultVo.class, Function1.class}, Void.TYPE).isSupported) {
            return;
        }
        LabelModelVo labelPosition = dataVo.getLabelPosition();
        if (labelPosition == null) {
            secondPromotionLabelElement.bindVo(null);
        } else {
            secondPromotionLabelElement.bindLabels(new MelteVioElementLabel.Vo(labelPosition.getSecondPromotionLabelsInfo()), callback);
        }
    }

    /**
     * Seller row. A non-empty discount list replaces avatar, dot, badge and nickname with the
     * discount element. Either way the identity image or distance is bound, and the whole row is
     * hidden unless something in it became visible.
     */
    private void bindUserInfo(SearchResultVo dataVo) {
        if (PatchProxy.proxy(new Object[]{dataVo}, this, changeQuickRedirect, false, 86623, new Class[]{SearchResultVo.class}, Void.TYPE).isSupported) {
            return;
        }

        // These four flags record what actually became visible and decide the row's visibility at
        // the end.
        boolean visibleHead = false;
        boolean visibleDiscount = false;
        boolean visibleNickName = false;
        boolean visibleLabel = false;

        FixDiscountInfosVo discountInfos = dataVo.getDiscountInfos();
        if (discountInfos == null || UtilExport.ARRAY.isEmpty(discountInfos.getDiscountList())) {
            // 无优惠计时器时，判断头像、昵称和右下角头像是否显示
            headIcon.setVisibility(View.VISIBLE);
            // The views are first made visible and then hidden one by one below when their data is
            // missing.
            greenDotIcon.setVisibility(View.VISIBLE);
            headRightBottomIcon.setVisibility(View.VISIBLE);
            nicknameView.setVisibility(View.VISIBLE);
            discountLabelElement.setVisibility(View.GONE);
            // The green dot needs both an avatar and a user status of "1".
            boolean visibleGreenDot = false;

            // 先检查头像可用
            visibleHead = !UtilExport.STRING.isEmpty(dataVo.getHeadImg());
            if (visibleHead) {
                UIImageUtils.loadImageNoAutoPlay(headIcon, UIImageUtils.getSmallImageUrl(dataVo.getHeadImg()));
            } else {
                headIcon.setVisibility(View.GONE);
            }

            visibleGreenDot = "1".equals(dataVo.getUserStatus()); // 有头像且在线时，显示绿点
            greenDotIcon.setVisibility(visibleHead && visibleGreenDot ? View.VISIBLE : View.GONE);

            bindHeadRightBottomIcon(visibleHead, dataVo);

            // Nickname visibility follows setTextOrHide: shown and counted only when the text is
            // non-empty.
            visibleNickName = setTextOrHide(nicknameView, dataVo.getNickName());
        } else {
            // 显示优惠计时器
            headIcon.setVisibility(View.GONE);
            greenDotIcon.setVisibility(View.GONE);
            headRightBottomIcon.setVisibility(View.GONE);
            nicknameView.setVisibility(View.GONE);
            // The discount element is bound from the item's discount infos.
            discountLabelElement.setVisibility(View.VISIBLE);
            discountLabelElement.bindVo(discountInfos.toMelteVioElementLabelVo());
            visibleDiscount = true;
        }
        // Runs in both modes; its result counts only as the identity label flag.
        visibleLabel = bindIdentityLabelOrDistance(dataVo);

        // The row is shown when any of the four flags is true.
        if (visibleHead || visibleDiscount || visibleNickName || visibleLabel) {
            userLayout.setVisibility(View.VISIBLE);

            // A non-empty distance jump URL gives the avatar, nickname and dot one shared click
            // listener.
            String jumpUrl = dataVo.getDistanceJumpUrl();
            if (!UtilExport.STRING.isEmpty(jumpUrl)) {
                SecondaryUserIconClickListener clickListener = new SecondaryUserIconClickListener(this, jumpUrl);
                headIcon.setOnClickListener(clickListener);
                nicknameView.setOnClickListener(clickListener);
                greenDotIcon.setOnClickListener(clickListener);
            } else {
                headIcon.setClickable(false);
                nicknameView.setClickable(false);
                greenDotIcon.setClickable(false);
            }
        } else {
            userLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the right end of the seller row. Non-empty distance text is shown first and hides the
     * identity image. Then comes the first identity image label, then the first id in
     * lrUserIdLabels looked up through LabelRepository. Returns true only when an identity image
     * is shown.
     */
    private boolean bindIdentityLabelOrDistance(SearchResultVo dataVo) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{dataVo}, this, changeQuickRedirect, false, 86625, new Class[]{SearchResultVo.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }

        // A shown distance returns false, so this method reports only the identity image.
        if (setTextOrHide(distanceText, dataVo.getDistance())) {
            setVisibilityIfChanged(identityLabelsImage, View.GONE);
            return false;
        }
        com.dortefen.ralsavex.vo.labinfo.LabelModelVo labelVo = dataVo.getLabelPosition();
        if (labelVo == null) {
            setVisibilityIfChanged(identityLabelsImage, View.GONE);
            return false;
        }

        // getItem is used for index 0 of the identity list, and the list itself may be null.
        List<LabelModelVo.ImgLabel> identifyLabels = labelVo.getUserIdentityLabelsInfo();
        LabelModelVo.ImgLabel identifyLabel = identifyLabels == null ? null : UtilExport.ARRAY.getItem(identifyLabels, 0);
        if (identifyLabel != null) {
            setVisibilityIfChanged(identityLabelsImage, View.VISIBLE);
            UIImageUtils.loadImageWithFrescoListener(identityLabelsImage, UIImageUtils.getImageUrl(identifyLabel.getLabelUrl(), 0));
            return true;
        }

        // Without an inline identity image, the first lrUserIdLabels id is resolved to a label
        // record.
        List<String> identifyLabelsFromLR = labelVo.getLrUserIdLabels();
        if (UtilExport.ARRAY.isEmpty(identifyLabelsFromLR)) {
            setVisibilityIfChanged(identityLabelsImage, View.GONE);
            return false;
        }
        // loadLabel is called with false as its second argument. A null record or a record with an
        // empty URL hides the image.
        LabInfo labInfo = LabelRepository.getInstance().loadLabel(identifyLabelsFromLR.get(0), false);
        if (labInfo == null) {
            setVisibilityIfChanged(identityLabelsImage, View.GONE);
            return false;
        }
        String url = labInfo.getLabelUrl();
        if (UtilExport.STRING.isEmpty(url)) {
            setVisibilityIfChanged(identityLabelsImage, View.GONE);
            return false;
        }
        setVisibilityIfChanged(identityLabelsImage, View.VISIBLE);
        UIImageUtils.loadImageWithFrescoListener(identityLabelsImage, UIImageUtils.getImageUrl(url, 0));
        return true;
    }

    /**
     * The badge at the avatar's bottom right shows only with a visible avatar and a non-empty
     * userHeadLabelsInfo list; its first entry is loaded as a small image.
     */
    private void bindHeadRightBottomIcon(boolean visibleHead, SearchResultVo dataVo) {
        // The boolean is boxed as a Byte of 1 or 0 for the proxy argument array.
        if (PatchProxy.proxy(new Object[]{new Byte(visibleHead ? (byte) 1 : (byte) 0), dataVo}, this, changeQuickRedirect, false, 86624, new Class[]{boolean.class, SearchResultVo.class}, Void.TYPE).isSupported) {
            return;
        }

        if (!visibleHead) {
            headRightBottomIcon.setVisibility(View.GONE);
            return;
        }

        LabelModelVo labelModelVo = dataVo.getLabelPosition();
        if (labelModelVo == null) {
            headRightBottomIcon.setVisibility(View.GONE);
            return;
        }

        List<LabelModelVo.ImgLabel> imgLabels = labelModelVo.getUserHeadLabelsInfo();
        if (UtilExport.ARRAY.isEmpty(imgLabels)) {
            headRightBottomIcon.setVisibility(View.GONE);
            return;
        }
        headRightBottomIcon.setVisibility(View.VISIBLE);
        UIImageUtils.loadImageNoAutoPlay(headRightBottomIcon, UIImageUtils.getSmallImageUrl(imgLabels.get(0).getLabelUrl()));
    }

    /**
     * Shows the text and returns true when it is non-empty; otherwise hides the view and returns
     * false. Callers use the result as a visibility flag.
     */
    public final boolean setTextOrHide(TextView textView, CharSequence text) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{textView, text}, this, changeQuickRedirect, false, 86622, new Class[]{TextView.class, CharSequence.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }

        if (UtilExport.STRING.isEmpty(text)) {
            textView.setVisibility(View.GONE);
            return false;
        }
        textView.setVisibility(View.VISIBLE);
        textView.setText(text);
        return true;
    }

    /**
     * Ignores a null view and calls setVisibility only when the value would actually change.
     */
    public final void setVisibilityIfChanged(View view, int visibility) {
        if (PatchProxy.proxy(new Object[]{view, Integer.valueOf(visibility)}, this, changeQuickRedirect, false, 86626, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (view == null) {
            return;
        }

        if (view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }

    /**
     * Hides the texture view with INVISIBLE so it keeps its size, and shows whichever cover the
     * last bind selected.
     */
    @Override
    public void onVideoStopped() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 86630, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // INVISIBLE, not GONE, so getVideoPlayerHeight and the visible-rect check still see the
        // laid-out view.
        videoTextureView.setVisibility(View.INVISIBLE);
        if (coverView != null) {
            coverView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only the ready state acts here: the video is revealed through onVideoPlayed, and other
     * states leave the views as they are.
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        if (PatchProxy.proxy(new Object[]{new Byte(playWhenReady ? (byte) 1 : (byte) 0), new Integer(playbackState)}, this, changeQuickRedirect, false, 86632, new Class[]{boolean.class, int.class}, Void.TYPE).isSupported) {
            return;
        }

        if (playbackState == Player.STATE_READY) {
            onVideoPlayed();
        }
    }

    /**
     * Reveals the video and hides the selected cover; repeated calls change nothing because each
     * change is guarded by a visibility check.
     */
    @Override
    public void onVideoPlayed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 86631, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        if (videoTextureView.getVisibility() != View.VISIBLE) {
            videoTextureView.setVisibility(View.VISIBLE);
        }
        // The cover goes INVISIBLE here but VISIBLE in onVideoStopped, so the two calls toggle it
        // back and forth.
        if (coverView != null && coverView.getVisibility() != View.INVISIBLE) {
            coverView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * An empty or null URL clears videoUri, which makes hasVideo return false; anything else is
     * parsed with Uri.parse.
     */
    @Override
    public void setVideoUrl(@Nullable String videoUrl) {
        if (PatchProxy.proxy(new Object[]{videoUrl}, this, changeQuickRedirect, false, 86627, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }

        if (UtilExport.STRING.isEmpty(videoUrl)) {
            videoUri = null;
        } else {
            videoUri = Uri.parse(videoUrl);
        }
    }

    /**
     * Player state events come back to this holder, which is how onPlayerStateChanged reaches
     * onVideoPlayed.
     */
    @Override
    public Player.EventListener getEventListener() {
        return this;
    }

    /**
     * Video size events come back here too, which reach onVideoSizeChanged.
     */
    @Override
    public VideoListener getVideoListener() {
        return this;
    }

    // The served ExoPlayer's EventListener has no such callback, so nothing calls this.
    public void onExperimentalOffloadSchedulingEnabledChanged(boolean b) {
    }

    /**
     * This and the following overrides only forward to the interface's default methods, so they
     * add no behavior of their own.
     */
    @Override
    public void onIsLoadingChanged(boolean b) {
        Player.EventListener.super.onIsLoadingChanged(b);
    }

    @Override
    public void onIsPlayingChanged(boolean b) {
        Player.EventListener.super.onIsPlayingChanged(b);
    }

    @Override
    public void onLoadingChanged(boolean b) {
        Player.EventListener.super.onLoadingChanged(b);
    }

    @Override
    public void onMediaItemTransition(MediaItem mediaItem, int i) {
        Player.EventListener.super.onMediaItemTransition(mediaItem, i);
    }

    @Override
    public void onPlayWhenReadyChanged(boolean b, int i) {
        Player.EventListener.super.onPlayWhenReadyChanged(b, i);
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        Player.EventListener.super.onPlaybackParametersChanged(playbackParameters);
    }

    @Override
    public void onPlaybackStateChanged(int i) {
        Player.EventListener.super.onPlaybackStateChanged(i);
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int i) {
        Player.EventListener.super.onPlaybackSuppressionReasonChanged(i);
    }

    /**
     * Errors are only forwarded to the default method; the views are not changed, so the cover
     * keeps whatever state it last had.
     */
    @Override
    public void onPlayerError(ExoPlaybackException e) {
        Player.EventListener.super.onPlayerError(e);
    }

    @Override
    public void onPositionDiscontinuity(int i) {
        Player.EventListener.super.onPositionDiscontinuity(i);
    }

    @Override
    public void onRepeatModeChanged(int i) {
        Player.EventListener.super.onRepeatModeChanged(i);
    }

    @Override
    public void onSeekProcessed() {
        Player.EventListener.super.onSeekProcessed();
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean b) {
        Player.EventListener.super.onShuffleModeEnabledChanged(b);
    }

    @Override
    public void onTimelineChanged(Timeline timeline, int i) {
        Player.EventListener.super.onTimelineChanged(timeline, i);
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object o, int i) {
        Player.EventListener.super.onTimelineChanged(timeline, o, i);
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroupArray, TrackSelectionArray trackSelectionArray) {
        Player.EventListener.super.onTracksChanged(trackGroupArray, trackSelectionArray);
    }

    /**
     * The first two arguments, width and height, are passed to transformVideo; the rotation and
     * pixel ratio arguments are not used.
     */
    @Override
    public void onVideoSizeChanged(int i, int i1, int i2, float v) {
        if (PatchProxy.proxy(new Object[]{new Integer(i), new Integer(i1), new Integer(i2), new Float(v)}, this, changeQuickRedirect, false, 86633, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        videoTextureView.transformVideo(i, i1);
    }

    /**
     * The first rendered frame changes nothing here; the video is revealed on the ready state
     * instead.
     */
    @Override
    public void onRenderedFirstFrame() {
        VideoListener.super.onRenderedFirstFrame();
    }

    @Override
    public void onSurfaceSizeChanged(int i0, int i1) {
        VideoListener.super.onSurfaceSizeChanged(i0, i1);
    }
}
