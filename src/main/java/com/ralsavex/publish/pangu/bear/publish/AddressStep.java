package com.ralsavex.publish.pangu.bear.publish;

import android.view.View;
import android.widget.TextView;

import com.ralsavex.module.publish.R;
import com.ralsavex.publish.core.PublishStep;
import com.ralsavex.publish.pangu.GoodInfoWrapper2;
import android.text.TextUtils;

/**
 * Address row of BearPublishFragment: shows the city and area the goods are sold from.
 */
public class AddressStep extends PublishStep {

    private TextView valueView;

    @Override
    protected void onBindView(View rootView) {
        View view = rootView.findViewById(R.id.publish_address_name);
        valueView = view instanceof TextView ? (TextView) view : null;
    }

    @Override
    protected void onBindGoodInfo(GoodInfoWrapper2 goodInfo) {
        if (valueView != null && goodInfo != null) {
            valueView.setText(TextUtils.isEmpty(goodInfo.getAreaName()) ? goodInfo.getCityName() : goodInfo.getCityName() + " " + goodInfo.getAreaName());
        }
    }
}
