/*
 * Binds one search-result goods card: a cover image or video, image-corner labels, title, text
 * labels, price, store and seller row, and plays the card's video in place. There are two entry
 * points. bindData is the legacy path with the V1 price, act and title helpers plus the seller
 * row. bindDataV2 adds the left-bottom and live labels, appearance and function labels,
 * promotions, store info, and a label-exposure callback. Both call bindVideo before
 * bindLeftTopImage, because the second decides which view acts as the video cover. That cover
 * field and videoUri are then read by the player callbacks onVideoPlayed and onVideoStopped.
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

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.video.VideoListener;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.dao.LabInfo;
import com.dortefen.ralsavex.view.ZZListPicSimpleDraweeView;
import com.dortefen.ralsavex.view.home.VideoTextureView;
import com.dortefen.ralsavex.vo.FixDiscountInfosVo;
import com.dortefen.ralsavex.vo.labinfo.LabelModelVo;
import com.dortefen.ralsavex.vo.search.SearchResultPriceExtraVo;
import com.dortefen.ralsavex.vo.search.SearchResultVideoInfoVo;
import com.dortefen.ralsavex.vo.search.SearchResultVo;
import com.ralsavex.home.view.GoodsLiveLabel;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.meltevio.data.element.TextUiInfo;
import com.ralsavex.module.meltevio.view.element.MelteVioElementAct;
import com.ralsavex.module.meltevio.view.element.MelteVioElementActV2;
import com.ralsavex.module.meltevio.view.element.MelteVioElementLabel;
import com.ralsavex.module.meltevio.view.element.MelteVioElementPriceV2;
import com.ralsavex.module.meltevio.view.element.MelteVioElementStore;
import com.ralsavex.module.meltevio.view.element.MelteVioElementTitle;
import com.ralsavex.shopcard.view.IBaseMelteVioViewHolder;
import com.ralsavex.shopcard.view.IMelteVioListener;
import com.ralsavex.shopcard.view.IVideoPlayerViewHolder;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout;
import com.ralsavex.uilib.util.UIImageUtils;

import app.image.LabelControllerFactory;
import app.image.LabelRepository;
import app.image.NormalLabelController;
import app.label.price.EdgeAlignHelper;
import app.util.MelteVioLabels;
import app.util.KeyRegistry;
import app.util.TextSpanUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 搜索结果卡片 ViewHolder。
 */
public class SearchResultCardHolder implements IBaseMelteVioViewHolder, IVideoPlayerViewHolder,
        Player.EventListener, VideoListener {
    /**
     * Passed to every PatchProxy.proxy call in this class. When PatchProxy reports a call as
     * supported, the method returns that result, or just returns, and its own body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Its dimensionRatio is rewritten on each bind by applyImageRatio, so the image area follows
     * the per-item ratio rather than the layout default.
     */
    public final Space ratioSpace;
    //商品图片
    public final ZZListPicSimpleDraweeView picView;
    public final VideoTextureView videoView;
    /**
     * Not final: bindLeftTopImage first resets it to originalVideoCover and may then point it at
     * liveIconTop. onVideoPlayed and onVideoStopped toggle whichever view it holds at that moment.
     */
    public View videoCover;
    /**
     * Keeps the cover view found in the constructor so each bind can undo a swap made for a
     * previous item when this holder is reused.
     */
    private final View originalVideoCover;
    public final MelteVioElementAct actElement;
    public final MelteVioElementActV2 actElementV2;
    public final ZZSimpleDraweeView leftTopImage;
    public final MelteVioElementLabel serviceLabel;
    public final MelteVioElementPriceV2 priceElement;
    public final MelteVioElementLabel boothLabel;
    public final ConstraintLayout userContainer;
    public final ZZSimpleDraweeView userAvatar;
    public final ImageView userOnlineDot;
    public final ZZSimpleDraweeView userHeadLabelImage;
    public final TextView userNameText;
    public final MelteVioElementLabel discountLabel;
    public final ZZSimpleDraweeView userIdentityImage;
    public final ZZTextView userIdText;
    public final View liveIconTop;
    public final View liveIconBottom;
    public final TextView badgeText;
    public final MelteVioElementLabel promotionLabel;
    public final GoodsLiveLabel liveLabel;
    public final MelteVioElementLabel secondPromotionLabel;
    public final TextView leftBottomText;
    public final LinearLayout leftBottomLayout;
    public final ZZSimpleDraweeView leftBottomImage;
    public final TextView leftBottomLabelText;
    public final MelteVioElementStore storeView;
    public final ZZLabelsNormalLayout labelsLayout;
    public final MelteVioElementTitle titleElement;
    public final MelteVioElementLabel descLabel;
    public final MelteVioElementLabel appearanceLabel;
    public final MelteVioElementLabel functionLabel;
    /**
     * Set true only by the type "16" image-and-text branch of bindLeftBottomImage and false by its
     * other-type branch. When the item has no label model or no left-bottom labels, it keeps the
     * value from the previous bind.
     */
    public boolean leftBottomShown = false;
    @Nullable
    public IMelteVioListener melteVioListener;
    /**
     * Null means no playable video. hasVideo and getVideoUri read it, and setVideoUrl is the only
     * writer shown here.
     */
    public Uri videoUri;
    /**
     * Only looks up views by id and records the original cover. No data is bound until bindData,
     * bindDataV2 or one of the public bind helpers runs.
     */
    public SearchResultCardHolder(View itemView) {
        ratioSpace = itemView.findViewById(R.id.e65);
        picView = itemView.findViewById(R.id.dt2);
        videoView = itemView.findViewById(R.id.fsn);
        videoCover = itemView.findViewById(R.id.fw3);
        originalVideoCover = videoCover;
        actElement = itemView.findViewById(R.id.fw1);
        actElementV2 = itemView.findViewById(R.id.fw2);
        leftTopImage = itemView.findViewById(R.id.dt7);
        labelsLayout = itemView.findViewById(R.id.bv0);
        titleElement = itemView.findViewById(R.id.ahx);
        descLabel = itemView.findViewById(R.id.ahn);
        serviceLabel = itemView.findViewById(R.id.ahu);
        priceElement = itemView.findViewById(R.id.ahr);
        boothLabel = itemView.findViewById(R.id.ahs);
        userContainer = itemView.findViewById(R.id.a1x);
        userAvatar = itemView.findViewById(R.id.keep_sdv_search_result_item_user_icon);
        userOnlineDot = itemView.findViewById(R.id.keep_iv_search_result_item_user_icon_green_dot);
        userHeadLabelImage = itemView.findViewById(R.id.keep_sdv_search_result_item_user_right_bottom_icon);
        userNameText = itemView.findViewById(R.id.keep_tv_search_result_item_user_icon_right);
        discountLabel = itemView.findViewById(R.id.fq6);
        userIdentityImage = itemView.findViewById(R.id.keepid_sdv_search_result_item_user_labels);
        userIdText = itemView.findViewById(R.id.keepid_tv_search_result_item_user_text);
        liveIconTop = itemView.findViewById(R.id.c7b);
        liveIconBottom = itemView.findViewById(R.id.fsa);
        badgeText = itemView.findViewById(R.id.ffy);
        promotionLabel = itemView.findViewById(R.id.aht);
        liveLabel = itemView.findViewById(R.id.dw3);
        secondPromotionLabel = itemView.findViewById(R.id.apf);
        leftBottomText = itemView.findViewById(R.id.fg9);
        leftBottomLayout = itemView.findViewById(R.id.c9r);
        leftBottomImage = itemView.findViewById(R.id.bsa);
        leftBottomLabelText = itemView.findViewById(R.id.fg_);
        appearanceLabel = itemView.findViewById(R.id.ahm);
        functionLabel = itemView.findViewById(R.id.ahp);
        storeView = itemView.findViewById(R.id.ahw);
    }

    /**
     * 一体化卡片取集成功能标签，否则取普通功能标签。
     *
     * @param viewModel 卡片数据
     */
    @Nullable
    public final List<LabelModelVo.ServiceLabelInfo> resolveFunctionLabels(SearchResultVo viewModel,
            LabelModelVo labelModelVo) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{viewModel, labelModelVo}, this, changeQuickRedirect, false, 86564, new Class[]{SearchResultVo.class, LabelModelVo.class}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        final List<LabelModelVo.ServiceLabelInfo> labelsInfo;
        // bindLabels, bindDescLabel and bindFunctionLabel all obtain the function list through
        // this method, so they agree on which list a card of each kind uses.
        if (viewModel.isYthCard()) {
            labelsInfo = labelModelVo.getIntegrationFunctionLabelsInfo();
        } else {
            labelsInfo = labelModelVo.getFunctionLabelsInfo();
        }
        return labelsInfo;
    }

    /**
     * Passes the eight label elements, in this fixed order, to MelteVioLabels.joinVisibleLabels
     * and returns its string. It reads only the views, so it reflects whatever the last bind left
     * on them.
     */
    public String buildLabelKey() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 86584, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return MelteVioLabels.joinVisibleLabels(appearanceLabel, functionLabel, descLabel, serviceLabel, promotionLabel, boothLabel, discountLabel, secondPromotionLabel);
    }

    /**
     * Legacy bind path. It uses bindActInfo, bindTitle and bindPriceInfo, binds the booth label
     * and seller row, and passes a null exposure callback to the label binders.
     */
    @Deprecated
    @Override
    public void bindData(SearchResultVo viewModel) {
        // A null model returns at once, so the views keep whatever a previous bind put on them.
        if (viewModel == null) {

            return;
        }
        // Ratio and margins go first so the image layout is settled before content loads.
        // bindVideo must run before bindLeftTopImage because the latter reads the video
        // availability and sets the cover visibility.
        applyImageRatio(viewModel);
        applyImageMargin(viewModel);
        bindVideo(viewModel);
        bindLeftTopImage(viewModel);

        bindActInfo(viewModel);
        bindAdLabels(viewModel);
        bindTitle(viewModel);
        bindDescLabel(viewModel);
        bindServiceLabel(viewModel);
        bindPriceInfo(viewModel);
        bindBoothLabel(viewModel);
        bindUserInfo(viewModel);
        hideBadge(viewModel);
    }

    /**
     * Current bind path. Every text label bound here gets onLabelExposed, which is handed to each
     * label element's bindLabels. The booth label and seller row are not touched, so they keep
     * their previous state.
     */
    @Override
    public void bindDataV2(SearchResultVo viewModel, Function1<String, Unit> onLabelExposed) {
        if (PatchProxy.proxy(new Object[]{viewModel, onLabelExposed}, this, changeQuickRedirect, false, 86535, new Class[]{SearchResultVo.class, Function1.class}, Void.TYPE).isSupported) {
            return;
        }
        if (viewModel == null) {
            return;
        }
        applyImageRatio(viewModel);
        applyImageMargin(viewModel);
        bindVideo(viewModel);
        bindLeftTopImage(viewModel);
        // Also reachable alone through bindImageBottomLabel for cards that bind step by step.
        bindLeftBottomImage(viewModel);

        bindActInfoV2(viewModel);
        bindAdLabels(viewModel);
        bindLiveTag(viewModel);
        bindTitleV2(viewModel);
        // Runs before bindDescLabel, bindAppearanceLabel and bindFunctionLabel. Those read the
        // same appearance and function lists that EdgeAlignHelper receives here.
        bindLabels(viewModel);
        bindDescLabel(viewModel, onLabelExposed);
        bindServiceLabel(viewModel, onLabelExposed);
        bindAppearanceLabel(viewModel, onLabelExposed);
        bindFunctionLabel(viewModel, onLabelExposed);
        bindPriceInfoV2(viewModel);
        bindPromotionInfo(viewModel, onLabelExposed);
        bindSecondPromotionInfo(viewModel, onLabelExposed);
        hideBadge(viewModel);
        bindStoreInfoV2(viewModel);
    }

    /**
     * Binds the label at the bottom of the goods image (the first left-bottom label) for the grid
     * cards that bind step by step.
     */
    public final void bindImageBottomLabel(SearchResultVo viewModel) {
        // Has no PatchProxy check of its own. The private method it calls performs one.
        bindLeftBottomImage(viewModel);
    }

    /**
     * Shows at most the first goods-image left-bottom label. A type "16" label uses the
     * image-plus-text layout; any other type goes through the single text view.
     */
    private void bindLeftBottomImage(SearchResultVo viewModel) {
        if (PatchProxy.proxy(new Object[]{viewModel}, this, changeQuickRedirect, false, 86538, new Class[]{SearchResultVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Both left-bottom views are hidden first, so a reused holder shows nothing there when the
        // new item has no label. Each view is null-checked because the layout may lack it.
        if (leftBottomText != null) {
            leftBottomText.setVisibility(View.GONE);
        }
        if (leftBottomLayout != null) {
            leftBottomLayout.setVisibility(View.GONE);
        }
        LabelModelVo labelModelVo = viewModel.getLabelPosition();
        if (labelModelVo == null) {
            return;
        }
        List<LabelModelVo.ServiceLabelInfo> leftBottomLabel = labelModelVo.getGoodsImgLeftBottomLabelsInfo();
        if (leftBottomLabel == null || leftBottomLabel.isEmpty()) {
            return;
        }
        // Only index 0 is used; any further labels in the list are ignored.
        LabelModelVo.ServiceLabelInfo labelsInfo = leftBottomLabel.get(0);
        if (labelsInfo.getType() != null && labelsInfo.getType().equals("16")) {
            leftBottomShown = true;
            // 类型 16 以图片加文字的形式展示在左下角
            if (leftBottomLayout != null && leftBottomImage != null && leftBottomLabelText != null) {
                leftBottomLayout.setVisibility(View.VISIBLE);
                // The label URL passes through UIImageUtils.getImageUrl with 0 before Fresco loads
                // it into the left-bottom image.
                UIImageUtils.loadImageWithFrescoListener(leftBottomImage, UIImageUtils.getImageUrl(labelsInfo.getLabelUrl(), 0));
                if (!UtilExport.STRING.isEmpty(labelsInfo.getLabelText())) {
                    leftBottomLabelText.setText(labelsInfo.getLabelText());
                    // A missing or unparsable color falls back to 0xFF666666, an opaque ARGB
                    // value.
                    leftBottomLabelText.setTextColor(UtilExport.PARSE.parseColor(labelsInfo.getTextColor(), 0xFF666666));
                } else {
                    // Empty label text clears the text view so text from a reused holder does not
                    // remain beside the new image.
                    leftBottomLabelText.setText("");
                }
            }
        } else {
            // Non-"16" labels are styled and shown by ServiceLabelBinder on leftBottomText. The
            // image layout stays hidden from the reset above.
            if (leftBottomText != null) {
                ServiceLabelBinder.INSTANCE.bindServiceLabel(labelsInfo, leftBottomText);
            }
            leftBottomShown = false;
        }
    }

    /**
     * Binds the goods-image right-top label into liveLabel. There is a second PatchProxy check
     * keyed on the label view and model, after the one keyed on the card model.
     */
    private void bindLiveTag(SearchResultVo viewModel) {
        if (PatchProxy.proxy(new Object[]{viewModel}, this, changeQuickRedirect, false, 86551, new Class[]{SearchResultVo.class}, Void.TYPE).isSupported) {
            return;
        }
        LabelModelVo labelModelVo = viewModel.getLabelPosition();
        if (PatchProxy.proxy(new Object[] {liveLabel, labelModelVo}, this, changeQuickRedirect, false, 86553, new Class[]{GoodsLiveLabel.class, LabelModelVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // The && binds tighter than the ||, so liveLabel gets null when there is no model, the
        // list is empty, its first entry is null, or that entry has both a blank text and a blank
        // URL. For example, an entry with blank text but an image URL is still shown.
        if (labelModelVo == null || UtilExport.ARRAY.isEmpty(labelModelVo.getGoodsImgRightTopLabelsInfo())
            || labelModelVo.getGoodsImgRightTopLabelsInfo().get(0) == null
            || TextSpanUtils.isBlank(labelModelVo.getGoodsImgRightTopLabelsInfo().get(0).getLabelText())
            && TextSpanUtils.isBlank(labelModelVo.getGoodsImgRightTopLabelsInfo().get(0).getLabelUrl())) {

            liveLabel.bindData(null);
            return;
        }

        LabelModelVo.ServiceLabelInfo liveLabelModelVo = labelModelVo.getGoodsImgRightTopLabelsInfo().get(0);
        // Only the first right-top entry is used. GoodsLiveLabel.Vo.LiveLabelVoFactory.create
        // converts it into the value liveLabel renders.
        liveLabel.bindData(GoodsLiveLabel.Vo.LiveLabelVoFactory.create(liveLabelModelVo));
    }

    /**
     * With no label model the store view is hidden. Otherwise storeView.setData receives the store
     * info, possibly null, with true as its second argument; what a null store info shows is
     * decided there.
     */
    private void bindStoreInfoV2(SearchResultVo viewModel) {
        if (PatchProxy.proxy(new Object[]{viewModel}, this, changeQuickRedirect, false, 86536, new Class[]{SearchResultVo.class}, Void.TYPE).isSupported) {
            return;
        }
        LabelModelVo labelModelVo = viewModel.getLabelPosition();
        if (labelModelVo == null) {
            storeView.setVisibility(View.GONE);
        } else {
            storeView.setData(labelModelVo.getGoodsStoreInfo(), true);
        }
    }

    /**
     * A null model passes null to bindVo. Otherwise the booth label list is wrapped and bound with
     * no exposure callback.
     */
    private void bindBoothLabel(SearchResultVo viewModel) {
        if (PatchProxy.proxy(new Object[]{viewModel}, this, changeQuickRedirect, false, 86569, new Class[]{SearchResultVo.class}, Void.TYPE).isSupported) {
            return;
        }
        LabelModelVo labelModelVo = viewModel.getLabelPosition();
        if (labelModelVo == null) {
            boothLabel.bindVo(null);
        } else {
            boothLabel.bindVo(new MelteVioElementLabel.Vo(labelModelVo.getBoothLabelsInfo()));
        }
    }

    /**
     * V1 price binding. The remark text comes from priceInfo when it is valid; otherwise it comes
     * from the extra price value, and the old price becomes the second remark.
     */
    private void bindPriceInfo(SearchResultVo viewModel) {
        if (PatchProxy.proxy(new Object[]{viewModel}, this, changeQuickRedirect, false, 86570, new Class[]{SearchResultVo.class}, Void.TYPE).isSupported) {
            return;
        }
        SearchResultVo.PriceInfo priceInfo = viewModel.priceInfo;
        TextUiInfo someRemarks = priceInfo != null && priceInfo.isValid() ? new TextUiInfo(priceInfo.text, 0) : null;
        TextUiInfo bigRemarks = null;
        // The extra price info is consulted only when priceInfo is absent or invalid, so a valid
        // priceInfo always wins and bigRemarks stays null.
        if (someRemarks == null) {
            SearchResultPriceExtraVo extraPriceInfo = viewModel.getExtraPriceInfo();
            if (extraPriceInfo != null) {
                someRemarks = new TextUiInfo(extraPriceInfo.getValue(), 0);
                // Example: no valid priceInfo, and an extra price whose isNeedLineation() is true.
                // someRemarks then holds getValue() with flag 0, and bigRemarks holds
                // getOldPrice() with flag 1. If isNeedLineation() is false, both flags are 0.
                bigRemarks = new TextUiInfo(extraPriceInfo.getOldPrice(), extraPriceInfo.isNeedLineation() ? 1 : 0);
            }
        }

        // Discount labels from the label model go in the fourth slot, or null when there is no
        // model. The last three slots are null here, while bindPriceInfoV2 fills the last two.
        priceElement.bindData(new MelteVioElementPriceV2.Vo(
                viewModel.getPrice_f(),
                someRemarks,
                bigRemarks, viewModel.getLabelPosition() != null ? viewModel.getLabelPosition().getDiscountLabelsInfo() : null, null, null, null
        ));
    }

    /**
     * V2 price binding. It has no extra-price fallback and no discount labels, but it passes the
     * trade name and currency type from priceInfo.
     */
    private void bindPriceInfoV2(SearchResultVo viewModel) {
        if (PatchProxy.proxy(new Object[]{viewModel}, this, changeQuickRedirect, false, 86571, new Class[]{SearchResultVo.class}, Void.TYPE).isSupported) {
            return;
        }
        SearchResultVo.PriceInfo priceInfo = viewModel.priceInfo;
        TextUiInfo someRemarks = priceInfo != null && priceInfo.isValid() ? new TextUiInfo(priceInfo.text, 0) : null;
        // A missing priceInfo yields empty strings rather than null for both the trade name and
        // the currency.
        String tradeName = priceInfo == null ? "" : priceInfo.priceText;
        String currency = priceInfo == null ? "" : priceInfo.currencyType;

        priceElement.bindData(new MelteVioElementPriceV2.Vo(
                viewModel.getPrice_f(),
                someRemarks,
                null, null, null, tradeName, currency
        ));
    }

    /**
     * The V1 act element receives getActInfo() as is, and any null handling is left to
     * MelteVioElementAct.
     */
    private void bindActInfo(SearchResultVo viewModel) {
        if (PatchProxy.proxy(new Object[]{viewModel}, this, changeQuickRedirect, false, 86547, new Class[]{SearchResultVo.class}, Void.TYPE).isSupported) {
            return;
        }
        actElement.bindData(viewModel.getActInfo());
    }

    /**
     * Same act info as bindActInfo, but bound into the V2 act element, which is the one bindDataV2
     * uses.
     */
    private void bindActInfoV2(SearchResultVo viewModel) {
        if (PatchProxy.proxy(new Object[]{viewModel}, this, changeQuickRedirect, false, 86548, new Class[]{SearchResultVo.class}, Void.TYPE).isSupported) {
            return;
        }
        actElementV2.bindData(viewModel.getActInfo());
    }

    /**
     * Shared by both bind paths. It shows the ad id labels in labelsLayout or hides the layout
     * when there are none.
     */
    public final void bindAdLabels(SearchResultVo viewModel) {
        if (PatchProxy.proxy(new Object[]{viewModel}, this, changeQuickRedirect, false, 86550, new Class[]{SearchResultVo.class}, Void.TYPE).isSupported) {
            return;
        }

        LabelModelVo labelModelVo = viewModel.getLabelPosition();
        // A second PatchProxy check keyed on the layout and the label model, after the one keyed
        // on the card model.
        if (PatchProxy.proxy(new Object[] {labelsLayout, labelModelVo}, this, changeQuickRedirect, false, 86552, new Class[]{ZZLabelsNormalLayout.class, LabelModelVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Returning after GONE keeps a reused holder from showing labels left over from an earlier
        // item.
        if (labelModelVo == null || UtilExport.ARRAY.isEmpty(labelModelVo.getAdIdLabels())) {
            labelsLayout.setVisibility(View.GONE);
            return;
        }
        labelsLayout.setVisibility(View.VISIBLE);
        // A new NormalLabelController is built on each bind. It is given the label names,
        // forceRefresh set to true and a max count of 1 before show() is called.
        NormalLabelController labelController = LabelControllerFactory.createNormal(labelsLayout);
        labelController.labelNames = labelModelVo.getAdIdLabels();
        labelController.forceRefresh = true;
        labelController.setMaxCount(1);
        labelController.show();
    }

    /**
     * Public V1 title bind. It uses isClicked() as stored on the model and, unlike bindTitleV2,
     * does not consult KeyRegistry.
     */
    public void bindTitle(SearchResultVo viewModel) {
        if (PatchProxy.proxy(new Object[]{viewModel}, this, changeQuickRedirect, false, 86554, new Class[]{SearchResultVo.class}, Void.TYPE).isSupported) {
            return;
        }
        List<LabelModelVo.ImgLabel> titleLabelInfos = viewModel.getLabelPosition() != null ? viewModel.getLabelPosition().getTitleLabelsInfo() : null;
        titleElement.renderTitle(new MelteVioElementTitle.Vo(viewModel.isClicked(), viewModel.getAdTicket(), viewModel.getTitle(), titleLabelInfos));
    }

    /**
     * Builds the same title value as bindTitle, with the clicked flag possibly raised from
     * KeyRegistry first.
     */
    private void bindTitleV2(SearchResultVo viewModel) {
        if (PatchProxy.proxy(new Object[]{viewModel}, this, changeQuickRedirect, false, 86555, new Class[]{SearchResultVo.class}, Void.TYPE).isSupported) {
            return;
        }
        List<LabelModelVo.ImgLabel> titleLabelInfos = viewModel.getLabelPosition() != null ? viewModel.getLabelPosition().getTitleLabelsInfo() : null;

        // 已记录的商品按已点击样式展示标题
        String goodsId = String.valueOf(viewModel.infoId);
        // The goods id is the string form of infoId. A hit calls setClicked() on the model itself,
        // so the clicked state persists on that object after this bind.
        if (KeyRegistry.INSTANCE.containsKey(goodsId)) {
            viewModel.setClicked();
        }
        titleElement.renderTitle(new MelteVioElementTitle.Vo(viewModel.isClicked(), viewModel.getAdTicket(), viewModel.getTitle(), titleLabelInfos));
    }

    /**
     * Does nothing without a label model. For cards where isYthCard() is true, the function list
     * handed to EdgeAlignHelper is the integration list.
     */
    private void bindLabels(SearchResultVo viewModel) {
        if (PatchProxy.proxy(new Object[]{viewModel}, this, changeQuickRedirect, false, 86537, new Class[]{SearchResultVo.class}, Void.TYPE).isSupported) {
            return;
        }
        LabelModelVo labelModelVo = viewModel.getLabelPosition();
        if (labelModelVo == null) {
            return;
        }
        EdgeAlignHelper.INSTANCE.alignEdgeLabels(labelModelVo.getAppearanceLabelsInfo(), resolveFunctionLabels(viewModel, labelModelVo));
    }

    /**
     * V1 overload. It forwards a null exposure callback to the two-argument version.
     */
    private void bindDescLabel(SearchResultVo viewModel) {
        if (PatchProxy.proxy(new Object[]{viewModel}, this, changeQuickRedirect, false, 86556, new Class[]{SearchResultVo.class}, Void.TYPE).isSupported) {
            return;
        }
        bindDescLabel(viewModel, null);
    }

    /**
     * Both bind paths reach the desc label through this public method. The one-argument overload
     * just supplies null for onLabelExposed.
     */
    public final void bindDescLabel(SearchResultVo viewModel, Function1<String, Unit> onLabelExposed) {
        if (PatchProxy.proxy(new Object[]{viewModel, onLabelExposed}, this, changeQuickRedirect, false, 86557, new Class[]{SearchResultVo.class, Function1.class}, Void.TYPE).isSupported) {
            return;
        }
        LabelModelVo labelModelVo = viewModel.getLabelPosition();
        // 仅在外观标签和功能标签都为空时展示描述标签
        if (labelModelVo == null ||
                !(UtilExport.ARRAY.isNullOrEmpty(labelModelVo.getAppearanceLabelsInfo()) &&
                        UtilExport.ARRAY.isNullOrEmpty(resolveFunctionLabels(viewModel, labelModelVo)))) {
            descLabel.bindVo(null);
        } else {
            descLabel.bindLabels(new MelteVioElementLabel.Vo(labelModelVo.getDescLabelsInfo()), onLabelExposed);
        }
    }

    /**
     * A null model clears the element with bindVo(null). Otherwise the appearance list is wrapped
     * and bound with the exposure callback. The function, promotion and second-promotion binders
     * below follow the same pattern.
     */
    private void bindAppearanceLabel(SearchResultVo viewModel, Function1<String, Unit> onLabelExposed) {
        if (PatchProxy.proxy(new Object[]{viewModel, onLabelExposed}, this, changeQuickRedirect, false, 86561, new Class[]{SearchResultVo.class, Function1.class}, Void.TYPE).isSupported) {
            return;
        }
        LabelModelVo labelModelVo = viewModel.getLabelPosition();
        if (labelModelVo == null) {
            appearanceLabel.bindVo(null);
        } else {
            appearanceLabel.bindLabels(new MelteVioElementLabel.Vo(labelModelVo.getAppearanceLabelsInfo()), onLabelExposed);
        }
    }

    private void bindFunctionLabel(SearchResultVo viewModel, Function1<String, Unit> onLabelExposed) {
        if (PatchProxy.proxy(new Object[]{viewModel, onLabelExposed}, this, changeQuickRedirect, false, 86563, new Class[]{SearchResultVo.class, Function1.class}, Void.TYPE).isSupported) {
            return;
        }
        LabelModelVo labelModelVo = viewModel.getLabelPosition();
        if (labelModelVo == null) {
            functionLabel.bindVo(null);
        } else {
            // Uses resolveFunctionLabels, so this label shows the same list that bindLabels and
            // bindDescLabel examined.
            functionLabel.bindLabels(new MelteVioElementLabel.Vo(resolveFunctionLabels(viewModel, labelModelVo)), onLabelExposed);
        }
    }

    private void bindPromotionInfo(SearchResultVo viewModel, Function1<String, Unit> onLabelExposed) {
        if (PatchProxy.proxy(new Object[]{viewModel, onLabelExposed}, this, changeQuickRedirect, false, 86566, new Class[]{SearchResultVo.class, Function1.class}, Void.TYPE).isSupported) {
            return;
        }
        LabelModelVo labelModelVo = viewModel.getLabelPosition();
        if (labelModelVo == null) {
            promotionLabel.bindVo(null);
        } else {
            // The promotion list is bound with the exposure callback; an empty or null list is
            // handled by MelteVioElementLabel.
            promotionLabel.bindLabels(new MelteVioElementLabel.Vo(labelModelVo.getPromotionLabelsInfo()), onLabelExposed);
        }
    }

    private void bindSecondPromotionInfo(SearchResultVo viewModel, Function1<String, Unit> onLabelExposed) {
        if (PatchProxy.proxy(new Object[]{viewModel, onLabelExposed}, this, changeQuickRedirect, false, 86568, new Class[]{SearchResultVo.class, Function1.class}, Void.TYPE).isSupported) {
            return;
        }
        LabelModelVo labelModelVo = viewModel.getLabelPosition();
        if (labelModelVo == null) {
            secondPromotionLabel.bindVo(null);
        } else {
            // Reads getSecondPromotionLabelsInfo, a different list from the first promotion label,
            // into its own element.
            secondPromotionLabel.bindLabels(new MelteVioElementLabel.Vo(labelModelVo.getSecondPromotionLabelsInfo()), onLabelExposed);
        }
    }


    /**
     * Hides the badge on every bind. The model argument is not read apart from the PatchProxy
     * call.
     */
    public final void hideBadge(SearchResultVo viewModel) {
        if (PatchProxy.proxy(new Object[]{viewModel}, this, changeQuickRedirect, false, 86539, new Class[]{SearchResultVo.class}, Void.TYPE).isSupported) {
            return;
        }
        badgeText.setVisibility(View.GONE);
    }

    /**
     * Decides what sits on the image's top-left corner: a label image, or else the video cover and
     * the live-shot icons. It also chooses which view later acts as the video cover.
     */
    public final void bindLeftTopImage(SearchResultVo viewModel) {
        if (PatchProxy.proxy(new Object[]{viewModel}, this, changeQuickRedirect, false, 86540, new Class[]{SearchResultVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Restoring the constructor's cover first undoes a swap to liveIconTop made while binding
        // a previous item in this holder.
        videoCover = originalVideoCover;
        boolean imageShown = bindLeftTopLabel(viewModel);
        // A shown top-left label image takes precedence: the cover and both live icons are hidden,
        // even if the item has a video or is a live shot.
        if (imageShown) {
            if (videoCover != null) {
                videoCover.setVisibility(View.GONE);
            }
            if (liveIconTop != null) {
                liveIconTop.setVisibility(View.GONE);
            }
            if (liveIconBottom != null) {
                liveIconBottom.setVisibility(View.GONE);
            }
        } else {
            // A third PatchProxy check, keyed on the model. If it is supported, the cover and live
            // icons keep their previous visibility.
            if (!PatchProxy.proxy(new Object[]{viewModel}, this, changeQuickRedirect, false, 86541, new Class[]{SearchResultVo.class}, Void.TYPE).isSupported) {
                boolean videoAvailable = isVideoAvailable(viewModel.getVideo());
                boolean isLiveShot = viewModel.isLiveShot();

                // The cover's visibility is set from video availability first. The live-shot
                // branch below may then override it.
                videoCover.setVisibility(videoAvailable ? View.VISIBLE : View.GONE);
                // Live shot with video: both live icons show and the video cover hides. Live shot
                // without video: only the top icon shows. Not a live shot: the top icon hides, the
                // cover follows video availability, and the bottom icon hides.
                if (isLiveShot) {
                    liveIconTop.setVisibility(View.VISIBLE);
                    if (videoAvailable) {
                        videoCover.setVisibility(View.GONE);
                        liveIconBottom.setVisibility(View.VISIBLE);
                    } else {
                        liveIconBottom.setVisibility(View.GONE);
                    }
                } else {
                    liveIconTop.setVisibility(View.GONE);
                    liveIconBottom.setVisibility(View.GONE);
                }

                // For a live shot with a video, the field is pointed at the top live icon. Until
                // the next bind, onVideoPlayed and onVideoStopped toggle that icon instead of the view
                // found in the constructor.
                if (videoAvailable && isLiveShot) {
                    // 直拍的视频图标需要下移
                    videoCover = liveIconTop;
                }
            }
        }
    }

    /**
     * Returns true only when the first top-left label has a positive width and height and its
     * image load was started. Every false path hides leftTopImage.
     */
    private boolean bindLeftTopLabel(SearchResultVo viewModel) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{viewModel}, this, changeQuickRedirect, false, 86549, new Class[]{SearchResultVo.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        LabelModelVo labels = viewModel.getLabelPosition();
        if (labels == null) {
            leftTopImage.setVisibility(View.GONE);
            return false;
        }
        List<LabelModelVo.ImgLabel> labelsInfo = labels.getGoodsImgLeftTopLabelsInfo();
        if (UtilExport.ARRAY.isEmpty(labelsInfo)) {
            leftTopImage.setVisibility(View.GONE);
            return false;
        }
        LabelModelVo.ImgLabel imgLabel = labelsInfo.get(0);
        // -1 marks the size as invalid. If either getter throws NumberFormatException, the values
        // stay -1 and the width <= 0 check below hides the image.
        int width = -1;
        int height = -1;
        try {
            width = imgLabel.getWidth();
            height = imgLabel.getHeight();
        } catch (NumberFormatException e) {
            // 宽高无法解析时按无效尺寸处理
        }
        if (width <= 0 || height <= 0) {
            leftTopImage.setVisibility(View.GONE);
            return false;
        }
        leftTopImage.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams params = leftTopImage.getLayoutParams();
        // The label's size is divided by 3 and truncated before dp conversion. For example, width
        // 120 and height 50 give 40 dp and 16 dp (50 / 3 ≈ 16.67 truncates to 16), each then
        // converted to pixels.
        params.width = UtilExport.MATH.dp2px((int) (width / 3f));
        params.height = UtilExport.MATH.dp2px((int) (height / 3f));
        leftTopImage.setLayoutParams(params);
        // Uses the no-auto-play loader, so an animated label image does not start by itself.
        UIImageUtils.loadImageNoAutoPlay(leftTopImage, UIImageUtils.getImageUrl(imgLabel.getLabelUrl(), 0));
        return true;
    }

    /**
     * Sets picView's ratio and margins from getImgMarginType(). Every branch assigns all fields it
     * uses, so values from a previous item never carry over.
     */
    public final void applyImageMargin(SearchResultVo viewModel) {
        if (PatchProxy.proxy(new Object[]{viewModel}, this, changeQuickRedirect, false, 86543, new Class[]{SearchResultVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // 1/2/0 无左右边距/带边距/无边距
        String type = viewModel.getImgMarginType();
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) picView.getLayoutParams();
        if ("1".equals(type)) {
            // Type "1" also fixes picView to a W,5:7 ratio, with 12 dp top and bottom margins and
            // no side margins.
            layoutParams.dimensionRatio = "W,5:7";
            layoutParams.topMargin = layoutParams.bottomMargin = IBaseMelteVioViewHolder.DP_12;
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 0;
            picView.setLayoutParams(layoutParams);
        } else if ("2".equals(type)) {
            layoutParams.dimensionRatio = null;
            // Type "2" drops the ratio and puts a 5 dp margin on all four sides. Any other value,
            // including null, drops the ratio and clears every margin.
            layoutParams.topMargin = layoutParams.bottomMargin = layoutParams.leftMargin = layoutParams.rightMargin = IBaseMelteVioViewHolder.DP_5;
            picView.setLayoutParams(layoutParams);
        } else {
            layoutParams.dimensionRatio = null;
            layoutParams.topMargin = layoutParams.bottomMargin = layoutParams.leftMargin = layoutParams.rightMargin = 0;
            picView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Sizes the image area through ratioSpace, not picView, by writing a ConstraintLayout ratio
     * string.
     */
    public final void applyImageRatio(SearchResultVo viewModel) {
        if (PatchProxy.proxy(new Object[]{viewModel}, this, changeQuickRedirect, false, 86542, new Class[]{SearchResultVo.class}, Void.TYPE).isSupported) {
            return;
        }
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ratioSpace.getLayoutParams();
        // For an image ratio of 1.5, the string becomes "W,1:1.5". The W prefix makes width the
        // side ConstraintLayout computes from the ratio.
        layoutParams.dimensionRatio = new StringBuilder("W,1:").append(viewModel.getImgRatio()).toString();
        ratioSpace.setLayoutParams(layoutParams);
    }

    /**
     * Resets the video state on each bind, then stores a video URI and cover only when the item's
     * video is usable. Otherwise the plain goods image becomes the cover.
     */
    public final void bindVideo(SearchResultVo viewModel) {
        if (PatchProxy.proxy(new Object[]{viewModel}, this, changeQuickRedirect, false, 86544, new Class[]{SearchResultVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Clearing the URI first makes hasVideo() false for items without a usable video, even
        // when the holder is reused.
        setVideoUrl(null);
        // INVISIBLE rather than GONE keeps the TextureView in the layout while it is hidden.
        // onVideoPlayed reveals it.
        videoView.setVisibility(View.INVISIBLE);

        SearchResultVideoInfoVo videoInfo = viewModel.getVideo();
        boolean hasVideo = isVideoAvailable(videoInfo);
        if (hasVideo) {
            setVideoUrl(videoInfo.getVideoUrl());
            setCoverImage(videoInfo.getPicUrl());
        } else {
            setCoverImage(viewModel.getInfoImage());
        }
    }

    /**
     * False for a null video info. Otherwise it is true unless UtilExport.STRING.containsEmpty
     * reports an empty value among the cover URL and the video URL.
     */
    public final boolean isVideoAvailable(SearchResultVideoInfoVo videoInfo) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{videoInfo}, this, changeQuickRedirect, false, 86545, new Class[]{SearchResultVideoInfoVo.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return videoInfo != null && !UtilExport.STRING.containsEmpty(videoInfo.getPicUrl(), videoInfo.getVideoUrl());
    }

    /**
     * V1 overload. It forwards a null exposure callback.
     */
    private void bindServiceLabel(SearchResultVo viewModel) {
        if (PatchProxy.proxy(new Object[]{viewModel}, this, changeQuickRedirect, false, 86558, new Class[]{SearchResultVo.class}, Void.TYPE).isSupported) {
            return;
        }
        bindServiceLabel(viewModel, null);
    }

    /**
     * A null model clears the element. Otherwise the service list is bound with the callback
     * given, which is null on the V1 path.
     */
    public final void bindServiceLabel(SearchResultVo viewModel, Function1<String, Unit> onLabelExposed) {
        if (PatchProxy.proxy(new Object[]{viewModel, onLabelExposed}, this, changeQuickRedirect, false, 86559, new Class[]{SearchResultVo.class, Function1.class}, Void.TYPE).isSupported) {
            return;
        }
        LabelModelVo labelModelVo = viewModel.getLabelPosition();
        if (labelModelVo == null) {
            serviceLabel.bindVo(null);
        } else {
            serviceLabel.bindLabels(new MelteVioElementLabel.Vo(labelModelVo.getServiceLabelsInfo()), onLabelExposed);
        }
    }

    /**
     * Chooses the seller row's content: a discount label, or the avatar, online dot, head label
     * and nickname. It then adds the distance or identity label and hides the whole row when
     * nothing in it would show.
     */
    private void bindUserInfo(SearchResultVo viewModel) {
        if (PatchProxy.proxy(new Object[]{viewModel}, this, changeQuickRedirect, false, 86573, new Class[]{SearchResultVo.class}, Void.TYPE).isSupported) {
            return;
        }
        FixDiscountInfosVo discountInfos = viewModel.getDiscountInfos();
        boolean hasHeadImg;
        boolean showNickname;
        boolean showDiscount;
        // A discount list with at least one entry switches the row to discount mode. In that case
        // showDiscount alone keeps the container visible.
        if (discountInfos != null && !UtilExport.ARRAY.isEmpty(discountInfos.getDiscountList())) {
            // 有折扣信息时只展示折扣标签，隐藏用户头像和昵称
            userAvatar.setVisibility(View.GONE);
            userOnlineDot.setVisibility(View.GONE);
            userHeadLabelImage.setVisibility(View.GONE);
            userNameText.setVisibility(View.GONE);
            discountLabel.setVisibility(View.VISIBLE);
            discountLabel.bindVo(discountInfos.toMelteVioElementLabelVo());
            showNickname = false;
            hasHeadImg = false;
            showDiscount = true;
        } else {
            // All user views are made visible first. The steps below then hide the ones that have
            // no data.
            userAvatar.setVisibility(View.VISIBLE);
            userOnlineDot.setVisibility(View.VISIBLE);
            userHeadLabelImage.setVisibility(View.VISIBLE);
            userNameText.setVisibility(View.VISIBLE);
            discountLabel.setVisibility(View.GONE);

            // Without a head image, the avatar is hidden here, the online dot stays hidden, and
            // bindUserHeadImg hides the head label.
            hasHeadImg = !UtilExport.STRING.isEmpty(viewModel.getHeadImg());
            if (hasHeadImg) {
                UIImageUtils.loadImageNoAutoPlay(userAvatar, UIImageUtils.getSmallImageUrl(viewModel.getHeadImg()));
            } else {
                userAvatar.setVisibility(View.GONE);
            }

            // The dot needs both a head image and a getUserStatus() equal to "1".
            boolean userOnline = "1".equals(viewModel.getUserStatus());
            userOnlineDot.setVisibility(hasHeadImg && userOnline ? View.VISIBLE : View.GONE);

            bindUserHeadImg(hasHeadImg, viewModel);

            // The nickname view is hidden when the nickname is empty, and the result feeds the
            // container decision below.
            showNickname = setTextOrHide(userNameText, viewModel.getNickName());
            showDiscount = false;
        }
        // Runs in both modes. Only a shown identity image counts as true; a shown distance text
        // returns false.
        boolean userIdLabelAvailable = bindUserIdLabels(viewModel);
        if (!hasHeadImg && !showDiscount && !showNickname && !userIdLabelAvailable) {
            // 不展示，不占用空间
            userContainer.setVisibility(View.GONE);
        } else {
            userContainer.setVisibility(View.VISIBLE);
            // The same UserIconClickListener, built from this holder and the jump URL, is shared
            // by the avatar, nickname and online dot.
            String url = viewModel.getDistanceJumpUrl();
            if (!UtilExport.STRING.isEmpty(url)) {
                UserIconClickListener clickListener = new UserIconClickListener(this, url);
                userAvatar.setOnClickListener(clickListener);
                userNameText.setOnClickListener(clickListener);
                userOnlineDot.setOnClickListener(clickListener);
            } else {
                // Without a jump URL, the three views are marked not clickable.
                userAvatar.setClickable(false);
                userNameText.setClickable(false);
                userOnlineDot.setClickable(false);
            }
        }
    }


    /**
     * Returns whether text was shown. Empty text hides the view and leaves its old text in place;
     * non-empty text makes it visible and sets the text.
     */
    public final boolean setTextOrHide(TextView view, CharSequence text) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view, text}, this, changeQuickRedirect, false, 86572, new Class[]{TextView.class, CharSequence.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (UtilExport.STRING.isEmpty(text)) {
            view.setVisibility(View.GONE);
            return false;
        }
        view.setVisibility(View.VISIBLE);
        view.setText(text);
        return true;
    }

    private void bindUserHeadImg(boolean hasHeadImg, SearchResultVo viewModel) {
        if (PatchProxy.proxy(new Object[]{new Byte(hasHeadImg ? (byte) 1 : (byte) 0), viewModel}, this, changeQuickRedirect, false, 86574, new Class[]{Boolean.TYPE, SearchResultVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!hasHeadImg) {
            // 没有头像的时候，下面标签不再显示
            userHeadLabelImage.setVisibility(View.GONE);
            return;
        }
        // A head image alone is not enough: a label model with at least one user-head label is
        // also required. Only the first label's small-image URL is loaded.
        LabelModelVo labelModelVo = viewModel.getLabelPosition();
        if (labelModelVo == null) {
            userHeadLabelImage.setVisibility(View.GONE);
            return;
        }

        List<LabelModelVo.ImgLabel> labelInfoVos = labelModelVo.getUserHeadLabelsInfo();
        if (UtilExport.ARRAY.isEmpty(labelInfoVos)) {
            userHeadLabelImage.setVisibility(View.GONE);
            return;
        }

        userHeadLabelImage.setVisibility(View.VISIBLE);
        String url = UIImageUtils.getSmallImageUrl(labelInfoVos.get(0).getLabelUrl());
        UIImageUtils.loadImageNoAutoPlay(userHeadLabelImage, url);
    }

    private boolean bindUserIdLabels(SearchResultVo viewModel) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{viewModel}, this, changeQuickRedirect, false, 86575, new Class[]{SearchResultVo.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // 展示距离文案时不再展示身份标签
        if (setTextOrHide(userIdText, viewModel.getDistance())) {
            // The distance text and the identity image exclude each other, and this path returns
            // false even though the distance text is visible.
            setVisibilityIfChanged(userIdentityImage, View.GONE);
            return false;
        }
        LabelModelVo labelModelVo = viewModel.getLabelPosition();
        if (labelModelVo == null) {
            setVisibilityIfChanged(userIdentityImage, View.GONE);
            return false;
        }

        List<LabelModelVo.ImgLabel> labelInfoVos = labelModelVo.getUserIdentityLabelsInfo();
        // First choice is the first user-identity image label. If the list is null or its first
        // item is null, lookup falls through to the named labels.
        if (labelInfoVos != null) {
            LabelModelVo.ImgLabel labelInfoVo = UtilExport.ARRAY.getItem(labelInfoVos, 0);
            if (labelInfoVo != null) {
                setVisibilityIfChanged(userIdentityImage, View.VISIBLE);
                String url = UIImageUtils.getImageUrl(labelInfoVo.getLabelUrl(), 0);
                UIImageUtils.loadImageWithFrescoListener(userIdentityImage, url);
                return true;
            }
        }

        // Fallback: the first label name in getLrUserIdLabels is resolved through
        // LabelRepository.loadLabel with false. A null result or an empty URL hides the image and
        // returns false.
        List<String> labels = labelModelVo.getLrUserIdLabels();
        if (UtilExport.ARRAY.isEmpty(labels)) {
            setVisibilityIfChanged(userIdentityImage, View.GONE);
            return false;
        }

        LabInfo info = LabelRepository.getInstance().loadLabel(labels.get(0), false);
        if (info == null) {
            setVisibilityIfChanged(userIdentityImage, View.GONE);
            return false;
        }

        String url = info.getLabelUrl();
        if (!UtilExport.STRING.isEmpty(url)) {
            setVisibilityIfChanged(userIdentityImage, View.VISIBLE);
            UIImageUtils.loadImageWithFrescoListener(userIdentityImage, UIImageUtils.getImageUrl(url, 0));
            return true;
        } else {
            setVisibilityIfChanged(userIdentityImage, View.GONE);
            return false;
        }

    }

    /**
     * Null views are ignored, and setVisibility is called only when the value differs, so repeated
     * binds skip redundant updates.
     */
    public final void setVisibilityIfChanged(View view, int visibility) {
        if (PatchProxy.proxy(new Object[]{view, visibility}, this, changeQuickRedirect, false, 86576, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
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
     * Fills rect with the video view's visible area in global coordinates and returns whether any
     * part of it is visible, following View.getGlobalVisibleRect.
     */
    @Override
    public boolean getVideoPlayerGlobalVisibleRect(Rect rect) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rect}, this, changeQuickRedirect, false, 86578, new Class[]{Rect.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return videoView.getGlobalVisibleRect(rect);
    }

    /**
     * The height of the video view itself, which is 0 before layout.
     */
    @Override
    public int getVideoPlayerHeight() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 86579, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return videoView.getHeight();
    }

    /**
     * The player renders into this view, and onVideoSizeChanged rescales it.
     */
    @Override
    public TextureView getVideoTextureView() {
        return videoView;
    }

    @Override
    public Uri getVideoUri() {
        return videoUri;
    }

    /**
     * Empty or null input clears the URI. Anything else is parsed with Uri.parse and is not
     * validated here.
     */
    @Override
    public void setVideoUrl(@Nullable String videoUrl) {
        if (PatchProxy.proxy(new Object[]{videoUrl}, this, changeQuickRedirect, false, 86577, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (UtilExport.STRING.isEmpty(videoUrl)) {
            this.videoUri = null;
        } else {
            this.videoUri = Uri.parse(videoUrl);
        }
    }

    /**
     * All cover images, from the video or from the goods info, go through picView.setImageUrl.
     */
    public final void setCoverImage(String imageUrl) {
        if (PatchProxy.proxy(new Object[]{imageUrl}, this, changeQuickRedirect, false, 86546, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        picView.setImageUrl(imageUrl);
    }

    /**
     * True exactly when the last setVideoUrl call got a non-empty URL.
     */
    @Override
    public boolean hasVideo() {
        return videoUri != null;
    }

    /**
     * Only STATE_READY triggers onVideoPlayed. Other states, including a pause with playWhenReady
     * false, change nothing here.
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        if (PatchProxy.proxy(new Object[]{playWhenReady ? (byte) 1 : (byte) 0, playbackState}, this, changeQuickRedirect, false, 86582, new Class[]{Boolean.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (playbackState == Player.STATE_READY) {
            onVideoPlayed();
        }
    }

    @Override
    public void onVideoPlayed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 86581, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Each view is set only when its visibility differs, since the player can report the ready
        // state repeatedly.
        if (videoView.getVisibility() != View.VISIBLE) {
            videoView.setVisibility(View.VISIBLE);
        }
        // The cover is made INVISIBLE, not GONE, so the layout does not shift when the video
        // appears. During a live-shot video bind this hides liveIconTop.
        if (videoCover != null && videoCover.getVisibility() != View.INVISIBLE) {
            videoCover.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Forwards the decoded frame size to videoView.transformVideo. The rotation and pixel ratio
     * are not used.
     */
    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        if (PatchProxy.proxy(new Object[]{width, height, unappliedRotationDegrees, new Float(pixelWidthHeightRatio)}, this, changeQuickRedirect, false, 86583, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        videoView.transformVideo(width, height);
    }

    /**
     * Reverses onVideoPlayed: the video surface is hidden again and the current cover view is
     * shown.
     */
    @Override
    public void onVideoStopped() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 86580, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        videoView.setVisibility(View.INVISIBLE);
        if (videoCover != null) {
            videoCover.setVisibility(View.VISIBLE);
        }
    }

    /**
     * This holder is its own player event listener, so onPlayerStateChanged receives the playback
     * updates.
     */
    @Override
    public Player.EventListener getEventListener() {
        return this;
    }

    /**
     * This holder is its own video listener, so onVideoSizeChanged receives the frame sizes.
     */
    @Override
    public VideoListener getVideoListener() {
        return this;
    }

}
