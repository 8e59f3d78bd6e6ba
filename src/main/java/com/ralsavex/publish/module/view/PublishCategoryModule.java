/*
 * Looks up the category view once when the view is bound, then writes the goods' category name
 * into it each time goods info arrives.
 */
package com.ralsavex.publish.module.view;

import android.view.View;
import android.widget.TextView;

import com.ralsavex.module.publish.R;
import com.ralsavex.publish.module.base.PublishModule;
import com.ralsavex.publish.vo.GoodInfoWrapper;

/**
 * Category section of PublishValuableFragment: shows the goods' category.
 */
public class PublishCategoryModule extends PublishModule {

    private TextView valueView;

    @Override
    protected void onBindView(View rootView) {
        View view = rootView.findViewById(R.id.publish_category_name);
        // If the view is missing or is not a TextView, valueView stays null.
        valueView = view instanceof TextView ? (TextView) view : null;
    }

    @Override
    protected void onGoodInfo(GoodInfoWrapper goodInfo) {
        // Info that arrives before binding, or null info, is ignored.
        if (valueView != null && goodInfo != null) {
            valueView.setText(goodInfo.getCateName());
        }
    }
}
