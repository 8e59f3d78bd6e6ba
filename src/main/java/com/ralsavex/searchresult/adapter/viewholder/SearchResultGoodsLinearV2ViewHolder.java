/*
 * Binds one search-result goods entry into a linear list row: image, activity banner, ad and live
 * labels, title, several label rows, a price row with an optional compare checkbox, store info and
 * a guide strip. A full bind through onBind(position, obj) creates the label click listener and
 * then runs onBindLinearList, which calls the setLinear* steps in a fixed order because the price
 * area reads the visibility the label rows were just given. A partial bind through onBind with
 * payloads only refreshes the compare checkbox. Each method, including those of the listeners and
 * the posted Runnable, starts with a PatchProxy.proxy call and returns early when its result
 * reports isSupported. Clicked state is shared through KeyRegistry, and flags on the data objects
 * keep the show trace and the guide exposure to one per object.
 */
package com.ralsavex.searchresult.adapter.viewholder;

import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.labinfo.LabelModelVo;
import com.dortefen.ralsavex.vo.search.SearchResultCompareInfoVo;
import com.dortefen.ralsavex.vo.search.SearchResultGoodsGuideTip;
import com.dortefen.ralsavex.vo.search.SearchResultVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.home.view.GoodsLiveLabel;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.meltevio.data.element.TextUiInfo;
import com.ralsavex.module.meltevio.view.element.MelteVioElementActV2;
import com.ralsavex.module.meltevio.view.element.MelteVioElementLabel;
import com.ralsavex.module.meltevio.view.element.MelteVioElementPriceV2;
import com.ralsavex.module.meltevio.view.element.MelteVioElementStore;
import com.ralsavex.module.meltevio.view.element.MelteVioElementTitle;
import com.ralsavex.searchresult.adapter.GoodsViewHolderTagNameProvider;
import com.ralsavex.searchresult.manager.GoodsCompareMode;
import com.ralsavex.searchresult.manager.ISearchResultManagerProvider;
import com.ralsavex.searchresult.manager.ISearchResultManagerProviderFragment;
import com.ralsavex.searchresult.manager.gettable.activity.SearchGoodsCompareChooseManager;
import com.ralsavex.searchresult.view.ZZScaleSimpleDraweeView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

import app.util.text.StringUtils2;
import app.util.MelteVioLabels;
import app.util.KeyRegistry;
import app.util.TextSpanUtils;
import app.search.trace.SearchTraceReporter;
import app.search.trace.SearchResultTracker;
import app.search.feed.request.SearchResultParams;
import app.search.result.listener.PageCounterTab;
import app.search.result.listener.SearchResultTabState;
import app.recycler.ViewGeometry;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.label.price.EdgeAlignHelper;
import app.webcache.WebImageCacheHelper;
import app.router.RouteHelper;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Besides binding rows, it implements GoodsViewHolderTagNameProvider, whose getTagName supplies
 * the tagName field of the item click trace.
 */
public class SearchResultGoodsLinearV2ViewHolder extends SearchResultBaseGoodsViewHolder implements GoodsViewHolderTagNameProvider {

    /**
     * Compared with equals in the payload overload of onBind: the two compare payloads arrive as
     * the bare string, while the collect payload must be the first element of an Object[] whose
     * second element is the goods id as a Long.
     */
    public static final String PAYLOAD_GOODS_COMPARE_STATE_CHANGED = "payload_goods_compare_state_changed";
    public static final String PAYLOAD_GOODS_COMPARE_COUNT_CHANGED = "payload_goods_compare_count_changed";
    public static final String PAYLOAD_GOODS_COLLECT_STATE_CHANGED = "payload_goods_collect_state_changed";

    /**
     * Read by every PatchProxy.proxy call in this class; each anonymous listener and the posted
     * Runnable declare their own.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private final ZZScaleSimpleDraweeView sdvGoods;
    private final MelteVioElementActV2 viewAct;

    private final ZZLabelsNormalLayout labelAd;
    private final MelteVioElementTitle title;

    private final MelteVioElementLabel labelDesc;
    private final MelteVioElementLabel labelService;
    private final MelteVioElementLabel labelAppearance;
    private final MelteVioElementLabel labelFunction;

    private final MelteVioElementPriceV2 price;
    private final MelteVioElementLabel labelPriceRight;
    private final ZZImageView ivChoose;
    private final ConstraintLayout clItemBottom;
    private final ConstraintLayout clItemRight;

    private final GoodsLiveLabel liveLabel;
    private final ConstraintLayout clItemGuide;
    private final ExcludeFontPaddingTextView tvGuideTitle;
    private final View viewGuideSplit;
    private final ExcludeFontPaddingTextView tvGuideText;
    private final ExcludeFontPaddingTextView tvGuideEnd;
    private final ImageView ivGuideArrow;

    private final MelteVioElementStore lineStore;

    private float mIconMarginBottom;

    /**
     * Looks up every child view once by id; all fields are final, so the holder stays tied to the
     * layout it was inflated with.
     */
    public SearchResultGoodsLinearV2ViewHolder(@NonNull ISearchResultViewHolderDataProvider dataProvider, @NonNull View itemView) {
        super(dataProvider, itemView);
        sdvGoods = itemView.findViewById(R.id.keep_sdv_search_result_item_goods);
        viewAct = itemView.findViewById(R.id.fw1);
        labelAd = itemView.findViewById(R.id.bv0);
        title = itemView.findViewById(R.id.ahx);
        labelDesc = itemView.findViewById(R.id.ahn);
        labelService = itemView.findViewById(R.id.ahv);
        labelAppearance = itemView.findViewById(R.id.ahl);
        labelFunction = itemView.findViewById(R.id.aho);
        price = itemView.findViewById(R.id.ahr);
        labelPriceRight = itemView.findViewById(R.id.apg);
        ivChoose = itemView.findViewById(R.id.keep_iv_search_result_item_choose);
        clItemBottom = itemView.findViewById(R.id.a1q);
        clItemRight = itemView.findViewById(R.id.keep_cl_search_result_item_right);
        liveLabel = itemView.findViewById(R.id.dw3);

        clItemGuide = itemView.findViewById(R.id.a1v);
        tvGuideTitle = itemView.findViewById(R.id.ez_);
        viewGuideSplit = itemView.findViewById(R.id.fub);
        tvGuideText = itemView.findViewById(R.id.ez9);
        tvGuideEnd = itemView.findViewById(R.id.ez7);
        ivGuideArrow = itemView.findViewById(R.id.bo7);

        lineStore = itemView.findViewById(R.id.ahw);
    }

    private void calcIconMarginBottom() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 85276, new Class[0], void.class).isSupported) {
            return;
        }
        TextView priceView = (TextView) price.findViewById(R.id.fbg);
        TextView unitView = (TextView) price.findViewById(R.id.fbr);
        if (priceView == null || unitView == null) {
            return;
        }
        Paint.FontMetrics fontMetrics = priceView.getPaint().getFontMetrics();
        mIconMarginBottom = Math.min(fontMetrics.descent, fontMetrics.bottom) - unitView.getTranslationY();
    }

    @Override
    public void onBind(int position, Object o, @NonNull List<Object> payloads) {
        // An empty payload list ends this overload at once, so full binds go through the
        // two-argument onBind; only payloads.get(0) is read and any further payloads are ignored.
        if (PatchProxy.proxy(new Object[]{new Integer(position), o, payloads}, this, changeQuickRedirect, false, 85278, new Class[]{Integer.TYPE, Object.class, List.class}, Void.TYPE).isSupported || payloads.isEmpty()) {
            return;
        }
        // Unlike the full bind, a non-SearchResultVo item is ignored here instead of cast.
        if (!(o instanceof SearchResultVo)) {
            return;
        }
        SearchResultVo goodsVo = (SearchResultVo) o;
        Object payload = payloads.get(0);
        if (PAYLOAD_GOODS_COMPARE_STATE_CHANGED.equals(payload)
            || PAYLOAD_GOODS_COMPARE_COUNT_CHANGED.equals(payload)
        ) {
            setLinearPriceBottomRightView(position, goodsVo);
        } else if (payload instanceof Object[]) {
            Object[] payloadArr = (Object[]) payload;
            // A first element that is not a String, including null, ends the partial bind without
            // touching the row.
            Object type = UtilExport.ARRAY.getItem(payloadArr, 0);
            if (!(type instanceof String)) {
                return;
            }
            if (PAYLOAD_GOODS_COLLECT_STATE_CHANGED.equals(type)) {
                // Only the row whose infoId equals the Long in slot 1 is refreshed; for example
                // the payload {PAYLOAD_GOODS_COLLECT_STATE_CHANGED, 42L} rebinds the compare area
                // of the row with infoId 42 and leaves every other row unchanged.
                Object id = UtilExport.ARRAY.getItem(payloadArr, 1);
                if (id instanceof Long && (Long) id == goodsVo.infoId) {
                    setLinearPriceBottomRightView(position, goodsVo);
                }
            }
        }
    }

    /**
     * Rebuilt on every full bind so it captures that bind's position and goodsVo; the label binds
     * in onBindLinearList hand it on, so they must run after it is assigned.
     */
    private Function1<String, Unit> mOnLabelClickListener;

    /**
     * Binds the promotion labels into labelPriceRight, hiding that view and returning false when
     * UtilExport.ARRAY.isEmpty judges the list empty, otherwise showing it and returning true.
     */
    private boolean setLinearPriceBottomLeftViewArray(List<com.ralsavex.module.meltevio.data.element.LabelModelVo.ServiceLabelInfo> labels) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{labels}, this, changeQuickRedirect, false, 85298, new Class[]{List.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (UtilExport.ARRAY.isEmpty(labels)) {
            labelPriceRight.setVisibility(View.GONE);
            return false;
        }
        labelPriceRight.setVisibility(View.VISIBLE);
        labelPriceRight.bindLabels(new MelteVioElementLabel.Vo(labels), mOnLabelClickListener);
        return true;
    }

    /**
     * Cleared on each bind and built again on the next posted layout pass, so its rectangle
     * follows the position ivChoose has after the latest bind.
     */
    private TouchDelegate mChooseTouchDelegate;

    /**
     * 展示明确的可对比单品对比入口
     */
    private void setChooseMode(int position, SearchResultVo goodsVo, SearchGoodsCompareChooseManager chooseManager) {
        if (PatchProxy.proxy(new Object[]{position, goodsVo, chooseManager}, this, changeQuickRedirect, false, 85300, new Class[]{Integer.TYPE, SearchResultVo.class, SearchGoodsCompareChooseManager.class}, Void.TYPE).isSupported) {
            return;
        }
        // ivChoose is shown and its enlarged touch area is set up whatever the compare state; the
        // two branches below differ only in icon resource and click behaviour.
        ivChoose.setVisibility(View.VISIBLE);
        setChooseClickDelegate();
        SearchResultCompareInfoVo compareInfo = goodsVo.getCompareInfo();
        String currentCateId = goodsVo.getCateGrandId();
        // A goods row is selectable only when it has compare info reporting enable() and the
        // manager accepts its grand category id through isSameMetric; otherwise the else branch
        // shows the b7b icon and a listener that only shows a message.
        if (compareInfo != null && compareInfo.enable() && chooseManager.isSameMetric(currentCateId)) {
            // goodsId and currentCateId are captured by the listener, so a click acts on the goods
            // bound at that moment, not on what the holder shows later.
            long goodsId = goodsVo.getInfoId();
            // The icon reflects the selection state at bind time only.
            if (chooseManager.isSelected(goodsId)) {
                ivChoose.setImageResource(R.drawable.b7d);
            } else {
                ivChoose.setImageResource(R.drawable.b7c);
            }
            ivChoose.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View view) {
                    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 85309, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(view);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                    // Selection state is read again on click, so the toggle follows the manager's
                    // current state rather than the state the icon was drawn with.
                    boolean isSelected = chooseManager.isSelected(goodsId);
                    if (isSelected) {
                        chooseManager.unselectGoods(goodsId);
                    } else {
                        // When the selection is full, adding is refused with a message built from
                        // getMaxCompareCount and the method returns before tracking, so a refused
                        // click sends no click trace.
                        if (chooseManager.isSelectionFull()) {
                            StringUtils2.runAndExitClick(StringUtils2.newBuilderWithString("最多只能选择").append(chooseManager.getMaxCompareCount()).append("个商品对比~").toString(),
                                    ToastStyle.DEFAULT);
                            return;
                        }
                        // The icon is not changed here; it is redrawn only when
                        // setLinearPriceBottomRightView runs for this row again, as on a full bind
                        // or a compare payload.
                        chooseManager.selectGoods(view.getContext(), goodsId, currentCateId);
                    }
                    // isSelected holds the state before the toggle, so clicktype is "1" for a
                    // selection and "0" for an unselection, and the action text is chosen the same
                    // way.
                    SearchResultTracker.trackSortClick(mDataProvider.getSearchResultManagerProviderFragment(), "128", position, isSelected ? "取消对比" : "对比",
                            "infoId", String.valueOf(goodsVo.infoId),
                            "clicktype", isSelected ? "0" : "1");
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        } else {
            ivChoose.setImageResource(R.drawable.b7b);
            ivChoose.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View view) {
                    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 85308, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(view);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                    // The unselectable case still sends a click trace, with its own action text
                    // and no clicktype field.
                    Toaster.makeWithStyle("暂不支持当前商品进行对比", ToastStyle.DEFAULT).show();
                    SearchResultTracker.trackSortClick(mDataProvider.getSearchResultManagerProviderFragment(), "128", position, "不可勾选", "infoId", String.valueOf(goodsVo.infoId));
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
    }

    /**
     * Enlarges the tap area of ivChoose by DP_5 on every side through a TouchDelegate on itemView;
     * it does nothing when itemView is not a ViewGroup, since the rectangle is mapped into that
     * group.
     */
    private void setChooseClickDelegate() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 85301, new Class[0], void.class).isSupported) {
            return;
        }
        if (!(itemView instanceof ViewGroup)) {
            return;
        }
        // Dropping the old delegate forces the posted Runnable to measure ivChoose again, so a
        // recycled row never keeps the rectangle of its previous content.
        mChooseTouchDelegate = null;
        // Posted so the mapping runs after the pending layout, when ivChoose has its new bounds;
        // mapping during bind could read stale bounds.
        itemView.post(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 85310, new Class[0], void.class).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                // When two Runnables are queued before either runs, the first builds the delegate
                // and the second reuses it.
                if (mChooseTouchDelegate == null) {
                    Rect rect = new Rect();
                    ViewGeometry.mapRectToGroup((ViewGroup) itemView, ivChoose, rect);
                    // A negative inset grows the rectangle: if DP_5 is 10 px, an icon mapped to
                    // (300, 20, 348, 68) gets a touch area of (290, 10, 358, 78).
                    rect.inset(-DP_5, -DP_5);
                    mChooseTouchDelegate = new TouchDelegate(rect, ivChoose);
                }
                // A view holds a single TouchDelegate, so this replaces any other delegate on the
                // row.
                itemView.setTouchDelegate(mChooseTouchDelegate);
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
    }

    /**
     * Decides whether the compare checkbox appears and how it behaves; it is the only work done
     * for the compare and collect payloads.
     */
    private void setLinearPriceBottomRightView(int position, SearchResultVo goodsVo) {
        if (PatchProxy.proxy(new Object[]{position, goodsVo}, this, changeQuickRedirect, false, 85299, new Class[]{Integer.TYPE, SearchResultVo.class}, Void.TYPE).isSupported) {
            return;
        }
        String distance = goodsVo.getDistance();
        GoodsCompareMode goodsCompareMode = mDataProvider.getGoodsCompareMode();
        // Cleared first so a row whose checkbox ends up hidden keeps no enlarged touch area from
        // an earlier bind; setChooseClickDelegate installs a new one only when the checkbox is
        // shown.
        itemView.setTouchDelegate(null);
        // The checkbox is hidden outright when the goods has no distance text and compareMode is
        // 0; in every other case it is shown only while isCompareMode() is true and the fragment
        // supplies a SearchGoodsCompareChooseManager.
        if (UtilExport.STRING.isEmpty(distance) && goodsCompareMode.compareMode == 0) {
            ivChoose.setVisibility(View.GONE);
        } else {
            if (goodsCompareMode.isCompareMode()) {
                // The manager is looked up on each call; a null result means setChooseMode is not
                // run for this bind.
                SearchGoodsCompareChooseManager chooseManager = mDataProvider.getSearchResultManagerProvider().getSearchResultFragmentManager(SearchGoodsCompareChooseManager.class);
                if (chooseManager != null) {
                    setChooseMode(position, goodsVo, chooseManager);
                }
            } else {
                ivChoose.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Reads current visibility, so the answer is right only after the service, appearance and
     * function rows have been bound for this item; labelDesc is not part of the check.
     */
    private boolean labelsGone() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 85284, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return labelAppearance.getVisibility() == View.GONE && labelFunction.getVisibility() == View.GONE && labelService.getVisibility() == View.GONE;
    }

    /**
     * Moves the price row (clItemBottom) inside clItemRight depending on labelsGone, then binds
     * the price, the promotion labels and the compare checkbox.
     */
    private void setLinearGoodsPriceArea(int position, SearchResultVo goodsVo) {
        if (PatchProxy.proxy(new Object[]{position, goodsVo}, this, changeQuickRedirect, false, 85283, new Class[]{Integer.TYPE, SearchResultVo.class}, Void.TYPE).isSupported) {
            return;
        }
        //如果没有标签。
        if (labelsGone()) {
            ConstraintSet cs = new ConstraintSet();
            // Cloning the live constraints keeps every other constraint in clItemRight and changes
            // only those of clItemBottom.
            cs.clone(clItemRight);
            // With no label rows the top link is removed and the row is pinned to the parent's
            // bottom with margin R.dimen.apa; clearing the opposite side first keeps the row from
            // being held by both top and bottom.
            cs.clear(clItemBottom.getId(), ConstraintSet.TOP);
            cs.connect(clItemBottom.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, (int) UtilExport.APP.getDimension(R.dimen.apa));
            cs.applyTo(clItemRight);
        } else {
            ConstraintSet cs = new ConstraintSet();
            cs.clone(clItemRight);
            cs.clear(clItemBottom.getId(), ConstraintSet.BOTTOM);
            // With labels the bottom link is removed and the row hangs below labelDesc with margin
            // R.dimen.a2b.
            cs.connect(clItemBottom.getId(), ConstraintSet.TOP, labelDesc.getId(), ConstraintSet.BOTTOM, (int) UtilExport.APP.getDimension(R.dimen.a2b));
            cs.applyTo(clItemRight);
        }

        setLinearGoodsPrice(goodsVo);

        setLinearPriceBottomLeftViewArray(goodsVo.getLabelPosition().getPromotionLabelsInfo());
        setLinearPriceBottomRightView(position, goodsVo);
    }

    /**
     * Builds the price element's Vo from getPrice_f plus optional price info: the flag text is
     * passed only when priceInfo exists and isValid() holds, and priceText and currencyType fall
     * back to empty strings, so a null priceInfo yields Vo(price_f, null, null, null, null, "",
     * "").
     */
    private void setLinearGoodsPrice(SearchResultVo obj) {
        if (PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 85290, new Class[]{SearchResultVo.class}, Void.TYPE).isSupported) {
            return;
        }
        SearchResultVo.PriceInfo priceInfo = obj.priceInfo;
        TextUiInfo priceFlagInfo = null;
        if (priceInfo != null && priceInfo.isValid()) {
            priceFlagInfo = new TextUiInfo(priceInfo.text, 0);
        }
        String priceText = priceInfo == null ? "" : priceInfo.priceText;
        String currencyType = priceInfo == null ? "" : priceInfo.currencyType;

        price.bindData(new MelteVioElementPriceV2.Vo(obj.getPrice_f(), priceFlagInfo, null,
                null, null, priceText, currencyType));
    }

    /**
     * Shows the live label from only the first entry of the image top-right labels; later entries
     * are never read.
     */
    private void setGoodsLiveLabel(GoodsLiveLabel liveLabel, LabelModelVo labelPosition) {
        if (PatchProxy.proxy(new Object[]{liveLabel, labelPosition}, this, changeQuickRedirect, false, 85294, new Class[]{GoodsLiveLabel.class, LabelModelVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Since && binds tighter than ||, the last line is one condition: the first entry is
        // dropped only when both its text and its URL are blank, so an entry with just an image
        // URL is still shown.
        if (labelPosition == null
            || UtilExport.ARRAY.isEmpty(labelPosition.getGoodsImgRightTopLabelsInfo())
            || labelPosition.getGoodsImgRightTopLabelsInfo().get(0) == null
            || TextSpanUtils.isBlank(labelPosition.getGoodsImgRightTopLabelsInfo().get(0).getLabelText()) && TextSpanUtils.isBlank(labelPosition.getGoodsImgRightTopLabelsInfo().get(0).getLabelUrl())
        ) {
            liveLabel.bindData(null);
        } else {
            liveLabel.bindData(GoodsLiveLabel.Vo.LiveLabelVoFactory.create(labelPosition.getGoodsImgRightTopLabelsInfo().get(0)));
        }
    }

    /**
     * Passes title image labels when a label position exists, else null, and marks the item
     * clicked when an earlier item click stored its id.
     */
    private void setLinearGoodsTitle(SearchResultVo goodsVo) {
        if (PatchProxy.proxy(new Object[]{goodsVo}, this, changeQuickRedirect, false, 85291, new Class[]{SearchResultVo.class}, Void.TYPE).isSupported) {
            return;
        }
        List<com.ralsavex.module.meltevio.data.element.LabelModelVo.ImgLabel> imgLabels = null;
        LabelModelVo labelPosition = goodsVo.getLabelPosition();
        if (labelPosition != null) {
            imgLabels = labelPosition.getTitleLabelsInfo();
        }
        //已记录点击过的商品标记为已点击
        if (KeyRegistry.INSTANCE.containsKey(String.valueOf(goodsVo.infoId))) {
            goodsVo.setClicked();
        }

        // The clicked flag set above goes into the Vo, so a row bound for an already clicked goods
        // renders its title with the clicked flag on.
        title.renderTitle(new MelteVioElementTitle.Vo(goodsVo.isClicked(), goodsVo.getAdTicket(),
                goodsVo.getTitle(), imgLabels));
    }

    /**
     * Gives the goods at index 0 in the provider's goods index map a DP_14 top margin and every
     * other goods DP_12; goods missing from the map keep whatever margin the recycled view had.
     */
    private void setLinearItemMarginTop(SearchResultVo goodsVo) {
        if (PatchProxy.proxy(new Object[]{goodsVo}, this, changeQuickRedirect, false, 85297, new Class[]{SearchResultVo.class}, Void.TYPE).isSupported) {
            return;
        }
        Integer idx = mDataProvider.getFromGoodsIndexMap(goodsVo);
        if (idx == null) {
            return;
        }
        if (idx == 0) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
            // Layout params are reassigned only on a change, since setLayoutParams requests a new
            // layout; rebinding a non-first row whose margin is already DP_12 triggers no layout.
            if (lp.topMargin != DP_14) {
                lp.topMargin = DP_14;
                itemView.setLayoutParams(lp);
            }
        } else {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
            if (lp.topMargin != DP_12) {
                lp.topMargin = DP_12;
                itemView.setLayoutParams(lp);
            }
        }
    }

    /**
     * Order matters: syncEdgeAlignText gets the appearance and function lists before they are
     * bound, the four label rows are bound before setLinearGoodsPriceArea reads their visibility
     * through labelsGone, and the description row is bound before the price row is anchored below
     * it.
     */
    private void onBindLinearList(int position, SearchResultVo goodsVo) {
        if (PatchProxy.proxy(new Object[]{new Integer(position), goodsVo}, this, changeQuickRedirect, false, 85279, new Class[]{Integer.TYPE, SearchResultVo.class}, Void.TYPE).isSupported) {
            return;
        }
        setLinearItemMarginTop(goodsVo);
        setLinearGoodsImage(goodsVo);
        setLinearGoodsActInfo(goodsVo);
        setLinearGoodsAd(goodsVo);
        setLinearGoodsLive(goodsVo);
        setLinearGoodsTitle(goodsVo);
        syncEdgeAlignText(goodsVo);
        setLinearGoodsDescLabels(goodsVo);
        setLinearGoodsServiceLabels(goodsVo);
        setLinearGoodsAppearanceLabels(goodsVo);
        setLinearGoodsFunctionLabels(goodsVo);
        setLinearGoodsPriceArea(position, goodsVo);
        setLinearGoodsStoreInfo(goodsVo);

        setLinearGoodsGuide(goodsVo);
    }

    private void setLinearGoodsGuide(SearchResultVo goodsVo) {
        if (PatchProxy.proxy(new Object[]{goodsVo}, this, changeQuickRedirect, false, 85282, new Class[]{SearchResultVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null guide hides the whole strip and skips the exposure trace.
        SearchResultGoodsGuideTip guide = goodsVo.getGuideTip();
        if (guide == null) {
            clItemGuide.setVisibility(View.GONE);
            return;
        }
        clItemGuide.setVisibility(View.VISIBLE);
        setTextViewText(tvGuideTitle, guide.getTitle());
        // 0xFF111111 is the opaque default colour handed to parseColor for the server's title
        // colour.
        tvGuideTitle.setTextColor(UtilExport.PARSE.parseColor(guide.getTitleColor(), 0xFF111111));
        setTextViewText(tvGuideText, guide.getSubTitle());
        // The divider depends on the visibility the two setTextViewText calls leave, so it is read
        // after both; it shows only when title and subtitle are both visible.
        if (tvGuideTitle.getVisibility() == View.VISIBLE && tvGuideText.getVisibility() == View.VISIBLE) {
            viewGuideSplit.setVisibility(View.VISIBLE);
        } else {
            viewGuideSplit.setVisibility(View.GONE);
        }
        setTextViewText(tvGuideEnd, guide.getButton());
        String jumpUrl = guide.getJumpUrl();
        // Arrow and click are tied to a non-empty jump URL; the else branch clears the listener so
        // a recycled row keeps no navigation from a previous goods.
        if (!UtilExport.STRING.isEmpty(jumpUrl)) {
            ivGuideArrow.setVisibility(View.VISIBLE);
            clItemGuide.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View view) {
                    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 85307, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(view);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                    RouteHelper.parseRouteBusFromString(jumpUrl).navigate(view.getContext());
                    // The guide click trace uses section "171" with position 0, not the row
                    // position, and appends the button text to the action.
                    SearchResultTracker.trackSortClick(mDataProvider.getSearchResultManagerProviderFragment(), "171", 0, StringUtils2.newBuilderWithString("点击").append(guide.getButton()).toString());
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        } else {
            ivGuideArrow.setVisibility(View.GONE);
            clItemGuide.setOnClickListener(null);
        }

        // The tracked flag lives on the guide object, so the exposure is sent once per guide
        // object however often the row is rebound.
        if (!guide.getTracked()) {
            guide.setTracked(true);
            SearchResultTracker.trackFragmentExposure(mDataProvider.getSearchResultManagerProviderFragment(), "171");
        }
    }

    private void setLinearGoodsServiceLabels(SearchResultVo goodsVo) {
        if (PatchProxy.proxy(new Object[]{goodsVo}, this, changeQuickRedirect, false, 85286, new Class[]{SearchResultVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // A missing label position clears the row through bindVo(null); otherwise the service list
        // is bound with this bind's label click listener.
        LabelModelVo labelPosition = goodsVo.getLabelPosition();
        if (labelPosition == null) {
            labelService.bindVo(null);
        } else {
            labelService.bindLabels(new MelteVioElementLabel.Vo(labelPosition.getServiceLabelsInfo()), mOnLabelClickListener);
        }
    }

    private void setLinearGoodsAppearanceLabels(SearchResultVo goodsVo) {
        if (PatchProxy.proxy(new Object[]{goodsVo}, this, changeQuickRedirect, false, 85287, new Class[]{SearchResultVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Same pattern as the service row, using the appearance list.
        LabelModelVo labelPosition = goodsVo.getLabelPosition();
        if (labelPosition == null) {
            labelAppearance.bindVo(null);
        } else {
            labelAppearance.bindLabels(new MelteVioElementLabel.Vo(labelPosition.getAppearanceLabelsInfo()), mOnLabelClickListener);
        }
    }

    /**
     * Returns null for a null label position; otherwise an integration card (isYthCard) gets the
     * integration function list and any other card, including a null goodsVo, the plain list. The
     * function row, the description check and the edge alignment all call this, so they see the
     * same list.
     */
    private List<com.ralsavex.module.meltevio.data.element.LabelModelVo.ServiceLabelInfo> getFunctionLabels(SearchResultVo goodsVo, LabelModelVo labelPosition) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{goodsVo, labelPosition}, this, changeQuickRedirect, false, 85289, new Class[]{SearchResultVo.class, LabelModelVo.class}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        if (labelPosition == null) {
            return null;
        }
        if (goodsVo != null && goodsVo.isYthCard()) {
            // 一体化卡片
            return labelPosition.getIntegrationFunctionLabelsInfo();
        } else {
            // 普通卡片
            return labelPosition.getFunctionLabelsInfo();
        }
    }

    private void setLinearGoodsFunctionLabels(SearchResultVo goodsVo) {
        if (PatchProxy.proxy(new Object[]{goodsVo}, this, changeQuickRedirect, false, 85288, new Class[]{SearchResultVo.class}, Void.TYPE).isSupported) {
            return;
        }
        LabelModelVo labelPosition = goodsVo.getLabelPosition();
        if (labelPosition == null) {
            labelFunction.bindVo(null);
        } else {
            labelFunction.bindLabels(new MelteVioElementLabel.Vo(getFunctionLabels(goodsVo, labelPosition)), mOnLabelClickListener);
        }
    }

    private void syncEdgeAlignText(SearchResultVo goodsVo) {
        if (PatchProxy.proxy(new Object[]{goodsVo}, this, changeQuickRedirect, false, 85281, new Class[]{SearchResultVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Skipped when the item has no label position; otherwise EdgeAlignHelper receives the
        // appearance list and the same function list the function row binds later in
        // onBindLinearList.
        LabelModelVo labelPosition = goodsVo.getLabelPosition();
        if (labelPosition == null) {
            return;
        }
        EdgeAlignHelper.INSTANCE.alignEdgeLabels(labelPosition.getAppearanceLabelsInfo(), getFunctionLabels(goodsVo, labelPosition));
    }

    private void setLinearGoodsDescLabels(SearchResultVo goodsVo) {
        if (PatchProxy.proxy(new Object[]{goodsVo}, this, changeQuickRedirect, false, 85285, new Class[]{SearchResultVo.class}, Void.TYPE).isSupported) {
            return;
        }
        LabelModelVo labelPosition = goodsVo.getLabelPosition();
        // Uses the same getFunctionLabels choice as the function row, so for an integration card
        // the integration list decides whether the description row is cleared.
        if (labelPosition == null || !UtilExport.ARRAY.isNullOrEmpty(labelPosition.getAppearanceLabelsInfo()) || !UtilExport.ARRAY.isNullOrEmpty(getFunctionLabels(goodsVo, labelPosition))) {
            labelDesc.bindVo(null);
        } else {
            //没有外观和功能标签时才展示描述标签，且限制为一行
            labelDesc.setMaxLine(1);
            labelDesc.bindLabels(new MelteVioElementLabel.Vo(labelPosition.getDescLabelsInfo()), mOnLabelClickListener);
        }
    }

    private void setLinearGoodsActInfo(SearchResultVo goodsVo) {
        if (PatchProxy.proxy(new Object[]{goodsVo}, this, changeQuickRedirect, false, 85295, new Class[]{SearchResultVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // The activity info is bound as delivered; any empty case is left to MelteVioElementActV2.
        viewAct.bindData(goodsVo.getActInfo());
    }

    private void setLinearGoodsLive(SearchResultVo goodsVo) {
        if (PatchProxy.proxy(new Object[]{goodsVo}, this, changeQuickRedirect, false, 85293, new Class[]{SearchResultVo.class}, Void.TYPE).isSupported) {
            return;
        }
        setGoodsLiveLabel(liveLabel, goodsVo.getLabelPosition());
    }

    private void setLinearGoodsAd(SearchResultVo goodsVo) {
        if (PatchProxy.proxy(new Object[]{goodsVo}, this, changeQuickRedirect, false, 85292, new Class[]{SearchResultVo.class}, Void.TYPE).isSupported) {
            return;
        }
        setGoodsAd(labelAd, goodsVo.getLabelPosition());
    }

    private void setLinearGoodsImage(SearchResultVo goodsVo) {
        if (PatchProxy.proxy(new Object[]{goodsVo}, this, changeQuickRedirect, false, 85296, new Class[]{SearchResultVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Zoom is applied before the URL so the image request uses this item's zoom.
        sdvGoods.setZoom(goodsVo.getImgZoom());
        sdvGoods.setImageUrl(goodsVo.getInfoImage());
        // Preloading runs only when the goods carries a preload image and at most once per infoId
        // while the provider's web image cache map keeps the entry; the id is recorded before
        // cacheImage is called.
        if (goodsVo.getPreloadImg() != null && !mDataProvider.getWebImageCache().containsKey(goodsVo.infoId)) {
            mDataProvider.getWebImageCache().put(goodsVo.infoId, true);
            WebImageCacheHelper.INSTANCE.cacheImage(goodsVo.getPreloadImg(), StringUtils2.appendLongAndString(new StringBuilder(), goodsVo.infoId, ""));
        }
    }

    private void setLinearGoodsStoreInfo(SearchResultVo goodsVo) {
        if (PatchProxy.proxy(new Object[]{goodsVo}, this, changeQuickRedirect, false, 85280, new Class[]{SearchResultVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Hides the store line when there is no label position; otherwise it passes the store info
        // with false to setData and sets no visibility itself.
        LabelModelVo labelPosition = goodsVo.getLabelPosition();
        if (labelPosition == null) {
            lineStore.setVisibility(View.GONE);
        } else {
            lineStore.setData(labelPosition.getGoodsStoreInfo(), false);
        }
    }

    @Override
    public void onBind(final int position, final Object obj) {
        if (PatchProxy.proxy(new Object[]{new Integer(position), obj}, this, changeQuickRedirect, false, 85277, new Class[]{Integer.TYPE, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // The cast assumes the adapter gives this holder only SearchResultVo items; anything else
        // throws ClassCastException, unlike the payload overload which checks the type.
        final SearchResultVo goodsVo = (SearchResultVo) obj;
        itemView.setTouchDelegate(null); //清空touchDelegate
        // Created before onBindLinearList so the label rows receive the listener of this bind,
        // carrying the current position and goodsVo into the label click trace.
        mOnLabelClickListener = new Function1<String, Unit>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public Unit invoke(String tagName) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{tagName}, this, changeQuickRedirect, false, 85304, new Class[]{String.class}, Unit.class);
                if (result.isSupported) {
                    return (Unit) result.result;
                }
                SearchResultTracker.trackSortClick(mDataProvider.getSearchResultManagerProviderFragment(), "128", position,
                        "标签",
                        "infoId", String.valueOf(goodsVo.infoId),
                        "metric", goodsVo.metric,
                        "isBannerBar", goodsVo.getIsBannerBar012(),
                        "isExchangeList", goodsVo.getExchange(),
                        "tagName", tagName,
                        "rankType", goodsVo.getRankSceneMetricType());
                return Unit.INSTANCE;
            }
        };

        {//线性列表布局
            onBindLinearList(position, goodsVo);
        }
        // On tap the row navigates, sends the listing trace and the click trace, then stores the
        // id in KeyRegistry; only the first click on an item object marks it clicked, redraws the
        // title and raises the page counter.
        itemView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 85306, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                ISearchResultManagerProviderFragment provider = mDataProvider.getSearchResultManagerProviderFragment();
                jumpToGoods(itemView.getContext(), provider, goodsVo.getJumpUrl(),
                        String.valueOf(goodsVo.getInfoId()), position, goodsVo.getMetric(), goodsVo.getAdTicket());
                SearchResultParams searchResultParams = provider.getSearchResultActivityManager(SearchResultParams.class);
                // v1 is "2" when the keyword with feed words is empty and "1" otherwise.
                SearchTraceReporter.sendTraceFromProvider(provider, "PAGESEARCH", "listingGoodsItemClicked",
                        "v0", searchResultParams.getPageFrom(),
                        "v1", TextUtils.isEmpty(searchResultParams.getKeywordWithFeedWords()) ? "2" : "1",
                        "metric", goodsVo.metric, "infoid", String.valueOf(goodsVo.getInfoId()));
                SearchResultTracker.trackSortClick(provider, "128", position, "商品",
                        "infoId", String.valueOf(goodsVo.infoId),
                        "metric", goodsVo.metric,
                        "isBannerBar", goodsVo.getIsBannerBar012(),
                        "isExchangeList", goodsVo.getExchange(),
                        "tagName", getTagName(),
                        "rankType", goodsVo.getRankSceneMetricType());
                // Stored as a string key so setLinearGoodsTitle can restore the clicked state when
                // the goods is bound again.
                KeyRegistry.INSTANCE.addKey(String.valueOf(goodsVo.infoId));
                if (!goodsVo.isClicked()) {
                    goodsVo.setClicked();
                    setLinearGoodsTitle(goodsVo);
                    provider.getSearchResultFragmentManager(PageCounterTab.class).increasePageCount();
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The exposure tag is refreshed on every bind so the recycled view reports the goods it
        // now shows.
        mDataProvider.getGoodsExplosureTracer().setExposureTag(itemView, String.valueOf(goodsVo.getInfoId()), goodsVo.getMetric());
        // legoReportedShow on the item keeps the show trace to one per item object, however many
        // times the row is bound.
        if (!goodsVo.isLegoReportedShow()) {
            goodsVo.setLegoReportedShow(true);
            paramMap.clear();
            ISearchResultManagerProvider searchResultManagerProvider = mDataProvider.getSearchResultManagerProvider();
            SearchResultTabState resultTabState = searchResultManagerProvider.getSearchResultFragmentManager(SearchResultTabState.class);
            if (resultTabState != null && resultTabState.filterManager != null) {
                paramMap.put("firsttab", resultTabState.sortType);
            }
            SearchTraceReporter.sendTraceFromProvider(searchResultManagerProvider, "pageListing", "searchGoodsShow",
                    "infoId", String.valueOf(goodsVo.getInfoId()),
                    "sellerUid", String.valueOf(goodsVo.getUid()));
        }
    }

    /**
     * Joins the visible labels of the five label rows in the order appearance, function,
     * description, service, price-right; it is read at click time, so it reflects the latest bind.
     */
    @Override
    public String getTagName() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 85302, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return MelteVioLabels.joinVisibleLabels(labelAppearance, labelFunction, labelDesc, labelService, labelPriceRight);
    }
}
