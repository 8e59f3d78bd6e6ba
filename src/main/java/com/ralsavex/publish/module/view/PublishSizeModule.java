package com.ralsavex.publish.module.view;

import android.view.View;
import android.widget.TextView;

import com.ralsavex.module.publish.R;
import com.ralsavex.publish.module.base.PublishModule;
import com.ralsavex.publish.vo.GoodInfoWrapper;
import com.ralsavex.publish.vo.SelectedBasicParamVo;

import java.util.List;

/**
 * Size section of PublishValuableFragment: shows the basic params (sizes, specs) chosen for the goods.
 */
public class PublishSizeModule extends PublishModule {

    private TextView valueView;

    @Override
    protected void onBindView(View rootView) {
        View view = rootView.findViewById(R.id.publish_tv_sub_title);
        valueView = view instanceof TextView ? (TextView) view : null;
    }

    @Override
    protected void onGoodInfo(GoodInfoWrapper goodInfo) {
        if (valueView == null || goodInfo == null) {
            return;
        }
        StringBuilder text = new StringBuilder();
        List<SelectedBasicParamVo> params = goodInfo.getBasicParams();
        if (params != null) {
            for (SelectedBasicParamVo param : params) {
                if (param != null && param.getValueName() != null) {
                    text.append(text.length() > 0 ? " " : "").append(param.getValueName());
                }
            }
        }
        valueView.setText(text.toString());
    }
}
