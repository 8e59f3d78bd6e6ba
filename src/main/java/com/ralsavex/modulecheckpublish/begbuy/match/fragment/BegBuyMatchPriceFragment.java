/*
 * Price row of the match page. It shows the price field, the deposit, a discount tip, service fee
 * rows and the estimated income. The price field is disabled, so its text is set only by bindView,
 * from the current price or else from the formatted sell price. A text watcher reports each value
 * to the host with modify type 2 and resizes the field to fit. bindView repaints all views once
 * after each updateData. bindServiceFees fills one recycled row per service fee entry.
 */
package com.ralsavex.modulecheckpublish.begbuy.match.fragment;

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

import com.ralsavex.check.base.util.CheckToastUtil;
import com.ralsavex.check.base.util.TextStyleUtil;
import com.ralsavex.modulecheckpublish.R;
import com.ralsavex.modulecheckpublish.util.PriceFormatter;
import com.ralsavex.modulecheckpublish.common.view.PublishServiceFeeViewRecycler;
import com.ralsavex.modulecheckpublish.secondhand.publish.price.vo.PublishServiceFeeVo;
import com.ralsavex.util.impl.ServiceRegistry;

import java.util.List;

public class BegBuyMatchPriceFragment extends BegBuyMatchBaseFragment {

    private EditText priceEt;
    private TextView discountTipTv;
    private TextView priceFlagTv;
    private TextView depositTv;
    private LinearLayout serviceFeeLayout;
    private PublishServiceFeeViewRecycler serviceFeeRecycler;
    private TextView expectedIncomeTv;
    private TextView expectedIncomePriceTv;
    private boolean pricePending = false;

    @Override
    public void initComponent() {
        super.initComponent();
        setItemViewType(1);
    }

    @Override
    public View createView(ViewGroup container) {
        mView = LayoutInflater.from(container.getContext()).inflate(R.layout.check_publish_publish_child_fix_price, container, false);
        initView();
        return mView;
    }


    private void initView() {
        priceEt = mView.findViewById(R.id.price_et);
        // The user cannot type a price. Changes reach the watcher only through the setText calls
        // in bindView.
        priceEt.setEnabled(false);
        depositTv = mView.findViewById(R.id.security_deposit_tv);
        serviceFeeLayout = mView.findViewById(R.id.service_fee_layout);
        expectedIncomeTv = mView.findViewById(R.id.expected_income_tv);
        expectedIncomePriceTv = mView.findViewById(R.id.expected_income_price_tv);
        discountTipTv = mView.findViewById(R.id.discount_tip);
        priceFlagTv = mView.findViewById(R.id.price_flag_tv);
        serviceFeeRecycler = new PublishServiceFeeViewRecycler(getActivity(), serviceFeeLayout);

        TextStyleUtil.applyStyle(priceEt);
        TextStyleUtil.applyStyle(priceFlagTv);
        TextStyleUtil.applyStyle(expectedIncomePriceTv);
        // RxBinding emits the current text right away on subscription and then on every change.
        // Each value is handled on the main thread.
        com.jakewharton.rxbinding.widget.RxTextView.textChanges(priceEt)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.functions.Action1() {
                    @Override
                    public void call(Object o) {
                        handleText((CharSequence) o);
                    }

                    public void handleText(CharSequence o) {
                        // a price of 0 is reported as empty; the text size still follows the raw input
                        CharSequence text = o;
                        // parseInt falls back to -1, so only text that parses to zero is reported
                        // as empty. For example, "0" is sent as "", "15" as "15", and text that
                        // does not parse is sent as it is.
                        if (ServiceRegistry.getNumberParser().parseInt(o.toString(), -1) == 0) {
                            text = new SpannableStringBuilder("");
                        }
                        notifyModify(2, text.toString());
                        if (o == null || o.length() == 0) {
                            // An empty field with no lowest price shows the long limit description
                            // as its hint. That hint gets the smaller 20dip size and a 4dp bottom
                            // padding, while a formatted lowest-price hint or a real value uses
                            // 30dip.
                            if (matchDetailVo.getLowestPrice() == null || "".equals(matchDetailVo.getLowestPrice())) {
                                priceEt.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                                priceEt.setPadding(0, 0, 0, ServiceRegistry.getMathUtils().dp2px(4.0F));
                            } else {
                                priceEt.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 30);
                                priceEt.setPadding(0, 0, 0, 0);
                            }
                        } else {
                            priceEt.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 30);
                            priceEt.setPadding(0, 0, 0, 0);
                        }
                    }
                });
    }

    @Override
    public void bindView(View convertView) {
        if (needsRefresh) {
            needsRefresh = false;
            if (matchDetailVo != null) {
                // Business-certified sellers see no deposit line. Every other seller sees it.
                if (matchDetailVo.isBusinessCertified()) {
                    depositTv.setVisibility(View.GONE);
                } else {
                    depositTv.setVisibility(View.VISIBLE);
                }
                if (matchDetailVo.getLowestPrice() != null && !"".equals(matchDetailVo.getLowestPrice())) {
                    // The hint shows the formatted lowest price when there is one, and otherwise a
                    // generic limit description from resources.
                    priceEt.setHint(ServiceRegistry.getTextFormatter().formatPrice(matchDetailVo.getLowestPrice()));
                } else {
                    priceEt.setHint(ServiceRegistry.getAppInfo().getString(R.string.check_publish_publish_fix_price_limit_desc));
                }
                // setText runs only when the value differs, because every text change sends
                // another type-2 modify event to the host.
                if (!priceEt.getText().toString().equals(matchDetailVo.getCurrentPrice())) {
                    priceEt.setText(matchDetailVo.getCurrentPrice());
                }
                // With no current price, the field falls back to the formatted sell price with
                // every "¥" removed, so that only the number stays in the field.
                if(TextUtils.isEmpty(matchDetailVo.getCurrentPrice())){
                    String sellPrice = PriceFormatter.format(matchDetailVo.getSellPrice());
                    priceEt.setText(sellPrice.replaceAll("¥", ""));
                }

                // The discount tip shows only when the detail carries non-empty discount text.
                if(TextUtils.isEmpty(matchDetailVo.getDisCountText())){
                    discountTipTv.setVisibility(View.GONE);
                }else{
                    discountTipTv.setText(matchDetailVo.getDisCountText());
                    discountTipTv.setVisibility(View.VISIBLE);
                }

                // Service fees are bound before the deposit and income text. Each list entry fills
                // one child row of serviceFeeLayout.
                bindServiceFees(matchDetailVo.getProductRates());
                String depositMoney = matchDetailVo.getDepositMoney();
                String estimateRevenueMoney = matchDetailVo.getEstimateRevenueMoney();
                String depositMoneyFormat = PriceFormatter.format(depositMoney);
                String estimateRevenueMoneyFormat = PriceFormatter.format(estimateRevenueMoney);
                // The deposit line is the fixed label "保证金" followed by the formatted amount,
                // which is colored with colorMain. The label itself stays in the default text
                // color.
                SpannableStringBuilder spannableStringBuilderDepositMoneyText = new SpannableStringBuilder("保证金");
                SpannableString cost = new SpannableString(depositMoneyFormat);
                cost.setSpan(new ForegroundColorSpan(ServiceRegistry.getAppInfo().getColor(R.color.colorMain)), 0, cost.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableStringBuilderDepositMoneyText.append(cost);
                depositTv.setText(spannableStringBuilderDepositMoneyText);
                expectedIncomePriceTv.setText(estimateRevenueMoneyFormat);
                expectedIncomeTv.setText(matchDetailVo.getEstimateRevenueMoneyDesc());
            }
        }
    }

    private void bindServiceFees(List<PublishServiceFeeVo> serviceFees) {
        // Before the loop fills the children, the recycler is asked to fit serviceFeeLayout to the
        // size of the list. A null list is given as its size by CollectionUtils.
        serviceFeeRecycler.addViewToParent(serviceFeeLayout, ServiceRegistry.getCollectionUtils().getSize(serviceFees));
        /*更新服务费*/
        for (int i = 0; i < ServiceRegistry.getCollectionUtils().getSize(serviceFees); i++) {
            PublishServiceFeeVo publishServiceFeeVo = ServiceRegistry.getCollectionUtils().getItem(serviceFees, i);
            // Null entries and indexes that have no child row are skipped. Their rows keep
            // whatever text they showed before.
            if (publishServiceFeeVo == null) {
                continue;
            }
            if (serviceFeeLayout.getChildAt(i) == null) {
                continue;
            }
            TextView titleTv = serviceFeeLayout.getChildAt(i).findViewById(R.id.title_tv);
            TextView priceTv = serviceFeeLayout.getChildAt(i).findViewById(R.id.price_tv);
            String name = CheckToastUtil.safeString(publishServiceFeeVo.getName());
            String tip = CheckToastUtil.safeString(publishServiceFeeVo.getTip());
            // The title reads name, a colon, the tip and a space. For example, name "Fee", tip
            // "5%" and origin tip "8%" give "Fee:5% 8%", with "8%" struck through in half gray.
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(name + ":" + tip);
            spannableStringBuilder.append(" ");
            // Without an origin tip, the title ends with the trailing space.
            if (!TextUtils.isEmpty(publishServiceFeeVo.getOriginTip())) {
                SpannableString oldTipSpannable = new SpannableString(publishServiceFeeVo.getOriginTip());
                oldTipSpannable.setSpan(new StrikethroughSpan(), 0, oldTipSpannable.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                oldTipSpannable.setSpan(new ForegroundColorSpan(
                                ServiceRegistry.getAppInfo().getColor(R.color.check_publish_half_gray)),
                        0, oldTipSpannable.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.append(oldTipSpannable);
            }
            titleTv.setText(spannableStringBuilder);
            priceTv.setText(publishServiceFeeVo.getPrice());
        }
    }
}
