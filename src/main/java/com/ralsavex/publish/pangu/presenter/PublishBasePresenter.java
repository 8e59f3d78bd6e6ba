package com.ralsavex.publish.pangu.presenter;

import android.view.View;
import android.widget.TextView;

/**
 * Base section of PanguPublishGoodPriceFragment: shows the original price and the freight of the goods.
 */
public class PublishBasePresenter extends PriceStepChild {

    @Override
    protected void bindRow(View row) {
        String oriPrice = goodInfo.getOriPrice();
        String freight = goodInfo.getFreight();
        ((TextView) row).setText("原价 " + (oriPrice == null ? "" : oriPrice) + "  运费 " + (freight == null ? "" : freight));
    }
}
