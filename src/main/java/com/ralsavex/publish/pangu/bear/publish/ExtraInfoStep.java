package com.ralsavex.publish.pangu.bear.publish;

import android.view.View;

import com.ralsavex.module.publish.R;
import com.ralsavex.publish.core.PublishStep;
import com.ralsavex.publish.pangu.GoodInfoWrapper2;

/**
 * Extra-info part of BearPublishFragment: owns the bottom tools bar that the page lifts above the keyboard.
 */
public class ExtraInfoStep extends PublishStep {

    private View bottomToolsView;

    @Override
    protected void onBindView(View rootView) {
        bottomToolsView = rootView.findViewById(R.id.publish_bottom);
    }

    @Override
    protected void onBindGoodInfo(GoodInfoWrapper2 goodInfo) {
    }

    public View getBottomToolsView() {
        return bottomToolsView;
    }
}
