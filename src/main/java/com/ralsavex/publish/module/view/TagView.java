package com.ralsavex.publish.module.view;

import android.view.View;
import android.widget.TextView;

import com.ralsavex.module.publish.R;
import com.ralsavex.publish.module.base.PublishModule;
import com.ralsavex.publish.vo.GoodInfoWrapper;

/**
 * Label section of the pack-sale publish page: shows the goods' label; a required section shows
 * its required mark.
 */
public class TagView extends PublishModule {

    private View tagContentView;
    private TextView labelView;
    private View requiredMark;
    private boolean required;

    /** Finds this section's views under the page root as the page attaches it. */
    @Override
    public PublishModule attachView(View rootView) {
        tagContentView = rootView.findViewById(R.id.publish_tag_layout);
        labelView = (TextView) rootView.findViewById(R.id.publish_tag_label);
        requiredMark = rootView.findViewById(R.id.publish_tag_required);
        setRequired(required);
        return super.attachView(rootView);
    }

    @Override
    protected void onGoodInfo(GoodInfoWrapper goodInfo) {
        if (labelView != null && goodInfo != null) {
            labelView.setText(goodInfo.getGroupSpeInfoLabel());
        }
    }

    public void setRequired(boolean required) {
        this.required = required;
        if (requiredMark != null) {
            requiredMark.setVisibility(required ? View.VISIBLE : View.GONE);
        }
    }

    /** The section's content area, null before the section is bound. */
    public View getTagContentView() {
        return tagContentView;
    }
}
