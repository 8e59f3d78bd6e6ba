package com.ralsavex.publish.module.view;

import android.view.View;
import android.widget.TextView;

import com.ralsavex.module.publish.R;
import com.ralsavex.publish.module.base.PublishModule;
import com.ralsavex.publish.vo.GoodInfoWrapper;

/**
 * Category section of the pack-sale publish page: shows the goods' category name.
 */
public class CategoryView extends PublishModule {

    private TextView valueView;

    /** Finds this section's views under the page root as the page attaches it. */
    @Override
    public PublishModule attachView(View rootView) {
        valueView = (TextView) rootView.findViewById(R.id.publish_category_name);
        return super.attachView(rootView);
    }

    @Override
    protected void onGoodInfo(GoodInfoWrapper goodInfo) {
        if (valueView != null && goodInfo != null) {
            valueView.setText(goodInfo.getCateName());
        }
    }
}
