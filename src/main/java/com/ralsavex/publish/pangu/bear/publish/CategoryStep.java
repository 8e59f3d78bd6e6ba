package com.ralsavex.publish.pangu.bear.publish;

import android.view.View;
import android.widget.TextView;

import com.ralsavex.module.publish.R;
import com.ralsavex.publish.core.PublishStep;
import com.ralsavex.publish.pangu.GoodInfoWrapper2;
import android.text.TextUtils;

import com.ralsavex.uilib.toast.ToastBuilder;
import com.ralsavex.uilib.toast.ToastStyle;

/**
 * Category row of BearPublishFragment: shows the goods' category; publishing needs one.
 */
public class CategoryStep extends PublishStep {

    private TextView valueView;

    @Override
    protected void onBindView(View rootView) {
        View view = rootView.findViewById(R.id.publish_category_name);
        valueView = view instanceof TextView ? (TextView) view : null;
    }

    @Override
    protected void onBindGoodInfo(GoodInfoWrapper2 goodInfo) {
        if (valueView != null && goodInfo != null) {
            valueView.setText(goodInfo.getCateName());
        }
    }

    @Override
    public boolean isDataValid() {
        if (goodInfo != null && TextUtils.isEmpty(goodInfo.getCateId())) {
            ToastBuilder.make("请选择分类", ToastStyle.WARNING).show();
            return false;
        }
        return true;
    }
}
