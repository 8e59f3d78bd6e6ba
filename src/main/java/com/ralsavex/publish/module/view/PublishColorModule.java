package com.ralsavex.publish.module.view;

import android.view.View;
import android.widget.TextView;

import com.ralsavex.module.publish.R;
import com.ralsavex.publish.module.base.PublishModule;
import com.ralsavex.publish.vo.GoodInfoWrapper;

/**
 * Params tip of PublishValuableFragment: shows which params the goods still ask for.
 */
public class PublishColorModule extends PublishModule {

    private TextView tipView;

    @Override
    protected void onBindView(View rootView) {
        View view = rootView.findViewById(R.id.publish_section_note);
        tipView = view instanceof TextView ? (TextView) view : null;
    }

    @Override
    protected void onGoodInfo(GoodInfoWrapper goodInfo) {
        if (tipView != null && goodInfo != null) {
            tipView.setText(goodInfo.getSelectParamsTip());
        }
    }
}
