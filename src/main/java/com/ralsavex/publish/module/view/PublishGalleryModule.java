package com.ralsavex.publish.module.view;

import android.view.View;
import android.widget.TextView;

import com.ralsavex.module.publish.R;
import com.ralsavex.publish.module.base.PublishModule;
import com.ralsavex.publish.vo.GoodInfoWrapper;

/**
 * Gallery section of PublishValuableFragment: shows how many pictures the goods carry.
 */
public class PublishGalleryModule extends PublishModule {

    private TextView valueView;

    @Override
    protected void onBindView(View rootView) {
        View view = rootView.findViewById(R.id.publish_tv_num);
        valueView = view instanceof TextView ? (TextView) view : null;
    }

    @Override
    protected void onGoodInfo(GoodInfoWrapper goodInfo) {
        if (valueView != null && goodInfo != null) {
            valueView.setText("共" + (goodInfo.getTotalPicList() == null ? 0 : goodInfo.getTotalPicList().size()) + "张");
        }
    }
}
