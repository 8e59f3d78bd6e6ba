package com.ralsavex.publish.pangu.module;

import android.view.View;
import android.widget.TextView;

import com.ralsavex.module.publish.R;
import com.ralsavex.publish.base.PublishModule;
import com.ralsavex.publish.pangu.PublishChain;

/**
 * Label section of PanguPublishGoodDescribeFragmentV2: shows the goods' label and hides the row when there is none.
 */
public class LabelModule extends PublishModule {

    private TextView labelView;

    @Override
    protected void onBindView(View rootView) {
        View view = rootView.findViewById(R.id.publish_tag_label);
        labelView = view instanceof TextView ? (TextView) view : null;
    }

    @Override
    protected void onPublishChain(PublishChain chain) {
        if (labelView == null) {
            return;
        }
        String label = chain == null ? null : chain.getGroupSpeInfoLabel();
        labelView.setText(label);
        labelView.setVisibility(label == null || label.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
