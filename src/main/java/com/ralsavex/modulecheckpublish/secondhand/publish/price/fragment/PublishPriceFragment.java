/*
 * Drives the price section: the sale price input, deposit line, service-fee rows, discount tip and
 * expected income. Three Rx subscriptions on the price EditText report to the parent through
 * dispatchModifyEvent. Every text change sends type 2 with the text (a zero value is sent as
 * empty), losing focus sends type 6, and a 300 ms debounced change sends type 8 once the first
 * emission has been skipped. onBindView, run once per detail object from setData, fills the hint
 * and text, may auto-fill the sell price once, and draws the fee rows and money values. Because
 * setText fires the text subscriptions, binding itself can produce modify events.
 */
package com.ralsavex.modulecheckpublish.secondhand.publish.price.fragment;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.ralsavex.check.base.util.TextStyleUtil;
import com.ralsavex.modulecheckpublish.ModuleCheckPublishResource;
import com.ralsavex.modulecheckpublish.common.view.PublishServiceFeeViewRecycler;
import com.ralsavex.modulecheckpublish.secondhand.publish.price.track.PublishTracker;
import com.ralsavex.modulecheckpublish.secondhand.publish.price.vo.PublishServiceFeeVo;
import com.ralsavex.modulecheckpublish.secondhand.publish.price.vo.RelatedMoneyVo;
import com.ralsavex.modulecheckpublish.util.PriceFormatter;
import com.ralsavex.util.impl.ServiceRegistry;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 销售价 保证金 预计收入 UI
 */
public class PublishPriceFragment extends PublishChildFragment {

    private EditText priceEt;

    /**
     * 保证金
     */
    private TextView securityDepositTv;
    private LinearLayout serviceFeeLayout;
    private TextView expectedIncomeTv; //预计收入
    private TextView expectedIncomePriceTv;
    private PublishServiceFeeViewRecycler serviceFeeRecycler;
    private TextView discountTipTv;
    private TextView priceFlagTv;
    private TextView depositHintTv;

    // 跳过第一次文本回调
    private boolean firstInputSeen = false;

    // 是否还未自动填入售价
    private boolean sellPriceFillPending = true;

    @Override
    public void onCreate() {
        super.onCreate();
        setItemType(1);
    }

    @Override
    public View onCreateView(ViewGroup parent) {
        mView = LayoutInflater.from(parent.getContext()).inflate(ModuleCheckPublishResource.layout.check_publish_publish_child_fix_price, parent, false);
        initView();
        return mView;
    }

    private void initView() {
        priceEt = mView.findViewById(ModuleCheckPublishResource.id.price_et);
        securityDepositTv = mView.findViewById(ModuleCheckPublishResource.id.security_deposit_tv);
        serviceFeeLayout = mView.findViewById(ModuleCheckPublishResource.id.service_fee_layout);
        expectedIncomeTv = mView.findViewById(ModuleCheckPublishResource.id.expected_income_tv);
        expectedIncomePriceTv = mView.findViewById(ModuleCheckPublishResource.id.expected_income_price_tv);
        discountTipTv = mView.findViewById(ModuleCheckPublishResource.id.discount_tip);
        priceFlagTv = mView.findViewById(ModuleCheckPublishResource.id.price_flag_tv);
        depositHintTv = mView.findViewById(ModuleCheckPublishResource.id.deposit_hint_tv);

        // The recycler manages the child rows of serviceFeeLayout and is reused on every bind.
        serviceFeeRecycler = new PublishServiceFeeViewRecycler(getActivity(), serviceFeeLayout);


        TextStyleUtil.applyNumberStyle(priceEt);
        TextStyleUtil.applyNumberStyle(priceFlagTv);
        TextStyleUtil.applyNumberStyle(expectedIncomePriceTv);

        RxTextView.textChanges(priceEt).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Action1<CharSequence>() {
                    @Override
                    public void call(CharSequence s) {
                        CharSequence modifyValue = s;
                        // A value that parses to 0 is reported as empty, so "0" is sent as ""
                        // while "120" is sent as "120".
                        if (ServiceRegistry.getNumberParser().parseInt(s.toString(), -1) == 0) {
                            modifyValue = new SpannableStringBuilder("");
                        }
                        dispatchModifyEvent(2, modifyValue.toString());

                        // Empty input uses 30dp text with no padding when a lowest price exists,
                        // and otherwise 20dp text with 4dp bottom padding. Any typed text switches
                        // back to 30dp with no padding.
                        if (s == null || s.length() == 0) {
                            if (detailVo.getLowestPrice() != null && !"".equals(detailVo.getLowestPrice())) {
                                priceEt.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 30);
                                priceEt.setPadding(0, 0, 0, 0);
                            } else {
                                priceEt.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                                priceEt.setPadding(0, 0, 0, ServiceRegistry.getMathUtils().dp2px(4));
                            }
                        } else {
                            priceEt.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 30);
                            priceEt.setPadding(0, 0, 0, 0);
                        }
                    }


                });

        // RxBinding emits the current focus state on subscribe, and skip(1) drops it so only real
        // focus changes count. Losing focus sends type 6 with false, and gaining focus is tracked
        // as startInputPrice.
        RxView.focusChanges(priceEt).skip(1).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean hasFocus) {
                if (!hasFocus) {
                    dispatchModifyEvent(6, hasFocus);

                } else {
                    if (mParentFragment instanceof SHPublishFragment) {
                        PublishTracker.reportFragmentEvent((SHPublishFragment) mParentFragment, "startInputPrice");
                    }
                }
            }
        });

        // Emits only after 300 ms without further changes. Typing "1", "12" and "120" quickly
        // yields one emission, for "120".
        RxTextView.textChanges(priceEt).debounce(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<CharSequence>() {
            @Override
            public void call(CharSequence ignored) {
                // The first emission is the text RxBinding reports on subscription, not user
                // input, so it is skipped. Every later settled change, including setText from
                // onBindView, sends type 8.
                if (!firstInputSeen) {
                    firstInputSeen = true;
                } else {
                    dispatchModifyEvent(8, null);
                }
            }
        });
    }

    @Override
    public void onBindView(View view) {
        if (!needsRender) {
            return;
        }
        needsRender = false;
        if (detailVo == null) {
            return;
        }
        // Business-certified sellers do not see the security deposit line.
        if (detailVo.isBusinessCertified()) {
            securityDepositTv.setVisibility(View.GONE);
        } else {
            securityDepositTv.setVisibility(View.VISIBLE);
        }
        // The formatted recommended price has "¥" stripped for the hint. For example, if
        // formatting yields "¥199", the hint reads "建议售价 199".
        if (!TextUtils.isEmpty(detailVo.getRecommendedPrice())) {
            String recommendedPrice = PriceFormatter.formatPrice(detailVo.getRecommendedPrice());
            priceEt.setHint("建议售价 " + recommendedPrice.replaceAll("¥", ""));
        } else {
            priceEt.setHint(ServiceRegistry.getAppInfo().getString(ModuleCheckPublishResource.string.check_publish_publish_fix_price_limit_desc));
        }
        // setText is skipped when the text already matches, which avoids extra type 2 and type 8
        // events and a cursor jump while editing.
        if (!priceEt.getText().toString().equals(detailVo.getCurrentPrice())) {
            priceEt.setText(detailVo.getCurrentPrice());
        }

        boolean needFillOutPrice = true;
        if (mParentFragment instanceof SHPublishFragment) {
            needFillOutPrice = ((SHPublishFragment) mParentFragment).needFillOutPrice();
        }
        // The sell price is auto-filled only when no price must be filled out and the current
        // price is empty. It happens at most once per fragment instance, so clearing the field and
        // rebinding does not refill it.
        if (!needFillOutPrice && TextUtils.isEmpty(detailVo.getCurrentPrice()) && sellPriceFillPending) {
            sellPriceFillPending = false;
            // 填入的价格去掉¥符号
            String price = PriceFormatter.formatPrice(detailVo.getSellPrice());
            priceEt.setText(price.replaceAll("¥", ""));
        }

        if (TextUtils.isEmpty(detailVo.getDisCountText())) {
            discountTipTv.setVisibility(View.GONE);
        } else {
            discountTipTv.setText(detailVo.getDisCountText());
            discountTipTv.setVisibility(View.VISIBLE);
        }

        RelatedMoneyVo relatedMoneyVo = detailVo.getRelatedMoneyVo();
        List<PublishServiceFeeVo> serviceFeeListVoList = null;
        // Fee rows come from the related money data when present, and otherwise from the default
        // product rates.
        if (relatedMoneyVo != null) {
            serviceFeeListVoList = relatedMoneyVo.getServiceFeeListVo();
        } else {
            serviceFeeListVoList = detailVo.getDefaultProductRates();
        }
        // The deposit hint is only made visible here, under the same no-fill-out condition as the
        // auto-filled price.
        if (!needFillOutPrice && !TextUtils.isEmpty(detailVo.getDepositTipText())) {
            depositHintTv.setText(detailVo.getDepositTipText());
            depositHintTv.setVisibility(View.VISIBLE);
        }

        renderServiceFees(serviceFeeListVoList);
        String depositMoney = null;
        String estimateRevenueMoney = null;
        // Deposit and estimated revenue are taken together and only when the deposit is non-empty.
        // Otherwise both are formatted from null.
        if (relatedMoneyVo != null && !TextUtils.isEmpty(relatedMoneyVo.getDepositMoney())) {
            depositMoney = relatedMoneyVo.getDepositMoney();
            estimateRevenueMoney = relatedMoneyVo.getEstimateRevenueMoney();
        }
        String displayDepositMoney = PriceFormatter.formatPrice(depositMoney);
        String displayEstimateMoney = PriceFormatter.formatPrice(estimateRevenueMoney);
        // The "保证金" label is followed by the formatted deposit, coloured with the main colour.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("保证金");

        SpannableString spannableString = new SpannableString(displayDepositMoney);
        spannableString.setSpan(new ForegroundColorSpan(ServiceRegistry.getAppInfo().getColor(ModuleCheckPublishResource.ModuleColorRes.colorMain)), 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(spannableString);
        securityDepositTv.setText(spannableStringBuilder);
        expectedIncomePriceTv.setText(displayEstimateMoney);
    }

    private void renderServiceFees(List<PublishServiceFeeVo> serviceFeeListVoList) {
        // The recycler is first asked to provide as many child rows as there are fee entries, so
        // the loop below can address rows by index.
        serviceFeeRecycler.addViewToParent(serviceFeeLayout, ServiceRegistry.getCollectionUtils().getSize(serviceFeeListVoList));
        for (int i = 0; i < ServiceRegistry.getCollectionUtils().getSize(serviceFeeListVoList); i++) {
            PublishServiceFeeVo publishServiceFeeVo = ServiceRegistry.getCollectionUtils().getItem(serviceFeeListVoList, i);
            // Null entries and missing child rows are skipped, leaving that row's previous text in
            // place.
            if (publishServiceFeeVo == null || serviceFeeLayout.getChildAt(i) == null) {
                continue;
            }
            TextView titleTv = serviceFeeLayout.getChildAt(i).findViewById(ModuleCheckPublishResource.id.title_tv);
            TextView priceTv = serviceFeeLayout.getChildAt(i).findViewById(ModuleCheckPublishResource.id.price_tv);
            String name = nullToEmpty(publishServiceFeeVo.getName());
            String tip = nullToEmpty(publishServiceFeeVo.getTip());
            // The title reads "name:tip ", followed by the struck-through original tip when one
            // exists. For example, name "服务费", tip "5%" and originTip "8%" show "服务费:5% 8%" with
            // "8%" struck out in grey.
            SpannableStringBuilder builder = new SpannableStringBuilder(name +
                    ":" +
                    tip);
            builder.append(" ");
            // 设置原tip的删除线样式
            if (!TextUtils.isEmpty(publishServiceFeeVo.getOriginTip())) {
                SpannableString span = new SpannableString(publishServiceFeeVo.getOriginTip());
                span.setSpan(new StrikethroughSpan(), 0, span.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                span.setSpan(new ForegroundColorSpan(ServiceRegistry.getAppInfo().getColor(ModuleCheckPublishResource.ModuleColorRes.check_publish_half_gray)), 0, span.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                builder.append(span);
            }

            titleTv.setText(builder);
            priceTv.setText(publishServiceFeeVo.getPrice());
        }
    }

    /**
     * Returns the string unchanged, or "" for null, so the title concatenation never shows "null".
     */
    public static String nullToEmpty(String origin) {
        return origin == null ? "" : origin;
    }

}
