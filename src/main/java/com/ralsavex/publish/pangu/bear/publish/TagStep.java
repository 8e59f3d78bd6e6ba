package com.ralsavex.publish.pangu.bear.publish;

import android.view.View;
import android.widget.TextView;

import com.ralsavex.module.publish.R;
import com.ralsavex.publish.core.PublishStep;
import com.ralsavex.publish.pangu.GoodInfoWrapper2;

/**
 * Tag row of BearPublishFragment: shows the goods' label.
 */
public class TagStep extends PublishStep {

    private TextView valueView;

    @Override
    protected void onBindView(View rootView) {
        View view = rootView.findViewById(R.id.publish_tag_label);
        valueView = view instanceof TextView ? (TextView) view : null;
    }

    @Override
    protected void onBindGoodInfo(GoodInfoWrapper2 goodInfo) {
        if (valueView != null && goodInfo != null) {
            valueView.setText(goodInfo.getGroupSpeInfoLabel());
        }
    }
}
