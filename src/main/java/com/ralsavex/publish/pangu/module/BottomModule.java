package com.ralsavex.publish.pangu.module;

import android.view.View;

import com.ralsavex.module.publish.R;
import com.ralsavex.publish.base.PublishModule;

/**
 * Bottom bar of PanguPublishGoodDescribeFragmentV2; the page moves it above the keyboard.
 */
public class BottomModule extends PublishModule {

    private View bottomView;

    @Override
    protected void onBindView(View rootView) {
        bottomView = rootView.findViewById(R.id.publish_bottom);
    }

    public View getView() {
        return bottomView;
    }
}
