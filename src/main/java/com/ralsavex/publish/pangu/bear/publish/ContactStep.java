package com.ralsavex.publish.pangu.bear.publish;

import android.view.View;

import com.ralsavex.module.publish.R;
import com.ralsavex.publish.core.PublishStep;
import com.ralsavex.publish.pangu.GoodInfoWrapper2;

/**
 * Contact row of BearPublishFragment: shown only when the goods may show the seller's phone.
 */
public class ContactStep extends PublishStep {

    private View contactView;

    @Override
    protected void onBindView(View rootView) {
        contactView = rootView.findViewById(R.id.ll_phone_group);
    }

    @Override
    protected void onBindGoodInfo(GoodInfoWrapper2 goodInfo) {
        if (contactView != null && goodInfo != null) {
            contactView.setVisibility(goodInfo.showMobile() ? View.VISIBLE : View.GONE);
        }
    }
}
