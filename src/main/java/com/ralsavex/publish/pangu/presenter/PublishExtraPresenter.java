package com.ralsavex.publish.pangu.presenter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

/**
 * Extra section of PanguPublishGoodPriceFragment: shows the goods' stock when one is set.
 */
public class PublishExtraPresenter extends PriceStepChild {

    @Override
    public int getItemCount() {
        return goodInfo == null || TextUtils.isEmpty(goodInfo.getStockNum()) ? 0 : 1;
    }

    @Override
    protected void bindRow(View row) {
        ((TextView) row).setText("库存 " + goodInfo.getStockNum());
    }
}
