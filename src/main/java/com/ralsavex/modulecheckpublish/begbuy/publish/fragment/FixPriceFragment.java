/*
 * Shows one price-entry item for a fixed-price buying demand and reports edits to the parent
 * through modify events. Every text change sends event 2 with the price, where an entry of 0 is
 * sent as empty, and resizes the field. Losing focus sends event 6, and typing that pauses for 300
 * ms sends event 8. Each bind with pending data redraws the deposit line, hint, price, discount
 * tip, service fee rows and expected income from publishDetail and its related money data.
 */
package com.ralsavex.modulecheckpublish.begbuy.publish.fragment;

import android.text.Spannable;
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
import com.ralsavex.modulecheckpublish.secondhand.publish.price.vo.RelatedMoneyVo;
import com.ralsavex.util.impl.ServiceRegistry;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 标价求购价格界面
 *
 */
public class FixPriceFragment extends BegBuyPublishChildFragment {

    private TextView securityDepositTv;
    private EditText priceEt;
    private LinearLayout serviceFeeLayout;
    private TextView expectedIncomeTv;
    private TextView expectedIncomePriceTv;
    private TextView discountTip;
    private TextView priceFlagTv;

    private PublishServiceFeeViewRecycler serviceFeeViewRecycler;

    @Override
    public void onInit() {
        super.onInit();
        setItemCount(1);
    }

    @Override
    public View onCreateItemView(ViewGroup container) {
        mView = LayoutInflater.from(container.getContext()).inflate(R.layout.check_publish_publish_child_fix_price, container, false);
        initView();
        return mView;
    }

    private void initView() {
        priceEt = mView.findViewById(R.id.price_et);//发布价格
        securityDepositTv = mView.findViewById(R.id.security_deposit_tv);//定金
        serviceFeeLayout = mView.findViewById(R.id.service_fee_layout);//服务费
        expectedIncomeTv = mView.findViewById(R.id.expected_income_tv);//预计到手
        expectedIncomePriceTv = mView.findViewById(R.id.expected_income_price_tv);
        discountTip = mView.findViewById(R.id.discount_tip);
        priceFlagTv = mView.findViewById(R.id.price_flag_tv);

        // The recycler manages the fee rows inside serviceFeeLayout that renderServiceFees fills
        // on each bind.
        serviceFeeViewRecycler = new PublishServiceFeeViewRecycler(getActivity(),serviceFeeLayout);

        TextStyleUtil.applyNumberStyle(priceEt);
        TextStyleUtil.applyNumberStyle(priceFlagTv);
        TextStyleUtil.applyNumberStyle(expectedIncomePriceTv);
        // RxBinding text changes also emit the current text at subscription, so event 2 fires once
        // as soon as the view is built.
        com.jakewharton.rxbinding.widget.RxTextView.textChanges(priceEt).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.functions.Action1() {
                    @Override
                    public void call(Object o) {
                        handleTextChange((CharSequence) o);
                    }

                    public void handleTextChange(CharSequence txt){
                        // 输入为 0 时按空价格处理
                        CharSequence price = txt;
                        // The parse defaults to -1, so text that is not a number is passed on
                        // unchanged; only a value that parses to 0 is replaced by an empty price.
                        if(ServiceRegistry.getNumberParser().parseInt(txt.toString(),-1)==0){
                            price = new SpannableStringBuilder("");
                        }
                        dispatchModifyEvent(2, price.toString());
                        // The field uses 30 dip with no padding when it has text, or when the hint
                        // is a formatted lowest price. Otherwise it uses 20 dip with a 4 dp bottom
                        // pad, which fits the longer description hint.
                        if(txt!=null && txt.length() != 0){
                            priceEt.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 30);
                            priceEt.setPadding(0,0,0,0);
                        }else if(publishDetail.getLowestPrice() != null && !"".equals(publishDetail.getLowestPrice())){
                            priceEt.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 30);
                            priceEt.setPadding(0,0,0,0);
                        }else{
                            priceEt.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                            priceEt.setPadding(0,0,0, ServiceRegistry.getMathUtils().dp2px(4));
                        }
                    }
                });
        // focusChanges emits the current focus on subscribe; skip(1) drops that value, and only a
        // loss of focus is reported.
        com.jakewharton.rxbinding.view.RxView.focusChanges(priceEt).skip(1)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.functions.Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                if (!aBoolean) {
                    dispatchModifyEvent(6, aBoolean);
                }
            }
        });
        // Keystrokes "1", "12" and "123", each under 300 ms apart, give a single event 8, sent 300
        // ms after the last one. The text itself is not sent.
        com.jakewharton.rxbinding.widget.RxTextView.textChanges(priceEt).debounce(300, TimeUnit.MILLISECONDS, rx.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.functions.Action1() {
                    @Override
                    public void call(Object o) {
                        notifyPriceDebounced((CharSequence) o);
                    }

                    public void notifyPriceDebounced(CharSequence s){
                        dispatchModifyEvent(8, null);
                    }
                });
    }

    @Override
    public void onBindItemView(View view) {
        // There is no first-load guard here, so every bind with pending data redraws the whole
        // section.
        if (!dataPending) {
            return;
        }
        dataPending = false;
        if (publishDetail == null) {
            return;
        }
        if(!publishDetail.needPay()){
            securityDepositTv.setVisibility(View.GONE);
        }else{
            securityDepositTv.setVisibility(View.VISIBLE);
        }
        if (publishDetail.getLowestPrice() != null && !"".equals(publishDetail.getLowestPrice())) {
            priceEt.setHint(ServiceRegistry.getTextFormatter().formatPrice(publishDetail.getLowestPrice()));
        } else {
            priceEt.setHint(ServiceRegistry.getAppInfo().getString(R.string.check_publish_publish_fix_price_limit_desc));
        }
        // setText is skipped when the field already matches. Setting it again would fire the text
        // subscriptions, resend event 2 and reset the cursor while the user types.
        if (!priceEt.getText().toString().equals(publishDetail.getCurrentPrice())) {
            priceEt.setText(publishDetail.getCurrentPrice());
        }
        if (TextUtils.isEmpty(publishDetail.getDisCountText())) {
            discountTip.setVisibility(View.GONE);
        } else {
            discountTip.setText(publishDetail.getDisCountText());
            discountTip.setVisibility(View.VISIBLE);
        }

        RelatedMoneyVo relatedMoneyVo = publishDetail.getRelatedMoneyVo();
        // Fees come from the computed related money data when present, else from the default
        // product rates.
        List<PublishServiceFeeVo> serviceFeeList = relatedMoneyVo!=null ? relatedMoneyVo.getServiceFeeListVo() : publishDetail.getDefaultProductRates();

        // 渲染服务费
        renderServiceFees(serviceFeeList);
        //计算定金和预计到手
        String depositMoney = null;
        String revenueMoney = null;
        if(relatedMoneyVo!=null){
            depositMoney = relatedMoneyVo.getDepositMoney();
            revenueMoney = relatedMoneyVo.getEstimateRevenueMoney();
        }
        // Without related money data both amounts are formatted from null.
        String deposit = PriceFormatter.format(depositMoney);
        String expectedIncome = PriceFormatter.format(revenueMoney);

        // The deposit line reads the "定金" label followed by the amount in the main color.
        SpannableStringBuilder builder = new SpannableStringBuilder("定金");
        SpannableString spannableString = new SpannableString(deposit);
        spannableString.setSpan(new ForegroundColorSpan(
                ServiceRegistry.getAppInfo().getColor(R.color.colorMain)), 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append(spannableString);
        securityDepositTv.setText(builder);
        expectedIncomePriceTv.setText(expectedIncome);
        expectedIncomeTv.setText(publishDetail.getEstimateRevenueMoneyDesc());
    }

    private void renderServiceFees(List<PublishServiceFeeVo> feeList){
        // The recycler is given the fee count with the layout, and then child i is filled from fee
        // item i.
        serviceFeeViewRecycler.addViewToParent(serviceFeeLayout,ServiceRegistry.getCollectionUtils().getSize(feeList));
        for(int i=0; i<ServiceRegistry.getCollectionUtils().getSize(feeList); i++){
            PublishServiceFeeVo serviceFeeVo = ServiceRegistry.getCollectionUtils().getItem(feeList,i);
            // Missing items or missing child rows are skipped, leaving that row unchanged.
            if(serviceFeeVo!=null && serviceFeeLayout.getChildAt(i)!=null ){
                TextView titleTv = serviceFeeLayout.getChildAt(i).findViewById(R.id.title_tv);
                TextView priceTv = serviceFeeLayout.getChildAt(i).findViewById(R.id.price_tv);
                String title = CheckToastUtil.safeString(serviceFeeVo.getName());
                String serviceName = CheckToastUtil.safeString(serviceFeeVo.getTip());
                // Name "A", tip "5%" and origin tip "8%" render as "A:5% 8%", with "8%" struck
                // through in gray. Without an origin tip the row ends at the trailing space.
                SpannableStringBuilder builder = new SpannableStringBuilder(title + ":" + serviceName);
                builder.append(" ");
                if (!TextUtils.isEmpty(serviceFeeVo.getOriginTip())) {
                    SpannableString spannableString = new SpannableString(serviceFeeVo.getOriginTip());
                    spannableString.setSpan(new StrikethroughSpan(), 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new ForegroundColorSpan(
                            ServiceRegistry.getAppInfo().getColor(R.color.check_publish_half_gray)),0,spannableString.length(),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    builder.append(spannableString);
                }
                titleTv.setText(builder);
                priceTv.setText(serviceFeeVo.getPrice());
            }
        }

    }

}
