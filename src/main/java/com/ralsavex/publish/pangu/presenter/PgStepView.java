package com.ralsavex.publish.pangu.presenter;

import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.neko.child.ChildEvent;
import com.ralsavex.publish.pangu.PgLegoParamVo;

/**
 * A step page of the publish chain (PanguPublishGoodPriceFragment) as its presenter and sections see it.
 */
public interface PgStepView {

    interface PgStepCallback {

        PgLegoParamVo getLegoParamVo();

        BaseActivity getBaseActivity();

        void setSubmitText(String text);

        String getUsePgPost();

        void trackEvent(String actionType, String... labelValues);

        void navigateToNextStep();

        void onChildEvent(ChildEvent event);
    }
}
