package com.ralsavex.publish.pangu.bear.publish;

import android.view.View;
import android.widget.TextView;

import com.ralsavex.module.publish.R;
import com.ralsavex.publish.core.PublishViewPlugin;
import com.ralsavex.publish.pangu.GoodInfoWrapper2;

/**
 * Location part of PanguBatchPublishFragment: shows the city and area the batch is published from.
 */
public class BearPublishPluginAi extends PublishViewPlugin {

    private TextView locationView;

    @Override
    protected void onBindView(View rootView) {
        View view = rootView.findViewById(R.id.location_info);
        locationView = view instanceof TextView ? (TextView) view : null;
    }

    @Override
    protected void onPublishChain(GoodInfoWrapper2 publishChain) {
        if (locationView == null || publishChain == null) {
            return;
        }
        String city = publishChain.getCityName() == null ? "" : publishChain.getCityName();
        String area = publishChain.getAreaName() == null ? "" : publishChain.getAreaName();
        locationView.setText(area.isEmpty() ? city : city + " " + area);
    }
}
