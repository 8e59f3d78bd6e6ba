package com.ralsavex.publish.module.view;

import android.view.View;

import com.ralsavex.module.publish.R;
import com.ralsavex.publish.module.base.PublishModule;
import com.ralsavex.publish.vo.GoodInfoWrapper;

/**
 * Panel section of PublishValuableFragment: the bottom panel the page expands and folds.
 */
public class PublishPanelModule extends PublishModule {

    private View panelView;

    @Override
    protected void onBindView(View rootView) {
        panelView = rootView.findViewById(R.id.bottom_layout_content);
    }

    @Override
    protected void onGoodInfo(GoodInfoWrapper goodInfo) {
    }

    public void setExpanded(boolean expanded) {
        if (panelView != null) {
            panelView.setVisibility(expanded ? View.VISIBLE : View.GONE);
        }
    }
}
