package com.ralsavex.publish.pangu.batchpublish.plugin;

import android.view.View;

import com.ralsavex.module.publish.R;
import com.ralsavex.publish.core.PublishViewPlugin;

/**
 * Keyboard part of PanguBatchPublishFragment: hides the bottom bar while the keyboard is up.
 */
public class KeyboardHelper extends PublishViewPlugin {

    private View bottomLayout;

    @Override
    protected void onBindView(View rootView) {
        bottomLayout = rootView.findViewById(R.id.bottom_layout);
    }

    public void setBottomVisible(boolean visible) {
        if (bottomLayout != null) {
            bottomLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
