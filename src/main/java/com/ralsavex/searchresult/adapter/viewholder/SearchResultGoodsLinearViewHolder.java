/*
 * Binds one search-result goods item in the list layout. onBind casts the item to SearchResultVo
 * and fills the image, corner badge, ad label, title, four label rows and the price area in a
 * fixed order. It then wires the item click, sets the exposure tag and sends a show report once
 * per item. The bottom right of the price area shows distance plus avatar, a compare checkbox
 * backed by SearchGoodsCompareChooseManager, or nothing; the choice depends on the distance text
 * and the provider's compare mode. The payload overload of onBind redraws only that corner, for
 * compare and collect events.
 */
package com.ralsavex.searchresult.adapter.viewholder;

import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.search.SearchResultCompareInfoVo;
import com.dortefen.ralsavex.vo.search.SearchResultDiscountInfoVo;
import com.dortefen.ralsavex.vo.search.SearchResultPriceExtraVo;
import com.dortefen.ralsavex.vo.search.SearchResultVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.coreutils.interf.CollectionUtil;
import com.ralsavex.module.meltevio.data.element.LabelModelVo;
import com.ralsavex.module.meltevio.data.element.LabelsInfoItem;
import com.ralsavex.module.meltevio.data.element.TextUiInfo;
import com.ralsavex.module.meltevio.view.element.MelteVioElementAct;
import com.ralsavex.module.meltevio.view.element.MelteVioElementLabel;
import com.ralsavex.module.meltevio.view.element.MelteVioElementPriceV2;
import com.ralsavex.module.meltevio.view.element.MelteVioElementTitle;
import com.ralsavex.searchresult.manager.GoodsCompareMode;
import com.ralsavex.searchresult.manager.ISearchResultManagerProvider;
import com.ralsavex.searchresult.manager.ISearchResultManagerProviderFragment;
import com.ralsavex.searchresult.manager.gettable.activity.SearchGoodsCompareChooseManager;
import com.ralsavex.searchresult.view.ZZScaleSimpleDraweeView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.text.StringUtils2;
import app.search.feed.request.SearchResultParams;
import app.search.result.listener.PageCounterTab;
import app.search.result.listener.SearchResultTabState;
import app.recycler.ViewGeometry;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.search.trace.SearchResultTracker;
import app.search.trace.SearchTraceReporter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * @Description 列表形式 商品
 */
public class SearchResultGoodsLinearViewHolder extends SearchResultBaseGoodsViewHolder {

    /**
     * payload : 对比选择状态改变
     */
    public static final String PAYLOAD_GOODS_COMPARE_STATE_CHANGED = "payload_goods_compare_state_changed";

    /**
     * payload : 对比个数改变
     */
    public static final String PAYLOAD_GOODS_COMPARE_COUNT_CHANGED = "payload_goods_compare_count_changed";

    /**
     * payload : 商品收藏状态改变如果一页中有相同商品则都需要改变
     */
    public static final String PAYLOAD_GOODS_COLLECT_STATE_CHANGED = "payload_goods_collect_state_changed";

    /**
     * Static hook read by every PatchProxy.proxy call in this class, including those inside the
     * anonymous listeners and runnable. When the call reports isSupported, the method returns at
     * once, or returns the proxied result, and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Child views are looked up once in the constructor and reused on every bind. A recycled
     * holder therefore keeps whatever visibility, margins and listeners the previous item left on
     * them, unless a bind step resets them.
     */
    private final ZZScaleSimpleDraweeView sdvGoods;
    private final MelteVioElementAct viewAct;
    private final ZZLabelsNormalLayout labelAd;
    private final MelteVioElementTitle title;
    private final MelteVioElementLabel labelBottom;
    private final MelteVioElementLabel labelBottom1;
    private final MelteVioElementLabel labelBottom2;
    private final MelteVioElementLabel labelBottom3;
    private final MelteVioElementPriceV2 price;
    private final MelteVioElementLabel labelPriceBottom;
    private final ZZSimpleDraweeView sdvUserIcon;
    private final ZZSimpleDraweeView sdvUserRightBottomIcon;
    private final ZZTextView tvUserIconRight;

    /**
     * Compare checkbox. It is visible only in the compare-mode branch of
     * setLinearPriceBottomRightView, and its hit area is widened through mChooseTouchDelegate.
     */
    private final ZZImageView ivChoose;

    /**
     * Rebuilt in each onBind so that label clicks report the current position and item. It must
     * exist before onBindLinearList runs, because the four label rows receive it there.
     */
    private Function1<String, Unit> mOnLabelClickListener;
    private final ConstraintLayout clItemBottom;
    /**
     * Bottom margin for the checkbox and avatar that lines their text up with the price baseline.
     * It is set once by calcIconMarginBottom in the constructor and applied only when no discount
     * row is shown.
     */
    private float mIconMarginBottom;
    /**
     * Cached touch delegate for the checkbox. setChooseClickDelegate sets it to null on every
     * compare-mode bind, so the posted runnable rebuilds it from the box's new bounds.
     */
    private TouchDelegate mChooseTouchDelegate;


    /**
     * Runs calcIconMarginBottom last, because it reads the price subviews and the avatar's layout
     * params, and these must already be found.
     */
    public SearchResultGoodsLinearViewHolder(ISearchResultViewHolderDataProvider dataProvider, View itemView) {
        super(dataProvider, itemView);
        sdvGoods = itemView.findViewById(R.id.dt2);
        viewAct = itemView.findViewById(R.id.fw1);
        labelAd = itemView.findViewById(R.id.bv0);
        title = itemView.findViewById(R.id.ahx);
        labelBottom = itemView.findViewById(R.id.ahy);
        labelBottom1 = itemView.findViewById(R.id.ahz);
        labelBottom2 = itemView.findViewById(R.id.ai0);
        labelBottom3 = itemView.findViewById(R.id.ai1);
        price = itemView.findViewById(R.id.ahr);
        labelPriceBottom = itemView.findViewById(R.id.apf);
        sdvUserIcon = itemView.findViewById(R.id.keep_sdv_search_result_item_user_icon);
        sdvUserRightBottomIcon = itemView.findViewById(R.id.dt8);
        tvUserIconRight = itemView.findViewById(R.id.fgb);
        ivChoose = itemView.findViewById(R.id.keep_iv_search_result_item_choose);
        clItemBottom = itemView.findViewById(R.id.a1q);

        calcIconMarginBottom();
    }

    /**
     * Derives the margin as the price text's lower edge (the smaller of descent and bottom), minus
     * half the spare height of the avatar over the distance text, minus that text's descent and
     * the sub-price's vertical translation. Example: price descent 8 and bottom 9 give 8. Avatar
     * height 48 and distance text height 38 give (48 - 38) / 2 = 5. Distance descent 8 and
     * translation 0 then give 8 - 5 - 8 - 0 = -5.
     */
    private void calcIconMarginBottom() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 85311, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        TextView tvPrice = price.findViewById(R.id.fbg);
        TextView tvPriceSub = price.findViewById(R.id.fbr);
        // If the price element lacks either subview, mIconMarginBottom stays 0.
        if (tvPrice == null || tvPriceSub == null) {
            return;
        }
        Paint.FontMetrics fontMetrics1 = tvPrice.getPaint().getFontMetrics();

        Paint.FontMetrics fontMetrics = tvUserIconRight.getPaint().getFontMetrics();
        float textHeight2 = fontMetrics.descent - fontMetrics.ascent;
        // Uses the avatar's layout-param height rather than a measured height, because the
        // constructor runs before any measure pass.
        mIconMarginBottom = Math.min(fontMetrics1.descent, fontMetrics1.bottom) - (sdvUserIcon.getLayoutParams().height - textHeight2) / 2.0f - fontMetrics.descent - tvPriceSub.getTranslationY();
    }

    /**
     * The float is cast to int, which truncates toward zero: -5.7 becomes -5 px. The same margin
     * goes to both the checkbox and the avatar, so they stay aligned in every branch.
     */
    private void changeBottomLeftViewMargin(float futureBottomMargin) {
        if (PatchProxy.proxy(new Object[]{new Float(futureBottomMargin)}, this, changeQuickRedirect, false, 85328, new Class[]{Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        int bottomMargin = (int) futureBottomMargin;
        changeMarginBottom(ivChoose, bottomMargin);
        changeMarginBottom(sdvUserIcon, bottomMargin);
    }

    private void changeMarginBottom(View view, int futureMargin) {
        if (PatchProxy.proxy(new Object[]{view, new Integer(futureMargin)}, this, changeQuickRedirect, false, 85329, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Views whose params carry no margins are left untouched, without an error.
        // setLayoutParams is called only after a change, so that the new margin takes effect.
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) lp).bottomMargin = futureMargin;
            view.setLayoutParams(lp);
        }
    }

    /**
     * True only when all four description rows are GONE. An INVISIBLE row still counts as present.
     */
    private boolean labelsGone() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 85316, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return labelBottom.getVisibility() == View.GONE
                && labelBottom1.getVisibility() == View.GONE
                && labelBottom2.getVisibility() == View.GONE
                && labelBottom3.getVisibility() == View.GONE;
    }

    /**
     * The order matters. setLinearGoodsPriceArea reads the label visibilities as they stand after
     * the four label binds above, and it sets the price constraints last.
     */
    private void onBindLinearList(int position, SearchResultVo vo) {
        if (PatchProxy.proxy(new Object[]{new Integer(position), vo}, this, changeQuickRedirect, false, 85314, new Class[]{Integer.TYPE, SearchResultVo.class}, Void.TYPE).isSupported) {
            return;
        }
        setLinearItemMarginTop(vo);
        //图片
        setLinearGoodsImage(vo);
        //角标
        setLinearGoodsActInfo(vo);
        //广告标签
        setLinearGoodsAd(vo);
        //标题
        setLinearGoodsTitle(vo);
        //描述
        setLinearGoodsTitleBottom(vo);
        setLinearGoodsTitleBottom1(vo);
        setLinearGoodsTitleBottom2(vo);
        setLinearGoodsTitleBottom3(vo);
        //价格区域
        setLinearGoodsPriceArea(position, vo);
    }

    /**
     * Only a ViewGroup item can host a TouchDelegate, so other item types keep the checkbox's
     * normal hit area. The work is posted because the mapped rect needs the laid-out position of
     * the box. The post also runs after the setTouchDelegate(null) at the start of
     * setLinearPriceBottomRightView, so the delegate it installs is the one that stays.
     */
    private void setChooseClickDelegate() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 85333, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (!(itemView instanceof ViewGroup)) {
            return;
        }
        mChooseTouchDelegate = null;
        // 异步执行，扩大复选框点击区域(上下左右各扩大5dp)
        itemView.post(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 85340, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);

                // The rect is computed on the first posted run after each binding, so it follows
                // the box's current position and size.
                if (mChooseTouchDelegate == null) {
                    final Rect rect = new Rect();
                    // Maps the checkbox bounds into the item's coordinates. Negative insets then
                    // grow the rect on all four sides: with DP_5 of 10 px, a 40 by 40 box at
                    // 100,50 becomes 90,40 to 150,100.
                    ViewGeometry.mapRectToGroup((ViewGroup) itemView, ivChoose, rect);
                    rect.inset(-DP_5, -DP_5);
                    mChooseTouchDelegate = new TouchDelegate(rect, ivChoose);
                }
                // Runs even when the cached delegate is reused, because onBind and
                // setLinearPriceBottomRightView clear the item's delegate on each bind.
                itemView.setTouchDelegate(mChooseTouchDelegate);
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
    }

    /**
     * 复选框显示处理
     */
    private void setChooseMode(final int position, final SearchResultVo vo, SearchGoodsCompareChooseManager manager) {
        // Called only in compare mode. The checkbox is clickable in both branches, but only goods
        // whose compare info is enabled and whose category metric matches the manager can be
        // selected.
        if (PatchProxy.proxy(new Object[]{new Integer(position), vo, manager}, this, changeQuickRedirect, false, 85331, new Class[]{Integer.TYPE, SearchResultVo.class, SearchGoodsCompareChooseManager.class}, Void.TYPE).isSupported) {
            return;
        }
        ivChoose.setVisibility(View.VISIBLE);
        setChooseClickDelegate();

        final SearchResultCompareInfoVo compareInfoVo = vo.getCompareInfo();
        final String currentGoodsMetric = vo.getCateGrandId();
        // A null compare info, a disabled one, or a different metric all lead to the disabled
        // branch below.
        if (compareInfoVo != null && compareInfoVo.enable() && manager.isSameMetric(currentGoodsMetric)) {
            final long goodsId = vo.getInfoId();
            // The selection state read here picks the icon only. The click handler reads the state
            // again from the manager, so a row drawn before the selection changed still toggles
            // correctly.
            boolean isSelected = manager.isSelected(goodsId);
            if (isSelected) {
                ivChoose.setImageResource(R.drawable.b7d);
            } else {
                ivChoose.setImageResource(R.drawable.b7c);
            }

            ivChoose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 85339, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    // A click on a selected item unselects it. A click on an unselected item
                    // selects it only if the manager has room. The icon is set only during
                    // binding, so it changes when the row is rebound; onBind with compare payloads
                    // does this through setLinearPriceBottomRightView.
                    boolean dbSelected = manager.isSelected(goodsId);
                    if (dbSelected) {
                        manager.unselectGoods(goodsId);
                    } else {
                        // When the selection is full, a toast shows the manager's maximum count
                        // and the handler returns. The click is not tracked, and the
                        // instrumentation exit call is skipped.
                        if (manager.isSelectionFull()) {
                            StringUtils2.runAndExitClick(StringUtils2.newBuilderWithString("最多只能选择")
                                            .append(manager.getMaxCompareCount())
                                            .append("个商品对比~")
                                            .toString(),
                                    ToastStyle.DEFAULT);
                            return;
                        }
                        manager.selectGoods(
                                v.getContext(),
                                goodsId,
                                currentGoodsMetric);
                    }
                    // dbSelected is the state before the click. True means the click removed the
                    // item, so the tracked action is the cancel label with clicktype 0; false
                    // gives the compare label with clicktype 1.
                    SearchResultTracker.trackSortClick(mDataProvider.getSearchResultManagerProviderFragment(), "128", position, dbSelected ? "取消对比" : "对比",
                            "infoId", String.valueOf(vo.infoId),
                            "clicktype", dbSelected ? "0" : "1");
                    NBSActionInstrumentation.onClickEventExit();
                }
            });

        } else {
            // Disabled branch: a fixed icon, and a click that only shows a toast and tracks the
            // click with the infoId.
            ivChoose.setImageResource(R.drawable.b7b);
            ivChoose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 85338, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    Toaster.makeWithStyle("暂不支持当前商品进行对比", ToastStyle.DEFAULT).show();
                    SearchResultTracker.trackSortClick(mDataProvider.getSearchResultManagerProviderFragment(), "128", position, "不可勾选",
                            "infoId", String.valueOf(vo.infoId));
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }


    }

    private void setLinearGoodsActInfo(SearchResultVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 85324, new Class[]{SearchResultVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // The act element receives the item's act info as it is, including null, and decides its
        // own display.
        viewAct.bindData(vo.getActInfo());
    }

    private void setLinearGoodsAd(SearchResultVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 85323, new Class[]{SearchResultVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Passes the label position as it is; setGoodsAd in the base holder handles it.
        setGoodsAd(labelAd, vo.getLabelPosition());
    }

    /**
     * 商品图片
     */
    private void setLinearGoodsImage(final SearchResultVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 85325, new Class[]{SearchResultVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Sets the zoom before the URL, so the image is shown at this item's zoom.
        sdvGoods.setZoom(vo.getImgZoom());
        sdvGoods.setImageUrl(vo.getInfoImage());
    }


    /**
     * Picks the price text in order. A valid priceInfo gives the main text with no sub-price.
     * Otherwise the extra price vo gives the main value and an old price, struck through (flag 1)
     * when it needs lineation. If neither exists, both stay null and only getPrice_f reaches the
     * element.
     */
    private void setLinearGoodsPrice(SearchResultVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 85321, new Class[]{SearchResultVo.class}, Void.TYPE).isSupported) {
            return;
        }
        TextUiInfo priceRichInfo = null;
        TextUiInfo priceInfoSub = null;

        SearchResultVo.PriceInfo priceInfo = vo.priceInfo;
        if (priceInfo != null && priceInfo.isValid()) {
            priceRichInfo = new TextUiInfo(priceInfo.text, 0);
        }

        if (priceRichInfo == null) {
            SearchResultPriceExtraVo extraVo = vo.getExtraPriceInfo();
            if (extraVo != null) {
                priceRichInfo = new TextUiInfo(extraVo.getValue(), 0);
                int strikeThrough = extraVo.isNeedLineation() ? 1 : 0;
                priceInfoSub = new TextUiInfo(extraVo.getOldPrice(), strikeThrough);
            }
        }

        // Discount labels come from the label position. They are null when the item has none, and
        // are passed on as they are.
        List<LabelsInfoItem> labelList = null;
        if (vo.getLabelPosition() != null) {
            labelList = vo.getLabelPosition().getDiscountLabelsInfo();
        }
        MelteVioElementPriceV2.Vo _priceVo = new MelteVioElementPriceV2.Vo(vo.getPrice_f(), priceRichInfo, priceInfoSub, labelList, null, null, null);
        price.bindData(_priceVo);
    }

    /**
     * Runs in four steps: the bottom margin of the item's bottom block, the price, the discount
     * row, then the right corner. The discount row's visibility then decides how the price is
     * constrained.
     */
    private void setLinearGoodsPriceArea(int position, SearchResultVo vo) {
        if (PatchProxy.proxy(new Object[]{new Integer(position), vo}, this, changeQuickRedirect, false, 85315, new Class[]{Integer.TYPE, SearchResultVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // 极端情况下几个Label都隐藏时
        if (labelsGone()) {
            changeMarginBottom(clItemBottom, (int) UtilExport.APP.getDimension(R.dimen.a2b));
        } else {
            changeMarginBottom(clItemBottom, 0);
        }
        //价格
        setLinearGoodsPrice(vo);

        //左下
        boolean isShown = setLinearPriceBottomLeftViewArray(vo.getDiscountInfo());

        //右下
        setLinearPriceBottomRightView(position, vo);

        // The price params are changed in place. Both endToStart and endToEnd are written on each
        // path, so that only one end constraint is active.
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) price.getLayoutParams();
        // With a discount row, the price may stretch to the parent end and the left views drop
        // their extra margin. Without one, the price ends at the start of view kx, and the
        // checkbox and avatar get mIconMarginBottom.
        if (isShown) {
            lp.endToStart = ConstraintLayout.LayoutParams.UNSET;
            lp.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            changeBottomLeftViewMargin(0);
        } else {
            lp.endToStart = R.id.kx;
            lp.endToEnd = ConstraintLayout.LayoutParams.UNSET;
            changeBottomLeftViewMargin(mIconMarginBottom);
        }
    }

    /**
     * Called from binding and again on the first item click, so the title can redraw with the
     * clicked flag from vo.isClicked().
     */
    private void setLinearGoodsTitle(SearchResultVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 85322, new Class[]{SearchResultVo.class}, Void.TYPE).isSupported) {
            return;
        }
        List<LabelModelVo.ImgLabel> labelList = null;
        if (vo.getLabelPosition() != null) {
            labelList = vo.getLabelPosition().getTitleLabelsInfo();
        }
        MelteVioElementTitle.Vo _titleVo = new MelteVioElementTitle.Vo(vo.isClicked(), vo.getAdTicket(), vo.getTitle(), labelList);
        title.renderTitle(_titleVo);
    }


    /**
     * First row: parameter labels. It gets one line only when both the description and the service
     * label lists are non-empty, and two lines otherwise. This keeps the total height bounded when
     * all rows have content.
     */
    private void setLinearGoodsTitleBottom(SearchResultVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 85317, new Class[]{SearchResultVo.class}, Void.TYPE).isSupported) {
            return;
        }
        LabelModelVo originLabelVo = vo.getLabelPosition();
        if (originLabelVo == null) {
            // Without a label model, every row is bound with null instead of being left with the
            // previous item's labels.
            labelBottom.bindVo(null);
        } else {
            CollectionUtil arrayUtil = UtilExport.ARRAY;
            if (!arrayUtil.isEmpty(originLabelVo.getDescLabelsInfo()) && !arrayUtil.isEmpty(originLabelVo.getServiceLabelsInfo())) {
                labelBottom.setMaxLine(1);
            } else {
                labelBottom.setMaxLine(2);
            }
            labelBottom.bindLabels(new MelteVioElementLabel.Vo(originLabelVo.getParamLabelsInfo()), mOnLabelClickListener);
        }
    }

    /**
     * Second row: description labels, always limited to one line.
     */
    private void setLinearGoodsTitleBottom1(SearchResultVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 85318, new Class[]{SearchResultVo.class}, Void.TYPE).isSupported) {
            return;
        }
        LabelModelVo originLabelVo = vo.getLabelPosition();
        if (originLabelVo == null) {
            labelBottom1.bindVo(null);
        } else {
            labelBottom1.setMaxLine(1);
            labelBottom1.bindLabels(new MelteVioElementLabel.Vo(originLabelVo.getDescLabelsInfo()), mOnLabelClickListener);
        }
    }

    /**
     * Third row: service labels, with no line limit set here. Its max line therefore stays at
     * whatever the element already has.
     */
    private void setLinearGoodsTitleBottom2(SearchResultVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 85319, new Class[]{SearchResultVo.class}, Void.TYPE).isSupported) {
            return;
        }
        LabelModelVo originLabelVo = vo.getLabelPosition();
        if (originLabelVo == null) {
            labelBottom2.bindVo(null);
        } else {
            labelBottom2.bindLabels(new MelteVioElementLabel.Vo(originLabelVo.getServiceLabelsInfo()), mOnLabelClickListener);
        }
    }

    /**
     * Fourth row: business service labels, with no line limit set here.
     */
    private void setLinearGoodsTitleBottom3(SearchResultVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 85320, new Class[]{SearchResultVo.class}, Void.TYPE).isSupported) {
            return;
        }
        LabelModelVo originLabelVo = vo.getLabelPosition();
        if (originLabelVo == null) {
            labelBottom3.bindVo(null);
        } else {
            labelBottom3.bindLabels(new MelteVioElementLabel.Vo(originLabelVo.getBizServiceLabelsInfo()), mOnLabelClickListener);
        }
    }

    /**
     * The first goods item gets DP_20 on top and every later item gets DP_14. A vo missing from
     * the provider's goods index map leaves the margin as it is, which may be a value from the
     * holder's previous item.
     */
    private void setLinearItemMarginTop(SearchResultVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 85326, new Class[]{SearchResultVo.class}, Void.TYPE).isSupported) {
            return;
        }

        Integer indexOfGoods = mDataProvider.getFromGoodsIndexMap(vo);
        if (indexOfGoods == null) {
            return;
        }
        if (indexOfGoods == 0) {
            // Casts without a check, so the item's layout params must support margins. The params
            // are written only when the value differs, which avoids a relayout on rebinds that
            // change nothing.
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
            if (marginLayoutParams.topMargin != DP_20) {
                marginLayoutParams.topMargin = DP_20;
                itemView.setLayoutParams(marginLayoutParams);
            }
        } else {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
            if (marginLayoutParams.topMargin != DP_14) {
                marginLayoutParams.topMargin = DP_14;
                itemView.setLayoutParams(marginLayoutParams);
            }
        }
    }

    /**
     * 优惠信息为空时隐藏，返回是否显示
     */
    private boolean setLinearPriceBottomLeftViewArray(List<SearchResultDiscountInfoVo> array) {
        // A null or empty list hides the row and returns false. Otherwise the list is turned into
        // one label vo, with style argument "2", and shown. The caller uses the result to choose
        // the price constraints.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{array}, this, changeQuickRedirect, false, 85327, new Class[]{List.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        CollectionUtil arrayUtil = UtilExport.ARRAY;
        if (arrayUtil.isEmpty(array)) {
            labelPriceBottom.setVisibility(View.GONE);
            return false;
        }
        MelteVioElementLabel.Vo vo = SearchResultDiscountInfoVo.toMelteVioElementLabelVo(array, "2");
        labelPriceBottom.setVisibility(View.VISIBLE);
        labelPriceBottom.bindVo(vo);
        return true;
    }

    /**
     * Three cases. With no distance in the plain list mode (compareMode 0), the whole corner is
     * hidden. In compare mode only the checkbox can show. Otherwise the distance, the avatar and
     * the user badge are shown and the checkbox is hidden.
     */
    private void setLinearPriceBottomRightView(final int position, final SearchResultVo vo) {
        if (PatchProxy.proxy(new Object[]{new Integer(position), vo}, this, changeQuickRedirect, false, 85330, new Class[]{Integer.TYPE, SearchResultVo.class}, Void.TYPE).isSupported) {
            return;
        }


        String distance = vo.getDistance();
        boolean isOriginListAlone = true;

        GoodsCompareMode goodsCompareMode = mDataProvider.getGoodsCompareMode();
        // The initial true is always overwritten here. Only compareMode 0 counts as the plain list
        // for the first case.
        isOriginListAlone = goodsCompareMode.compareMode == 0;

        // Clears any widened checkbox area first. Only the compare branch posts a new one, so the
        // other branches keep the normal hit areas.
        itemView.setTouchDelegate(null);

        //如果地址不存在，而且处于原始列表单独模式，则右下角不显示内容
        if (UtilExport.STRING.isEmpty(distance) && isOriginListAlone) {
            tvUserIconRight.setVisibility(View.GONE);
            sdvUserIcon.setVisibility(View.GONE);
            sdvUserRightBottomIcon.setVisibility(View.GONE);
            ivChoose.setVisibility(View.GONE);
        } else if (goodsCompareMode.isCompareMode()) {
            tvUserIconRight.setVisibility(View.GONE);
            sdvUserIcon.setVisibility(View.GONE);
            sdvUserRightBottomIcon.setVisibility(View.GONE);
            //  --> 勾选状态 -> checked|uncheck|disable
            SearchGoodsCompareChooseManager compareChooseManager = mDataProvider.getSearchResultManagerProvider().getSearchResultFragmentManager(SearchGoodsCompareChooseManager.class);
            if (compareChooseManager != null) {
                setChooseMode(position, vo, compareChooseManager);
            }

        } else {
            ivChoose.setVisibility(View.GONE);
            //  --> 地址 + 头像
            boolean show = setTextViewText(tvUserIconRight, distance);
            if (show) {
                sdvUserIcon.setVisibility(View.VISIBLE);
                UIImageUtils.loadImageNoAutoPlay(sdvUserIcon, UIImageUtils.getSmallImageUrl(vo.getHeadImg()));
            } else {
                sdvUserIcon.setVisibility(View.GONE);
            }

            // 右下角用户标签图标
            setUserRightBottomIcon(vo);
        }
    }

    /**
     * Shows a badge only for the first user-head label. A missing label model or an empty list
     * hides it.
     */
    private void setUserRightBottomIcon(SearchResultVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 85332, new Class[]{SearchResultVo.class}, Void.TYPE).isSupported) {
            return;
        }
        LabelModelVo labelModelVo = vo.getLabelPosition();
        if (labelModelVo == null) {
            sdvUserRightBottomIcon.setVisibility(View.GONE);
            return;
        }

        List<LabelModelVo.ImgLabel> iconLabelList = labelModelVo.getUserHeadLabelsInfo();
        if (UtilExport.ARRAY.isEmpty(iconLabelList)) {
            sdvUserRightBottomIcon.setVisibility(View.GONE);
        } else {
            sdvUserRightBottomIcon.setVisibility(View.VISIBLE);
            UIImageUtils.loadImageNoAutoPlay(sdvUserRightBottomIcon, UIImageUtils.getSmallImageUrl(iconLabelList.get(0).getLabelUrl()));
        }
    }

    @Override
    public void onBind(int position, Object item) {
        if (PatchProxy.proxy(new Object[]{new Integer(position), item}, this, changeQuickRedirect, false, 85312, new Class[]{Integer.TYPE, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // The cast assumes the adapter only passes SearchResultVo to this holder, unlike the
        // payload overload, which checks the type first.
        SearchResultVo vo = (SearchResultVo) item;
        // Clears a touch delegate left by a previous binding before the corner logic decides
        // whether to install a new one.
        itemView.setTouchDelegate(null);

        mOnLabelClickListener = new Function1<String, Unit>() {
            @Override
            public Unit invoke(String label) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{label}, this, changeQuickRedirect, false, 85335, new Class[]{String.class}, Unit.class);
                if (result.isSupported) {
                    return (Unit) result.result;
                }
                // Each label click sends the label's name along with the item's id, metric,
                // banner-bar and exchange fields, and the position captured at bind time.
                SearchResultTracker.trackSortClick(mDataProvider.getSearchResultManagerProviderFragment(), "128", position, "标签",
                        "infoId", String.valueOf(vo.infoId),
                        "metric", vo.metric,
                        "isBannerBar", vo.getIsBannerBar012(),
                        "isExchangeList", vo.getExchange(),
                        "tagName", label);
                return Unit.INSTANCE;
            }
        };

        onBindLinearList(position, vo);

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 85337, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                ISearchResultManagerProviderFragment fragmentManager = mDataProvider.getSearchResultManagerProviderFragment();
                // The navigation runs before the trace events. v1 is "2" when the keyword with
                // feed words is empty and "1" otherwise.
                jumpToGoods(itemView.getContext(), fragmentManager, vo.getJumpUrl(), String.valueOf(vo.getInfoId()), position, vo.getMetric(), vo.getAdTicket());
                SearchResultParams params = fragmentManager.getSearchResultActivityManager(SearchResultParams.class);

                SearchTraceReporter.sendTraceFromProvider(
                        fragmentManager,
                        "PAGESEARCH",
                        "listingGoodsItemClicked",
                        "v0", params.getPageFrom(),
                        "v1", TextUtils.isEmpty(params.getKeywordWithFeedWords()) ? "2" : "1",
                        "metric", vo.metric,
                        "infoid", String.valueOf(vo.getInfoId()));
                SearchResultTracker.trackSortClick(fragmentManager, "128", position, "商品",
                        "infoId", String.valueOf(vo.infoId),
                        "metric", vo.metric,
                        "isBannerBar", vo.getIsBannerBar012(),
                        "isExchangeList", vo.getExchange());

                // Runs only on the item's first click. It marks the vo clicked, redraws the title
                // with that state and increments the page counter once per item, even when the row
                // is rebound and clicked again.
                if (!vo.isClicked()) {
                    vo.setClicked();

                    // 点击状态变化，刷新标题
                    setLinearGoodsTitle(vo);
                    fragmentManager.getSearchResultFragmentManager(PageCounterTab.class).increasePageCount();
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // The exposure tag is set on every bind, because the recycled itemView now stands for a
        // different item.
        mDataProvider.getGoodsExplosureTracer().setExposureTag(itemView, String.valueOf(vo.getInfoId()), vo.getMetric());

        //上报Lego商品卡片曝光埋点
        if (!vo.isLegoReportedShow()) {
            // 确保数据没上报过
            vo.setLegoReportedShow(true);

            // paramMap is cleared and receives firsttab only when the tab state and its
            // filterManager exist.
            paramMap.clear();
            ISearchResultManagerProvider provider = mDataProvider.getSearchResultManagerProvider();
            SearchResultTabState searchTypeHelper = provider.getSearchResultFragmentManager(SearchResultTabState.class);
            if (searchTypeHelper != null && searchTypeHelper.filterManager != null) {
                paramMap.put("firsttab", searchTypeHelper.sortType);
            }
            SearchTraceReporter.sendTraceFromProvider(provider, "pageListing", "searchGoodsShow", "infoId", String.valueOf(vo.getInfoId()), "sellerUid", String.valueOf(vo.getUid()));
        }
    }

    @Override
    public void onBind(int position, Object item, @NonNull List<Object> payloads) {
        if (PatchProxy.proxy(new Object[]{new Integer(position), item, payloads}, this, changeQuickRedirect, false, 85313, new Class[]{Integer.TYPE, Object.class, List.class}, Void.TYPE).isSupported) {
            return;
        }
        if (payloads.isEmpty()) return;

        if (!(item instanceof SearchResultVo)) {
            return;
        }
        SearchResultVo vo = (SearchResultVo) item;

        Object payload = payloads.get(0);
        // Both compare payloads just redraw the bottom right corner. This updates the checkbox
        // icon and, for items outside the selected metric, the disabled state.
        if (PAYLOAD_GOODS_COMPARE_STATE_CHANGED.equals(payload) ||
            PAYLOAD_GOODS_COMPARE_COUNT_CHANGED.equals(payload)) {
            setLinearPriceBottomRightView(position, vo);
        }
        // 收藏状态改变
        else if (payload instanceof Object[]) {
            Object[] params = (Object[]) payload;
            Object eventName = UtilExport.ARRAY.getItem(params, 0);
            if (!(eventName instanceof String)) {
                return;
            }

            if (PAYLOAD_GOODS_COLLECT_STATE_CHANGED.equals(eventName)) {
                // 判断下id是不是一致
                Object _id = UtilExport.ARRAY.getItem(params, 1);
                // Unboxes only after the instanceof check, so a null or non-Long id cannot throw.
                if (_id instanceof Long && (long) _id == vo.infoId) {
                    setLinearPriceBottomRightView(position, vo);
                }
            }
        }
    }
}
