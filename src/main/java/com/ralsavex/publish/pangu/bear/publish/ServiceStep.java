package com.ralsavex.publish.pangu.bear.publish;

import android.view.View;
import android.widget.TextView;

import com.ralsavex.module.publish.R;
import com.ralsavex.publish.core.PublishStep;
import com.ralsavex.publish.pangu.GoodInfoWrapper2;

/**
 * Service row of BearPublishFragment: shows how many services the goods offer.
 */
public class ServiceStep extends PublishStep {

    private TextView valueView;

    @Override
    protected void onBindView(View rootView) {
        View view = rootView.findViewById(R.id.tv_service);
        valueView = view instanceof TextView ? (TextView) view : null;
    }

    @Override
    protected void onBindGoodInfo(GoodInfoWrapper2 goodInfo) {
        if (valueView != null && goodInfo != null) {
            valueView.setText("已选" + (goodInfo.getServiceVos() == null ? 0 : goodInfo.getServiceVos().size()) + "项服务");
        }
    }
}
