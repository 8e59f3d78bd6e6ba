/*
 * Binds one search-result goods item, a SearchResultVo, into a linear list row and reports its
 * click and first exposure through SearchTracker. bindData runs bindAll, which fills the image,
 * activity belt, special image, labels, title, tag flexbox, price and distance or source area in a
 * fixed order. It then installs a click listener that opens the detail page, traces the click,
 * marks the item visited and re-renders the title. Two tasks are posted to the view queue during
 * binding: one caps the tag flexbox height, and one moves the price row down when the title and
 * tag rows together exceed three lines. Holders are recycled, so most bind steps reset the
 * visibility and content of the views they own rather than relying on earlier state.
 */
package com.ralsavex.searchresult.adapter.viewholder;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.dao.LabInfo;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.PriceUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.view.ZZListPicSimpleDraweeView;
import com.dortefen.ralsavex.vo.labinfo.LabelModelVo;
import com.dortefen.ralsavex.vo.search.SearchResultVo;
import com.dortefen.ralsavex.vo.search.SpecialImgLabelVo;
import com.ralsavex.module.meltevio.data.element.ActInfoVo;
import com.dortefen.ralsavex.vo.search.SearchResultDiscountInfoVo;
import com.ralsavex.advert.TitleFormatter;
import com.ralsavex.module.live.liveroom.view.drawee.DraweeTextView;
import com.ralsavex.module.live.liveroom.view.drawee.span.DraweeSpanBuilder;
import com.ralsavex.module.util.UtilHolder;
import com.ralsavex.search.stats.SearchTracker;
import com.ralsavex.searchresult.manager.ManagerProvider;
import com.ralsavex.searchresult.manager.common.location.LocationManager;
import com.ralsavex.searchresult.view.ZZScaleSimpleDraweeView;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout;
import com.ralsavex.uilib.util.ImageUtils;
import com.ralsavex.util.getter.AppUtils;

import java.util.List;

public class JetSearchResultGoodsLinearViewHolder extends SearchResultBaseGoodsViewHolder {

    /**
     * Upper bound on the title lines counted when bindPrice chooses the price row margin; a longer
     * title is counted as two lines.
     */
    private final int maxTitleLines;
    /**
     * Height of one tag row (14dp in pixels), used to fix the tag flexbox at two rows.
     */
    private final int lineHeight;

    private ZZScaleSimpleDraweeView goodsImage;
    private ZZListPicSimpleDraweeView actImage;
    private ZZLinearLayout actLayout;

    private ZZTextView actPriceDescText;
    private ZZTextView actPriceText;
    private ZZTextView actNameText;

    private ZZLabelsNormalLayout labelsLayout;
    private SimpleDraweeView specialImage;
    private DraweeTextView titleText;

    private FlexboxLayout discountFlexLayout;

    private ConstraintLayout bottomLayout;

    private ZZTextView priceText;
    private ZZTextView extraPriceText;

    private View distanceLayout;
    private ZZTextView distanceText;
    private ZZSimpleDraweeView headImage;
    private ZZLinearLayout recLayout;
    private ZZSimpleDraweeView sourceImage;
    private ZZTextView recWordText;

    /**
     * These views belong to the uiType "1" activity style, while actLayout and its texts above
     * hold the other style; bindActivity shows at most one of the two containers.
     */
    private final ConstraintLayout actPriceContainer;
    private final ZZTextView activityNameText;
    private final ZZTextView activityPriceDescText;
    private final ZZTextView activityPriceText;
    private final ZZTextView discountText;

    public JetSearchResultGoodsLinearViewHolder(SearchResultAdapter adapter, View itemView) {
        super(adapter, itemView);
        maxTitleLines = 2;
        lineHeight = UtilHolder.DENSITY.dp2px(14);

        // Views are looked up once here, so each bind only updates them.
        goodsImage = itemView.findViewById(R.id.clf);
        actImage = itemView.findViewById(R.id.clg);
        actLayout = itemView.findViewById(R.id.bib);

        actPriceDescText = itemView.findViewById(R.id.dpm);
        actPriceText = itemView.findViewById(R.id.dpj);
        actNameText = itemView.findViewById(R.id.dpn);

        labelsLayout = itemView.findViewById(R.id.b4_);
        specialImage = itemView.findViewById(R.id.clh);
        titleText = itemView.findViewById(R.id.dpt);

        discountFlexLayout = itemView.findViewById(R.id.a_h);

        bottomLayout = itemView.findViewById(R.id.sz);

        priceText = itemView.findViewById(R.id.dpy);
        extraPriceText = itemView.findViewById(R.id.dpz);

        distanceLayout = itemView.findViewById(R.id.dq2);
        recLayout = itemView.findViewById(R.id.bih);
        distanceText = itemView.findViewById(R.id.dq3);
        headImage = itemView.findViewById(R.id.clm);
        sourceImage = itemView.findViewById(R.id.cle);
        recWordText = itemView.findViewById(R.id.dpu);

        actPriceContainer = itemView.findViewById(R.id.sy);
        activityNameText = itemView.findViewById(R.id.dpi);
        activityPriceDescText = itemView.findViewById(R.id.dpl);
        activityPriceText = itemView.findViewById(R.id.dpk);
        discountText = itemView.findViewById(R.id.dpo);
    }

    @Override
    public void bindData(int position, Object o) {
        // The cast assumes this view type is always handed a SearchResultVo; any other object
        // throws ClassCastException.
        final SearchResultVo resultVo = (SearchResultVo) o;
        // A new listener is installed on every bind, so a recycled holder's click always refers to
        // the item bound last.
        bindAll(resultVo);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The manager provider is read at click time rather than captured at bind time.
                ManagerProvider managerProvider = adapter.getManagerProvider();

                // 跳转商品详情
                jumpToDetail(itemView.getContext(), managerProvider, resultVo.getJumpUrl(), String.valueOf(resultVo.getInfoId()), position, resultVo.getMetric(), resultVo.getAdTicket());

                // 打点上报
                LocationManager locationManager = managerProvider.getManager(LocationManager.class);
                // v1 is "2" when no location name is known and "1" otherwise. paraNames is "1"
                // only for a non-empty para name list. cutPrice is "1" when a low-price
                // description exists. beltAbTest carries the activity uiType, or the literal text
                // "null" when the item has no activity.
                SearchTracker.trace(managerProvider, "PAGESEARCH", "listingGoodsItemClicked",
                        "v0", locationManager.getLocationValue(),
                        "v1", TextUtils.isEmpty(locationManager.getLocationName()) ? "2" : "1",
                        "paraNames", AppUtils.getListUtil().isEmpty(resultVo.getParaNameList()) ? "0" : "1",
                        "cutPrice", StringUtils.isNotEmpty(resultVo.getLowPriceDesc()) ? "1" : "0",
                        "metric", resultVo.metric,
                        "infoid", String.valueOf(resultVo.getInfoId()),
                        "beltAbTest", resultVo.getActInfo() == null ? "null" : resultVo.getActInfo().getUiType()
                );

                // 将已看过的宝贝的id记录下来
                adapter.addVisitedInfo(resultVo.getInfoId());
                // 将标题颜色修改为已浏览标题颜色
                bindTitle(resultVo);
            }
        });

        // 曝光上报，只报一次
        if (!resultVo.isLegoReportedShow()) {
            // The flag lives on the data object, not the holder, so rebinding the same item in any
            // holder does not report again. It is set before tracing, so a throw inside the
            // tracker still prevents a repeat.
            resultVo.setLegoReportedShow(true);
            SearchTracker.trace(adapter.getManagerProvider(),
                    "pageListing", "searchGoodsShow",
                    "infoId", String.valueOf(resultVo.getInfoId()),
                    "sellerUid", String.valueOf(resultVo.getUid()),
                    "beltAbTest", resultVo.getActInfo() == null ? "null" : resultVo.getActInfo().getUiType());
        }
    }

    /**
     * 全部绑定
     *
     * @param vo 数据
     */
    private void bindAll(SearchResultVo vo) {
        // Order matters here. bindTags must run before bindPrice, because the task bindPrice posts
        // reads the flexbox visibility and rows set by bindTags. bindTitle must also come first,
        // so its text is in place when its lines are counted. bindDistance also binds the source
        // and recommendation area through bindGoodsSource.
        applyTopMargin(vo);
        bindImage(vo);
        bindActivity(vo);
        bindSpecialImage(vo);
        bindLabels(vo);
        bindTitle(vo);
        bindTags(vo);
        bindPrice(vo);
        bindDistance(vo);
    }

    /**
     * 绑定价格和额外价格信息
     *
     * @param vo 数据
     */
    private void bindPrice(SearchResultVo vo) {
        // Posting defers the read until the view queue runs, after the title and tags set in this
        // bind have had a chance to lay out. A synchronous getLineCount on a recycled row could
        // still reflect the previous item's text.
        bottomLayout.post(new Runnable() {
            @Override
            public void run() {
                int lines = titleText.getLineCount();

                // 标题最多按两行计算
                if (lines > maxTitleLines) {
                    lines = maxTitleLines;
                }

                // Tags contribute rows only while the flexbox is visible; bindTags hides it when
                // there is nothing to show.
                if (discountFlexLayout.getVisibility() == View.VISIBLE) {
                    // 加上标签占的行数
                    lines += discountFlexLayout.getFlexLinesInternal().size();
                }

                // The margin changes only when the row has MarginLayoutParams; otherwise it keeps
                // its current position.
                if (bottomLayout.getLayoutParams() != null && bottomLayout.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) bottomLayout.getLayoutParams();
                    // Example: a two-line title plus two tag rows gives 4, which selects
                    // tallTopMargin (89dp). A one-line title with two rows gives 3 and keeps
                    // normalTopMargin (69dp).
                    if (lines > 3) {
                        layoutParams.topMargin = tallTopMargin;
                    } else {
                        layoutParams.topMargin = normalTopMargin;
                    }
                    bottomLayout.setLayoutParams(layoutParams);
                }
            }
        });

        // The extra price appears only for the new Jet type. Otherwise it is hidden, so a recycled
        // row drops the old text.
        priceText.setText(PriceUtils.getPriceSpan(vo.getPrice_f(), 10, 17, false));

        // 额外价格信息
        if (vo.getExtraPriceInfo() != null
                && vo.getExtraPriceInfo().isNewJetType()) {

            extraPriceText.setVisibility(View.VISIBLE);

            extraPriceText.setText(vo.getExtraPriceInfo().getValue());

        } else {
            extraPriceText.setVisibility(View.GONE);
        }
    }

    /**
     * 绑定标题
     *
     * @param vo 数据
     */
    private void bindTitle(SearchResultVo vo) {
        String title = vo.getRealTitleSafe();
        // The formatter's result is cast back to String, so it must return a String for this line
        // to succeed.
        title = (String) TitleFormatter.formatTitle(vo.getAdTicket(), title);

        // 加上标签
        float lableRowWidth = titleText.getMeasuredWidth() == 0 ? mScreenWidth : titleText.getMeasuredWidth();
        SpannableStringBuilder titleBuilder = buildTitleSpans(vo.getLabelPosition(), title, lableRowWidth, titleText.getHeight());

        titleText.setText(titleBuilder);

        // 判断下当前的item是否已经看过，已看过变颜色
        if (adapter.isVisited(vo.getInfoId())) {
            titleText.setTextColor(visitedColor);
        } else {
            titleText.setTextColor(normalColor);
        }
    }

    /**
     * 设置特殊图片标签
     *
     * @param vo 数据
     */
    private void bindSpecialImage(SearchResultVo vo) {
        SpecialImgLabelVo specialImgVo = vo.getSpecialImgLabel();
        // Hidden first so a recycled row never keeps a previous item's image. Only type "2" with a
        // non-empty URL is shown; every other case stays hidden.
        specialImage.setVisibility(View.GONE);
        if (specialImgVo == null || (AppUtils.getStringUtil().isEmpty(specialImgVo.getImgUrl()))) {
            return;
        }
        if ("2".equals(specialImgVo.getType())) {
            specialImage.setVisibility(View.VISIBLE);
            ImageUtils.setImageUrl(specialImage, specialImgVo.getImgUrl());
        }
    }

    /**
     * 设置标签
     *
     * @param vo 数据
     */
    private void bindLabels(SearchResultVo vo) {
        bindLabelLayout(labelsLayout, vo.getLabelPosition());
    }

    /**
     * 绑定活动数据
     *
     * @param vo 数据
     */
    private void bindActivity(SearchResultVo vo) {
        ActInfoVo actInfo = vo.getActInfo();
        // Without activity data, all three activity views are hidden.
        if (actInfo == null) {
            actImage.setVisibility(View.GONE);
            actLayout.setVisibility(View.GONE);
            actPriceContainer.setVisibility(View.GONE);
            return;
        }

        actImage.setVisibility(View.VISIBLE);
        actImage.setImageUrl(actInfo.getImgUrl());

        // 根据uiType判断样式
        if ("1".equals(actInfo.getUiType())) {
            actLayout.setVisibility(View.GONE);
            actPriceContainer.setVisibility(View.VISIBLE);

            // 价格
            String actPrice = actInfo.getActPrice();
            if (AppUtils.getStringUtil().isEmpty(actPrice)) {
                activityPriceText.setVisibility(View.GONE);
            } else {
                activityPriceText.setVisibility(View.VISIBLE);
                // Colours come from strings on the activity data, parsed with white passed as the
                // fallback.
                activityPriceText.setTextColor(AppUtils.getStringUtil().parseColor(actInfo.getActPriceColor(), Color.WHITE));
                activityPriceText.setText(PriceUtils.getActPriceSpan(actPrice, 8, 15));
            }

            // 价格前缀说明
            activityPriceDescText.setTextColor(AppUtils.getStringUtil().parseColor(actInfo.getActPriceDescColor(), Color.WHITE));
            setTextOrHide(activityPriceDescText, actInfo.getActPriceDesc());

            // 优惠信息
            if (AppUtils.getStringUtil().isEmpty(actInfo.getDiscountInfo())) {
                // 优惠信息为空，活动名展示在discountText
                setTextOrHide(activityNameText, null);
                setTextOrHide(discountText, actInfo.getActName());

                discountText.setTextColor(AppUtils.getStringUtil().parseColor(actInfo.getDiscountInfoColor(), Color.WHITE));
            } else {
                // 有优惠信息，活动名展示在activityNameText
                activityNameText.setTextColor(AppUtils.getStringUtil().parseColor(actInfo.getActNameColor(), Color.WHITE));
                // 活动名超过3个字缩小字号
                if (actInfo.getActName() != null && actInfo.getActName().length() <= 3) {
                    activityNameText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                } else {
                    activityNameText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8);
                }
                setTextOrHide(activityNameText, actInfo.getActName());

                setTextOrHide(discountText, null);
            }

        } else {
            // This style sets no text colours here, unlike the uiType "1" branch.
            actLayout.setVisibility(View.VISIBLE);
            actPriceContainer.setVisibility(View.GONE);

            String actPrice = actInfo.getActPrice();
            if (AppUtils.getStringUtil().isEmpty(actPrice)) {
                actPriceText.setVisibility(View.GONE);
            } else {
                actPriceText.setVisibility(View.VISIBLE);
                actPriceText.setText(PriceUtils.getActPriceSpan(actPrice, 8, 15));
            }

            setTextOrHide(actPriceDescText, actInfo.getActPriceDesc());

            setTextOrHide(actNameText, actInfo.getActName());
        }
    }

    /**
     * 绑定商品图片
     */
    private void bindImage(SearchResultVo vo) {
        // Radius, zoom and URL are set again on every bind, so nothing carries over from a
        // previous item.
        goodsImage.setRoundRadius(roundRadius);
        goodsImage.setZoom(vo.getImgZoom());
        goodsImage.setImageUrl(vo.getInfoImage());
    }

    /**
     * Price row top margins in pixels, computed once when the class loads: 69dp for up to three
     * combined title and tag lines, 89dp above that.
     */
    private static final int normalTopMargin = UtilHolder.DENSITY.dp2px(69);
    private static final int tallTopMargin = UtilHolder.DENSITY.dp2px(89);

    /**
     * 设置 顶部间距
     *
     * @param vo 数据
     */
    private void applyTopMargin(SearchResultVo vo) {
        // A null margin type leaves the item margin as it was; 0 selects baseTopMargin and any
        // other value selects otherTopMargin. The cast assumes the item's params are
        // MarginLayoutParams. setLayoutParams is called only when the value changes, so an
        // unchanged bind requests no layout.
        Integer visitContext = adapter.getMarginType(vo);
        if (visitContext == null) {
            return;
        }
        if (visitContext == 0) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
            if (layoutParams.topMargin != baseTopMargin) {
                layoutParams.topMargin = baseTopMargin;
                itemView.setLayoutParams(layoutParams);
            }
        } else {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
            if (layoutParams.topMargin != otherTopMargin) {
                layoutParams.topMargin = otherTopMargin;
                itemView.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * 绑定优惠信息和推荐参数标签
     *
     * @param vo 数据
     */
    private void bindTags(SearchResultVo vo) {
        List<String> recParam = vo.getRecParam();
        List<SearchResultDiscountInfoVo> discountInfo = vo.getDiscountInfo();
        // When both lists are empty, the flexbox is only hidden and its old children stay unseen;
        // bindPrice then counts no tag rows.
        if (UtilHolder.LIST.isEmpty(recParam) && UtilHolder.LIST.isEmpty(discountInfo)) {
            discountFlexLayout.setVisibility(View.GONE);
            return;
        }

        // Children are cleared on every visible bind, because the holder may have shown another
        // item's tags.
        discountFlexLayout.removeAllViews();
        discountFlexLayout.setVisibility(View.VISIBLE);

        // Discount tags are added before recommendation tags, so they fill the first rows.
        if (!UtilHolder.LIST.isEmpty(discountInfo)) {
            for (SearchResultDiscountInfoVo discount : discountInfo) {
                // Type "1" discounts use a two-text layout holding the left text and the main
                // text. Every other type becomes a single style-0 tag with its text.
                if ("1".equals(discount.getType())) {
                    View view = LayoutInflater.from(discountFlexLayout.getContext())
                            .inflate(R.layout.ak_, discountFlexLayout, false);
                    TextView leftTv = view.findViewById(R.id.do5);
                    TextView rightTv = view.findViewById(R.id.doo);
                    leftTv.setText(discount.getLeftText());
                    rightTv.setText(discount.getText());
                    discountFlexLayout.addView(view);
                } else {
                    final String disText = discount.getText();
                    TextView discountTv = addTagView(discountFlexLayout, 0);
                    discountTv.setText(disText);
                }
            }
        }

        if (!UtilHolder.LIST.isEmpty(recParam)) {
            for (String recName : recParam) {
                TextView tagTv = addTagView(discountFlexLayout, 1);
                tagTv.setText(recName);
            }
        }

        // 超过两行，flexLayout设置固定高度
        discountFlexLayout.post(new Runnable() {
            @Override
            public void run() {
                if (discountFlexLayout.getFlexLinesInternal().size() > 2) {
                    // More than two rows fixes the height at 2 × 14dp + 6dp = 34dp, so any further
                    // rows are cut off. Two rows or fewer wrap content, which also undoes a height
                    // fixed for an earlier item.
                    discountFlexLayout.getLayoutParams().height = lineHeight * 2 + UtilHolder.DENSITY.dp2px(6);
                } else {
                    discountFlexLayout.getLayoutParams().height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
                }
                discountFlexLayout.requestLayout();
            }
        });
    }

    /**
     * discountFlexLayout 上添加标签
     *
     * @param discountFlexLayout 容器
     * @param type               标签样式 0 或 1
     */
    private TextView addTagView(FlexboxLayout discountFlexLayout, int type) {
        TextView tagTv;
        // Type 0 and any other value pick different layouts. In both cases only the TextView found
        // in the inflated view is added to the container, and it is returned so the caller sets
        // its text.
        if (type == 0) {
            View view = LayoutInflater.from(discountFlexLayout.getContext())
                    .inflate(R.layout.akj, discountFlexLayout, false);
            tagTv = view.findViewById(R.id.do5);
            discountFlexLayout.addView(tagTv);
        } else {
            View view = LayoutInflater.from(discountFlexLayout.getContext())
                    .inflate(R.layout.ak2, discountFlexLayout, false);
            tagTv = view.findViewById(R.id.ddy);
            discountFlexLayout.addView(tagTv);
        }
        return tagTv;
    }

    /**
     * 绑定商品来源以及推荐语
     *
     * @param vo 数据
     * @return true表示有绑定内容 false表示无内容，整块需要消失
     */
    private boolean bindGoodsSource(SearchResultVo vo) {
        // goodsSource is used as an image URL and loaded into sourceImage.
        String goodsSource = vo.getGoodsSource();

        // 可为null
        if (AppUtils.getStringUtil().isEmpty(goodsSource)) {
            sourceImage.setVisibility(View.GONE);
        } else {
            sourceImage.setVisibility(View.VISIBLE);
            ImageUtils.setImageUrl(sourceImage, goodsSource);
        }

        // 显示推荐语
        bindRecWord(vo);

        // Returns false only when both the source image URL and the recommendation word are empty;
        // bindDistance uses this to decide whether the distance may show.
        if (UtilHolder.STRING.isEmpty(goodsSource) && UtilHolder.STRING.isEmpty(vo.getRecWord())) {
            recLayout.setVisibility(View.GONE);
            return false;
        } else {
            recLayout.setVisibility(View.VISIBLE);
            return true;
        }
    }

    /**
     * 绑定推荐语
     *
     * @param vo 数据
     */
    private void bindRecWord(SearchResultVo vo) {
        setTextOrHide(recWordText, vo.getRecWord());
    }

    /**
     * 绑定距离
     *
     * @param vo 数据
     */
    private void bindDistance(SearchResultVo vo) {
        // Distance and the source/recommendation area share space: distance is considered only
        // when bindGoodsSource found nothing to show.
        if (!bindGoodsSource(vo)) {
            // 展示距离
            if (setTextOrHide(distanceText, vo.getDistance())) {
                ImageUtils.setHeadImage(headImage, ImageUtils.getHeadImageUrl(vo.getHeadImg()));
                distanceLayout.setVisibility(View.VISIBLE);
            } else {
                distanceLayout.setVisibility(View.GONE);
            }
        } else {
            distanceLayout.setVisibility(View.GONE);
        }
    }


    /**
     * 构建标题拼接标签的Span，返回SpannableStringBuilder，长度限制
     *
     * @param labelModelVo vo中所有标签
     * @param title        解析后的标题
     * @param rowWidth     可用宽度
     * @return 带标签的标题
     */
    private SpannableStringBuilder buildTitleSpans(LabelModelVo labelModelVo, CharSequence title, float rowWidth, int lableHeight) {

        SpannableStringBuilder cs = new SpannableStringBuilder();

        // 标签全获取
        if (labelModelVo != null) {

            // Labels come from the title id labels through LabelInfoHelper and are prepared by
            // LabelListHelper before measuring.
            List<LabInfo> position1Labels = com.ralsavex.uilib.labinfo.LabelInfoHelper.getInstance().getLabelInfos(labelModelVo.getTitleIdLabels(), true);

            com.ralsavex.uilib.labinfo.LabelListHelper.prepare(position1Labels);


            if (!ListUtils.isEmpty(position1Labels)) {
                int params = 0;
                for (LabInfo labelIcon : position1Labels) {
                    int width = com.ralsavex.uilib.labinfo.LabelInfoHelper.parseSize(labelIcon.getWidth());
                    int height = com.ralsavex.uilib.labinfo.LabelInfoHelper.parseSize(labelIcon.getHeight());

                    // 按标签高度等比计算宽度
                    float imgWidth = (float) width * titleLabelHeight / height;
                    params = (int) (params + imgWidth + DP_3);

                    // The first label that pushes the total past rowWidth ends the loop, so it and
                    // all later labels are dropped while earlier ones stay.
                    if (params > rowWidth) {
                        break;
                    }

                    // Each label takes a "[img]" placeholder, and a DraweeSpan over exactly those
                    // characters draws the label image in their place.
                    cs.append("[img]");
                    cs.setSpan(new DraweeSpanBuilder(labelIcon.getLabelUrl())
                                    .setAdjustBounds(true).setSize((int) imgWidth, titleLabelHeight).setMargin(0, 0, DP_3).build(),
                            cs.length() - "[img]".length(), cs.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }

        // The title follows the labels. An empty title yields only the label spans, or an empty
        // builder when there are none.
        if (!TextUtils.isEmpty(title)) {
            cs.append(title);
        }

        return cs;
    }
}
