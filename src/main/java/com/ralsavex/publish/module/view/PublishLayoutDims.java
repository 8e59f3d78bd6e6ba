package com.ralsavex.publish.module.view;

import android.view.View;

import com.ralsavex.module.publish.R;
import com.ralsavex.publish.module.base.PublishModule;
import com.ralsavex.publish.vo.GoodInfoWrapper;

/**
 * Layout section of PublishValuableFragment: keeps the scrolled content clear of the bottom bar.
 */
public class PublishLayoutDims extends PublishModule {

    private View contentView;
    private View bottomView;

    @Override
    protected void onBindView(View rootView) {
        contentView = rootView.findViewById(R.id.layout_scroll_content);
        bottomView = rootView.findViewById(R.id.publish_bottom);
        if (contentView == null || bottomView == null) {
            return;
        }
        bottomView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                int height = v.getVisibility() == View.VISIBLE ? bottom - top : 0;
                if (contentView.getPaddingBottom() != height) {
                    contentView.setPadding(contentView.getPaddingLeft(), contentView.getPaddingTop(), contentView.getPaddingRight(), height);
                }
            }
        });
    }

    @Override
    protected void onGoodInfo(GoodInfoWrapper goodInfo) {
    }
}
