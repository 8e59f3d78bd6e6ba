/*
 * Renders the title block of the goods detail page: the current price with a large integer part, a
 * line with the original price and freight, a description made of label images followed by the
 * title and content, and an inspection tip image. onCreateViewHolder finds the views and fills the
 * price, original price and description from infoVo. onBindViewHolder rebuilds only the
 * description, once per change of the extra data. refreshArguments binds the tip image once both
 * extraVo and the view exist. The long-click copy and the expand tracking are reattached on every
 * rebuild of the description.
 */
package app.goods.detail.info;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import com.dortefen.ralsavex.dao.LabInfo;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.view.goods.DeerInfoDetailDraweeSpan;
import com.dortefen.ralsavex.view.goods.DeerInfoDetailExpandableTextDraweeView;
import com.dortefen.ralsavex.view.home.DraweeSpan;
import com.dortefen.ralsavex.vo.info.ColorTextVo;
import com.dortefen.ralsavex.vo.info.InfoDetailTipVo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.zpm.ClickCommonParams;
import com.ralsavex.zpm.ZPMManager;
import com.ralsavex.zpm.buz.AreaExposureCommonParams;

import app.util.text.StringUtils2;
import app.home.util.ScreenUtils;
import app.tracking.zpm.ZpmTracker;
import app.util.impl.UtilRegistry;
import app.image.LabelFilter;
import app.image.LabelRepository;
import app.toast.CustomToast;
import app.event2.EventProxy;
import info.detail.bottom.InfoEmptySection;
import info.deer.detail.DetailExtraFragment;
import app.util.AppHelper;
import app.util.GoodsDetailHelper;
import app.util.PriceFormatter;
import app.util.TextSpanUtils;

import java.util.List;

public class InfoDetailTitleFragment extends DetailExtraFragment {

    /**
     * Patch hook for the PatchProxy.proxy guards; a guard that reports the call as supported makes
     * the method return the patched result instead of running its body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public TextView currentPriceView;
    public TextView originalPriceView;
    /**
     * Set in onCreateView; null when the host activity is missing.
     */
    public GoodsDetailActivityRestructure goodsDetailActivity;
    public DeerInfoDetailExpandableTextDraweeView descriptionView;
    public SimpleDraweeView tipImageView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 17419, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setMark("childC2CTitle");
    }

    @Override
    public void onCreateView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17420, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onCreateView();
        // The host activity must be a GoodsDetailActivityRestructure or this cast throws;
        // initialization is reported only when an activity is present.
        goodsDetailActivity = (GoodsDetailActivityRestructure) getActivity();
        if (goodsDetailActivity == null) {
            return;
        }
        notifyInitializeFinish(1);
    }

    @Override
    public View onCreateViewHolder(ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 17421, new Class[]{ViewGroup.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        View view = StringUtils2.inflateViewWithAttach(parent, R.layout.es, parent, false);
        currentPriceView = (TextView) view.findViewById(R.id.avo);
        originalPriceView = (TextView) view.findViewById(R.id.avl);
        descriptionView = view.findViewById(R.id.f1q);
        tipImageView = view.findViewById(R.id.dpv);
        // The views must be found before initContentViews runs, since each init method writes into
        // them; infoVo is read without a null check, so it must be set before the view is created.
        initContentViews();
        return view;
    }

    private void initContentViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17422, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        initPriceView();
        initOldPriceView();
        updateDescription();
    }

    @Override
    public void onBindViewHolder(View holder) {
        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 17424, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // extraChanged is consumed here, so only the description is rebuilt, and only once per
        // change; a holder tagged "-1" is skipped.
        if (extraChanged && holder != null) {
            extraChanged = false;
            if (!"-1".equals(holder.getTag())) {
                updateDescription();
            }
        }
    }

    private void initOldPriceView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17425, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The line is hidden only when both parts are absent: no original price (blank or "0") and
        // no freight object.
        if (isEmptyPrice(infoVo.getOriPrice_f()) && infoVo.getFreigth() == null) {
            originalPriceView.setVisibility(View.GONE);
            return;
        }
        final String currency = AppHelper.appContext.getString(R.string.si);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (!isEmptyPrice(infoVo.getOriPrice_f())) {
            // The strikethrough spans only the original-price text, so a freight title appended
            // afterwards stays unstruck.
            String oldPrice = StringUtils2.concatTwoStringsNew("原价", currency).append(PriceFormatter.formatPrice(infoVo.getOriPrice_f())).toString();
            builder.append(oldPrice);
            builder.setSpan(new StrikethroughSpan(), 0, oldPrice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        ColorTextVo freigth = infoVo.getFreigth();
        if (freigth != null) {
            if (!TextUtils.isEmpty(freigth.getTitle())) {
                // Two spaces separate the freight title from a preceding price; without a price
                // the title stands alone, and a freight object with an empty title adds nothing to
                // the text.
                if (builder.length() != 0) {
                    builder.append(StringUtils2.newBuilderWithString("  ").append(freigth.getTitle()).toString());
                } else {
                    builder.append(freigth.getTitle());
                }
            }
        }
        originalPriceView.setText(builder);
    }

    private void initPriceView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17426, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // When both prices are empty the text is cleared and visibility is left as it was;
        // otherwise the view is made visible even if only the original price exists, in which case
        // the builder stays empty.
        if (isEmptyPrice(infoVo.getNowPrice_f()) && isEmptyPrice(infoVo.getOriPrice_f())) {
            currentPriceView.setText(null);
        } else {
        currentPriceView.setVisibility(View.VISIBLE);
        // The trailing space counts toward currencyLength, so the price digits start right after
        // it.
        String currency = AppHelper.appContext.getString(R.string.si) + " ";
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (!isEmptyPrice(infoVo.getNowPrice_f())) {
            String price = PriceFormatter.formatPrice(infoVo.getNowPrice_f());
            builder.append(currency).append(price);
            int currencyLength = currency.length();
            builder.setSpan(new AbsoluteSizeSpan(UtilExport.MATH.dp2px(15f)), 0, currencyLength, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            int decimalPointEnd;
            // Example with a one-character currency: currencyLength is 2, and for price "12.50"
            // the dot sits at index 2 of price, so decimalPointEnd is 4 in the builder. Characters
            // 0–2 are 15dp, "12" (2–4) is 26dp and ".50" (4 to the end) is 15dp. For "12" there is
            // no dot, so the 26dp span runs to the end.
            int decimalPointBegin = price.lastIndexOf(".");
            if (decimalPointBegin == -1) {
                decimalPointEnd = builder.length();
            } else {
                decimalPointEnd = decimalPointBegin + currencyLength;
                builder.setSpan(new AbsoluteSizeSpan(UtilExport.MATH.dp2px(15f)), decimalPointEnd,
                        builder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
            builder.setSpan(new AbsoluteSizeSpan(UtilExport.MATH.dp2px(26f)), currencyLength, decimalPointEnd,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            // The color covers the currency, integer part and decimals alike.
            builder.setSpan(new ForegroundColorSpan(AppHelper.getColor2(R.color.ed)), 0, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        currentPriceView.setText(builder);
        }
    }

    public final boolean isEmptyPrice(String price) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{price}, this, changeQuickRedirect, false, 17427, new Class[]{String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Only an exact "0" counts as zero, so "0.00" or "0.0" is treated as a real price.
        return TextSpanUtils.isBlank(price) || "0".equals(price);
    }

    public final void updateDescription() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17428, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Null until onCreateViewHolder has run, so earlier calls do nothing.
        if (descriptionView == null) {
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (extraVo != null && extraVo.getLabelPosition() != null) {
            LabelRepository labelRepository = LabelRepository.getInstance();
            // Labels for the title position are loaded, and invalid ones are removed in place
            // before measuring.
            List<LabInfo> labels = labelRepository.loadLabels(extraVo.getLabelPosition().getTitleIdLabels(), true);
            LabelFilter.removeInvalid(labels);
            int currentWidth = 0;
            if (!ListUtils.isEmpty(labels)) {
                int imgHeight = ScreenUtils.dipToPx(17.0F);
                int imgMarginRight = ScreenUtils.dipToPx(3.0F);
                // The available width is the screen minus 12dp on each side and another 20dp.
                float totalWidth = ScreenUtils.getScreenWidth() - ScreenUtils.dipToPx(12.0F) * 2 - ScreenUtils.dipToPx(20.0F);
                for (LabInfo info : labels) {
                    // Each label is scaled to a 17dp height keeping its width-to-height ratio, and
                    // a 3dp margin is counted after it.
                    float imgWidth = (float) StringUtils2.labInfoWidthScale(info) * imgHeight / StringUtils2.labInfoHeightScale(info);
                    // Example in dp on a 360dp screen: the available width is 316; a 2:1 label is
                    // 34 wide, or 37 with its margin, so eight labels reach 296 and the ninth
                    // (333) is dropped.
                    currentWidth = (int) (currentWidth + imgWidth + imgMarginRight);
                    // 如果当前图片长度+当前已经发现的长度 > 控件可显示最大的长度，就不再添加图片了
                    if (currentWidth > totalWidth) {
                        // The loop stops at the first overflow, so no later label is tried, even a
                        // narrower one.
                        break;
                    }
                    // Each label occupies a five-character "[img]" placeholder, which the
                    // DraweeSpan covers through the length-5 range set below.
                    builder.append("[img]");
                    DraweeSpan span = new DeerInfoDetailDraweeSpan.Builder(info.getLabelUrl())
                            .setShowAnimaImmediately(true)
                            .setLayout((int) imgWidth, imgHeight)
                            .setMargin(0, 0, imgMarginRight)
                            .build();
                    // Each label posts its own delayed InfoEmptySection event once its image
                    // loads, so N loaded labels yield N events.
                    span.setOnImageLoadFinishListener(new DraweeSpan.OnImageLoadFinishListener() {
                        @Override
                        public void onImageLoadFinish() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17430, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            // 延时500ms后再发送事件
                            descriptionView.postDelayed(new Runnable() {
                                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                                @Override
                                public void run() {
                                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17431, new Class[0], Void.TYPE).isSupported) {
                                        return;
                                    }
                                    NBSRunnableInstrumentation.preRunMethod(this);
                                    EventProxy.postEvent(new InfoEmptySection());
                                    NBSRunnableInstrumentation.sufRunMethod(this);
                                }
                            }, 500);
                        }
                    });
                    // The span is set after appending, so its range is exactly the last five
                    // characters, the placeholder just added.
                    builder.setSpan(span, builder.length() - 5, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        // description holds plain text only; the long-click copy below uses it, so label
        // placeholders are never copied.
        final StringBuilder description = new StringBuilder();
        if (!TextUtils.isEmpty(infoVo.getTitle())) {
            description.append(infoVo.getTitle());
            // A space joins the title and content only when both are present.
            if (!TextUtils.isEmpty(infoVo.getContent())) {
                description.append(" ");
            }
        }
        if (!TextUtils.isEmpty(infoVo.getContent())) {
            description.append(infoVo.getContent());
        }
        builder.append(description);
        descriptionView.setText(builder);
        // 没有参数信息时收起状态显示9行，有参数信息时显示5行
        descriptionView.setMaxLinesOnShrink(ListUtils.isEmpty(infoVo.getParam())
                ? 9
                : 5);
        // builder的 长度为0时，隐藏这一长条
        descriptionView.setVisibility(builder.length() == 0 ? View.GONE : View.VISIBLE);
        // The listeners are replaced on each rebuild; expand and shrink send isExpand "1" and "0".
        descriptionView.setExpandListener(new DeerInfoDetailExpandableTextDraweeView.OnExpandListener() {
            @Override
            public void onExpand(DeerInfoDetailExpandableTextDraweeView view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 17432, new Class[]{DeerInfoDetailExpandableTextDraweeView.class}, Void.TYPE).isSupported) {
                    return;
                }
                GoodsDetailHelper.trackFragmentEvent(getParentFragment(), "pageGoodsDetail", "goodsDescClick", "isExpand", "1");
            }

            @Override
            public void onShrink(DeerInfoDetailExpandableTextDraweeView view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 17433, new Class[]{DeerInfoDetailExpandableTextDraweeView.class}, Void.TYPE).isSupported) {
                    return;
                }
                GoodsDetailHelper.trackFragmentEvent(getParentFragment(), "pageGoodsDetail", "goodsDescClick", "isExpand", "0");
            }
        });
        descriptionView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 17434, new Class[]{View.class}, Boolean.TYPE);
                if (result.isSupported) {
                    return (Boolean) result.result;
                }
                NBSActionInstrumentation.onLongClickEventEnter(v);
                // Copies the text captured at the last rebuild; returning true consumes the long
                // click.
                UtilExport.CLIPBOARD.copyTextToClipboard(description.toString());
                CustomToast.makeText(v.getContext(), "复制成功", 4).show3();
                NBSActionInstrumentation.onLongClickEventExit();
                return true;
            }
        });
    }

    @Override
    public boolean isChildNecessary() {
        return false;
    }

    @Override
    public void refreshArguments(Object... args) {
        if (PatchProxy.proxy(new Object[]{args}, this, changeQuickRedirect, false, 17423, new Class[]{Object[].class}, Void.TYPE).isSupported) {
            return;
        }
        super.refreshArguments(args);
        // tipImageView is non-null only after onCreateViewHolder, so refreshes that arrive earlier
        // skip the tip.
        if (extraVo != null && tipImageView != null) {
            bindDeerInspection();
        }
    }

    private void bindDeerInspection() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17429, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Hidden when extraVo has no tip or the tip's imgUrl is empty.
        if (extraVo == null || extraVo.getTip() == null) {
            tipImageView.setVisibility(View.GONE);
        } else {
            InfoDetailTipVo vo = extraVo.getTip();
            if (vo == null || UtilRegistry.getStringUtil().isEmpty(vo.imgUrl)) {
                tipImageView.setVisibility(View.GONE);
            } else {
                tipImageView.setVisibility(View.VISIBLE);
                ClickCommonParams.ClickCommonParamsBuilder paramsBuilder = new ClickCommonParams.ClickCommonParamsBuilder();
                paramsBuilder.jumpUrl = vo.jumpUrl;
                // Binds section id "106" with the tip's jump URL for click tracking and records
                // its exposure under the same id.
                ZPMManager.instance.bindSectionSortParamsLegacy(tipImageView, "106", 0, null, paramsBuilder.build());
                ZpmTracker.INSTANCE.trackExposure(getParentFragment(),
                        new AreaExposureCommonParams().setSectionId("106"));
                GoodsDetailHelper.trackFragmentEvent(getParentFragment(), "pageGoodsDetail", "deerInspectionSliverShow");
                // The image width is the display width minus a dimension resource, and the tip
                // image is loaded at that width.
                int width = (int) (UtilRegistry.getDeviceUtil().getDisplayWidth() - UtilRegistry.getAppUtil().getDimension(R.dimen.xq));
                AppHelper.loadAspectImage(tipImageView, vo.imgUrl, width);
                tipImageView.setOnClickListener(new DeerInspectionClickListener(this, vo));
            }
        }
    }
}
