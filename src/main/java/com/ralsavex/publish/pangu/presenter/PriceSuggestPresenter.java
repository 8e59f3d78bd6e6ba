package com.ralsavex.publish.pangu.presenter;

import android.view.View;
import android.widget.TextView;

import com.ralsavex.publish.vo.HistoryPriceTipVo;

/**
 * Suggested-price section of PanguPublishGoodPriceFragment: shows the goods' history price tip, if any.
 */
public class PriceSuggestPresenter extends PriceStepChild {

    @Override
    public int getItemCount() {
        return goodInfo == null || goodInfo.getHistoryPriceTipVo() == null ? 0 : 1;
    }

    @Override
    protected void bindRow(View row) {
        HistoryPriceTipVo tip = goodInfo.getHistoryPriceTipVo();
        if (tip == null) {
            ((TextView) row).setText("");
            return;
        }
        String range = tip.getMinPrice() + "-" + tip.getMaxPrice();
        ((TextView) row).setText(tip.getSuggestDescribe() == null ? range : tip.getSuggestDescribe() + " " + range);
    }
}
