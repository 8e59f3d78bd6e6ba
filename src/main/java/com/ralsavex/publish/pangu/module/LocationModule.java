package com.ralsavex.publish.pangu.module;

import android.view.View;
import android.widget.TextView;

import com.ralsavex.module.publish.R;
import com.ralsavex.publish.base.PublishModule;
import com.ralsavex.publish.pangu.PublishChain;

/**
 * Location section of PanguPublishGoodDescribeFragmentV2: shows the goods' city and area.
 */
public class LocationModule extends PublishModule {

    private TextView locationView;

    @Override
    protected void onBindView(View rootView) {
        View view = rootView.findViewById(R.id.publish_address_name);
        locationView = view instanceof TextView ? (TextView) view : null;
    }

    @Override
    protected void onPublishChain(PublishChain chain) {
        if (locationView == null || chain == null) {
            return;
        }
        StringBuilder text = new StringBuilder();
        if (chain.getCityName() != null) {
            text.append(chain.getCityName());
        }
        if (chain.getAreaName() != null) {
            text.append(text.length() > 0 ? " " : "").append(chain.getAreaName());
        }
        locationView.setText(text.toString());
    }
}
