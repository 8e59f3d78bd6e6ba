package com.ralsavex.publish.pangu.module;

import android.view.View;
import android.widget.TextView;

import com.ralsavex.module.publish.R;
import com.ralsavex.publish.base.PublishModule;
import com.ralsavex.publish.pangu.PublishChain;

/**
 * Condition section of PanguPublishGoodDescribeFragmentV2: shows the goods' condition (property name).
 */
public class ConditionModule extends PublishModule {

    private TextView conditionView;

    @Override
    protected void onBindView(View rootView) {
        View view = rootView.findViewById(R.id.publish_property_name);
        conditionView = view instanceof TextView ? (TextView) view : null;
    }

    @Override
    protected void onPublishChain(PublishChain chain) {
        if (conditionView != null && chain != null) {
            conditionView.setText(chain.getPropertyName());
        }
    }
}
